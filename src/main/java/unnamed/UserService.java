package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Endpoints under user/ take no username and act on the account the call is made as; those under
 * users/{username} name the account in the path.
 */
public interface UserService {
	/**
	 * Void result: no body is read, so the outcome is only in the call's response, not in a value.
	 */
	@GetRequest("user/following/{username}")
	RequestCall<Void> checkFollowing(@UrlPath("username") String username);

	@GetRequest("user/starred")
	RequestCall<List<Repository2>> listStarredRepos(@UrlQuery("page") Integer page, @UrlQuery("limit") Integer limit);

	@DeleteRequest("user/following/{username}")
	RequestCall<Void> unfollow(@UrlPath("username") String username);

	@DeleteRequest("user/starred/{owner}/{repo}")
	RequestCall<Void> unstarRepo(@UrlPath("owner") String owner, @UrlPath("repo") String repo);

	@PostRequest("user/avatar")
	@RequestHeaders("Content-Type:application/json")
	RequestCall<Void> updateAvatar(@JsonBody AvatarOption body);

	@PutRequest("user/following/{username}")
	RequestCall<Void> follow(@UrlPath("username") String username);

	@PutRequest("user/starred/{owner}/{repo}")
	RequestCall<Void> starRepo(@UrlPath("owner") String owner, @UrlPath("repo") String repo);

	@GetRequest("user/starred/{owner}/{repo}")
	RequestCall<Void> checkStarred(@UrlPath("owner") String owner, @UrlPath("repo") String repo);

	/**
	 * page and limit are boxed, like the paging parameters below, so they can be left unset.
	 */
	@GetRequest("users/search")
	RequestCall<UserSearchResult> searchUsers(@UrlQuery("q") String q, @UrlQuery("uid") Long uid, @UrlQuery("page") Integer page,
					@UrlQuery("limit") Integer limit);

	@PostRequest("user/keys")
	@RequestHeaders("Content-Type:application/json")
	RequestCall<PublicKeyInfo> createPublicKey(@JsonBody CreateKeyOption s);

	@GetRequest("users/{username}")
	RequestCall<User> getUser(@UrlPath("username") String username);

	@GetRequest("user/subscriptions")
	RequestCall<List<Repository2>> listSubscriptions(@UrlQuery("page") Integer page, @UrlQuery("limit") Integer limit);

	@DeleteRequest("user/keys/{id}")
	RequestCall<Void> deletePublicKey(@UrlPath("id") Long id);

	@PostRequest("user/emails")
	@RequestHeaders("Content-Type:application/json")
	RequestCall<List<EmailAddress>> addEmails(@JsonBody CreateEmailOption s);

	/**
	 * fingerprint narrows the listed keys; the paging works as in the other list calls.
	 */
	@GetRequest("user/keys")
	RequestCall<List<PublicKeyInfo>> listPublicKeys(@UrlQuery("fingerprint") String fingerprint, @UrlQuery("page") Integer page,
					@UrlQuery("limit") Integer limit);

	@GetRequest("users/{username}/followers")
	RequestCall<List<User>> listFollowers(@UrlPath("username") String username, @UrlQuery("page") Integer page,
					@UrlQuery("limit") Integer limit);

	@GetRequest("users/{username}/repos")
	RequestCall<List<Repository2>> listUserRepos(@UrlPath("username") String username, @UrlQuery("page") Integer page,
					@UrlQuery("limit") Integer limit);

	@GetRequest("users/{username}/heatmap")
	RequestCall<List<UserHeatmapData>> getUserHeatmap(@UrlPath("username") String username);

	@GetRequest("users/{username}/starred")
	RequestCall<List<Repository2>> listUserStarred(@UrlPath("username") String username, @UrlQuery("page") Integer page,
					@UrlQuery("limit") Integer limit);

	/**
	 * date goes out as a query value, so its text form is up to the request layer.
	 */
	@GetRequest("users/{username}/activities/feeds")
	RequestCall<List<Activity2>> listUserFeeds(@UrlPath("username") String username, @UrlQuery("only-performed-by") Boolean onlyPerformedBy, @UrlQuery("date") Date date,
					@UrlQuery("page") Integer page, @UrlQuery("limit") Integer limit);

	@GetRequest("user/emails")
	RequestCall<List<EmailAddress>> listEmails();

	@GetRequest("users/{username}/following")
	RequestCall<List<User>> listFollowing(@UrlPath("username") String username, @UrlQuery("page") Integer page,
					@UrlQuery("limit") Integer limit);

	@GetRequest("user")
	RequestCall<User> getCurrentUser();
}
