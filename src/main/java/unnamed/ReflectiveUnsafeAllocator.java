/*
 * Allocates objects by reflectively invoking a method with the class to create and Object.class,
 * after checking that the class is instantiable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Creates instances by invoking the given allocation method reflectively. */
public final class ReflectiveUnsafeAllocator extends UnsafeAllocator {

  public final Method newInstanceMethod;

  public ReflectiveUnsafeAllocator(Method newInstanceMethod) {
    this.newInstanceMethod = newInstanceMethod;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Object newInstance(Class paramClass)
      throws IllegalAccessException, InvocationTargetException {
    String str = TypeNames.checkInstantiable(paramClass);
    // A null result means the class passed the check; any other result is a description that
    // becomes the AssertionError message.
    if (str == null) {
      // The receiver is null, so the method must be static; exceptions it throws arrive wrapped in
      // InvocationTargetException.
      return newInstanceMethod.invoke(null, new Object[] {paramClass, Object.class});
    }
    throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(str));
  }
}
