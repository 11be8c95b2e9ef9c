/*
 * Forwards a cancellation cause to the wrapped DbOperation's invoke, while isCancellable reports
 * false.
 */
package unnamed;

public final class CallbackErrorHandler extends CancelHandlerBase {
    public final DbOperation handler;

    public CallbackErrorHandler(DbOperation handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        handler.invoke(cause);
    }
}
