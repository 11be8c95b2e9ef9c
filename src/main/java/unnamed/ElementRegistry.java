/*
 * Collects named serial descriptor elements under a registry name. Four parallel lists keep one
 * element's name, descriptor, default list and required flag at the same index, and a set rejects
 * repeated names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ElementRegistry {

  public final HashSet registeredNames;
  public final ArrayList names;
  public final ArrayList elements;
  public final ArrayList defaultValues;
  public final ArrayList required;
  public final String name;

  public static void register(ElementRegistry registry, String elementName, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
    // Calling getClass makes a null descriptor fail with a NullPointerException before anything is
    // recorded.
    descriptor.getClass();

    // The duplicate check runs before any list is changed, so a rejected name leaves all four
    // lists at the same length.
    if (!registry.registeredNames.add(elementName)) {
      String message =
          new StringBuilder("Element with name '").append(elementName)
              .append("' is already registered in ").append(registry.name).toString();
      throw new IllegalArgumentException(message.toString());
    }

    registry.names.add(elementName);
    registry.elements.add(descriptor);
    registry.defaultValues.add(java.util.Collections.emptyList());
    registry.required.add(Boolean.FALSE);
  }

  public ElementRegistry(String name) {
    this.name = name;
    this.names = new ArrayList();
    this.registeredNames = new HashSet();
    this.elements = new ArrayList();
    this.defaultValues = new ArrayList();
    this.required = new ArrayList();
  }
}
