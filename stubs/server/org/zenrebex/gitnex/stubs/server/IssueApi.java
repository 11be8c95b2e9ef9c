package org.zenrebex.gitnex.stubs.server;

import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * Issues of the repositories in the Store, with their state kept here: an issue and its timeline
 * (comments and events), reactions, attachments (assets, served under /attachments/{uuid}),
 * dependencies, tracked times; a repository's labels, milestones, assignees and issue templates as
 * the issue form reads them; the search of issues across repositories (created by, assigned to or
 * mentioning the user); the reactions the instance allows (settings/ui). As the forge does, an
 * issue's or comment's author and the repository's owner may edit it; anyone who sees the
 * repository may comment and react.
 */
public final class IssueApi {

    /** The forge's Label. */
    public static final class Label {
        public long id;
        public String name;
        public String color;
        public String description = "";
        public boolean exclusive;
    }

    /** The forge's Milestone. */
    public static final class Milestone {
        public long id;
        public String title;
        public String description = "";
        public String state = "open";
        public int openIssues;
        public int closedIssues;
        public String dueOn;
    }

    /** The forge's IssueTemplate (a markdown template of the default branch's .gitea/ISSUE_TEMPLATE). */
    public static final class Template {
        public String name;
        public String title;
        public String about = "";
        public String content;
        public List<String> labels = new ArrayList<>();
        public String ref = "";
        public String fileName;
    }

    /** The forge's Attachment; its bytes are kept with it. */
    public static final class Attachment {
        public long id;
        public String name;
        public long size;
        public long downloadCount;
        public String createdAt;
        public String uuid;
        public String browserDownloadUrl;
        transient byte[] data;

        public byte[] data() {
            return data;
        }
    }

    /** The forge's Reaction. */
    public static final class Reaction {
        public Store.User user;
        public String content;
        public String createdAt;
    }

    /** The forge's TrackedTime. */
    public static final class TrackedTime {
        public long id;
        public String created;
        public long time;
        public long userId;
        public String userName;
        public long issueId;
        transient Issue issue;
    }

    /** The repository of an issue, as the forge names it there. */
    public static final class IssueRepo {
        public long id;
        public String name;
        public String owner;
        public String fullName;
    }

    /** The forge's Issue. */
    public static final class Issue {
        public long id;
        public long number;
        public String title;
        public String body = "";
        public String state = "open";
        public Store.User user;
        public List<Label> labels = new ArrayList<>();
        public Milestone milestone;
        public Store.User assignee;
        public List<Store.User> assignees = new ArrayList<>();
        public int comments;
        public String createdAt;
        public String updatedAt;
        public String closedAt;
        public String dueDate;
        public String htmlUrl;
        public String url;
        public boolean isLocked;
        public IssueRepo repository;
        public List<Attachment> assets = new ArrayList<>();
        public transient Store.Repo repo;
        transient final List<Reaction> reactions = new ArrayList<>();
        public transient final Set<Issue> blockedBy = new LinkedHashSet<>();
        public transient final List<TrackedTime> times = new ArrayList<>();
    }

    /** An entry of an issue's timeline (the forge's TimelineComment): a comment or an event. */
    public static final class Entry {
        public long id;
        public String type;
        public String body = "";
        public Store.User user;
        public String createdAt;
        public String updatedAt;
        public String htmlUrl;
        public String issueUrl;
        public Label label;
        public String oldTitle;
        public String newTitle;
        public List<Attachment> assets = new ArrayList<>();
        public transient Issue issue;
        transient final List<Reaction> reactions = new ArrayList<>();
    }

    /** The body of POST and PATCH on an issue. */
    static final class IssueOption {
        String title;
        String body;
        String state;
        Long milestone;
        String dueDate;
        Boolean unsetDueDate;
        List<String> assignees;
        List<Long> labels;
    }

    static final class BodyOption {
        String body;
    }

    static final class ReactionOption {
        String content;
    }

    static final class TimeOption {
        long time;
    }

    static final class IssueMeta {
        String owner;
        String repo;
        long index;
    }

    static final class LabelsOption {
        List<Long> labels;
    }

    /** The reactions the instance allows, as the forge's default setting lists them. */
    public static final List<String> REACTIONS = List.of("+1", "-1", "laugh", "hooray", "confused", "heart", "rocket", "eyes");

    public final List<Issue> issues = new ArrayList<>();
    public final List<Entry> entries = new ArrayList<>();
    public final Map<Store.Repo, List<Label>> labels = new LinkedHashMap<>();
    public final Map<Store.Repo, List<Milestone>> milestones = new LinkedHashMap<>();
    public final Map<Store.Repo, List<Template>> templates = new LinkedHashMap<>();
    private final Store store;
    private final String baseUrl;

