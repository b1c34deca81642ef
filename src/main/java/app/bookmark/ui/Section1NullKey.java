/*
 * Stateless function, shared through INSTANCE, that returns null for any argument, including null.
 */
package app.bookmark.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class Section1NullKey extends Lambda implements Function1
{
	public static final Section1NullKey INSTANCE;

	public Section1NullKey()
	{
		super( 1 );
	}

	@Override
	public final Void invoke( final Object obj )
	{
		return null;
	}

	static
	{
		INSTANCE = new Section1NullKey();
	}

}
