/*
 * Creates Retrofit service proxies on an OkHttp client with a disk cache, request logging and
 * certificate checks handled by MemorizingTrustManager. Each call to createService reads the
 * cache-size setting and the connectivity state, builds the TLS context, and adds an interceptor
 * that sets cache, authorization and proxy headers on every request. Retrofit then turns the
 * service interface into HTTP calls.
 */
package org.zenrebex.gitnex.clients;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.zenrebex.gitnex.helpers.AppUtil;
import org.zenrebex.gitnex.helpers.FilesData;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.helpers.ssl.MemorizingTrustManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppApiService {

	/** One cache a directory: two caches on one directory break each other's entries. */
	private static final Map<String, Cache> caches = new ConcurrentHashMap<>();

	/**
	 * Builds a Retrofit service for the given base URL with a disk cache, logging and a custom TLS
	 * trust manager; each request carries the given Authorization value, and the proxy
	 * credentials when there are some.
	 */
	public static <S> S createService(Class<S> serviceClass, String url, Context ctx, String token, String proxyUsername, String proxyPassword) {

		TinyDB tinyDB = new TinyDB(ctx);
		OkHttpClient builder;
		// Read once, when the client is built, so a service created while offline keeps asking
		// only for cached responses until a new service is created.
		boolean isOnline = AppUtil.hasNetworkConnection(ctx);

		File httpCacheDirectory = new File(ctx.getCacheDir(), "responses");
		// The stored number is taken as megabytes, so a value of 50 gives 50 * 1024 * 1024 =
		// 52,428,800 bytes.
		int cacheSize = FilesData.returnOnlyNumber(tinyDB.getString("cacheSizeStr")) * 1024 * 1024;

		// Only the first call for a path creates the cache, so its size is fixed then; later calls
		// reuse that cache even when the size setting has changed.
		Cache cache = caches.computeIfAbsent(httpCacheDirectory.getPath(), key -> new Cache(httpCacheDirectory, cacheSize));
		HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

		try {
			final SSLContext sslContext = SSLContext.getInstance("TLS");
			final MemorizingTrustManager mtm = new MemorizingTrustManager(ctx);
			sslContext.init(null, new X509TrustManager[]{mtm}, new SecureRandom());

			builder = new OkHttpClient.Builder()
				.cache(cache)
				.sslSocketFactory(sslContext.getSocketFactory(), mtm)
				.hostnameVerifier(mtm.wrapHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier()))
				.addInterceptor(chain -> {

					Request request = chain.request();
					Request.Builder requestBuilder;

					if (isOnline) {
						// Online, a cached response up to 60 seconds old may be served without
						// contacting the server.
						requestBuilder = request.newBuilder().header("Cache-Control", "public, max-age=" + 60);
					}
					else {
						// Offline, only the cache is consulted, and entries up to 2,592,000
						// seconds (30 days) stale are accepted.
						requestBuilder = request.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 30);
					}
					// The token is sent exactly as given, so any scheme prefix must already be
					// part of it.
					requestBuilder.header("Authorization", token);
					if (proxyUsername != null && proxyPassword != null) {
						// The proxy header is added only when both username and password are
						// non-null.
						requestBuilder.header("Proxy-Authorization", Credentials.basic(proxyUsername, proxyPassword));
					}
					return chain.proceed(requestBuilder.build());

				})
				.build();

			Retrofit retrofit;
			retrofit = new Retrofit.Builder()
				.baseUrl(url).client(builder).addConverterFactory(GsonConverterFactory.create())
				.build();

			return retrofit.create(serviceClass);

		}
		catch (Exception e) {
			Log.e("onFailure", e.toString());
			// Any failure while setting up TLS or building the client gives null, which callers
			// must check for.
			return null;
		}

	}

}
