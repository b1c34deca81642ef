/*
 * Unboxes a nullable Integer and uses the caller's default when it is null.
 */
package app.defaults;

public abstract class IntDefaults
{
  public static final int orDefault( Integer value, int defaultValue )
  {
    return value != null ? value.intValue() : defaultValue;
  }
}
