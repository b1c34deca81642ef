/*
 * Stateless function, shared through INSTANCE, that returns null for any argument, including null.
 */
package app.bookmark.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class Section2NullKey extends Lambda implements Function1
{
	public static final Section2NullKey INSTANCE;

	public Section2NullKey()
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
		INSTANCE = new Section2NullKey();
	}

}
