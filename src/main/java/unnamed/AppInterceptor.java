/*
 * One interceptor class whose behaviour is chosen by kind, with value holding what that kind
 * needs: a Context for 1 and the default, a String for 6. Each branch adds one header to a copy of
 * the request and passes it on.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.helpers.AppUtil;
import org.zenrebex.gitnex.helpers.TinyDB;

/**
 * The API client's request interceptors (ApiRequestTask kind 0), by kind: 1 signs each request
 * with the token of the account in use, 6 names the app (User-Agent), 0 lets the cache answer
 * for a minute online and with what it has, up to 30 days old, offline (as AppApiService does).
 */
public final class AppInterceptor implements Interceptor {
    public final Object value;
    public final byte kind;

    public AppInterceptor(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Any kind other than 1 and 6 takes the cache branch, so value must then be a Context or
        // the cast fails.
        switch (kind) {
            case 1: {
                Context context = (Context) value;
                UserAccount account = BaseApi.getInstance(context, UserAccountsApi.class).getAccountById(new TinyDB(context).getInt("currentActiveAccountId"));
                // With no account stored under currentActiveAccountId, the request goes out
                // without an Authorization header.
                return account == null ? chain.proceed(request)
                        : chain.proceed(request.newBuilder().header("Authorization", "token " + account.getToken()).build());
            }
            case 6:
                return chain.proceed(request.newBuilder().header("User-Agent", (String) value).build());
            default: {
                boolean online = AppUtil.hasNetworkConnection((Context) value);
                return chain.proceed(request.newBuilder().header("Cache-Control",
                        online ? "public, max-age=60" : "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 30).build());
            }
        }
    }
}
