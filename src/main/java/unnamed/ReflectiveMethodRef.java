/*
 * Reflective reference that names itself by its receiver's simple class name and serves as its own
 * declaration.
 */
package unnamed;

public final class ReflectiveMethodRef extends ReflectiveRef implements Job2 {
    @Override
    public final Object getName() {
        // Example: a receiver of type java.util.ArrayList gives "ArrayList".
        return this.receiver.getClass().getSimpleName();
    }

    @Override
    public final ReflectiveDeclaration getDeclaration() {
        ReflectionHelper.factory.getClass();
        return this;
    }

    public ReflectiveMethodRef(Object receiver, Class callerClass, String declaringClassName, String methodName, int type) {
        super(receiver, callerClass, declaringClassName, methodName, type);
    }
}
