package app.bookmark.ui;

import lh.Function1;

import mh.Lambda;

import app.model.EventListItem;

import zg.Unit;

/**
 * Click handler used only by the preview.
 */
final class PreviewItemLambda extends Lambda implements Function1
{
	public static final PreviewItemLambda INSTANCE;

	PreviewItemLambda()
	{
		super( 1 );
	}

	@Override
	public Object invoke( final Object item )
	{
		this.render( (EventListItem) item );
		return Unit.INSTANCE;
	}

	public final void render( final EventListItem it )
	{
		// the preview ignores clicks on events
	}

	static
	{
		INSTANCE = new PreviewItemLambda();
	}

}
