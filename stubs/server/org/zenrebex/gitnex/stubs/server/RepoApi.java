/*
 * Serves the signed-in user's repository lists and one repository's routes over the Store and each
 * repository's GitRepo, and every route first resolves the repository through the Store's
 * requireRepo; writes also check ownership. A file write commits to a branch, or first points
 * new_branch at that branch's commit. It then refreshes the repository's size, emptiness flag and
 * update time.
 */
package org.zenrebex.gitnex.stubs.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.revwalk.RevCommit;

/**
 * Repositories of the signed-in user: own (listed and created), starred and watched ones; activity
 * feeds. A repository: its data, languages and topics; star and watch; its files, read and
 * written as commits; its branches and tags (the git data is in GitRepo).
 */
final class RepoApi {

    private RepoApi() {}

    /** The body of POST user/repos. */
    static final class CreateRepoOption {
        String name;
        String description;
        @SerializedName("private")
        boolean isPrivate;
        boolean template;
        boolean autoInit;
        String defaultBranch;
        String gitignores;
        String license;
        String readme;
    }

    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls().create();

    /** The body of POST and PUT repos/{owner}/{repo}/contents/{path}. */
    static final class FileOptions {
        String content;
        String message;
        String branch;
        String newBranch;
        String sha;
    }

    /** The body of POST repos/{owner}/{repo}/branches. */
    static final class CreateBranchOption {
        String newBranchName;
        String oldBranchName;
        String oldRefName;
    }

    static void register(Router router, Store store) {
        registerRepository(router, store);
        router.on("GET", "/api/v1/user/repos", call -> call.page(visible(call.user(),
                        store.repos.stream().filter(r -> r.owner == call.user()).toList())))
                .on("POST", "/api/v1/user/repos", call -> {
                    CreateRepoOption option = call.body(CreateRepoOption.class);
                    if (option.name == null || !option.name.matches("[\\w.-]+")) {
                        throw new Router.ApiError(422, "[Name]: invalid repository name");
                    }
                    return new Router.Reply(201, RepoMoreApi.create(store, call.user(), option));
                })
                .on("GET", "/api/v1/user/starred", call -> call.page(visible(call.user(),
                        store.repos.stream().filter(r -> r.stargazers.contains(call.user())).toList())))
                .on("GET", "/api/v1/user/subscriptions", call -> call.page(visible(call.user(),
                        store.repos.stream().filter(r -> r.watchers.contains(call.user())).toList())))
                .on("GET", "/api/v1/users/{username}/activities/feeds", call -> {
                    Store.User user = store.requireUser(call.param("username"));
                    boolean onlyPerformed = "true".equals(call.query("only-performed-by"));
                    String date = call.query("date");
                    return call.page(store.activities.stream()
                            .filter(a -> a.userId == user.id && a.repo.visibleTo(call.user()))
                            .filter(a -> !onlyPerformed || a.actUser == user)
                            .filter(a -> date == null || date.isEmpty() || a.created.startsWith(date))
                            .sorted(Comparator.comparingLong((Store.Activity a) -> a.id).reversed())
                            .toList());
                });
    }

