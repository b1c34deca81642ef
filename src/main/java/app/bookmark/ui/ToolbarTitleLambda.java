/*
 * Stateless composable lambda, shared through INSTANCE, that looks up the R.string.bookmarks
 * resource on each call through StringResources_androidKt.stringResource and passes the resulting
 * text to TextKt.b.
 */
package app.bookmark.ui;

import com.solrelin.android.R;

import j0.TextKt;

import l0.Composer;
import l0.ComposerKt;

import lh.Function2;

import mh.Lambda;

import bitmaps.StringResources_androidKt;

import zg.Unit;

final class ToolbarTitleLambda extends Lambda implements Function2
{
	public static final ToolbarTitleLambda INSTANCE;

	ToolbarTitleLambda()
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
		// Skips only when changed masked with 0xB equals 2 and the composer allows skipping. For
		// example, changed 0 gives 0, so the text is looked up and passed on again, while changed
		// 2 may skip.
		if( ( changed & 0xB ) == 0x2 && composer.getSkipping() )
		{
			composer.skipToGroupEnd();
		}
		else
		{
			if( ComposerKt.isTraceInProgress() )
			{
				ComposerKt.traceEventStart( -1217660252, changed, -1, "com.solrelin.android.presentation.compose.screen.bookmark.ComposableSingletons$ActivityBookmarkComposeKt.lambda-1.<anonymous> (ActivityBookmarkCompose.kt:79)" );
			}
			TextKt.b( StringResources_androidKt.stringResource( R.string.bookmarks, composer, 0 ), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070 );
			if( ComposerKt.isTraceInProgress() )
			{
				ComposerKt.traceEventEnd();
			}
		}
	}

	static
	{
		INSTANCE = new ToolbarTitleLambda();
	}

}
