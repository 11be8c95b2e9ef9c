/*
 * A Job2 whose invoke returns one of several unrelated values chosen by the kind byte fixed at
 * construction. The values are reflective lookups of SQLite thread-session methods, the unit
 * singleton, a serial descriptor for kotlin.Unit, Boolean.TRUE or a saved-state value. Any kind
 * outside 0 to 7 makes invoke throw.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.savedstate.internal.SavedStateRegistryImpl;

import java.lang.reflect.Method;

public final class StateFactory implements Job2 {

    public final byte kind;

    public StateFactory(Object t, byte kind) {
        this.kind = kind;
    }

    public StateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            // Looks up SQLiteDatabase's non-public getThreadSession method and makes it
            // accessible; any failure, such as the method not existing, yields null instead of an
            // exception.
            case 0:
                {
                    Method it;
                    try {
                        Method method =
                                SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                        method.setAccessible(true);
                        it = method;
                    } catch (Throwable e) {
                        it = null;
                    }

                    return it;
                }
            case 1:
                {
                    // Builds on the method held by SessionReflection.threadSessionMethod: it takes
                    // that method's return type and looks up beginTransaction(int,
                    // SQLiteTransactionListener, int, CancellationSignal) on it. A null method, a
                    // missing overload or any thrown error all end in null.
                    try {
                        Method method2 = (Method) SessionReflection.threadSessionMethod.getValue();
                        if (method2 != null) {
                            Class returnType = method2.getReturnType();
                            if (returnType != null) {
                                Class intType = Integer.TYPE;

                                return returnType.getDeclaredMethod(
                                        "beginTransaction",
                                        new Class[] {
                                            intType,
                                            SQLiteTransactionListener.class, intType,
                                            CancellationSignal.class
                                        });
                            }
                        }
                    } catch (Throwable e) {
                    }

                    return null;
                }
            // Kinds 2, 3 and 6 all return the same UnitValue.INSTANCE.
            case 2:
                {
                    return unit;
                }
            case 3:
                {
                    return unit;
                }
            case 4:
                {
                    // Describes kotlin.Unit as an OBJECT kind with no type parameters; the element
                    // count passed is the size of the registry's names.
                    KindSerializer serialKind = KindSerializer.OBJECT;
                    Descriptor[] typeParameters = new Descriptor[0];
                    // A blank name or the CLASS kind calls Preconditions.fail, and null is
                    // returned if that call comes back.
                    if (!StringUtils.isBlank("kotlin.Unit")) {
                        if (serialKind != KindSerializer.CLASS) {
                            ElementRegistry registry = new ElementRegistry("kotlin.Unit");
                            return new BuiltDescriptor(
                                    "kotlin.Unit",
                                    serialKind,
                                    registry.names.size(),
                                    ArrayUtils.toList(typeParameters),
                                    registry);
                        }
                        Preconditions.fail(
                                "For StructureKind.CLASS please use"
                                        + " 'buildClassSerialDescriptor' instead");
                    } else {
                        Preconditions.fail("Blank serial names are prohibited");
                    }

                    return null;
                }
            case 5:
                {
                    return SavedStateRegistryImpl.b();
                }
            case 6:
                {
                    return unit;
                }
            case 7:
                {
                    return Boolean.TRUE;
                }
            default:
                {
                    // Reached for every kind above 7 and for negative byte values, so callers must
                    // only construct kinds 0 to 7.
                    throw new IllegalStateException(
                            "Expedited WorkRequests require a Worker to provide an implementation"
                                + " for `getForegroundInfo()`");
                }
        }
    }
}
