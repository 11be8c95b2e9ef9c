/*
 * Adapts an HTTP call through the delegate CallAdapter. Kind 0 returns the adapted value directly.
 * Any other kind treats the last argument as a coroutine continuation and suspends until the
 * call's callback resumes it.
 */
package unnamed;

public final class SuspendingCallable extends HttpCallMethod {

    public final byte kind;
    public final CallAdapter delegate;

    public SuspendingCallable(RequestTemplate requestTemplate, HttpClient httpClient, ResponseConverter responseConverter, CallAdapter callAdapter, byte kind) {
        super(requestTemplate, httpClient, responseConverter);
        this.kind = kind;
        this.delegate = callAdapter;
    }

    @Override // unnamed.HttpCallMethod
    public final Object adapt(ServiceCall call, Object[] args) {
        switch (this.kind) {
            case 0:
                return this.delegate.adapt(call);
            default:
                Call adaptedCall = (Call) this.delegate.adapt(call);
                Continuation3 continuation = (Continuation3) args[args.length - 1];
                try {
                    // The intercepted continuation is wrapped so that cancellation reaches a
                    // CancellationHook holding the call; getResult returns either a result already
                    // delivered or the suspension marker.
                    final CancellableContinuation cancellableContinuation = new CancellableContinuation(1, ActivityStoreProvider.intercepted(continuation));
                    cancellableContinuation.initCancellability();
                    cancellableContinuation.invokeOnCancellation(new CancellationHook(adaptedCall, (byte) 2));
                    adaptedCall.enqueue(new ContinuationCallback(cancellableContinuation, (byte) 2));
                    return cancellableContinuation.getResult();
                } catch (Exception e) {
                    // A failure during setup is routed through Marker.suspendAndThrow with the
                    // continuation, and the caller sees a suspended result.
                    Marker.suspendAndThrow(e, continuation);
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
        }
    }
}
