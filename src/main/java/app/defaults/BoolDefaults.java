/*
 * Turns a nullable Boolean into a primitive, treating null as false.
 */
package app.defaults;

public abstract class BoolDefaults
{
  public static final boolean orFalse( Boolean value )
  {
    return value != null ? value.booleanValue() : false;
  }
}
