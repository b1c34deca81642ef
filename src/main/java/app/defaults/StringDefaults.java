/*
 * Replaces a null text with a fallback. orDefault rejects a null fallback with an exception,
 * returns an empty text unchanged, and orFallbackMessage supplies a fixed message.
 */
package app.defaults;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringDefaults
{
  public static final String orDefault( String text, String value )
  {
    Intrinsics.checkNotNullParameter( value, "value" );
    return text == null ? value : text;
  }

  public static final String orFallbackMessage( String text )
  {
    return orDefault( text, "Something went wrong" );
  }
}
