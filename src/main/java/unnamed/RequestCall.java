/*
 * A call contract shaped like Retrofit's: run it synchronously or enqueue it with a Callback,
 * inspect it, cancel it or clone it.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;

import retrofit2.Callback;
import retrofit2.Response;

public interface RequestCall<T> extends Cloneable {
   Request request();

   Response<T> execute() throws IOException;

   void enqueue(Callback<T> callback);

   void cancel();

   boolean isExecuted();

   RequestCall<T> clone();
}