    private static void registerRepository(Router router, Store store) {
        String repo = "/api/v1/repos/{owner}/{repo}";
        router.on("GET", repo, call -> view(repo(store, call), call.user()))
                .on("GET", repo + "/languages", call -> {
                    Store.Repo r = repo(store, call);
                    RevCommit head = r.git.commit(r.defaultBranch);
                    return head == null ? Map.of() : r.git.languages(head);
                })
                .on("GET", repo + "/topics", call -> Map.of("topics", call.page(repo(store, call).topics)))
                .on("GET", repo + "/subscription", call -> {
                    Store.Repo r = repo(store, call);
                    if (!r.watchers.contains(call.user())) throw new Router.ApiError(404, "Not Found");
                    return watchInfo(r);
                })
                .on("PUT", repo + "/subscription", call -> {
                    Store.Repo r = repo(store, call);
                    store.watch(call.user(), r);
                    return watchInfo(r);
                })
                .on("DELETE", repo + "/subscription", call -> {
                    store.unwatch(call.user(), repo(store, call));
                    return new Router.Reply(204, null);
                })
                .on("GET", "/api/v1/user/starred/{owner}/{repo}", call -> {
                    if (!repo(store, call).stargazers.contains(call.user())) throw new Router.ApiError(404, "Not Found");
                    return new Router.Reply(204, null);
                })
                .on("PUT", "/api/v1/user/starred/{owner}/{repo}", call -> {
                    store.star(call.user(), repo(store, call));
                    return new Router.Reply(204, null);
                })
                .on("DELETE", "/api/v1/user/starred/{owner}/{repo}", call -> {
                    store.unstar(call.user(), repo(store, call));
                    return new Router.Reply(204, null);
                })
                .on("GET", repo + "/raw/{path*}", call -> {
                    Store.Repo r = repo(store, call);
                    String ref = call.query("ref");
                    String path = call.param("path");
                    // Without ?ref the path may start with the branch or tag, as older clients write it.
                    int slash = path.indexOf('/');
                    if ((ref == null || ref.isEmpty()) && slash > 0 && r.git.commit(path.substring(0, slash)) != null) {
                        ref = path.substring(0, slash);
                        path = path.substring(slash + 1);
                    }
                    GitRepo.Entry entry = entry(r, ref, path);
                    if (!"file".equals(entry.type())) throw new Router.ApiError(404, "object does not exist [id: , rel_path: " + path + "]");
                    return new Router.Raw("application/octet-stream", r.git.read(entry.sha()));
                })
                .on("GET", repo + "/contents", call -> contents(store, call, ""))
                .on("GET", repo + "/contents/", call -> contents(store, call, ""))
                .on("GET", repo + "/contents/{path*}", call -> contents(store, call, call.param("path")))
                .on("POST", repo + "/contents/{path*}", call -> writeFile(store, call, true))
                .on("PUT", repo + "/contents/{path*}", call -> writeFile(store, call, false))
                .on("GET", repo + "/branches", call -> {
                    Store.Repo r = repo(store, call);
                    return call.page(r.git.refs("refs/heads/").stream().map(b -> branch(r, b)).toList());
                })
                .on("POST", repo + "/branches", call -> {
                    Store.Repo r = writable(store, call);
                    CreateBranchOption option = call.body(CreateBranchOption.class);
                    if (option.newBranchName == null || !option.newBranchName.matches("[\\w./-]+")) {
                        throw new Router.ApiError(422, "[NewBranchName]: invalid branch name");
                    }
                    if (r.git.hasBranch(option.newBranchName)) throw new Router.ApiError(409, "The branch already exists.");
                    String from = option.oldRefName != null ? option.oldRefName : option.oldBranchName != null ? option.oldBranchName : r.defaultBranch;
                    RevCommit start = r.git.commit(from);
                    if (start == null) throw new Router.ApiError(404, "The old branch does not exist");
                    r.git.moveRef("refs/heads/" + option.newBranchName, start);
                    return new Router.Reply(201, branch(r, r.git.refs("refs/heads/").stream()
                            .filter(b -> b.name().equals(option.newBranchName)).findFirst().orElseThrow()));
                })
                .on("GET", repo + "/tags", call -> {
                    Store.Repo r = repo(store, call);
                    return call.page(r.git.refs("refs/tags/").stream().map(t -> {
                        Map<String, Object> tag = new LinkedHashMap<>();
                        tag.put("name", t.name());
                        tag.put("id", t.sha());
                        tag.put("message", t.message());
                        tag.put("commit", Map.of("sha", t.sha(), "url", r.htmlUrl + "/commit/" + t.sha()));
                        return tag;
                    }).toList());
                });
    }

    private static Store.Repo repo(Store store, Router.Call call) {
        return store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
    }

    /** The repository if the user may write to it (the owner), else a 403 answer. */
    private static Store.Repo writable(Store store, Router.Call call) {
        Store.Repo r = repo(store, call);
        // Only the owner may write here, not even a site admin, while the forge also admits site
        // admins and collaborators with write access.
        if (r.owner != call.user()) throw new Router.ApiError(403, "user should have a permission to write to a repo");
        return r;
    }

    /** The repository as the user sees it: with what the user may do in it. */
    private static JsonObject view(Store.Repo r, Store.User user) {
        JsonObject json = GSON.toJsonTree(r).getAsJsonObject();
        boolean own = r.owner == user;
        JsonObject permissions = new JsonObject();
        // admin and push are true only for the owner and pull is always true, while the forge
        // works them out from collaborators, teams and site admins.
        permissions.addProperty("admin", own);
        permissions.addProperty("push", own);
        permissions.addProperty("pull", true);
        json.add("permissions", permissions);
        return json;
    }

