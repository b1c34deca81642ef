/*
 * Builds six shared composable lambdas once, when the class is initialised, each wrapped by
 * ComposableLambdaKt.composableLambdaInstance with its own fixed integer and false. The
 * two-argument ones take a composer and change flags; the three-argument section headers also take
 * a lazy item scope first. Callers reach five of them through getters on INSTANCE, as
 * renderSections does for the headers; preview has no getter.
 */
package app.bookmark.ui;

import lh.Function2;
import lh.Function3;

import t0.ComposableLambdaKt;

public final class BookmarkComposableSingletons
{
	/**
	 * INSTANCE holds no state of its own; the getters only read the static fields.
	 */
	public static final BookmarkComposableSingletons INSTANCE = new BookmarkComposableSingletons();
	public static Function2 toolbarTitle = ComposableLambdaKt.composableLambdaInstance( -1217660252, false, ToolbarTitleLambda.INSTANCE );
	public static Function2 description = ComposableLambdaKt.composableLambdaInstance( -495627773, false, DescriptionLambda.INSTANCE );
	public static Function3 liveEventsHeader = ComposableLambdaKt.composableLambdaInstance( -1550751958, false, LiveEventsHeaderLambda.INSTANCE );
	public static Function3 upcomingEventsHeader = ComposableLambdaKt.composableLambdaInstance( 708080929, false, UpcomingEventsHeaderLambda.INSTANCE );
	public static Function3 pastEventsHeader = ComposableLambdaKt.composableLambdaInstance( 140108706, false, PastEventsHeaderLambda.INSTANCE );
	public static Function2 preview = ComposableLambdaKt.composableLambdaInstance( -988265402, false, PreviewLambda.INSTANCE );

	public final Function2 getToolbarTitle()
	{
		return BookmarkComposableSingletons.toolbarTitle;
	}

	public final Function2 getDescription()
	{
		return BookmarkComposableSingletons.description;
	}

	public final Function3 getLiveEventsHeader()
	{
		return BookmarkComposableSingletons.liveEventsHeader;
	}

	public final Function3 getUpcomingEventsHeader()
	{
		return BookmarkComposableSingletons.upcomingEventsHeader;
	}

	public final Function3 getPastEventsHeader()
	{
		return BookmarkComposableSingletons.pastEventsHeader;
	}

}
