/*
 * Lays out a bookmarks list as one lazy column with up to three sections, always in the order of
 * the first, second and third list passed in, and shows a section only when its list is non-empty.
 * Content is the public entry and forwards to renderSections. renderSections resolves the
 * modifier, builds the column through a local lambda, and registers a restart lambda that calls
 * Content again with the same arguments. Each section pairs a header from
 * BookmarkComposableSingletons with rows drawn by the matching Section1, Section2 or Section3
 * item-content class and key-mapper class, both reading the same list.
 */
package app.bookmark.ui;

import java.util.List;

import l0.Composer;
import l0.ComposerKt;
import l0.RecomposeScopeImplKt;
import l0.ScopeUpdateScope;

import lh.Function1;
import lh.Function2;

import mh.Lambda;

import x.LazyDslKt;
import x.LazyListScope;
import x.w_2;

import androidx.compose.foundation.layout.SizeKt;

import y0.Modifier;

import zg.Unit;

import t0.ComposableLambdaKt;

public abstract class ActivityBookmarkComposeKt
{
	/**
	 * All three lists must be non-null, because each one is tested with isEmpty. The column is
	 * emitted between this method's own startRestartGroup and endRestartGroup calls.
	 */
	private static final void renderSections( List liveEvents, List upcomingEvents, List pastEvents, Function1 onEventClick, Modifier modifier, Composer composer, int changed, int defaults )
	{
		Modifier resolvedModifier;
		Composer restartComposer = composer.startRestartGroup( 983702971 );
		// bit 4 of the defaults mask means the caller passed no modifier
		if( ( defaults & 16 ) != 0 )
		{
			resolvedModifier = Modifier.Companion;
		}
		else
		{
			resolvedModifier = modifier;
		}
		if( ComposerKt.isTraceInProgress() )
		{
			ComposerKt.traceEventStart( 983702971, changed, -1, "com.solrelin.android.presentation.compose.screen.bookmark.Content (ActivityBookmarkCompose.kt:160)" );
		}
		// Builds the column's content when it is invoked. An empty list adds neither its header
		// nor any rows, so three empty lists add nothing at all.
		class LazyColumnContent extends Lambda implements Function1
		{
			LazyColumnContent()
			{
				super( 1 );
			}

			public final void renderLazyColumn( LazyListScope $this$LazyColumn )
			{
				if( !liveEvents.isEmpty() )
				{
					w_2.a( $this$LazyColumn, null, null, BookmarkComposableSingletons.INSTANCE.getLiveEventsHeader(), 3, null );
					final Function1< Object, Void > contentType = Section1NullKey.INSTANCE;
					// The row count is the list size at this moment, and each row is looked up by
					// index later, so the list should not shrink in between. No key function is
					// given, and the mapper sends every index through Section1NullKey, which
					// returns null.
					$this$LazyColumn.items( liveEvents.size(), null, new Section1KeyMapper( contentType, liveEvents ), ComposableLambdaKt.composableLambdaInstance( -632812321, true, new Section1ItemContent( liveEvents, onEventClick, changed ) ) );
				}
				if( !upcomingEvents.isEmpty() )
				{
					w_2.a( $this$LazyColumn, null, null, BookmarkComposableSingletons.INSTANCE.getUpcomingEventsHeader(), 3, null );
					final Function1< Object, Void > contentType = Section2NullKey.INSTANCE;
					$this$LazyColumn.items( upcomingEvents.size(), null, new Section2KeyMapper( contentType, upcomingEvents ), ComposableLambdaKt.composableLambdaInstance( -632812321, true, new Section2ItemContent( upcomingEvents, onEventClick, changed ) ) );
				}
				if( !pastEvents.isEmpty() )
				{
					w_2.a( $this$LazyColumn, null, null, BookmarkComposableSingletons.INSTANCE.getPastEventsHeader(), 3, null );
					final Function1< Object, Void > contentType = Section3NullKey.INSTANCE;
					$this$LazyColumn.items( pastEvents.size(), null, new Section3KeyMapper( contentType, pastEvents ), ComposableLambdaKt.composableLambdaInstance( -632812321, true, new Section3ItemContent( pastEvents, onEventClick, changed ) ) );
				}
			}

			@Override
			public Object invoke( final Object scope )
			{
				renderLazyColumn( (LazyListScope) scope );
				return Unit.INSTANCE;
			}

		}
		LazyDslKt.LazyColumn( resolvedModifier.then( SizeKt.d( Modifier.Companion, 0.0f, 1, null ) ), null, null, false, null, null, null, false, new LazyColumnContent(), restartComposer, 0, 254 );
		if( ComposerKt.isTraceInProgress() )
		{
			ComposerKt.traceEventEnd();
		}
		// When the composer returns a scope, it keeps the lambda below so it can redo this call.
		// defaults is passed on unchanged, so if bit 4 was set the next call again substitutes
		// Modifier.Companion, even though resolvedModifier is handed over.
		final ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
		if( endRestartGroup != null )
		{
			class RestartScope extends Lambda implements Function2
			{
				@Override
				public Object invoke( final Object composerArg, final Object changedArg )
				{
					renderScope( (Composer) composerArg, ( (Number) changedArg ).intValue() );
					return Unit.INSTANCE;
				}

				RestartScope()
				{
					super( 2 );
				}

				public final void renderScope( final Composer $composer, final int changedFlags )
				{
					ActivityBookmarkComposeKt.Content( liveEvents, upcomingEvents, pastEvents, onEventClick, resolvedModifier, $composer, RecomposeScopeImplKt.updateChangedFlags( changed | 1 ), defaults );
				}

			}
			endRestartGroup.updateScope( new RestartScope() );
		}
	}

	public static final void Content( final List sample, final List events, final List samplePast, final Function1 onEventClick, final Modifier modifier, final Composer composer, int changed, final int changed1 )
	{
		renderSections( sample, events, samplePast, onEventClick, modifier, composer, changed, changed1 );
	}

}