    private static Map<String, Object> watchInfo(Store.Repo r) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("subscribed", true);
        info.put("ignored", false);
        info.put("reason", null);
        info.put("created_at", r.createdAt);
        info.put("url", r.htmlUrl + "/subscription");
        info.put("repository_url", r.htmlUrl);
        return info;
    }

    private static Map<String, Object> branch(Store.Repo r, GitRepo.RefInfo b) {
        Map<String, Object> commit = new LinkedHashMap<>();
        commit.put("id", b.sha());
        commit.put("message", b.message());
        commit.put("url", r.htmlUrl + "/commit/" + b.sha());
        Map<String, Object> branch = new LinkedHashMap<>();
        branch.put("name", b.name());
        branch.put("commit", commit);
        // This is always false here, while the forge reports whether a protection rule covers the
        // branch.
        branch.put("protected", false);
        return branch;
    }

    /** The entry at path of ref (the default branch when none is given), or a 404 answer. */
    private static GitRepo.Entry entry(Store.Repo r, String ref, String path) {
        RevCommit commit = r.git.commit(ref == null || ref.isEmpty() ? r.defaultBranch : ref);
        if (commit == null) throw new Router.ApiError(404, "object does not exist [id: " + ref + ", rel_path: ]");
        GitRepo.Entry entry = r.git.entry(commit, path);
        if (entry == null) throw new Router.ApiError(404, "object does not exist [id: " + commit.name() + ", rel_path: " + path + "]");
        return entry;
    }

    /** A folder's entries, or one file with its text (base64). */
    private static Object contents(Store store, Router.Call call, String path) {
        Store.Repo r = repo(store, call);
        String ref = call.query("ref") == null || call.query("ref").isEmpty() ? r.defaultBranch : call.query("ref");
        GitRepo.Entry entry = entry(r, ref, path);
        String at = (r.git.hasBranch(ref) ? "branch/" : r.git.refs("refs/tags/").stream().anyMatch(t -> t.name().equals(ref)) ? "tag/" : "commit/") + ref;
        if ("dir".equals(entry.type())) {
            RevCommit commit = r.git.commit(ref);
            List<Map<String, Object>> list = new ArrayList<>();
            for (GitRepo.Entry child : r.git.list(commit, path)) {
                list.add(content(r, child, null, at));
            }
            return list;
        }
        return content(r, entry, Base64.getEncoder().encodeToString(r.git.read(entry.sha())), at);
    }

    /** A file or folder as the forge's ContentsResponse; at is the kind and name of its ref ("branch/main"). */
    private static Map<String, Object> content(Store.Repo r, GitRepo.Entry entry, String content, String at) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("name", entry.name());
        json.put("path", entry.path());
        json.put("sha", entry.sha());
        json.put("type", entry.type());
        json.put("size", entry.size());
        json.put("encoding", content == null ? null : "base64");
        json.put("content", content);
        json.put("html_url", r.htmlUrl + "/src/" + at + "/" + entry.path());
        json.put("download_url", r.htmlUrl + "/raw/" + at + "/" + entry.path());
        return json;
    }

    /** Creates (create) or updates a file as a commit on the branch (or on new_branch, made from it). */
    private static Object writeFile(Store store, Router.Call call, boolean create) throws Exception {
        Store.Repo r = writable(store, call);
        String path = call.param("path");
        FileOptions options = call.body(FileOptions.class);
        String branch = options.branch == null || options.branch.isEmpty() ? r.defaultBranch : options.branch;
        RevCommit base = r.git.commit(branch);
        if (base == null && !(create && r.empty)) throw new Router.ApiError(404, "branch does not exist [name: " + branch + "]");
        GitRepo.Entry existing = base == null ? null : r.git.entry(base, path);
        if (create && existing != null) {
            throw new Router.ApiError(422, "repository file already exists [path: " + path + "]");
        }
        if (!create) {
            if (existing == null || !"file".equals(existing.type())) throw new Router.ApiError(404, "file does not exist [path: " + path + "]");
            if (options.sha == null || !options.sha.equals(existing.sha())) {
                throw new Router.ApiError(409, "sha does not match [given: " + options.sha + ", expected: " + existing.sha() + "]");
            }
        }
        String target = options.newBranch == null || options.newBranch.isEmpty() ? branch : options.newBranch;
        if (!target.equals(branch) && r.git.hasBranch(target)) throw new Router.ApiError(422, "branch already exists [name: " + target + "]");
        String message = options.message == null || options.message.isEmpty()
                ? (create ? "Add " : "Update ") + "'" + path + "'" : options.message;
        byte[] content = Base64.getDecoder().decode(options.content == null ? "" : options.content);
        if (!target.equals(branch)) r.git.moveRef("refs/heads/" + target, base);
        String commit = r.git.commit(target, branch, Map.of(path, content), message, call.user().login, call.user().email);
        r.empty = false;
        r.size = r.git.size();
        r.updatedAt = Store.now();
        GitRepo.Entry written = r.git.entry(r.git.commit(target), path);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("content", content(r, written, null, "branch/" + target));
        answer.put("commit", Map.of("sha", commit, "message", message));
        return new Router.Reply(create ? 201 : 200, answer);
    }

    /** The repositories the user may see, in the order they were made. */
    private static List<Store.Repo> visible(Store.User user, List<Store.Repo> repos) {
        return repos.stream().filter(r -> r.visibleTo(user)).toList();
    }
}
