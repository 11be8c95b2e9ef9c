package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownAfterCallback extends FutureCallback {
    public final
    FutureCallback delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownAfterCallback(FutureCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable t) {
        // The finally blocks shut the executor down even when the delegate throws; shutdown lets
        // queued tasks finish but refuses new ones.
        ThreadPoolExecutor it = this.executor;
        try {
            this.delegate.onFailure(t);
        } finally {it.shutdown();}
    }

    @Override
    public final void onSuccess(FutureResult result) {
        ThreadPoolExecutor it = this.executor;
        try {
            this.delegate.onSuccess(result);
        } finally {it.shutdown();}
    }
}
