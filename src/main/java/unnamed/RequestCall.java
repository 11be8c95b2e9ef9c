package unnamed;

import java.io.IOException;

public interface RequestCall<T> extends Cloneable {
   j72 request();

   z22 execute() throws IOException;

   void enqueue(Callback2 callback);

   void cancel();

   boolean isExecuted();

   /**
    * Extends Cloneable; clone yields a RequestCall of the same type.
    */
   RequestCall<T> clone();
}
