/*
 * Runtime-retained annotation with one flag, off by default, that allows unsafe non-ASCII values.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AllowUnsafeValues {
  boolean allowUnsafeNonAsciiValues() default false;
}
