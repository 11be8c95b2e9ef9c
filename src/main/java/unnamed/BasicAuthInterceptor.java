/*
 * Adds one header to every request that passes through and changes nothing else.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Response;

/** Sends the proxy's user name and password with each request of the API client (ApiRequestTask kind 0). */
public final class BasicAuthInterceptor implements Interceptor {
    public final String username;
    public final String password;

    public BasicAuthInterceptor(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any Proxy-Authorization already present; Credentials.basic gives Basic
        // plus the base64 of username:password.
        return chain.proceed(chain.request().newBuilder().header("Proxy-Authorization", Credentials.basic(username, password)).build());
    }
}
