/*
 * Retrofit endpoint declarations for the signed-in user's own resources under user/ and for other
 * accounts under users/{username}/. Each method returns an unexecuted Call that the caller runs
 * with execute or enqueue. Path parts come from @Path arguments and request bodies from @Body
 * objects, converted by the converter the Retrofit instance is built with.
 */
package unnamed;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserService {
	/**
	 * Void calls discard any response body, so the caller can use only the response's status code.
	 */
	@GET("user/following/{username}")
	Call<Void> checkFollowing(@Path("username") String username);

	/**
	 * Boxed paging arguments let callers pass null, which Retrofit leaves out of the query string.
	 */
	@GET("user/starred")
	Call<List<Repository2>> listStarredRepos(@Query("page") Integer page, @Query("limit") Integer limit);

	@DELETE("user/following/{username}")
	Call<Void> unfollow(@Path("username") String username);

	@DELETE("user/starred/{owner}/{repo}")
	Call<Void> unstarRepo(@Path("owner") String owner, @Path("repo") String repo);

	/**
	 * The explicit JSON Content-Type header is sent along with the serialized body.
	 */
	@POST("user/avatar")
	@Headers("Content-Type:application/json")
	Call<Void> updateAvatar(@Body AvatarOption body);

	@PUT("user/following/{username}")
	Call<Void> follow(@Path("username") String username);

	@PUT("user/starred/{owner}/{repo}")
	Call<Void> starRepo(@Path("owner") String owner, @Path("repo") String repo);

	@GET("user/starred/{owner}/{repo}")
	Call<Void> checkStarred(@Path("owner") String owner, @Path("repo") String repo);

	/**
	 * Every query argument is optional in the same way; only the non-null ones reach the URL.
	 */
	@GET("users/search")
	Call<UserSearchResponse> searchUsers(@Query("q") String q, @Query("uid") Long uid, @Query("page") Integer page,
					@Query("limit") Integer limit);

	@POST("user/keys")
	@Headers("Content-Type:application/json")
	Call<PublicKeyInfo> createPublicKey(@Body CreateKeyOption s);

	@GET("users/{username}")
	Call<User> getUser(@Path("username") String username);

	@GET("user/subscriptions")
	Call<List<Repository2>> listSubscriptions(@Query("page") Integer page, @Query("limit") Integer limit);

	@DELETE("user/keys/{id}")
	Call<Void> deletePublicKey(@Path("id") Long id);

	@POST("user/emails")
	@Headers("Content-Type:application/json")
	Call<List<EmailAddress>> addEmails(@Body CreateEmailOption s);

	@GET("user/keys")
	Call<List<PublicKeyInfo>> listPublicKeys(@Query("fingerprint") String fingerprint, @Query("page") Integer page,
					@Query("limit") Integer limit);

	/**
	 * Retrofit URL-encodes path values, so a username containing special characters still fills
	 * exactly one path segment.
	 */
	@GET("users/{username}/followers")
	Call<List<User>> listFollowers(@Path("username") String username, @Query("page") Integer page,
					@Query("limit") Integer limit);

	@GET("users/{username}/repos")
	Call<List<Repository2>> listUserRepos(@Path("username") String username, @Query("page") Integer page,
					@Query("limit") Integer limit);

	@GET("users/{username}/heatmap")
	Call<List<UserHeatmapData>> getUserHeatmap(@Path("username") String username);

	@GET("users/{username}/starred")
	Call<List<Repository2>> listUserStarred(@Path("username") String username, @Query("page") Integer page,
					@Query("limit") Integer limit);

	/**
	 * The Date query value is turned into text by the converter's string conversion or by
	 * toString, so its format depends on how Retrofit is configured.
	 */
	@GET("users/{username}/activities/feeds")
	Call<List<Activity2>> listUserFeeds(@Path("username") String username, @Query("only-performed-by") Boolean onlyPerformedBy, @Query("date") Date date,
					@Query("page") Integer page, @Query("limit") Integer limit);

	@GET("user/emails")
	Call<List<EmailAddress>> listEmails();

	@GET("users/{username}/following")
	Call<List<User>> listFollowing(@Path("username") String username, @Query("page") Integer page,
					@Query("limit") Integer limit);

	@GET("user")
	Call<User> getCurrentUser();

	@PATCH("user/settings")
	Call<Void> updateUserSettings(@Body UserSettingsOptions body);
}
