/*
 * Annotation kept at runtime, carrying a string value and an encoded flag that defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** @noinspection unused*/
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedField {

    String value();
    boolean encoded() default false;

}
