/*
 * Turns a boxed index into keyFunction applied to the list item at that index. renderSections
 * builds it with Section1NullKey, so every index in range yields null.
 */
package app.bookmark.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class Section1KeyMapper extends Lambda implements Function1
{
	final Function1 keyFunction;
	final List items;

	public Section1KeyMapper( final Function1 keyFunction, final List items )
	{
		super( 1 );
		this.keyFunction = keyFunction;
		this.items = items;
	}

	public final Object keyAt( final int index )
	{
		return this.keyFunction.invoke( this.items.get( index ) );
	}

	@Override
	public Object invoke( final Object index )
	{
		return this.keyAt( ( (Number) index ).intValue() );
	}

}
