/*
 * Adapts a Call by enqueuing it at once and returning a CallWrapper around it, with a
 * CallbackWrapper given that same wrapper as the enqueued callback. kind 0 passes variant 0 to the
 * callback; every other kind passes variant 1.
 */
package unnamed;

import java.lang.reflect.Type;

public final class CallAdapterImpl implements CallAdapter {
    public final Type type;
    public final byte kind;

    public CallAdapterImpl(Type type, byte kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Type getType() {
        // The switch has only a default branch, so the stored type is returned for every kind.
        switch (kind) {
            default:
                return type;
        }
    }

    // kind selects which callback variant completes the returned wrapper
    @Override
    public final Object adapt(Call call) {
        switch (kind) {
            case 0: {
                // The request is started inside adapt, before the caller ever sees the wrapper.
                CallWrapper callWrapper = new CallWrapper(call);
                call.enqueue(new CallbackWrapper(callWrapper, (byte) 0));
                return callWrapper;
            }
            default: {
                CallWrapper callWrapper = new CallWrapper(call);
                call.enqueue(new CallbackWrapper(callWrapper, (byte) 1));
                return callWrapper;
            }
        }
    }
}
