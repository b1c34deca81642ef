/*
 * Annotation kept at runtime, giving a name plus alternate names that default to none.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldName {
    String value();
    String[] alternate() default {};
}
