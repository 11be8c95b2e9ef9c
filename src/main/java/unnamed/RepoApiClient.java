/*
 * Declares one Retrofit call on a repository, taking owner, name and selection.
 */
package unnamed;

import retrofit2.Call;

/**
 * A request on a repository with a selection, as far as its callers use it so far:
 * RepoMenuClickListener's kind 4 sends it (its answer goes to RepoActionCallback).
 * Compiled, not joined: nothing creates that kind, and the code does not tell its endpoint (README).
 */
public interface RepoApiClient {
    /**
     * The answer has no body, so its callback sees only the status.
     */
    Call<Void> repoRequest(String owner, String repo, String selection);
}
