/*
 * Stateless three-argument composable lambda, shared through INSTANCE, that passes the literal
 * Past Events, with flags 6, to SectionHeaderKt.SectionHeader. renderSections hands it to w_2.a
 * just before adding the third list's rows. The lazy item scope it receives is not used.
 */
package app.bookmark.ui;

import app.dialog.SectionHeaderKt;

import l0.Composer;
import l0.ComposerKt;

import lh.Function3;

import mh.Lambda;

import x.LazyItemScope;

import zg.Unit;

final class PastEventsHeaderLambda extends Lambda implements Function3
{
	public static final PastEventsHeaderLambda INSTANCE;

	PastEventsHeaderLambda()
	{
		super( 3 );
	}

	@Override
	public Object invoke( final Object scope, final Object composer, final Object changed )
	{
		renderHeader( (LazyItemScope) scope, (Composer) composer, ( (Number) changed ).intValue() );
		return Unit.INSTANCE;
	}

	public final void renderHeader( final LazyItemScope $this$item, final Composer composer, final int changed )
	{
		// Skips only when changed masked with 0x51 equals 0x10 and the composer allows skipping.
		// For example, 0x10 may skip, but 0x11 has bit 0 set and always reaches SectionHeader.
		if( ( changed & 0x51 ) == 0x10 && composer.getSkipping() )
		{
			composer.skipToGroupEnd();
		}
		else
		{
			if( ComposerKt.isTraceInProgress() )
			{
				ComposerKt.traceEventStart( 140108706, changed, -1, "com.solrelin.android.presentation.compose.screen.bookmark.ComposableSingletons$ActivityBookmarkComposeKt.lambda-5.<anonymous> (ActivityBookmarkCompose.kt:190)" );
			}
			SectionHeaderKt.SectionHeader( "Past Events", composer, 6 );
			if( ComposerKt.isTraceInProgress() )
			{
				ComposerKt.traceEventEnd();
			}
		}
	}

	static
	{
		INSTANCE = new PastEventsHeaderLambda();
	}

}
