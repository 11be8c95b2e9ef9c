/*
 * Registers forge API routes for a repository's commits, diffs, statuses, labels, collaborators,
 * actions data and settings, each handler reading or changing the in-memory Store while the router
 * holds its lock. admin() guards the routes that change things, and commit() turns a JGit commit
 * into the forge's JSON.
 */
package org.zenrebex.gitnex.stubs.server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.revwalk.RevCommit;

/**
 * More of a repository: its commits (from the git data), their diffs and statuses; its settings
 * (edit, topics, transfer, delete) and a new repository of an organization.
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

    /** A run of a workflow (an actions task), as the runners report it. */
    public static final class WorkflowRun {
        public long id;
        public String name;
        public String displayTitle;
        public String headBranch;
        public String headSha = "";
        public long runNumber;
        public String status = "success";
        public String event = "push";
        public long workflowId;
        public String createdAt = Store.now();
        public String updatedAt = createdAt;
        public String runStartedAt = createdAt;
    }

    /** A runner that takes the repository's jobs. */
    public static final class Runner {
        public long id;
        public String name;
        public String status = "online";
        public boolean busy;
        public boolean disabled;
        public boolean ephemeral;
        public List<Map<String, Object>> labels = new ArrayList<>();
    }

    /** A variable of the repository's actions. */
    public static final class Variable {
        public long ownerId;
        public long repoId;
        public String name;
        public String data;
        public String description = "";
    }

    /** The body of POST and PATCH of a label; what PATCH leaves out stays. */
    static final class LabelOption {
        String name;
        String color;
        String description;
        Boolean exclusive;
    }

    /** The labels of the organizations, by organization. */
    static final Map<Store.Org, List<Store.Label>> ORG_LABELS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** What the store keeps of a repository besides its data and git: the commits' statuses by SHA, its labels. */
    public static final class Extras {
        /** The collaborators and their permission ("read", "write" or "admin"). */
        public final Map<Store.User, String> collaborators = new LinkedHashMap<>();
        /** The repositories forked from this one. */
        public final List<Store.Repo> forks = new ArrayList<>();
        public final List<WorkflowRun> runs = new ArrayList<>();
        public final List<Runner> runners = new ArrayList<>();
        public final Map<String, Variable> variables = new java.util.TreeMap<>();
        public final Map<String, List<CommitStatus>> statuses = new LinkedHashMap<>();

        /** A status as a CI posts it for the commit. */
        public synchronized void addStatus(String sha, String status, String context, String description) {
            CommitStatus s = new CommitStatus();
            List<CommitStatus> list = statuses.computeIfAbsent(sha, k -> new ArrayList<>());
            // Ids here count from 1 within each commit, unlike the forge, whose status ids are
            // unique across all statuses.
            s.id = list.size() + 1;
            s.status = status;
            s.context = context;
            s.description = description;
            list.add(s);
        }
    }

    private static void registerLabels(Router router, Store store) {
        String repo = "/api/v1/repos/{owner}/{repo}/labels";
        String org = "/api/v1/orgs/{org}/labels";
        router.on("POST", repo, call -> {
                    Store.Repo r = admin(store, call);
                    Store.Label l = fill(new Store.Label(), call.body(LabelOption.class));
                    Store.Label added = store.addLabel(r, l.name, l.color);
                    added.description = l.description;
                    added.exclusive = l.exclusive;
                    return new Router.Reply(201, added);
                })
                .on("PATCH", repo + "/{id}", call -> editLabel(label(repoLabels(store, admin(store, call)), call), call))
                .on("DELETE", repo + "/{id}", call -> {
                    store.labels.remove(label(repoLabels(store, admin(store, call)), call));
                    return new Router.Reply(204, null);
                })
                .on("GET", org, call -> call.page(orgLabels(store, call, false)))
                .on("POST", org, call -> {
                    Store.Label l = fill(new Store.Label(), call.body(LabelOption.class));
                    l.id = store.nextId();
                    orgLabels(store, call, true).add(l);
                    return new Router.Reply(201, l);
                })
                .on("PATCH", org + "/{id}", call -> editLabel(label(orgLabels(store, call, true), call), call))
                .on("DELETE", org + "/{id}", call -> {
                    List<Store.Label> labels = orgLabels(store, call, true);
                    labels.remove(label(labels, call));
                    return new Router.Reply(204, null);
                });
    }

    private static List<Store.Label> repoLabels(Store store, Store.Repo r) {
        return store.labels.stream().filter(l -> l.repo == r).toList();
    }

    /** The organization's labels; admin: only for its owners and admins (else 403). */
    private static List<Store.Label> orgLabels(Store store, Router.Call call, boolean admin) {
        Store.Org org = store.org(call.param("org"));
        if (org == null) throw new Router.ApiError(404, "GetOrgByName");
        if (admin && !OrgApi.permissions(store, org, call.user()).isAdmin) throw new Router.ApiError(403, "Must be an organization owner or admin");
        return ORG_LABELS.computeIfAbsent(org, o -> new ArrayList<>());
    }

    private static Store.Label label(List<Store.Label> labels, Router.Call call) {
        return labels.stream().filter(l -> String.valueOf(l.id).equals(call.param("id"))).findFirst()
                .orElseThrow(() -> new Router.ApiError(404, "label does not exist [id: " + call.param("id") + "]"));
    }

    private static Store.Label editLabel(Store.Label l, Router.Call call) throws java.io.IOException {
        return fill(l, call.body(LabelOption.class));
    }

    private static Store.Label fill(Store.Label l, LabelOption o) {
        if (l.name == null) l.name = "";
        if (l.color == null) l.color = "";
        if (o.name != null) l.name = o.name;
        if (o.color != null) {
            String color = o.color.replace("#", "");
            if (!color.matches("[0-9a-fA-F]{6}")) throw new Router.ApiError(422, "Color: invalid color " + o.color);
            l.color = color;
        }
        if (o.description != null) l.description = o.description;
        if (o.exclusive != null) l.exclusive = o.exclusive;
        if (l.name.isEmpty()) throw new Router.ApiError(422, "[Name]: Required");
        return l;
    }

    private static void registerCollaborators(Router router, Store store) {
        String path = "/api/v1/repos/{owner}/{repo}/collaborators";
        router.on("GET", path, call -> call.page(new ArrayList<>(repo(store, call).more.collaborators.keySet())))
                .on("PUT", path + "/{collaborator}", call -> {
                    Store.Repo r = admin(store, call);
                    Store.User user = store.requireUser(call.param("collaborator"));
                    // A body without permission gives the string "null" here and is rejected with
                    // 422. The forge instead adds the collaborator with write permission when
                    // permission is left out.
                    String permission = String.valueOf(call.body(Map.class).get("permission"));
                    if (!List.of("read", "write", "admin").contains(permission)) throw new Router.ApiError(422, "invalid permission: " + permission);
                    if (user == r.owner) throw new Router.ApiError(422, "user is already owner");
                    r.more.collaborators.put(user, permission);
                    return new Router.Reply(204, null);
                })
                .on("DELETE", path + "/{collaborator}", call -> {
                    Store.Repo r = admin(store, call);
                    if (r.more.collaborators.remove(store.requireUser(call.param("collaborator"))) == null) throw new Router.ApiError(404, "The target couldn't be found.");
                    return new Router.Reply(204, null);
                });
    }

    static void register(Router router, Store store) {
        String path = "/api/v1/repos/{owner}/{repo}";
        router.on("GET", path + "/subscribers", call -> call.page(new ArrayList<>(repo(store, call).watchers)))
                .on("GET", path + "/stargazers", call -> call.page(new ArrayList<>(repo(store, call).stargazers)))
                .on("GET", path + "/forks", call -> call.page(repo(store, call).more.forks.stream().filter(f -> f.visibleTo(call.user())).toList()));
        router                .on("POST", path + "/milestones", call -> {
                    Store.Repo r = admin(store, call);
                    Store.Milestone option = call.body(Store.Milestone.class);
                    if (option.title == null || option.title.isBlank()) throw new Router.ApiError(422, "[Title]: Required");
                    Store.Milestone m = store.addMilestone(r, option.title);
                    m.description = option.description == null ? "" : option.description;
                    m.dueOn = option.dueOn;
                    return new Router.Reply(201, m);
                });
        router.on("GET", path + "/actions/tasks", call -> {
                    List<WorkflowRun> runs = repo(store, call).more.runs;
                    return Map.of("total_count", runs.size(), "workflow_runs", call.page(runs));
                })
                .on("GET", path + "/actions/runners", call -> {
                    List<Runner> runners = admin(store, call).more.runners;
                    return Map.of("total_count", runners.size(), "runners", runners);
                })
                .on("GET", path + "/actions/variables", call -> call.page(new ArrayList<>(admin(store, call).more.variables.values())))
                .on("POST", path + "/actions/variables/{name}", call -> {
                    Store.Repo r = admin(store, call);
                    String name = call.param("name").toUpperCase(java.util.Locale.ROOT);
                    if (!name.matches("[A-Z_][A-Z0-9_]*") || name.startsWith("GITHUB_") || name.startsWith("GITEA_")) throw new Router.ApiError(400, "invalid variable name: " + name);
                    if (r.more.variables.containsKey(name)) throw new Router.ApiError(409, "variable name " + name + " already exists");
                    Map<?, ?> body = call.body(Map.class);
                    Variable v = new Variable();
                    v.repoId = r.id;
                    v.name = name;
                    v.data = String.valueOf(body.get("value"));
                    v.description = body.get("description") == null ? "" : String.valueOf(body.get("description"));
                    r.more.variables.put(name, v);
                    return new Router.Reply(201, null);
                })
                .on("DELETE", path + "/actions/variables/{name}", call -> {
                    if (admin(store, call).more.variables.remove(call.param("name").toUpperCase(java.util.Locale.ROOT)) == null) throw new Router.ApiError(404, "variable not found");
                    return new Router.Reply(204, null);
                });
        registerSettings(router, store);
        registerCollaborators(router, store);
        registerLabels(router, store);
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
                    // diffType is ignored, so .diff and .patch return the same diff text, unlike
                    // the forge, whose .patch returns a mail-formatted patch.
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

    /** The body of PATCH repos/{owner}/{repo}; what is left out stays. */
    static final class EditRepoOption {
        String name;
        String description;
        String website;
        @com.google.gson.annotations.SerializedName("private")
        Boolean isPrivate;
        Boolean template;
        Boolean hasIssues;
        Boolean hasWiki;
        Boolean hasPullRequests;
        Boolean allowMergeCommits;
        Boolean allowRebase;
        Boolean allowRebaseExplicit;
        Boolean allowSquashMerge;
        Store.InternalTracker internalTracker;
    }

    static final class TransferOption {
        String newOwner;
    }

    private static void registerSettings(Router router, Store store) {
        String repo = "/api/v1/repos/{owner}/{repo}";
        router.on("PATCH", repo, call -> {
                    Store.Repo r = admin(store, call);
                    EditRepoOption o = call.body(EditRepoOption.class);
                    if (o.name != null && !o.name.equals(r.name)) {
                        if (!o.name.matches("[\\w.-]+")) throw new Router.ApiError(422, "[Name]: invalid repository name");
                        if (store.repo(r.owner.login, o.name) != null) throw new Router.ApiError(422, "repository already exists [uname: " + r.owner.login + ", name: " + o.name + "]");
                        place(store, r, r.owner, o.name);
                    }
                    if (o.description != null) r.description = o.description;
                    if (o.website != null) r.website = o.website;
                    if (o.isPrivate != null) r.isPrivate = o.isPrivate;
                    if (o.template != null) r.template = o.template;
                    if (o.hasIssues != null) r.hasIssues = o.hasIssues;
                    if (o.hasWiki != null) r.hasWiki = o.hasWiki;
                    if (o.hasPullRequests != null) r.hasPullRequests = o.hasPullRequests;
                    if (o.allowMergeCommits != null) r.allowMergeCommits = o.allowMergeCommits;
                    if (o.allowRebase != null) r.allowRebase = o.allowRebase;
                    if (o.allowRebaseExplicit != null) r.allowRebaseExplicit = o.allowRebaseExplicit;
                    if (o.allowSquashMerge != null) r.allowSquashMerge = o.allowSquashMerge;
                    if (o.internalTracker != null) r.internalTracker = o.internalTracker;
                    r.updatedAt = Store.now();
                    return r;
                })
                .on("DELETE", repo, call -> {
                    Store.Repo r = admin(store, call);
                    // Only the repository list, the stargazers' counts and other repositories'
                    // fork lists change, and the repository's labels and other store records stay,
                    // unlike the forge, which deletes everything of the repository.
                    store.repos.remove(r);
                    r.stargazers.forEach(u -> u.starredReposCount--);
                    store.repos.forEach(o -> { if (o.more.forks.remove(r)) o.forksCount = o.more.forks.size(); });
                    return new Router.Reply(204, null);
                })
                .on("PUT", repo + "/topics/{topic}", call -> {
                    Store.Repo r = admin(store, call);
                    String topic = call.param("topic").toLowerCase(java.util.Locale.ROOT);
                    if (!topic.matches("[a-z0-9][a-z0-9-]{0,34}")) throw new Router.ApiError(422, "invalid topics: [" + topic + "]");
                    if (!r.topics.contains(topic)) r.topics.add(topic);
                    return new Router.Reply(204, null);
                })
                .on("POST", repo + "/transfer", call -> {
                    Store.Repo r = admin(store, call);
                    TransferOption o = call.body(TransferOption.class);
                    Store.User to = store.user(o.newOwner);
                    if (to == null) throw new Router.ApiError(404, "user redirect does not exist [name: " + o.newOwner + "]");
                    if (store.repo(to.login, r.name) != null) throw new Router.ApiError(422, "repository already exists [uname: " + to.login + ", name: " + r.name + "]");
                    place(store, r, to, r.name);
                    return new Router.Reply(202, r);
                })
                .on("POST", "/api/v1/orgs/{org}/repos", call -> {
                    Store.Org org = store.org(call.param("org"));
                    if (org == null) throw new Router.ApiError(404, "GetOrgByName");
                    if (!OrgApi.permissions(store, org, call.user()).canCreateRepository) {
                        throw new Router.ApiError(403, "Given user is not allowed to create repository in organization.");
                    }
                    RepoApi.CreateRepoOption option = call.body(RepoApi.CreateRepoOption.class);
                    if (option.name == null || !option.name.matches("[\\w.-]+")) throw new Router.ApiError(422, "[Name]: invalid repository name");
                    return new Router.Reply(201, create(store, org.account, option));
                })
                .open("GET", "/api/v1/gitignore/templates", call -> GITIGNORES.keySet())
                .open("GET", "/api/v1/licenses", call -> LICENSES.keySet().stream()
                        .map(key -> Map.of("key", key, "name", key, "url", "")).toList());
    }

    /** The .gitignore templates a new repository may start with, by name. */
    static final Map<String, String> GITIGNORES = Map.of("Java", "*.class\n*.jar\ntarget/\n", "Python", "__pycache__/\n*.pyc\n");
    /** The licences a new repository may start with, by key: their first line. */
    static final Map<String, String> LICENSES = Map.of("MIT", "MIT License\n", "Apache-2.0", "Apache License, Version 2.0\n");

    /**
     * A new repository of the owner as the option asks: with auto_init, a first commit on its
     * default branch holding the README, .gitignore and licence chosen.
     */
    static Store.Repo create(Store store, Store.User owner, RepoApi.CreateRepoOption option) {
        Store.Repo r = store.addRepo(owner, option.name, option.description, option.isPrivate);
        r.template = option.template;
        if (option.defaultBranch != null && !option.defaultBranch.isEmpty()) r.defaultBranch = option.defaultBranch;
        if (option.autoInit) {
            Map<String, byte[]> files = new LinkedHashMap<>();
            files.put("README.md", ("# " + r.name + "\n\n" + r.description + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            if (option.gitignores != null && GITIGNORES.containsKey(option.gitignores)) files.put(".gitignore", GITIGNORES.get(option.gitignores).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // LICENSE gets only the single line kept in LICENSES, where the forge writes the
            // licence's full text.
            if (option.license != null && LICENSES.containsKey(option.license)) files.put("LICENSE", LICENSES.get(option.license).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            r.git.commit(r.defaultBranch, r.defaultBranch, files, "Initial commit", owner.login, owner.email);
            r.empty = false;
            r.size = r.git.size();
        }
        return r;
    }

    /** Gives the repository its owner and name, and the addresses that follow from them. */
    private static void place(Store store, Store.Repo r, Store.User owner, String name) {
        r.owner = owner;
        r.name = name;
        r.fullName = owner.login + "/" + name;
        r.htmlUrl = store.baseUrl + r.fullName;
        r.cloneUrl = r.htmlUrl + ".git";
    }

    /** The repository of the path if the user administers it (its owner, an admin of its organization), else 403. */
    static Store.Repo admin(Store store, Router.Call call) {
        Store.Repo r = repo(store, call);
        Store.Org org = store.org(r.owner.login);
        boolean admin = r.owner == call.user() || (org != null && OrgApi.permissions(store, org, call.user()).isAdmin)
                || "admin".equals(r.more.collaborators.get(call.user()));
        if (!admin) throw new Router.ApiError(403, "Given user is not admin of the repository.");
        return r;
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
    static Map<String, Object> commit(Store store, Store.Repo r, RevCommit c) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("message", c.getFullMessage());
        inner.put("author", person(c.getAuthorIdent()));
        inner.put("committer", person(c.getCommitterIdent()));
        inner.put("tree", Map.of("sha", c.getTree().name(), "url", r.htmlUrl + "/tree/" + c.getTree().name()));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("sha", c.name());
        // url is the web address here, unlike the forge, where the commit's url, its tree's url
        // and its parents' urls point at the API's git/commits and git/trees endpoints.
        json.put("url", r.htmlUrl + "/commit/" + c.name());
        json.put("html_url", r.htmlUrl + "/commit/" + c.name());
        json.put("created", Instant.ofEpochSecond(c.getCommitTime()).toString());
        // The forge's commit can also carry verification, stats and files, which this one never
        // has.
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
