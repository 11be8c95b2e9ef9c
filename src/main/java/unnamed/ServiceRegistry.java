/*
 * Looks up RegisteredService entries by their Class key in a map of services. One constructor
 * keeps the given map as it is. The other copies a PropertyContext's entries into a map that
 * cannot be changed.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ServiceRegistry {
   public final Map services;

   public ServiceRegistry(Map services) {
      this.services = services;
   }

   public ServiceRegistry(PropertyContext context) {
      // The copy means later changes to context.entries do not reach this registry.
      this.services = Collections.unmodifiableMap(new HashMap(context.entries));
   }

   public final RegisteredService getService(Class type) {
      // The cast is unchecked, so a stored value of another type fails here with
      // ClassCastException.
      return (RegisteredService) this.services.get(type);
   }
}
