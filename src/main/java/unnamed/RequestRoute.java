package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation marking an API call with its HTTP method and path.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RequestRoute {
  /** Path that the request should be sent to. */
  String path() default "";

  /** HTTP method of the request. */
  String method();

  /** Whether the request has its own body. */
  boolean hasBody() default false;
}
