/*
 * Coroutine exception handler element that looks up a Thread static getter by reflection, calls
 * it, and passes the throwable to the handler it returns. handleException does all of this: it
 * resolves the getter once and caches it, invokes it with no receiver, and calls the result only
 * if it is an UncaughtExceptionHandler.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerUncaughtHandler extends ContextElement2 implements kotlin.coroutines.CoroutineContext.Element {

    // Holds this object until the pre-handler getter has been looked up, then the Method or null.
    private volatile Object _preHandler;

    public PreHandlerUncaughtHandler() {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        // Using this object as the marker separates "not looked up yet" from a lookup that found
        // nothing, which is stored as null.
        this._preHandler = this;
    }

    // Below API 28, forwards the throwable to the thread's uncaught-exception pre-handler, if any.
    public final void handleException(Throwable throwable0) throws IllegalAccessException, InvocationTargetException {
        Method method;
        Object handler;
        if(Build.VERSION.SDK_INT >= 28) {
            return;
        }

        Object cached = this._preHandler;
        // Two threads may both see the marker and both do the lookup; each stores the same
        // outcome, so the race only repeats work.
        if(cached == this) {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // Only a public static getter is kept, because it is invoked below with a null
                // receiver.
                if(!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            }
            catch(Throwable unused_ex) {
                // Any lookup failure, such as NoSuchMethodException, stores null, so the lookup is
                // never retried.
                method = null;
            }

            this._preHandler = method;
        }
        else {
            method = (Method)cached;
        }

        if(method == null) {
            handler = null;
        }
        else {
            handler = method.invoke(null);
        }

        // A null result or one that is not a handler is ignored; the handler receives the current
        // thread with the throwable.
        if(handler instanceof Thread.UncaughtExceptionHandler) {
            ((Thread.UncaughtExceptionHandler)handler).uncaughtException(Thread.currentThread(), throwable0);
        }
    }
}
