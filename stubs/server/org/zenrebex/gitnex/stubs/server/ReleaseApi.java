/*
 * Serves the release, tag and attachment routes: releases live in the Store's list and tags in the
 * repository's GitRepo, and a tag that a release still names can't be deleted through the tag
 * route.
 */
package org.zenrebex.gitnex.stubs.server;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.jgit.revwalk.RevCommit;

/**
 * A repository's releases (newest first; drafts only for those who may write) and tags: made,
 * changed and deleted; a release's tag is made in the git data when it does not exist yet. A
 * release's files are served at the instance's attachments/{uuid}.
 */
final class ReleaseApi {

    private ReleaseApi() {}

    /** The body of POST releases and PATCH releases/{id}. */
    static final class ReleaseOptions {
        String tagName;
        String targetCommitish;
        String name;
        String body;
        Boolean draft;
        Boolean prerelease;
    }

    /** The body of POST tags. */
    static final class TagOptions {
        String tagName;
        String target;
        String message;
    }

    static void register(Router router, Store store) {
        String repo = "/api/v1/repos/{owner}/{repo}";
        router.on("GET", repo + "/releases", call -> {
            Store.Repo r = repo(store, call);
            // Drafts show only to the owner here, while the forge shows them to everyone who may
            // write.
            return call.page(store.releases.stream().filter(x -> x.repo == r && (!x.draft || r.owner == call.user()))
                    .sorted(Comparator.comparingLong((Store.Release x) -> x.id).reversed()).toList());
        }).on("POST", repo + "/releases", call -> {
            Store.Repo r = writable(store, call);
            ReleaseOptions options = call.body(ReleaseOptions.class);
            if (options.tagName == null || options.tagName.isBlank()) throw new Router.ApiError(422, "[TagName]: Required");
            if (store.releases.stream().anyMatch(x -> x.repo == r && x.tagName.equals(options.tagName))) {
                throw new Router.ApiError(409, "release tag already exists [tag: " + options.tagName + "]");
            }
            String target = options.targetCommitish == null || options.targetCommitish.isEmpty() ? r.defaultBranch : options.targetCommitish;
            if (r.git.commit(options.tagName) == null && r.git.commit(target) == null) throw new Router.ApiError(404, "target does not exist [" + target + "]");
            return new Router.Reply(201, store.addRelease(r, call.user(), options.tagName, target, options.name, options.body,
                    Boolean.TRUE.equals(options.draft), Boolean.TRUE.equals(options.prerelease)));
        }).on("PATCH", repo + "/releases/{id}", call -> {
            Store.Repo r = writable(store, call);
            Store.Release release = release(store, r, call.param("id"));
            ReleaseOptions options = call.body(ReleaseOptions.class);
            if (options.name != null) release.name = options.name;
            if (options.body != null) release.body = options.body;
            if (options.draft != null) release.draft = options.draft;
            if (options.prerelease != null) release.prerelease = options.prerelease;
            return release;
        }).on("DELETE", repo + "/releases/{id}", call -> {
            Store.Repo r = writable(store, call);
            store.releases.remove(release(store, r, call.param("id")));
            return new Router.Reply(204, null);
        }).on("POST", repo + "/tags", call -> {
            Store.Repo r = writable(store, call);
            TagOptions options = call.body(TagOptions.class);
            if (options.tagName == null || options.tagName.isBlank()) throw new Router.ApiError(422, "[TagName]: Required");
            if (r.git.refs("refs/tags/").stream().anyMatch(t -> t.name().equals(options.tagName))) {
                throw new Router.ApiError(409, "tag " + options.tagName + " already exists");
            }
            RevCommit commit = r.git.commit(options.target == null || options.target.isEmpty() ? r.defaultBranch : options.target);
            if (commit == null) throw new Router.ApiError(404, "target does not exist [" + options.target + "]");
            r.git.tag(options.tagName, commit, options.message == null ? "" : options.message, call.user().login, call.user().email);
            r.size = r.git.size();
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("name", options.tagName);
            tag.put("message", options.message);
            tag.put("commit", Map.of("sha", commit.name(), "url", r.htmlUrl + "/commit/" + commit.name()));
            return new Router.Reply(201, tag);
        }).on("DELETE", repo + "/tags/{tag}", call -> {
            Store.Repo r = writable(store, call);
            String name = call.param("tag");
            if (r.git.refs("refs/tags/").stream().noneMatch(t -> t.name().equals(name))) throw new Router.ApiError(404, "The target couldn't be found.");
            if (store.releases.stream().anyMatch(x -> x.repo == r && x.tagName.equals(name))) {
                throw new Router.ApiError(409, "a tag attached to a release cannot be deleted directly");
            }
            r.git.deleteRef("refs/tags/" + name);
            return new Router.Reply(204, null);
        }).on("GET", "/attachments/{uuid}", call -> {
            Store.Attachment asset = java.util.stream.Stream.concat(store.releases.stream().filter(x -> x.repo.visibleTo(call.user())).flatMap(x -> x.assets.stream()),
                            store.issueAssets.stream())
                    .filter(a -> a.uuid.equals(call.param("uuid"))).findFirst().orElseThrow(() -> new Router.ApiError(404, "attachment does not exist"));
            asset.downloadCount++;
            call.header("Content-Disposition", "attachment; filename=\"" + asset.name + "\"");
            return new Router.Raw("application/octet-stream", asset.data);
        });
    }

    private static Store.Repo repo(Store store, Router.Call call) {
        return store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
    }

    private static Store.Repo writable(Store store, Router.Call call) {
        Store.Repo r = repo(store, call);
        // Only the owner may write here, not even a site admin, while the forge also admits site
        // admins and collaborators with write access.
        if (r.owner != call.user()) throw new Router.ApiError(403, "user should have a permission to write to a repo");
        return r;
    }

    private static Store.Release release(Store store, Store.Repo r, String id) {
        return store.releases.stream().filter(x -> x.repo == r && String.valueOf(x.id).equals(id)).findFirst()
                .orElseThrow(() -> new Router.ApiError(404, "release does not exist [id: " + id + "]"));
    }
}
