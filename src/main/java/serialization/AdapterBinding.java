/*
 * Annotation kept at runtime, holding a Class value and a nullSafe flag that defaults to true.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterBinding {
    Class value();
    boolean nullSafe() default true;
}
