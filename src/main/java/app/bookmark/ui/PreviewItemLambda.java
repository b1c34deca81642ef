/*
 * Click callback for the preview that does nothing: invoke casts its argument to EventListItem,
 * ignores it and returns Unit.
 */
package app.bookmark.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.model.EventListItem;

import kotlin.Unit;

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
		// An argument that is not an EventListItem fails this cast, while null passes it.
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
