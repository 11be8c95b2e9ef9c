package org.zenrebex.gitnex.stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A repository's issues (the Store's), listed newest first with the forge's filters (state, labels
 * and milestones by name, keyword, type, who they mention or who made them), its pinned issues, and
 * the labels and milestones the filters offer; an issue read, created and edited (title, text,
 * state, labels, assignees, milestone, due date), with what is kept here: its timeline (comments
 * and events), reactions, attachments (served under /attachments/{uuid} with the releases'),
 * dependencies and tracked times; a repository's assignees and issue templates as the issue form
 * reads them; the reactions the instance allows (settings/ui). As the forge does, an issue's or
 * comment's author and the repository's owner may edit it; anyone who sees the repository may
 * comment and react.
 */
public final class IssueApi {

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
        public Store.Label label;
        public String oldTitle;
        public String newTitle;
        public List<Store.Attachment> assets = new ArrayList<>();
        public transient Store.Issue issue;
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

    public final List<Entry> entries = new ArrayList<>();
    public final Map<Store.Repo, List<Template>> templates = new LinkedHashMap<>();
    private final Map<Store.Issue, List<Reaction>> reactions = new IdentityHashMap<>();
    private final Map<Store.Issue, Set<Store.Issue>> blockedBy = new IdentityHashMap<>();
    private final Map<Store.Issue, List<TrackedTime>> times = new IdentityHashMap<>();
    private final Store store;

    private IssueApi(Store store) {
        this.store = store;
    }

    /** A new comment of user on the issue. */
    public Entry addComment(Store.Issue issue, Store.User user, String body) {
        synchronized (store) {
            Entry comment = addEntry(issue, user, "comment");
            comment.body = body == null ? "" : body;
            comment.htmlUrl = issue.htmlUrl + "#issuecomment-" + comment.id;
            issue.comments++;
            return comment;
        }
    }

    public Template addTemplate(Store.Repo repo, String name, String title, String content) {
        synchronized (store) {
            Template template = new Template();
            template.name = name;
            template.title = title;
            template.content = content;
            template.fileName = name.toLowerCase(Locale.ROOT).replace(' ', '-') + ".md";
            templates.computeIfAbsent(repo, r -> new ArrayList<>()).add(template);
            return template;
        }
    }

    public List<Entry> comments(Store.Issue issue) {
        synchronized (store) {
            return entries.stream().filter(e -> e.issue == issue && e.type.equals("comment")).toList();
        }
    }

    /** The reactions to an issue (or, with a comment id, to that comment) as "content login". */
    public List<String> reactions(Store.Issue issue, Long commentId) {
        synchronized (store) {
            List<Reaction> list = commentId == null ? reactions(issue) : entries.stream().filter(e -> e.id == commentId).findFirst().orElseThrow().reactions;
            return list.stream().map(r -> r.content + " " + r.user.login).toList();
        }
    }

    public Set<Store.Issue> blockedBy(Store.Issue issue) {
        synchronized (store) {
            return blockedBy.computeIfAbsent(issue, i -> new LinkedHashSet<>());
        }
    }

    public List<TrackedTime> times(Store.Issue issue) {
        synchronized (store) {
            return times.computeIfAbsent(issue, i -> new ArrayList<>());
        }
    }

    private List<Reaction> reactions(Store.Issue issue) {
        return reactions.computeIfAbsent(issue, i -> new ArrayList<>());
    }

    Entry addEntry(Store.Issue issue, Store.User user, String type) {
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

    static IssueApi register(Router router, Store store) {
        IssueApi api = new IssueApi(store);
        api.routes(router);
        return api;
    }

    private Store.Repo repo(Router.Call call) {
        return store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
    }

    private Store.Issue issue(Store.Repo repo, long number) {
        return store.issues.stream().filter(i -> i.repo == repo && i.number == number).findFirst().orElse(null);
    }

    Store.Issue issue(Router.Call call) {
        Store.Repo repo = repo(call);
        Store.Issue issue;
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
        // Only the author, the repository's owner and site admins get through here. A collaborator
        // or member with write access to issues, whom the forge also lets edit, gets 403 in this
        // stub.
        if (call.user() != author && call.user() != repo.owner && !call.user().isAdmin) {
            throw new Router.ApiError(403, "user should have permission to edit");
        }
    }

    private void routes(Router router) {
        String repoPath = "/api/v1/repos/{owner}/{repo}";
        router.on("GET", repoPath + "/issues", call -> {
            Store.Repo r = repo(call);
            String state = call.query("state") == null ? "open" : call.query("state");
            String type = call.query("type");
            List<String> labels = names(call.query("labels"));
            List<String> milestones = names(call.query("milestones"));
            String q = call.query("q") == null ? "" : call.query("q").toLowerCase(Locale.ROOT);
            String mentioned = call.query("mentioned_by");
            String createdBy = call.query("created_by");
            return call.page(store.issues.stream().filter(i -> i.repo == r)
                    .filter(i -> "all".equals(state) || i.state.equals(state))
                    .filter(i -> type == null || type.isEmpty() || ("pulls".equals(type)) == (i.pullRequest != null))
                    .filter(i -> labels.stream().allMatch(l -> i.labels.stream().anyMatch(x -> x.name.equals(l))))
                    .filter(i -> milestones.isEmpty() || (i.milestone != null
                            && (milestones.contains(i.milestone.title) || milestones.contains(String.valueOf(i.milestone.id)))))
                    .filter(i -> q.isEmpty() || i.title.toLowerCase(Locale.ROOT).contains(q) || i.body.toLowerCase(Locale.ROOT).contains(q))
                    .filter(i -> mentioned == null || mentioned.isEmpty() || i.body.contains("@" + mentioned))
                    .filter(i -> createdBy == null || createdBy.isEmpty() || i.user.login.equalsIgnoreCase(createdBy))
                    .sorted(Comparator.comparingLong((Store.Issue i) -> i.number).reversed()).toList());
        }).on("GET", repoPath + "/issues/pinned", call -> {
            Store.Repo r = repo(call);
            return store.issues.stream().filter(i -> i.repo == r && i.pullRequest == null && i.pinOrder > 0)
                    .sorted(Comparator.comparingLong((Store.Issue i) -> i.pinOrder)).toList();
        }).on("GET", repoPath + "/labels", call -> {
            Store.Repo r = repo(call);
            return call.page(store.labels.stream().filter(l -> l.repo == r).toList());
        }).on("GET", repoPath + "/milestones", call -> {
            Store.Repo r = repo(call);
            String state = call.query("state") == null ? "open" : call.query("state");
            return call.page(store.milestones.stream().filter(m -> m.repo == r && ("all".equals(state) || m.state.equals(state))).toList());
        });

        // The theme, reactions and custom emoji are fixed here, whereas the forge reports its
        // instance's configured values.
        router.on("GET", "/api/v1/settings/ui", call -> Map.of("default_theme", "forgejo-auto", "allowed_reactions", REACTIONS, "custom_emojis", List.of()))
                .on("POST", repoPath + "/issues", call -> {
                    Store.Repo repo = repo(call);
                    IssueOption option = call.body(IssueOption.class);
                    if (option.title == null || option.title.isBlank()) throw new Router.ApiError(422, "[Title]: Required");
                    Store.Issue issue = store.addIssue(repo, call.user(), option.title, option.body, false, null, null);
                    apply(repo, issue, option);
                    return new Router.Reply(201, issue);
                })
                .on("GET", repoPath + "/issues/{index}", this::issue)
                .on("PATCH", repoPath + "/issues/{index}", call -> edit(call, issue(call)))
                .on("GET", repoPath + "/issues/{index}/timeline", call -> {
                    Store.Issue issue = issue(call);
                    return call.page(entries.stream().filter(e -> e.issue == issue).sorted(Comparator.comparingLong(e -> e.id)).toList());
                })
                .on("POST", repoPath + "/issues/{index}/comments", call -> {
                    Store.Issue issue = issue(call);
                    String body = call.body(BodyOption.class).body;
                    if (body == null || body.isBlank()) throw new Router.ApiError(422, "[Body]: Required");
                    return new Router.Reply(201, addComment(issue, call.user(), body));
                })
                .on("GET", repoPath + "/issues/comments/{id}", this::comment)
                .on("PATCH", repoPath + "/issues/comments/{id}", call -> {
                    Entry comment = comment(call);
                    mayEdit(call, comment.user, comment.issue.repo);
                    comment.body = call.body(BodyOption.class).body;
                    comment.updatedAt = Store.now();
                    return comment;
                })
                .on("DELETE", repoPath + "/issues/comments/{id}", call -> {
                    Entry comment = comment(call);
                    mayEdit(call, comment.user, comment.issue.repo);
                    entries.remove(comment);
                    comment.issue.comments--;
                    return new Router.Reply(204, null);
                })
                .on("GET", repoPath + "/issues/{index}/reactions", call -> call.page(reactions(issue(call))))
                .on("POST", repoPath + "/issues/{index}/reactions", call -> react(call, reactions(issue(call)), true))
                .on("DELETE", repoPath + "/issues/{index}/reactions", call -> react(call, reactions(issue(call)), false))
                .on("GET", repoPath + "/issues/comments/{id}/reactions", call -> comment(call).reactions)
                .on("POST", repoPath + "/issues/comments/{id}/reactions", call -> react(call, comment(call).reactions, true))
                .on("DELETE", repoPath + "/issues/comments/{id}/reactions", call -> react(call, comment(call).reactions, false))
                .on("GET", repoPath + "/issues/{index}/assets", call -> issue(call).assets)
                .on("POST", repoPath + "/issues/{index}/assets", call -> new Router.Reply(201, attach(call, issue(call).assets)))
                .on("GET", repoPath + "/issues/comments/{id}/assets", call -> comment(call).assets)
                .on("POST", repoPath + "/issues/comments/{id}/assets", call -> new Router.Reply(201, attach(call, comment(call).assets)))
                .on("GET", repoPath + "/issues/{index}/dependencies", call -> call.page(new ArrayList<>(blockedBy(issue(call)))))
                .on("POST", repoPath + "/issues/{index}/dependencies", call -> {
                    Store.Issue issue = issue(call);
                    Store.Issue blocker = dependency(call);
                    if (blocker == issue) throw new Router.ApiError(422, "an issue cannot depend on itself");
                    blockedBy(issue).add(blocker);
                    return new Router.Reply(201, issue);
                })
                .on("DELETE", repoPath + "/issues/{index}/dependencies", call -> {
                    Store.Issue issue = issue(call);
                    blockedBy(issue).remove(dependency(call));
                    return issue;
                })
                .on("GET", repoPath + "/issues/{index}/times", call -> {
                    String user = call.query("user");
                    return call.page(times(issue(call)).stream().filter(t -> user == null || user.isEmpty() || t.userName.equalsIgnoreCase(user)).toList());
                })
                .on("POST", repoPath + "/issues/{index}/times", call -> {
                    Store.Issue issue = issue(call);
                    long seconds = call.body(TimeOption.class).time;
                    if (seconds <= 0) throw new Router.ApiError(422, "[Time]: Required");
                    TrackedTime time = new TrackedTime();
                    time.id = store.nextId();
                    time.created = Store.now();
                    time.time = seconds;
                    time.userId = call.user().id;
                    time.userName = call.user().login;
                    time.issueId = issue.id;
                    times(issue).add(time);
                    return time;
                })
                .on("DELETE", repoPath + "/issues/{index}/times/{id}", call -> {
                    Store.Issue issue = issue(call);
                    TrackedTime time = times(issue).stream().filter(t -> String.valueOf(t.id).equals(call.param("id"))).findFirst()
                            .orElseThrow(() -> new Router.ApiError(404, "The target couldn't be found."));
                    mayEdit(call, store.users().stream().filter(u -> u.id == time.userId).findFirst().orElse(null), issue.repo);
                    times(issue).remove(time);
                    return new Router.Reply(204, null);
                })
                .on("PUT", repoPath + "/issues/{index}/labels", call -> {
                    Store.Issue issue = issue(call);
                    mayEdit(call, issue.user, issue.repo);
                    IssueOption option = new IssueOption();
                    option.labels = call.body(LabelsOption.class).labels;
                    apply(issue.repo, issue, option);
                    return issue.labels;
                })
                .on("GET", repoPath + "/issue_templates", call -> templates.getOrDefault(repo(call), List.of()))
                .on("GET", repoPath + "/assignees", call -> {
                    Store.Repo repo = repo(call);
                    Set<Store.User> users = new LinkedHashSet<>();
                    users.add(repo.owner);
                    Store.Org org = store.org(repo.owner.login);
                    if (org != null) users.addAll(store.members(org));
                    repo.more.collaborators.forEach((user, permission) -> { if (!permission.equals("read")) users.add(user); });
                    return new ArrayList<>(users);
                });
    }

    /** Edits the issue (or pull request) as PATCH's body says: title, text, state, what apply sets. */
    Router.Reply edit(Router.Call call, Store.Issue issue) throws IOException {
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
            int delta = option.state.equals("closed") ? -1 : 1;
            if (issue.pullRequest != null) issue.repo.openPrCounter += delta;
            else issue.repo.openIssuesCount += delta;
            addEntry(issue, call.user(), option.state.equals("closed") ? "close" : "reopen");
        }
        // Milestone, due-date, assignee and label changes made by apply add no timeline entry in
        // this stub, while the forge records each of them as an event on the issue.
        apply(issue.repo, issue, option);
        issue.updatedAt = Store.now();
        return new Router.Reply(201, issue);
    }

    /** The names of a comma-separated filter (none for an empty one). */
    private static List<String> names(String value) {
        return value == null || value.isBlank() ? List.of() : Arrays.stream(value.split(",")).map(String::trim).toList();
    }

    /** Sets what the option names: milestone, due date, assignees, labels (the repository's own). */
    void apply(Store.Repo repo, Store.Issue issue, IssueOption option) {
        if (option.milestone != null) {
            issue.milestone = option.milestone == 0 ? null : store.milestones.stream().filter(m -> m.repo == repo && m.id == option.milestone)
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
            // Only the repository's own labels are matched here, so the id of an organization
            // label, which the forge accepts on that organization's repositories, is dropped.
            issue.labels = new ArrayList<>(store.labels.stream().filter(l -> l.repo == repo && option.labels.contains(l.id)).toList());
        }
    }

    private Object react(Router.Call call, List<Reaction> list, boolean add) throws IOException {
        String content = call.body(ReactionOption.class).content;
        if (content == null || !REACTIONS.contains(content)) throw new Router.ApiError(403, "'" + content + "' is not an allowed reaction");
        Reaction existing = list.stream().filter(r -> r.user == call.user() && r.content.equals(content)).findFirst().orElse(null);
        if (!add) {
            list.remove(existing);
            return new Router.Reply(200, null);
        }
        if (existing != null) return existing;
        Reaction reaction = new Reaction();
        reaction.user = call.user();
        reaction.content = content;
        reaction.createdAt = Store.now();
        list.add(reaction);
        return new Router.Reply(201, reaction);
    }

    private Store.Issue dependency(Router.Call call) throws IOException {
        IssueMeta meta = call.body(IssueMeta.class);
        Store.Issue blocker = issue(store.requireRepo(call.user(), meta.owner, meta.repo), meta.index);
        if (blocker == null) throw new Router.ApiError(404, "The target couldn't be found.");
        return blocker;
    }

    /** The multipart body's "attachment" file, named by the query's name (else "attachment"). */
    private Store.Attachment attach(Router.Call call, List<Store.Attachment> assets) throws IOException {
        String type = call.exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) throw new Router.ApiError(400, "multipart form expected");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        call.exchange.getRequestBody().transferTo(bytes);
        byte[] body = bytes.toByteArray();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        int part = text.indexOf("name=\"attachment\"");
        if (part < 0) throw new Router.ApiError(400, "attachment is required");
        int start = text.indexOf("\r\n\r\n", part) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        // Without a name query, this stub names the file "attachment", whereas the forge uses the
        // file name sent in the multipart part.
        String name = call.query("name") != null && !call.query("name").isEmpty() ? call.query("name") : "attachment";
        Store.Attachment attachment = store.addAttachment(name, Arrays.copyOfRange(body, start, end));
        assets.add(attachment);
        return attachment;
    }
}
