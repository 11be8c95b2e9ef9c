/*
 * Keeps each repository's wiki as a separate GitRepo in store.wikis and answers every wiki call
 * from its main branch, where a page is one .md file named by its title with dashes for spaces and
 * each change is one commit.
 */
package org.zenrebex.gitnex.stubs.server;

import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.jgit.revwalk.RevCommit;

/**
 * A repository's wiki: its pages are markdown files of their own git data (the page "My Page" is
 * My-Page.md), each change a commit by the user who made it.
 */
final class WikiApi {

    private static final String BRANCH = "main";

    private WikiApi() {}

    /** The body of POST wiki/new and PATCH wiki/page/{pageName}. */
    static final class PageOptions {
        String title;
        String contentBase64;
        String message;
    }

    static void register(Router router, Store store) {
        String wiki = "/api/v1/repos/{owner}/{repo}/wiki";
        router.on("GET", wiki + "/pages", call -> {
            Store.Repo r = store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
            GitRepo git = store.wikis.get(r);
            RevCommit head = git == null ? null : git.commit(BRANCH);
            if (head == null) throw new Router.ApiError(404, "wiki does not exist");
            return call.page(git.list(head, "").stream().filter(e -> e.name().endsWith(".md"))
                    .map(e -> meta(r, git, e.name().substring(0, e.name().length() - 3)))
                    .sorted(Comparator.comparing((Map<String, Object> m) -> (String) m.get("title"))).toList());
        }).on("GET", wiki + "/page/{pageName}", call -> {
            Store.Repo r = store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
            return page(r, existing(store, r, call.param("pageName")), call.param("pageName"));
        }).on("POST", wiki + "/new", call -> {
            Store.Repo r = writable(store, call);
            PageOptions options = call.body(PageOptions.class);
            if (options.title == null || options.title.isBlank()) throw new Router.ApiError(422, "[Title]: Required");
            GitRepo git = store.wikis.computeIfAbsent(r, k -> new GitRepo(r.fullName + ".wiki"));
            String name = name(options.title);
            RevCommit head = git.commit(BRANCH);
            if (head != null && git.entry(head, name + ".md") != null) throw new Router.ApiError(409, "wiki page already exists");
            write(git, call.user(), Map.of(name + ".md", content(options)), options.message, "Add '" + options.title + "'");
            return new Router.Reply(201, page(r, git, name));
        }).on("PATCH", wiki + "/page/{pageName}", call -> {
            Store.Repo r = writable(store, call);
            GitRepo git = existing(store, r, call.param("pageName"));
            PageOptions options = call.body(PageOptions.class);
            String name = options.title == null || options.title.isBlank() ? call.param("pageName") : name(options.title);
            Map<String, byte[]> files = new HashMap<>();
            files.put(call.param("pageName") + ".md", null);
            files.put(name + ".md", content(options));
            write(git, call.user(), files, options.message, "Update '" + name + "'");
            return page(r, git, name);
        }).on("DELETE", wiki + "/page/{pageName}", call -> {
            Store.Repo r = writable(store, call);
            GitRepo git = existing(store, r, call.param("pageName"));
            Map<String, byte[]> files = new HashMap<>();
            files.put(call.param("pageName") + ".md", null);
            write(git, call.user(), files, null, "Delete '" + call.param("pageName") + "'");
            return new Router.Reply(204, null);
        });
    }

    /** The page's name in links and files: its title with dashes for spaces. */
    private static String name(String title) {
        return title.trim().replace(' ', '-');
    }

    private static byte[] content(PageOptions options) {
        return options.contentBase64 == null ? new byte[0] : Base64.getDecoder().decode(options.contentBase64);
    }

    private static void write(GitRepo git, Store.User user, Map<String, byte[]> files, String message, String fallback) {
        git.commit(BRANCH, BRANCH, files, message == null || message.isBlank() ? fallback : message, user.login, user.email);
    }

    private static Store.Repo writable(Store store, Router.Call call) {
        Store.Repo r = store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
        // Only the repository's owner may change the wiki in this stub, whereas Gitea also lets
        // collaborators and team members with write access do so.
        if (r.owner != call.user()) throw new Router.ApiError(403, "user should have a permission to write to a repo");
        return r;
    }

    /** The wiki's git data if it has the page, else a 404 answer. */
    private static GitRepo existing(Store store, Store.Repo r, String name) {
        GitRepo git = store.wikis.get(r);
        RevCommit head = git == null ? null : git.commit(BRANCH);
        if (head == null || git.entry(head, name + ".md") == null) throw new Router.ApiError(404, "wiki page not found [name: " + name + "]");
        return git;
    }

    private static Map<String, Object> meta(Store.Repo r, GitRepo git, String name) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("title", name.replace('-', ' '));
        json.put("sub_url", name);
        json.put("html_url", r.htmlUrl + "/wiki/" + name);
        RevCommit last = git.history(BRANCH, name + ".md").get(0);
        Map<String, Object> author = new LinkedHashMap<>();
        author.put("name", last.getAuthorIdent().getName());
        author.put("email", last.getAuthorIdent().getEmailAddress());
        // The date is the time of the request, not the date of the last commit as Gitea gives it.
        author.put("date", Store.now());
        json.put("last_commit", Map.of("sha", last.name(), "message", last.getFullMessage(), "author", author, "commiter", author));
        return json;
    }

    private static Map<String, Object> page(Store.Repo r, GitRepo git, String name) {
        Map<String, Object> json = meta(r, git, name);
        byte[] text = git.read(git.entry(git.commit(BRANCH), name + ".md").sha());
        json.put("content_base64", Base64.getEncoder().encodeToString(text));
        json.put("commit_count", git.history(BRANCH, name + ".md").size());
        // Sidebar and footer are always empty in this stub; Gitea fills them from the wiki's
        // _Sidebar and _Footer pages.
        json.put("sidebar", "");
        json.put("footer", "");
        return json;
    }
}
