/*
 * Checks once, in a static initializer, whether java.sql classes load, and builds the date and
 * timestamp adapters and a factory list only then.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class SqlTypeAdapters {
   public static final boolean sqlAvailable;
   public static SqlDateType dateAdapter;
   public static SqlDateType timestampAdapter;
   public static List adapters;

   static {
      boolean available = false;
      try {
         // Loading the class is the probe; a ClassNotFoundException leaves available false.
         Class.forName("java.sql.Date");
         available = true;
      } catch (ClassNotFoundException e) {
         // java.sql is not present on this platform
      }

      sqlAvailable = available;
      if (available) {
         dateAdapter = new SqlDateType(Date.class, (byte)0);
         timestampAdapter = new SqlDateType(Timestamp.class, (byte)1);
         // Exposes the three factories as a fixed, read-only list.
         adapters = Collections.unmodifiableList(Arrays.asList(new AdapterFactory[]{SqlDateAdapter.FACTORY, SqlTimeAdapter.FACTORY, TimestampAdapter.FACTORY}));
      } else {
         // Without java.sql both adapter fields stay null and the list is empty, so users should
         // check sqlAvailable first.
         dateAdapter = null;
         timestampAdapter = null;
         adapters = Collections.EMPTY_LIST;
      }
   }
}
