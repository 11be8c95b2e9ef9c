/*
 * Runtime annotation carrying a raw string value and a flag for non-ASCII values that defaults to
 * false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RawValueAnnotation {

  String value();

  boolean allowUnsafeNonAsciiValues() default false;
}
