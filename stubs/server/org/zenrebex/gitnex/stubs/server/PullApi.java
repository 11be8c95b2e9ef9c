/*
 * Serves the forge's pull request routes over the shared Store and each repository's GitRepo, and
 * each route first resolves the repository or the pull request. Merging moves the base branch and
 * records merge_base and head_sha in the pullRequest map. head and mergeBase prefer those kept
 * values, so a merged pull request keeps the commits and diff it had, even after its head branch
 * is deleted.
 */
package org.zenrebex.gitnex.stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.revwalk.RevCommit;

/**
 * A repository's pull requests: listed by state, newest first, page by page; one read, created
 * (head into base, with the issue's labels, assignees and milestone) and edited as its issue is;
 * its commits, diff and reviews from the git data; merged in the git data (merge, rebase,
 * rebase-merge, squash, fast-forward-only, or marked manually merged), its head branch deleted
 * when asked; its head branch updated from the base by a merge or a rebase. Refusals as the forge
 * answers them: 404 no such pull request, 405 one that can't be merged (closed or merged), 409 a
 * conflict, 422 an update of a closed one, 500 an update with nothing to do.
 */
final class PullApi {

    /** The body of POST pulls/{index}/merge. */
    static final class MergeOption {
        /**
         * Gson fills only these four fields and drops the forge's others, such as MergeCommitID,
         * head_commit_id, force_merge and merge_when_checks_succeed. So a manually-merged pull
         * request records no merge commit here, while the forge asks for MergeCommitID for that
         * style.
         */
        String Do;
        String MergeTitleField;
        String MergeMessageField;
        @com.google.gson.annotations.SerializedName("delete_branch_after_merge")
        Boolean deleteBranchAfterMerge;
    }

    /** The body of POST pulls. */
    static final class CreateOption {
        String head;
        String base;
        String title;
        String body;
    }

    private PullApi() {}

