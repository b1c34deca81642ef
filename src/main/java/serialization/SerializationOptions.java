/*
 * Annotation kept at runtime, with serialize and deserialize flags that are both true unless set.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationOptions {
    boolean serialize() default true;
    boolean deserialize() default true;
}
