package org.zenrebex.gitnex.stubs.server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.revwalk.RevCommit;

/**
 * More of a repository: its commits (from the git data), their diffs and statuses.
 */
public final class RepoMoreApi {

    private RepoMoreApi() {}

    /** A status a CI posted for a commit. */
    public static final class CommitStatus {
        public long id;
        public String status;
        public String context;
        public String description;
        public String targetUrl = "";
        public String createdAt = Store.now();
        public String updatedAt = createdAt;
    }

    /** What the store keeps of a repository besides its data and git: the commits' statuses by SHA. */
    public static final class Extras {
        public final Map<String, List<CommitStatus>> statuses = new LinkedHashMap<>();

        /** A status as a CI posts it for the commit. */
        public synchronized void addStatus(String sha, String status, String context, String description) {
            CommitStatus s = new CommitStatus();
            List<CommitStatus> list = statuses.computeIfAbsent(sha, k -> new ArrayList<>());
            s.id = list.size() + 1;
            s.status = status;
            s.context = context;
            s.description = description;
            list.add(s);
        }
    }

    static void register(Router router, Store store) {
        String repo = "/api/v1/repos/{owner}/{repo}";
        router.on("GET", repo + "/commits", call -> {
                    Store.Repo r = repo(store, call);
                    String sha = call.query("sha");
                    RevCommit start = r.git.commit(sha == null || sha.isEmpty() ? r.defaultBranch : sha);
                    if (start == null) {
                        if (r.empty) throw new Router.ApiError(409, "Git Repository is empty.");
                        throw new Router.ApiError(404, "object does not exist [id: " + sha + ", rel_path: ]");
                    }
                    return call.page(r.git.log(start).stream().map(c -> commit(store, r, c)).toList());
                })
                .on("GET", repo + "/git/commits/{sha}.{diffType}", call -> {
                    Store.Repo r = repo(store, call);
                    RevCommit commit = requireCommit(r, call.param("sha"));
                    return new Router.Raw("text/plain;charset=utf-8", r.git.diff(commit).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                })
                .on("GET", repo + "/git/commits/{sha}", call -> {
                    Store.Repo r = repo(store, call);
                    return commit(store, r, requireCommit(r, call.param("sha")));
                })
                .on("GET", repo + "/commits/{ref}/statuses", call -> {
                    Store.Repo r = repo(store, call);
                    RevCommit commit = requireCommit(r, call.param("ref"));
                    String state = call.query("state");
                    return call.page(r.more.statuses.getOrDefault(commit.name(), List.of()).stream()
                            .filter(s -> state == null || state.isEmpty() || s.status.equals(state)).toList());
                });
    }

    static Store.Repo repo(Store store, Router.Call call) {
        return store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
    }

    private static RevCommit requireCommit(Store.Repo r, String sha) {
        RevCommit commit = r.git.commit(sha);
        if (commit == null) throw new Router.ApiError(404, "object does not exist [id: " + sha + ", rel_path: ]");
        return commit;
    }

    /** A commit as the forge gives it, with the forge's users whose e-mail is the author's or committer's. */
    private static Map<String, Object> commit(Store store, Store.Repo r, RevCommit c) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("message", c.getFullMessage());
        inner.put("author", person(c.getAuthorIdent()));
        inner.put("committer", person(c.getCommitterIdent()));
        inner.put("tree", Map.of("sha", c.getTree().name(), "url", r.htmlUrl + "/tree/" + c.getTree().name()));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("sha", c.name());
        json.put("url", r.htmlUrl + "/commit/" + c.name());
        json.put("html_url", r.htmlUrl + "/commit/" + c.name());
        json.put("created", Instant.ofEpochSecond(c.getCommitTime()).toString());
        json.put("commit", inner);
        json.put("author", userOf(store, c.getAuthorIdent()));
        json.put("committer", userOf(store, c.getCommitterIdent()));
        List<Map<String, Object>> parents = new ArrayList<>();
        for (RevCommit p : c.getParents()) parents.add(Map.of("sha", p.name(), "url", r.htmlUrl + "/commit/" + p.name()));
        json.put("parents", parents);
        return json;
    }

    private static Map<String, Object> person(PersonIdent ident) {
        return Map.of("name", ident.getName(), "email", ident.getEmailAddress(), "date", ident.getWhenAsInstant().toString());
    }

    private static Store.User userOf(Store store, PersonIdent ident) {
        return store.users().stream().filter(u -> ident.getEmailAddress().equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }
}
