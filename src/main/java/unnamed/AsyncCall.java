/*
 * Runnable that runs a wrapped request on a worker thread and reports the result to a
 * ResponseCallback. run renames the thread while it works, enters the call's timeout and gets the
 * response through the interceptor chain. finishCall always reaches the dispatcher before the
 * thread name is restored. reuseCallsPerHost lets several calls count against one shared
 * AtomicInteger.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCall implements Runnable {
  public final ResponseCallback responseCallback;
  private volatile AtomicInteger callsPerHost = new AtomicInteger(0);

  public final RequestExecutor originalCall;

  public AsyncCall(RequestExecutor originalCall, ResponseCallback responseCallback) {
    this.originalCall = originalCall;
    this.responseCallback = responseCallback;
  }

  public AtomicInteger getCallsPerHost() {
    return callsPerHost;
  }

  public void reuseCallsPerHost(AsyncCall other) {
    this.callsPerHost = other.callsPerHost;
  }

  @Override
  public void run() {
    String oldName = Thread.currentThread().getName();
    Thread.currentThread().setName("OkHttp " + ((RequestTarget) originalCall.request.target).describe());
    try {
      originalCall.timeout.enter();
      boolean success = false;
      try {
        Response response = originalCall.getResponseWithInterceptorChain();
        success = true;
        responseCallback.onResponse(originalCall, response);
      } catch (IOException e) {
        // success is already true only when onResponse itself threw, so that failure is logged
        // rather than reported to the callback a second time.
        if (success) {
          Platform.get().log("Callback failure for " + originalCall.toLoggableString(), 4, e);
        } else {
          responseCallback.onFailure(e);
        }
      } catch (Throwable t) {
        originalCall.cancel();
        if (!success) {
          IOException canceledException = new IOException("canceled due to " + t);
          canceledException.initCause(t);
          responseCallback.onFailure(canceledException);
        }
        // An interrupt restores the thread's interrupt flag instead of rethrowing; any other
        // throwable propagates once the callback has been told.
        if (t instanceof InterruptedException) {
          Thread.currentThread().interrupt();
        } else {
          throw t;
        }
      } finally {
        CallDispatcher.finishCall(originalCall.client.dispatcher, null, null, this, 3);
      }
    } finally {
      Thread.currentThread().setName(oldName);
    }
  }

}
