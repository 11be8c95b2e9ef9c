/*
 * Base for a writable body: subclasses give its length and write it out, with overridable type and
 * one-shot defaults.
 */
package unnamed;

import java.io.IOException;

public abstract class WritableBody {
   public static final int FLAGS;

   static {
      FLAGS = 0;
      // Reading RecordStore.instance here initializes that class with this one; a null instance
      // would fail initialization.
      RecordStore.instance.getClass();
   }

   public abstract long contentLength() throws IOException;

   public RecordKey contentType() {
      return RecordKeys.DEFAULT;
   }

   public boolean isOneShot() {
      return false;
   }

   public abstract void writeTo(BodyWriter writer) throws IOException;
}
