/*
 * Applies one argument of a reflected method to a RequestBuilder, and the byte mode picks how.
 * Mode 0 copies every name/value pair of a header collection into the builder's headers. Any other
 * mode turns the value into the relative URL. A null value raises a parameter error that names the
 * method and the argument's index.
 */
package unnamed;

import java.lang.reflect.Method;

public final class HeaderArgHandler extends NullMarker {
   public final byte mode;
   public final Method method;
   public final int index;

   public HeaderArgHandler(Method method, int index, byte mode) {
      super();
      this.mode = mode;
      this.method = method;
      this.index = index;
   }

   @Override
   public final void apply(RequestBuilder builder, Object value) {
      byte mode = this.mode;
      int start = 0;
      int index = this.index;
      Method method = this.method;
      switch (mode) {
         case 0:
            // The cast throws ClassCastException if a mode 0 handler is given a value that is not
            // a ReadStatus.
            ReadStatus headers = (ReadStatus) value;
            if (headers == null) {
               throw Marker.parameterError(method, index, "Headers parameter must not be null.");
            }

            HeadersBuilder headersBuilder = builder.headersBuilder;
            int size = headers.size();

            // Pairs are read by position from 0 up to size, so they are added in the collection's
            // own order.
            for(int i = start; i < size; ++i) {
               String name = AtomicNodeQueue.nameAt(headers, i);
               String headerValue = AtomicNodeQueue.valueAt(headers, i);
               AtomicNodeQueue.addHeader(headersBuilder, name, headerValue);
            }

            return;
         default:
            if (value == null) {
               throw Marker.parameterError(method, index, "@Url parameter is null.");
            } else {
               // Whatever the value's toString gives becomes the relative URL and replaces any
               // earlier one.
               builder.relativeUrl = value.toString();
            }
      }
   }
}