    static void register(Router router, Store store, IssueApi issues) {
        String pulls = "/api/v1/repos/{owner}/{repo}/pulls";
        router.on("GET", pulls, call -> {
            Store.Repo r = store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
            String state = call.query("state") == null ? "open" : call.query("state");
            return call.page(store.issues.stream()
                    .filter(i -> i.repo == r && i.pullRequest != null && ("all".equals(state) || i.state.equals(state)))
                    .sorted(Comparator.comparingLong((Store.Issue i) -> i.number).reversed())
                    .map(i -> pull(r, i)).toList());
        }).on("POST", pulls, call -> {
            Store.Repo r = store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
            String raw = new String(call.exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            CreateOption option = new com.google.gson.Gson().fromJson(raw, CreateOption.class);
            if (option == null || option.title == null || option.title.isBlank()) throw new Router.ApiError(422, "[Title]: Required");
            if (r.git.commit(option.head) == null || r.git.commit(option.base) == null) throw new Router.ApiError(404, "The target couldn't be found.");
            if (option.head.equals(option.base)) throw new Router.ApiError(422, "Invalid PullRequest: There are no changes between the head and the base");
            boolean exists = store.issues.stream().anyMatch(i -> i.repo == r && i.pullRequest != null && i.state.equals("open")
                    && option.head.equals(i.head) && option.base.equals(i.base));
            if (exists) throw new Router.ApiError(409, "pull request already exists for these targets");
            Store.Issue issue = store.addIssue(r, call.user(), option.title, option.body, true, option.head, option.base);
            issues.apply(r, issue, new com.google.gson.GsonBuilder().setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create().fromJson(raw, IssueApi.IssueOption.class));
            return new Router.Reply(201, pull(r, issue));
        }).on("GET", pulls + "/{index}.{diffType}", call -> {
            Store.Issue issue = pull(issues, call);
            // {diffType} is never read, so .diff and .patch give the same plain diff here, while
            // the forge answers .patch with a mail-style patch for each commit.
            return new Router.Raw("text/plain;charset=utf-8", issue.repo.git.diff(mergeBase(issue), head(issue))
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }).on("GET", pulls + "/{index}", call -> {
            Store.Issue issue = pull(issues, call);
            return pull(issue.repo, issue);
        }).on("PATCH", pulls + "/{index}", call -> {
            Store.Issue issue = pull(issues, call);
            issues.edit(call, issue);
            return new Router.Reply(201, pull(issue.repo, issue));
        }).on("GET", pulls + "/{index}/commits", call -> {
            Store.Issue issue = pull(issues, call);
            return call.page(issue.repo.git.between(mergeBase(issue), head(issue)).stream().map(c -> RepoMoreApi.commit(store, issue.repo, c)).toList());
        }).on("GET", pulls + "/{index}/reviews", call -> {
            Store.Issue issue = pull(issues, call);
            List<Map<String, Object>> reviews = new ArrayList<>();
            // Ids are positions in the map's order, made anew on each read, and a review has only
            // id, user and state, while the forge keeps stored ids and also a body, commit id and
            // dates.
            issue.reviews.forEach((user, state) -> reviews.add(Map.of("id", reviews.size() + 1, "user", user, "state", state)));
            return call.page(reviews);
        }).on("POST", pulls + "/{index}/merge", call -> {
            Store.Issue issue = pull(issues, call);
            mayPush(call, issue.repo);
            if (Boolean.TRUE.equals(issue.pullRequest.get("merged"))) throw new Router.ApiError(405, "The PR is already merged");
            if (!issue.state.equals("open")) throw new Router.ApiError(405, "The PR is closed");
            MergeOption option = new com.google.gson.Gson().fromJson(
                    new String(call.exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8), MergeOption.class);
            merge(issue, call.user(), option == null ? new MergeOption() : option);
            return new Router.Reply(200, null);
        }).on("POST", pulls + "/{index}/update", call -> {
            Store.Issue issue = pull(issues, call);
            mayPush(call, issue.repo);
            if (!issue.state.equals("open")) throw new Router.ApiError(422, "The PR is closed or merged");
            GitRepo git = issue.repo.git;
            RevCommit base = git.commit(issue.base);
            RevCommit head = git.commit(issue.head);
            if (head == null) throw new Router.ApiError(422, "HeadBranch was deleted");
            if (base.equals(git.mergeBase(base, head))) throw new Router.ApiError(500, "The branch is up to date with its base");
            PersonIdent committer = new PersonIdent(call.user().login, call.user().email);
            RevCommit updated;
            if ("rebase".equals(call.query("style"))) {
                updated = git.rebase(base, head, committer);
            } else {
                ObjectId tree = git.mergeTree(null, head, base);
                updated = tree == null ? null : git.commitTree(tree, "Merge branch '" + issue.base + "' into " + issue.head, null, committer, head, base);
            }
            if (updated == null) throw new Router.ApiError(409, "merge conflict: the head branch and its base change the same lines");
            git.moveRef(Constants.R_HEADS + issue.head, updated);
            issue.repo.size = git.size();
            return new Router.Reply(200, null);
        });
    }

    /** The pull request the call's {index} names, or the forge's 404. */
    private static Store.Issue pull(IssueApi issues, Router.Call call) {
        Store.Issue issue = issues.issue(call);
        if (issue.pullRequest == null) throw new Router.ApiError(404, "pull request does not exist [" + call.param("index") + "]");
        return issue;
    }

    /** Pushing to the repository is its owner's (or a site admin's) here. */
    private static void mayPush(Router.Call call, Store.Repo repo) {
        // The forge also lets collaborators and team members with write access merge and update,
        // but here they get this 403.
        if (call.user() != repo.owner && !call.user().isAdmin) throw new Router.ApiError(403, "user should have write permission to the repository");
    }

    /** Where the pull request's head was when merged, or its head branch now. */
    private static RevCommit head(Store.Issue issue) {
        Object merged = issue.pullRequest.get("head_sha");
        RevCommit head = issue.repo.git.commit(merged == null ? issue.head : (String) merged);
        if (head == null) throw new Router.ApiError(404, "head branch does not exist [" + issue.head + "]");
        return head;
    }

    /** Where the head left the base (kept once merged). */
    private static RevCommit mergeBase(Store.Issue issue) {
        Object kept = issue.pullRequest.get("merge_base");
        RevCommit base = issue.repo.git.commit(kept == null ? issue.base : (String) kept);
        return kept != null || base == null ? base : issue.repo.git.mergeBase(base, head(issue));
    }

    /** Merges the head into the base as the style says, then marks the pull request merged. */
    private static void merge(Store.Issue issue, Store.User user, MergeOption option) {
        GitRepo git = issue.repo.git;
        RevCommit base = git.commit(issue.base);
        RevCommit head = head(issue);
        PersonIdent committer = new PersonIdent(user.login, user.email);
        String style = option.Do == null ? "merge" : option.Do;
        String title = option.MergeTitleField == null || option.MergeTitleField.isBlank()
                ? "Merge pull request '" + issue.title + "' (#" + issue.number + ") from " + issue.head + " into " + issue.base : option.MergeTitleField;
        String message = option.MergeMessageField == null || option.MergeMessageField.isBlank() ? title : title + "\n\n" + option.MergeMessageField;
        RevCommit mergeBase = git.mergeBase(base, head);
        RevCommit merged;
        switch (style) {
            case "merge", "squash" -> {
                ObjectId tree = git.mergeTree(null, base, head);
                if (tree == null) throw new Router.ApiError(409, "Merge failed because of conflict");
                merged = style.equals("merge") ? git.commitTree(tree, message, null, committer, base, head)
                        : git.commitTree(tree, message, head.getAuthorIdent(), committer, base);
            }
            case "rebase", "rebase-merge" -> {
                RevCommit rebased = git.rebase(base, head, committer);
                if (rebased == null) throw new Router.ApiError(409, "Rebase failed because of conflict");
                merged = style.equals("rebase") ? rebased : git.commitTree(rebased.getTree(), message, null, committer, base, rebased);
            }
            case "fast-forward-only" -> {
                if (!base.equals(mergeBase)) throw new Router.ApiError(405, "Not possible to fast-forward: the base has commits the head lacks");
                merged = head;
            }
            case "manually-merged" -> merged = null;
            default -> throw new Router.ApiError(422, "[Do]: Invalid merge style " + style);
        }
        if (merged != null) git.moveRef(Constants.R_HEADS + issue.base, merged);
        issue.repo.size = git.size();
        issue.pullRequest.put("merged", true);
        issue.pullRequest.put("merged_at", Store.now());
        issue.pullRequest.put("merge_commit_sha", merged == null ? null : merged.name());
        issue.pullRequest.put("merge_base", mergeBase.name());
        issue.pullRequest.put("head_sha", head.name());
        issue.state = "closed";
        issue.closedAt = Store.now();
        issue.repo.openPrCounter--;
        boolean delete = option.deleteBranchAfterMerge != null ? option.deleteBranchAfterMerge : issue.repo.defaultDeleteBranchAfterMerge;
        if (delete && !issue.head.equals(issue.repo.defaultBranch)) git.deleteRef(Constants.R_HEADS + issue.head);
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
        json.put("assignees", i.assignees);
        json.put("requested_reviewers", i.requestedReviewers);
        json.put("comments", i.comments);
        json.put("draft", i.draft());
        json.put("merged", i.pullRequest.get("merged"));
        json.put("merged_at", i.pullRequest.get("merged_at"));
        json.put("merge_commit_sha", i.pullRequest.get("merge_commit_sha"));
        RevCommit base = r.git.commit(i.base);
        RevCommit head = r.git.commit(i.head);
        json.put("mergeable", i.state.equals("open") && base != null && head != null && r.git.mergeTree(null, base, head) != null);
        json.put("html_url", i.htmlUrl);
        json.put("created_at", i.createdAt);
        json.put("updated_at", i.updatedAt);
        json.put("closed_at", i.closedAt);
        json.put("head", branch(r, i.head));
        json.put("base", branch(r, i.base));
        return json;
    }

    private static Map<String, Object> branch(Store.Repo r, String name) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("label", name);
        json.put("ref", name);
        RevCommit commit = r.git.commit(name);
        json.put("sha", commit == null ? null : commit.name());
        json.put("repo_id", r.id);
        return json;
    }
}
