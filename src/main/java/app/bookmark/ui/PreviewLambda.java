/*
 * Preview composable that calls Content with SampleEvents.getEvents() for all three lists and
 * PreviewItemLambda as the click handler, so the screen can be shown with sample data and no real
 * click handling. It skips under the same 0xB rule as the other two-argument lambdas.
 */
package app.bookmark.ui;

import app.ui2.SampleEvents;

import l0.Composer;
import l0.ComposerKt;

import lh.Function2;

import mh.Lambda;

import zg.Unit;

final class PreviewLambda extends Lambda implements Function2
{
	public static final PreviewLambda INSTANCE;

	PreviewLambda()
	{
		super( 2 );
	}

	@Override
	public Object invoke( final Object composer, final Object changed )
	{
		render( (Composer) composer, ( (Number) changed ).intValue() );
		return Unit.INSTANCE;
	}

	public final void render( final Composer composer, final int changed )
	{
		if( ( changed & 0xB ) == 0x2 && composer.getSkipping() )
		{
			composer.skipToGroupEnd();
		}
		else
		{
			if( ComposerKt.isTraceInProgress() )
			{
				ComposerKt.traceEventStart( -988265402, changed, -1, "com.solrelin.android.presentation.compose.screen.bookmark.ComposableSingletons$ActivityBookmarkComposeKt.lambda-6.<anonymous> (ActivityBookmarkCompose.kt:206)" );
			}
			// The modifier is null, but defaults is 16, which is bit 4, so Content replaces the
			// null with Modifier.Companion before using it. The flags 3656 also reach every row's
			// onClick slot, as 48.
			ActivityBookmarkComposeKt.Content( SampleEvents.getEvents(), SampleEvents.getEvents(), SampleEvents.getEvents(), PreviewItemLambda.INSTANCE, null, composer, 3656, 16 );
			if( ComposerKt.isTraceInProgress() )
			{
				ComposerKt.traceEventEnd();
			}
		}
	}

	static
	{
		INSTANCE = new PreviewLambda();
	}

}