    private IssueApi(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    /** A new issue of repo by user, as POST repos/{owner}/{repo}/issues makes it. */
    public Issue addIssue(Store.Repo repo, Store.User user, String title, String body) {
        synchronized (store) {
            Issue issue = new Issue();
            issue.id = store.nextId();
            issue.number = issues.stream().filter(i -> i.repo == repo).count() + 1;
            issue.repo = repo;
            issue.title = title;
            issue.body = body == null ? "" : body;
            issue.user = user;
            issue.createdAt = issue.updatedAt = Store.now();
            issue.htmlUrl = repo.htmlUrl + "/issues/" + issue.number;
            issue.url = baseUrl + "api/v1/repos/" + repo.fullName + "/issues/" + issue.number;
            issue.repository = new IssueRepo();
            issue.repository.id = repo.id;
            issue.repository.name = repo.name;
            issue.repository.owner = repo.owner.login;
            issue.repository.fullName = repo.fullName;
            issues.add(issue);
            repo.openIssuesCount++;
            return issue;
        }
    }

    /** A new comment of user on the issue. */
    public Entry addComment(Issue issue, Store.User user, String body) {
        synchronized (store) {
            Entry comment = addEntry(issue, user, "comment");
            comment.body = body == null ? "" : body;
            comment.htmlUrl = issue.htmlUrl + "#issuecomment-" + comment.id;
            issue.comments++;
            return comment;
        }
    }

    public Label addLabel(Store.Repo repo, String name, String color) {
        synchronized (store) {
            Label label = new Label();
            label.id = store.nextId();
            label.name = name;
            label.color = color;
            labels.computeIfAbsent(repo, r -> new ArrayList<>()).add(label);
            return label;
        }
    }

    public Milestone addMilestone(Store.Repo repo, String title) {
        synchronized (store) {
            Milestone milestone = new Milestone();
            milestone.id = store.nextId();
            milestone.title = title;
            milestones.computeIfAbsent(repo, r -> new ArrayList<>()).add(milestone);
            return milestone;
        }
    }

    public Template addTemplate(Store.Repo repo, String name, String title, String content) {
        synchronized (store) {
            Template template = new Template();
            template.name = name;
            template.title = title;
            template.content = content;
            template.fileName = name.toLowerCase(Locale.ROOT).replace(' ', '_') + ".md";
            templates.computeIfAbsent(repo, r -> new ArrayList<>()).add(template);
            return template;
        }
    }

    /** The issue number of owner/repo, or null. */
    public Issue issue(Store.Repo repo, long number) {
        synchronized (store) {
            return issues.stream().filter(i -> i.repo == repo && i.number == number).findFirst().orElse(null);
        }
    }

    public List<Entry> comments(Issue issue) {
        synchronized (store) {
            return entries.stream().filter(e -> e.issue == issue && e.type.equals("comment")).toList();
        }
    }

    /** The content of the reactions to an issue (or, with a comment id, to that comment). */
    public List<String> reactions(Issue issue, Long commentId) {
        synchronized (store) {
            List<Reaction> list = commentId == null ? issue.reactions : entries.stream().filter(e -> e.id == commentId).findFirst().orElseThrow().reactions;
            return list.stream().map(r -> r.content + " " + r.user.login).toList();
        }
    }

    private Entry addEntry(Issue issue, Store.User user, String type) {
        Entry entry = new Entry();
        entry.id = store.nextId();
        entry.issue = issue;
        entry.type = type;
        entry.user = user;
        entry.createdAt = entry.updatedAt = Store.now();
        entry.issueUrl = issue.htmlUrl;
        entries.add(entry);
        return entry;
    }

    static IssueApi register(Router router, Store store, String baseUrl) {
        IssueApi api = new IssueApi(store, baseUrl);
        api.routes(router);
        return api;
    }

    private Store.Repo repo(Router.Call call) {
        return store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
    }

    private Issue issue(Router.Call call) {
        Store.Repo repo = repo(call);
        Issue issue;
        try {
            issue = issue(repo, Long.parseLong(call.param("index")));
        } catch (NumberFormatException e) {
            issue = null;
        }
        if (issue == null) throw new Router.ApiError(404, "The target couldn't be found.");
        return issue;
    }

    private Entry comment(Router.Call call) {
        Store.Repo repo = repo(call);
        return entries.stream().filter(e -> String.valueOf(e.id).equals(call.param("id")) && e.issue.repo == repo && e.type.equals("comment"))
                .findFirst().orElseThrow(() -> new Router.ApiError(404, "The target couldn't be found."));
    }

    /** The forge lets the author and the repository's owner change an issue or comment. */
    private static void mayEdit(Router.Call call, Store.User author, Store.Repo repo) {
        if (call.user() != author && call.user() != repo.owner && !call.user().isAdmin) {
            throw new Router.ApiError(403, "user should have permission to edit");
        }
    }

    private void routes(Router router) {
        router.open("GET", "/attachments/{uuid}", call -> Stream.concat(issues.stream().flatMap(i -> i.assets.stream()), entries.stream().flatMap(e -> e.assets.stream()))
                        .filter(a -> a.uuid.equals(call.param("uuid"))).findFirst()
                        .map(a -> (Object) new Router.Raw("application/octet-stream", a.data))
                        .orElseThrow(() -> new Router.ApiError(404, "attachment does not exist")))
                .on("GET", "/api/v1/settings/ui", call -> Map.of("default_theme", "forgejo-auto", "allowed_reactions", REACTIONS, "custom_emojis", List.of()))
                .on("GET", "/api/v1/repos/issues/search", this::search)
                .on("POST", "/api/v1/repos/{owner}/{repo}/issues", call -> {
                    Store.Repo repo = repo(call);
                    IssueOption option = call.body(IssueOption.class);
                    if (option.title == null || option.title.isBlank()) throw new Router.ApiError(422, "[Title]: Required");
                    Issue issue = addIssue(repo, call.user(), option.title, option.body);
                    apply(repo, issue, option);
                    return new Router.Reply(201, issue);
                })
                .on("GET", "/api/v1/repos/{owner}/{repo}/issues/{index}", this::issue)
                .on("PATCH", "/api/v1/repos/{owner}/{repo}/issues/{index}", call -> {
                    Issue issue = issue(call);
                    mayEdit(call, issue.user, issue.repo);
                    IssueOption option = call.body(IssueOption.class);
                    if (option.title != null && !option.title.equals(issue.title)) {
                        Entry change = addEntry(issue, call.user(), "change_title");
                        change.oldTitle = issue.title;
                        change.newTitle = issue.title = option.title;
                    }
                    if (option.body != null) issue.body = option.body;
                    if (option.state != null && !option.state.equals(issue.state)) {
                        issue.state = option.state;
                        issue.closedAt = option.state.equals("closed") ? Store.now() : null;
                        issue.repo.openIssuesCount += option.state.equals("closed") ? -1 : 1;
                        addEntry(issue, call.user(), option.state.equals("closed") ? "close" : "reopen");
                    }
                    apply(issue.repo, issue, option);
                    issue.updatedAt = Store.now();
                    return new Router.Reply(201, issue);
                })
                .on("GET", "/api/v1/repos/{owner}/{repo}/issues/{index}/timeline", call -> {
                    Issue issue = issue(call);
                    return call.page(entries.stream().filter(e -> e.issue == issue).sorted(Comparator.comparingLong(e -> e.id)).toList());
                })
                .on("POST", "/api/v1/repos/{owner}/{repo}/issues/{index}/comments", call -> {
                    Issue issue = issue(call);
                    String body = call.body(BodyOption.class).body;
                    if (body == null || body.isBlank()) throw new Router.ApiError(422, "[Body]: Required");
                    return new Router.Reply(201, addComment(issue, call.user(), body));
                })
                .on("GET", "/api/v1/repos/{owner}/{repo}/issues/comments/{id}", this::comment)
                .on("PATCH", "/api/v1/repos/{owner}/{repo}/issues/comments/{id}", call -> {
                    Entry comment = comment(call);
                    mayEdit(call, comment.user, comment.issue.repo);
                    comment.body = call.body(BodyOption.class).body;
                    comment.updatedAt = Store.now();
                    return comment;
                })
                .on("DELETE", "/api/v1/repos/{owner}/{repo}/issues/comments/{id}", call -> {
                    Entry comment = comment(call);
                    mayEdit(call, comment.user, comment.issue.repo);
                    entries.remove(comment);
                    comment.issue.comments--;
                    return new Router.Reply(204, null);
                })
                .on("GET", "/api/v1/repos/{owner}/{repo}/issues/{index}/reactions", call -> call.page(issue(call).reactions))
                .on("POST", "/api/v1/repos/{owner}/{repo}/issues/{index}/reactions", call -> react(call, issue(call).reactions, true))
                .on("DELETE", "/api/v1/repos/{owner}/{repo}/issues/{index}/reactions", call -> react(call, issue(call).reactions, false))
                .on("GET", "/api/v1/repos/{owner}/{repo}/issues/comments/{id}/reactions", call -> comment(call).reactions)
                .on("POST", "/api/v1/repos/{owner}/{repo}/issues/comments/{id}/reactions", call -> react(call, comment(call).reactions, true))
                .on("DELETE", "/api/v1/repos/{owner}/{repo}/issues/comments/{id}/reactions", call -> react(call, comment(call).reactions, false))
                .on("GET", "/api/v1/repos/{owner}/{repo}/issues/{index}/assets", call -> issue(call).assets)
                .on("POST", "/api/v1/repos/{owner}/{repo}/issues/{index}/assets", call -> new Router.Reply(201, attach(call, issue(call).assets)))
                .on("GET", "/api/v1/repos/{owner}/{repo}/issues/comments/{id}/assets", call -> comment(call).assets)
                .on("POST", "/api/v1/repos/{owner}/{repo}/issues/comments/{id}/assets", call -> new Router.Reply(201, attach(call, comment(call).assets)))
                .on("GET", "/api/v1/repos/{owner}/{repo}/issues/{index}/dependencies", call -> call.page(new ArrayList<>(issue(call).blockedBy)))
                .on("POST", "/api/v1/repos/{owner}/{repo}/issues/{index}/dependencies", call -> {
                    Issue issue = issue(call);
                    Issue blocker = dependency(call);
                    if (blocker == issue) throw new Router.ApiError(422, "an issue cannot depend on itself");
                    issue.blockedBy.add(blocker);
                    return new Router.Reply(201, issue);
                })
                .on("DELETE", "/api/v1/repos/{owner}/{repo}/issues/{index}/dependencies", call -> {
                    Issue issue = issue(call);
                    issue.blockedBy.remove(dependency(call));
                    return issue;
                })
                .on("GET", "/api/v1/repos/{owner}/{repo}/issues/{index}/times", call -> {
                    String user = call.query("user");
                    return call.page(issue(call).times.stream().filter(t -> user == null || user.isEmpty() || t.userName.equalsIgnoreCase(user)).toList());
                })
                .on("POST", "/api/v1/repos/{owner}/{repo}/issues/{index}/times", call -> {
                    Issue issue = issue(call);
                    long seconds = call.body(TimeOption.class).time;
                    if (seconds <= 0) throw new Router.ApiError(422, "[Time]: Required");
                    TrackedTime time = new TrackedTime();
                    time.id = store.nextId();
                    time.created = Store.now();
                    time.time = seconds;
                    time.userId = call.user().id;
                    time.userName = call.user().login;
                    time.issueId = issue.id;
                    time.issue = issue;
                    issue.times.add(time);
                    return time;
                })
                .on("DELETE", "/api/v1/repos/{owner}/{repo}/issues/{index}/times/{id}", call -> {
                    Issue issue = issue(call);
                    TrackedTime time = issue.times.stream().filter(t -> String.valueOf(t.id).equals(call.param("id"))).findFirst()
                            .orElseThrow(() -> new Router.ApiError(404, "The target couldn't be found."));
                    mayEdit(call, store.users().stream().filter(u -> u.id == time.userId).findFirst().orElse(null), issue.repo);
                    issue.times.remove(time);
                    return new Router.Reply(204, null);
                })
                .on("PUT", "/api/v1/repos/{owner}/{repo}/issues/{index}/labels", call -> {
                    Issue issue = issue(call);
                    mayEdit(call, issue.user, issue.repo);
                    IssueOption option = new IssueOption();
                    option.labels = call.body(LabelsOption.class).labels;
                    apply(issue.repo, issue, option);
                    return issue.labels;
                })
                .on("GET", "/api/v1/repos/{owner}/{repo}/issue_templates", call -> templates.getOrDefault(repo(call), List.of()))
                .on("GET", "/api/v1/repos/{owner}/{repo}/labels", call -> call.page(labels.getOrDefault(repo(call), List.of())))
                .on("GET", "/api/v1/repos/{owner}/{repo}/milestones", call -> {
                    String state = call.query("state") == null ? "open" : call.query("state");
                    return call.page(milestones.getOrDefault(repo(call), List.of()).stream()
                            .filter(m -> state.equals("all") || m.state.equals(state)).toList());
                })
                .on("GET", "/api/v1/repos/{owner}/{repo}/assignees", call -> {
                    Store.Repo repo = repo(call);
                    Set<Store.User> users = new LinkedHashSet<>();
                    users.add(repo.owner);
                    Store.Org org = store.org(repo.owner.login);
                    if (org != null) users.addAll(store.members(org));
                    return new ArrayList<>(users);
                });
    }

    /** Sets what the option names: milestone, due date, assignees, labels (the repository's own). */
    private void apply(Store.Repo repo, Issue issue, IssueOption option) {
        if (option.milestone != null) {
            issue.milestone = option.milestone == 0 ? null : milestones.getOrDefault(repo, List.of()).stream().filter(m -> m.id == option.milestone)
                    .findFirst().orElseThrow(() -> new Router.ApiError(422, "milestone does not exist [id: " + option.milestone + "]"));
        }
        if (option.dueDate != null) issue.dueDate = option.dueDate;
        if (Boolean.TRUE.equals(option.unsetDueDate)) issue.dueDate = null;
        if (option.assignees != null) {
            issue.assignees = new ArrayList<>();
            for (String login : option.assignees) issue.assignees.add(store.requireUser(login));
            issue.assignee = issue.assignees.isEmpty() ? null : issue.assignees.get(0);
        }
        if (option.labels != null) {
            issue.labels = new ArrayList<>(labels.getOrDefault(repo, List.of()).stream().filter(l -> option.labels.contains(l.id)).toList());
        }
    }

    private Object react(Router.Call call, List<Reaction> reactions, boolean add) throws IOException {
        String content = call.body(ReactionOption.class).content;
        if (content == null || !REACTIONS.contains(content)) throw new Router.ApiError(403, "'" + content + "' is not an allowed reaction");
        Reaction existing = reactions.stream().filter(r -> r.user == call.user() && r.content.equals(content)).findFirst().orElse(null);
        if (!add) {
            reactions.remove(existing);
            return new Router.Reply(200, null);
        }
        if (existing != null) return existing;
        Reaction reaction = new Reaction();
        reaction.user = call.user();
        reaction.content = content;
        reaction.createdAt = Store.now();
        reactions.add(reaction);
        return new Router.Reply(201, reaction);
    }

    private Issue dependency(Router.Call call) throws IOException {
        IssueMeta meta = call.body(IssueMeta.class);
        Issue blocker = issue(store.requireRepo(call.user(), meta.owner, meta.repo), meta.index);
        if (blocker == null) throw new Router.ApiError(404, "The target couldn't be found.");
        return blocker;
    }

    /** The multipart body's "attachment" file, named by the query's name (else its file name). */
    private Attachment attach(Router.Call call, List<Attachment> assets) throws IOException {
        String type = call.exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) throw new Router.ApiError(400, "multipart form expected");
        byte[] body = readAll(call.exchange.getRequestBody());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        int part = text.indexOf("name=\"attachment\"");
        if (part < 0) throw new Router.ApiError(400, "attachment is required");
        int start = text.indexOf("\r\n\r\n", part) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        Attachment attachment = new Attachment();
        attachment.id = store.nextId();
        attachment.uuid = UUID.randomUUID().toString();
        attachment.name = call.query("name") != null && !call.query("name").isEmpty() ? call.query("name") : "attachment";
        attachment.data = java.util.Arrays.copyOfRange(body, start, end);
        attachment.size = attachment.data.length;
        attachment.createdAt = Store.now();
        attachment.browserDownloadUrl = baseUrl + "attachments/" + attachment.uuid;
        assets.add(attachment);
        return attachment;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** GET repos/issues/search: issues (type=issues) the user may see, by state, text and role, newest first. */
    private Object search(Router.Call call) {
        Store.User me = call.user();
        String state = call.query("state") == null ? "open" : call.query("state");
        String q = call.query("q") == null ? "" : call.query("q").toLowerCase(Locale.ROOT);
        String mention = "@" + me.login.toLowerCase(Locale.ROOT);
        List<Issue> found = issues.stream()
                .filter(i -> i.repo.visibleTo(me))
                .filter(i -> state.equals("all") || i.state.equals(state))
                .filter(i -> q.isEmpty() || i.title.toLowerCase(Locale.ROOT).contains(q) || i.body.toLowerCase(Locale.ROOT).contains(q))
                .filter(i -> !"true".equals(call.query("created")) || i.user == me)
                .filter(i -> !"true".equals(call.query("assigned")) || i.assignees.contains(me))
                .filter(i -> !"true".equals(call.query("mentioned")) || i.body.toLowerCase(Locale.ROOT).contains(mention)
                        || comments(i).stream().anyMatch(c -> c.body.toLowerCase(Locale.ROOT).contains(mention)))
                .sorted(Comparator.comparing((Issue i) -> i.updatedAt).thenComparingLong(i -> i.id).reversed())
                .toList();
        return call.page(found);
    }
}
