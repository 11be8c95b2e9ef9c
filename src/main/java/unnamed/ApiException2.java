/*
 * Runtime exception tagged with a byte kind that records how it was built. The response
 * constructor sets 2 and builds an "HTTP <code> <message>" text, for example "HTTP 404 Not Found".
 * The three-argument string constructor sets 5 and lists the class names looked for and the ones
 * actually found. Every other constructor stores the caller's byte. The kind later decides whether
 * fillInStackTrace records a stack.
 */
package unnamed;

import java.util.Arrays;

public class ApiException2 extends RuntimeException {
  public final byte kind;

  public ApiException2(String string, byte b) {
    super(string);
    this.kind = b;
  }

  public ApiException2(String string, Throwable throwable, byte b) {
    super(string, throwable);
    this.kind = b;
  }

  public ApiException2(Throwable th, byte b) {
    super(th);
    this.kind = b;
  }

  public ApiException2(byte b) {
    super();
    this.kind = b;
  }

  public ApiException2(retrofit2.Response response) {
    super("HTTP " + response.code() + " " + response.message());
    this.kind = (byte) 2;
  }

  public ApiException2(String name, String[] createdClasses, String[] implementationClasses) {
    super(new StringBuilder("Could not find '").append(name).append("'. Looked for: ")
                    .append(Arrays.toString(createdClasses))
                    .append(", but only found: ")
                    .append(Arrays.toString(implementationClasses))
                    .append(".").toString());
    this.kind = (byte) 5;
  }

  /**
   * Skips filling the stack trace for kind 8.
   */
  @Override
  public final Throwable fillInStackTrace() {
    switch(this.kind) {
      case 8:
        return null;
      default:
        return super.fillInStackTrace();
    }
  }
}
