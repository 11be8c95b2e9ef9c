package org.zenrebex.gitnex.stubs.server;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A repository's pull requests: listed by state, newest first, page by page; one by its number. */
final class PullApi {

    private PullApi() {}

    static void register(Router router, Store store) {
        router.on("GET", "/api/v1/repos/{owner}/{repo}/pulls", call -> {
            Store.Repo r = store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
            String state = call.query("state") == null ? "open" : call.query("state");
            return call.page(store.issues.stream()
                    .filter(i -> i.repo == r && i.pullRequest != null && ("all".equals(state) || i.state.equals(state)))
                    .sorted(Comparator.comparingLong((Store.Issue i) -> i.number).reversed())
                    .map(i -> pull(r, i)).toList());
        }).on("GET", "/api/v1/repos/{owner}/{repo}/pulls/{index}", call -> {
            Store.Repo r = store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
            return store.issues.stream().filter(i -> i.repo == r && i.pullRequest != null && String.valueOf(i.number).equals(call.param("index")))
                    .findFirst().map(i -> pull(r, i)).orElseThrow(() -> new Router.ApiError(404, "pull request does not exist"));
        });
    }

    /** The pull request as the forge's PullRequest. */
    static Map<String, Object> pull(Store.Repo r, Store.Issue i) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", i.id);
        json.put("number", i.number);
        json.put("title", i.title);
        json.put("body", i.body);
        json.put("state", i.state);
        json.put("user", i.user);
        json.put("labels", i.labels);
        json.put("milestone", i.milestone);
        json.put("comments", i.comments);
        json.put("draft", i.draft());
        json.put("merged", i.pullRequest.get("merged"));
        json.put("html_url", i.htmlUrl);
        json.put("created_at", i.createdAt);
        json.put("updated_at", i.updatedAt);
        json.put("head", branch(r, i.head));
        json.put("base", branch(r, i.base));
        return json;
    }

    private static Map<String, Object> branch(Store.Repo r, String name) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("label", name);
        json.put("ref", name);
        org.eclipse.jgit.revwalk.RevCommit commit = r.git.commit(name);
        json.put("sha", commit == null ? null : commit.name());
        json.put("repo_id", r.id);
        return json;
    }
}
