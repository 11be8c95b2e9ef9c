/*
 * Builds a Retrofit ProfileFiles client over an OkHttp client set up from stored settings when
 * kind is 0, and when kind is 1 yields a future holding either the text passed in or the
 * README.org fetched through ProfileFiles. The two constructors fix the kind and what credential
 * holds. apply then casts its input to String and branches on kind. In kind 0, a failure while
 * building the HTTP client is logged and null is returned instead of a service.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import com.google.gson.Gson;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.zenrebex.gitnex.helpers.ssl.MemorizingTrustManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Two behaviours picked by kind. Kind 0 builds the API client (ProfileFiles) from the connection
 * settings. Kind 1 returns a CompletableFuture for the README.org content of a repository (owner,
 * repository and branch in baseUrl, userAgent and username) when README.md gave none.
 */
public final class ApiRequestTask implements Function {
    public final byte kind;
    public final Context context;
    public final String baseUrl;
    public final String userAgent;
    public final String username;
    /**
     * Holds the password String for kind 0 and the RepoDetailViewModel for kind 1; apply casts it
     * to the matching type.
     */
    public final Object credential;

    public ApiRequestTask(Context context, String baseUrl, String userAgent, File cacheDir,
                          String username, String password) {
        this.kind = 0;
        this.context = context;
        this.baseUrl = baseUrl;
        this.userAgent = userAgent;
        this.username = username;
        this.credential = password;
    }

    /**
     * For kind 1, the three string fields are passed unchanged as the first three arguments of
     * getRawFile.
     */
    public ApiRequestTask(RepoDetailViewModel viewModel, Context context, String baseUrl,
                          String userAgent, String username) {
        this.kind = 1;
        this.credential = viewModel;
        this.context = context;
        this.baseUrl = baseUrl;
        this.userAgent = userAgent;
        this.username = username;
    }

    @Override
    public final Object apply(Object o) {
        // Kind 0 ignores the input; kind 1 takes a non-null string as content already found.
        String str = (String) o;
        switch (this.kind) {
            case 0:
                String password = (String) credential;
                ProfileFiles apiService = null;
                OkHttpClient okHttpClient;
                try {
                    // The TLS context gets the MemorizingTrustManager as its only trust manager,
                    // so server certificate checks go through it; the same instance also wraps
                    // hostname verification below.
                    SSLContext sSLContext = SSLContext.getInstance("TLS");
                    MemorizingTrustManager trustManager = new MemorizingTrustManager(context);
                    sSLContext.init(null, new X509TrustManager[]{trustManager}, new SecureRandom());
                    // The timeout setting is read as whole seconds and applied to connect, read
                    // and write. A non-numeric value makes parseLong throw, which the outer catch
                    // turns into a null result.
                    long parseLong = Long.parseLong(Marker.getSetting(context, "api_request_timeout"));
                    OkHttpClient.Builder okHttpClient$Builder = new OkHttpClient.Builder();
                    List<Interceptor> interceptors = okHttpClient$Builder.interceptors();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    okHttpClient$Builder.connectTimeout(parseLong, timeUnit);
                    okHttpClient$Builder.readTimeout(parseLong, timeUnit);
                    okHttpClient$Builder.writeTimeout(parseLong, timeUnit);
                    okHttpClient$Builder.sslSocketFactory(sSLContext.getSocketFactory(), trustManager);
                    okHttpClient$Builder.hostnameVerifier(trustManager.wrapHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier()));
                    // OkHttp runs application interceptors in the order they were added, so this
                    // AppInterceptor sees each request before basic auth and the user-agent
                    // interceptor. Basic auth is added only when both username and password are
                    // non-empty.
                    interceptors.add(new AppInterceptor(context, (byte) 1));
                    if (username != null && !username.isEmpty() && password != null && !password.isEmpty()) {
                        interceptors.add(new BasicAuthInterceptor(username, password));
                    }
                    interceptors.add(new AppInterceptor(userAgent, (byte) 6));
                    // cache size setting is in megabytes, default 50 MB
                    int g = 52428800;
                    try {
                        // Shifting by 20 multiplies by 1048576, so a setting of 100 gives
                        // 104857600 bytes. A non-numeric setting keeps the 52428800 default, and
                        // values of 2048 or more overflow int.
                        g = Integer.parseInt(Marker.getSetting(context, "app_data_cache_size")) << 20;
                    } catch (Exception ignored) {
                    }
                    // The cache lives in an http-cache folder under the context's cache directory
                    // and is created on demand.
                    File file = new File(context.getCacheDir(), "http-cache");
                    if (!file.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        file.mkdirs();
                    }
                    okHttpClient$Builder.cache(new Cache(file, g));
                    interceptors.add(new AppInterceptor(context, (byte) 0));
                    HttpLoggingInterceptor HttpLoggingInterceptor = new HttpLoggingInterceptor();
                    // As a network interceptor, the logger sees the requests actually sent, after
                    // the application interceptors; it is not invoked for responses served from
                    // the cache.
                    okHttpClient$Builder.networkInterceptors().add(HttpLoggingInterceptor);
                    okHttpClient = okHttpClient$Builder.build();
                } catch (Exception e) {
                    Log.e("ApiRequestTask", e.toString());
                    return apiService;
                }
                Retrofit.Builder retrofit$Builder = new Retrofit.Builder();
                // Retrofit throws IllegalArgumentException for a malformed base URL or for one
                // whose path lacks a trailing slash. This runs outside the try, so that exception
                // reaches the caller.
                retrofit$Builder.baseUrl(baseUrl);
                retrofit$Builder.client(okHttpClient);
                // The JSON converter reads every answer (Retrofit's scalars converter, added first
                // here before, serves no call of ProfileFiles).
                GsonConverterFactory jsonConverterFactory = GsonConverterFactory.create(new Gson());
                retrofit$Builder.addConverterFactory(jsonConverterFactory);
                apiService = retrofit$Builder.build().create(ProfileFiles.class);
                return apiService;
            default:
                RepoDetailViewModel pair = (RepoDetailViewModel) credential;
                // Throws NullPointerException when no view model was given.
                pair.getClass();
                CompletableFuture completableFuture;
                // A non-null input is the README.md content, so the future completes at once with
                // it and no network call is made.
                if (str != null) {
                    completableFuture = CompletableFuture.completedFuture(str);
                } else {
                    // Otherwise an incomplete future is returned at once while getRawFile runs
                    // asynchronously. FutureCallback2 receives this future, and nothing in this
                    // method completes it.
                    completableFuture = new CompletableFuture();
                    ProfileFiles.getApi(context).getRawFile(baseUrl, userAgent, username, "README.org").enqueue(new
                            FutureCallback2(completableFuture, (byte) 0));
                }
                return completableFuture;
        }
    }
}
