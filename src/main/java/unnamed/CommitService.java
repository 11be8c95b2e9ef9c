/*
 * Declares a Retrofit call that fetches a commit's raw diff text as an untyped response body.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** A commit's diff as the web pages of servers older than 1.16 give it (their API has none). */
public interface CommitService {

    /**
     * The leading slash makes Retrofit resolve the path from the host root. For example, sha "abc"
     * with diffType "diff" requests /owner/repo/commit/abc.diff.
     */
    @GET("/{owner}/{repo}/commit/{sha}.{diffType}")
    Call<ResponseBody> fetchDiff(@Path("owner") String owner, @Path("repo") String repo, @Path("sha") String sha, @Path("diffType") String diffType);
}
