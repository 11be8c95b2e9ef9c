/*
 * Adapts an asynchronous Retrofit call to a CompletableFuture that is always completed normally,
 * never exceptionally. A successful response with a body yields its text. An error status, a
 * missing body, a read failure or a network failure all yield null.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Completes a future with the text of a fetched file: kind 0 a repository's file, 1 the README of
 * an owner's ".profile" repository. A file that can't be had completes it with null, so the next
 * stage can try another.
 */
public final class FutureCallback2 implements Callback<ResponseBody> {
    public final CompletableFuture future;
    public final byte kind;

    public FutureCallback2(CompletableFuture future, byte kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String text = null;
        if (response.isSuccessful() && response.body() != null) {
            try {
                // string() reads the whole body and decodes it with the response's charset, UTF-8
                // if none is given.
                text = response.body().string();
            } catch (IOException e) {
                text = null;
            }
        }
        // A future completes only once, so any later completion has no effect.
        future.complete(text);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        future.complete(null);
    }
}
