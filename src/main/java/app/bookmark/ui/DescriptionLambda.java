/*
 * Stateless composable lambda, shared through INSTANCE, that passes the fixed text Localized
 * description, together with the value from g0.a_2.a, to IconKt.b, or skips when nothing has
 * changed.
 */
package app.bookmark.ui;

import j0.IconKt;

import l0.Composer;
import l0.ComposerKt;

import lh.Function2;

import mh.Lambda;

import zg.Unit;

final class DescriptionLambda extends Lambda implements Function2
{
	public static final DescriptionLambda INSTANCE;

	DescriptionLambda()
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
		// Skips only when the flags masked with 0xB equal 2 and the composer allows skipping. For
		// example, changed 2 gives 2 and may skip, while changed 3 gives 3 because bit 0 is set,
		// so the call goes ahead.
		if( ( changed & 0xB ) == 0x2 && composer.getSkipping() )
		{
			composer.skipToGroupEnd();
		}
		else
		{
			if( ComposerKt.isTraceInProgress() )
			{
				ComposerKt.traceEventStart( -495627773, changed, -1, "com.solrelin.android.presentation.compose.screen.bookmark.ComposableSingletons$ActivityBookmarkComposeKt.lambda-2.<anonymous> (ActivityBookmarkCompose.kt:83)" );
			}
			IconKt.b( g0.a_2.a( f0.a_2.a ), "Localized description", null, 0L, composer, 48, 12 );
			if( ComposerKt.isTraceInProgress() )
			{
				ComposerKt.traceEventEnd();
			}
		}
	}

	static
	{
		INSTANCE = new DescriptionLambda();
	}

}
