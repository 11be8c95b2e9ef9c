/*
 * Annotation carrying a Class, retained so reflection can read it at run time.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeReference
{
	Class<?> value();
}
