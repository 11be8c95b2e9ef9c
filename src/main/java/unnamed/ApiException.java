/*
 * Final ServiceException subtype that carries a message and, optionally, the underlying cause.
 */
package unnamed;

public final class ApiException extends ServiceException {

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public ApiException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
