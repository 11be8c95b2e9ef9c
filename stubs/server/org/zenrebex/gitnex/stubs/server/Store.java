/*
 * Keeps the whole forge as plain lists and maps in one object, creating each record through
 * synchronized add methods that assign its id, addresses and time.
 */
package org.zenrebex.gitnex.stubs.server;

import com.google.gson.annotations.SerializedName;

import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The forge's state, in memory. Its monitor is the server's one lock: the router runs each
 * handler holding it, and its public methods take it too. Model classes are nested here; Gson
 * writes their fields in snake_case, as the forge names them ({@code transient} ones not at all).
 */
public final class Store {

    /** The body of GET settings/api; paging reads its numbers. */
    public static final class ApiSettings {
        public int maxResponseItems = 50;
        public int defaultPagingNum = 30;
        public int defaultGitTreesPerPage = 1000;
        public long defaultMaxBlobSize = 10485760;
    }

    /** The body of GET settings/attachment. */
    public static final class AttachmentSettings {
        public boolean enabled = true;
        public String allowedTypes = "*/*";
        public long maxSize = 4;
        public int maxFiles = 5;
    }

    /** The forge's User. */
    public static final class User {
        public long id;
        public String login;
        public String loginName = "";
        public String fullName;
        public String email;
        public String avatarUrl;
        public String htmlUrl;
        public String language = "en-US";
        public boolean isAdmin;
        public String created;
        public String lastLogin;
        public boolean restricted;
        public boolean active = true;
        public boolean prohibitLogin;
        public String location = "";
        public String website = "";
        public String description = "";
        public String visibility = "public";
        public int followersCount;
        public int followingCount;
        public int starredReposCount;
        public String username;
        public transient boolean mustChangePassword;
        public transient boolean sendNotify;
        /** The user entry of an organization, which owns its repositories. */
        transient boolean organization;
        /** Whom the user follows; the profile settings that GET users/{name} does not show. */
        transient final Set<User> following = new LinkedHashSet<>();
        transient boolean hideEmail;
        transient boolean hideActivity;
    }

    /** The short form of a repository inside an issue. */
    public static final class RepoMeta {
        public long id;
        public String name;
        public String owner;
        public String fullName;
    }

    /** A notification thread of one user: about an issue or pull request of repository. */
    public static final class Notification {
        public long id;
        public Repo repository;
        public Subject subject;
        public boolean unread = true;
        public boolean pinned;
        public String updatedAt;
        public String url;
        transient User owner;

        /** "unread", "read" or "pinned", as the forge keeps it. */
        String status() {
            return pinned ? "pinned" : unread ? "unread" : "read";
        }

        void setStatus(String status) {
            pinned = status.equals("pinned");
            unread = status.equals("unread");
            updatedAt = now();
        }
    }

    /** What a notification thread is about. */
    public static final class Subject {
        public String title;
        public String url;
        public String htmlUrl;
        public String type;
        public String state = "open";
    }

    /** A repository of a user; its git data (files, branches, tags) is in git. */
    public static final class Repo {
        public long id;
        public User owner;
        public String name;
        public String fullName;
        public String description = "";
        @SerializedName("private")
        public boolean isPrivate;
        public boolean fork;
        /** The repository a fork was made from (addFork), or null. */
        public Repo parent;
        public boolean template;
        public boolean hasIssues = true;
        public boolean hasWiki = true;
        public boolean hasPullRequests = true;
        public boolean allowMergeCommits = true;
        public boolean allowRebase = true;
        public boolean allowRebaseExplicit = true;
        public boolean allowSquashMerge = true;
        public InternalTracker internalTracker = new InternalTracker();
        public boolean mirror;
        public boolean archived;
        public boolean empty = true;
        public String htmlUrl;
        public String cloneUrl;
        public String sshUrl;
        public String website = "";
        public String defaultBranch = "main";
        /** Whether a merged pull request's head branch goes, when the merge does not say. */
        public boolean defaultDeleteBranchAfterMerge;
        public int starsCount;
        public int watchersCount;
        public int forksCount;
        public int openIssuesCount;
        public int openPrCounter;
        /** In KiB. */
        public long size;
        public String createdAt;
        public String updatedAt;
        transient final Set<User> stargazers = new LinkedHashSet<>();
        transient final Set<User> watchers = new LinkedHashSet<>();
        public transient final List<String> topics = new ArrayList<>();
        transient GitRepo git;
        /** Commit statuses, labels and the rest of RepoMoreApi's state. */
        public transient final RepoMoreApi.Extras more = new RepoMoreApi.Extras();

        /** Whether the user may see it: public, or the user's own. */
        boolean visibleTo(User user) {
            // Only the owner sees a private repository here, whereas the forge also shows it to
            // site admins, collaborators and teams with access.
            return !isPrivate || owner == user;
        }
    }

    /** The settings of a repository's own issue tracker, as far as the app edits them. */
    public static final class InternalTracker {
        public boolean enableTimeTracker = true;
    }

    /** An entry of a user's activity feed: what actUser did in repo. */
    public static final class Activity {
        public long id;
        public long userId;
        public String opType;
        public long actUserId;
        public User actUser;
        public long repoId;
        public Repo repo;
        public long commentId;
        public String refName = "";
        public boolean isPrivate;
        public String content = "";
        public String created;
    }

    /** An SSH key of a user. */
    public static final class PublicKey {
        public long id;
        public String title;
        public String key;
        public String fingerprint;
        public String createdAt;
        public boolean readOnly;
        transient User owner;
    }

    /** An e-mail address a user added besides the primary one. */
    public static final class Email {
        public String email;
        public boolean verified;
        public boolean primary;
        transient User owner;
    }

    /** A scheduled task of the instance; running it counts and dates the run. */
    public static final class Cron {
        public String name;
        public String schedule;
        public String next;
        public String prev;
        public long execTimes;
    }

    /** The body of GET settings/repository: features the site admin turned off. */
    public static final class RepoSettings {
        public boolean forksDisabled;
        public boolean httpGitDisabled;
        public boolean lfsDisabled;
        public boolean migrationsDisabled;
        public boolean mirrorsDisabled;
        public boolean starsDisabled;
        public boolean timeTrackingDisabled;
    }

    /** An organization; account is its user entry, which owns its repositories. */
    public static final class Org {
        public long id;
        public String name;
        public String username;
        public String fullName = "";
        public String email = "";
        public String avatarUrl;
        public String description = "";
        public String website = "";
        public String location = "";
        public String visibility = "public";
        public boolean repoAdminChangeTeamAccess;
        public transient User account;
    }

    /** A team of an organization, with its members and repositories. */
    public static final class Team {
        public long id;
        public String name;
        public String description = "";
        public Org organization;
        public String permission;
        public List<String> units = new ArrayList<>();
        public Map<String, String> unitsMap = new LinkedHashMap<>();
        public boolean includesAllRepositories;
        public boolean canCreateOrgRepo;
        public transient final Set<User> members = new LinkedHashSet<>();
        public transient final Set<Repo> repos = new LinkedHashSet<>();
    }

    /** An issue or a pull request (pull) of a repository; one number sequence counts both, as on the forge. */
    public static final class Issue {
        public long id;
        public long number;
        public String title;
        public String body = "";
        public User user;
        public String state = "open";
        public List<Label> labels = new ArrayList<>();
        public Milestone milestone;
        public long comments;
        public String htmlUrl;
        public String createdAt;
        public String updatedAt;
        public String closedAt;
        public long pinOrder;
        /** For a pull request: its draft and merged state (the forge's pull_request of an issue). */
        public Map<String, Object> pullRequest;
        public RepoMeta repository;
        public String url;
        /** Who it is assigned to, when it is due, the files attached to it (IssueApi). */
        public List<User> assignees = new ArrayList<>();
        public User assignee;
        public String dueDate;
        public List<Attachment> assets = new ArrayList<>();
        transient Repo repo;
        transient String head;
        transient String base;
        /** For a pull request: whom a review is asked of, and each reviewer's verdict (APPROVED, REQUEST_CHANGES, COMMENT). */
        public transient final List<User> requestedReviewers = new ArrayList<>();
        public transient final Map<User, String> reviews = new LinkedHashMap<>();

        /** A pull request is a draft while its title says it is a work in progress, as on the forge. */
        boolean draft() {
            return title.startsWith("WIP:") || title.startsWith("[WIP]");
        }
    }

    /** A label of a repository. */
    public static final class Label {
        public long id;
        public String name;
        public String color;
        public String description = "";
        public boolean exclusive;
        transient Repo repo;
    }

    /** A milestone of a repository. */
    public static final class Milestone {
        public long id;
        public String title;
        public String description = "";
        public String state = "open";
        public int openIssues;
        public int closedIssues;
        public String dueOn;
        transient Repo repo;
    }

    /** A release of a repository, at its tag; its files are attachments. */
    public static final class Release {
        public long id;
        public String tagName;
        public String targetCommitish;
        public String name;
        public String body = "";
        public boolean draft;
        public boolean prerelease;
        public User author;
        public String createdAt;
        public String publishedAt;
        public String htmlUrl;
        public String tarballUrl;
        public String zipballUrl;
        public List<Attachment> assets = new ArrayList<>();
        transient Repo repo;
    }

    /** A file attached to a release; the web address serves its bytes. */
    public static final class Attachment {
        public long id;
        public String name;
        public long size;
        public long downloadCount;
        public String uuid;
        public String browserDownloadUrl;
        public String createdAt;
        transient byte[] data;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A fixed version string, whatever forge build the client expects; the app sees this value
     * through GET version.
     */
    public String version = "1.22.0";
    public final ApiSettings api = new ApiSettings();
    public final AttachmentSettings attachment = new AttachmentSettings();
    public final List<Notification> notifications = new ArrayList<>();
    public final List<Repo> repos = new ArrayList<>();
    public final List<Activity> activities = new ArrayList<>();
    public final List<PublicKey> keys = new ArrayList<>();
    public final List<Email> emails = new ArrayList<>();
    public final List<Org> orgs = new ArrayList<>();
    public final List<Team> teams = new ArrayList<>();
    public final List<Issue> issues = new ArrayList<>();
    public final List<Cron> crons = new ArrayList<>();
    /** owner/name of each repository folder on disk that has no repository record. */
    public final List<String> unadopted = new ArrayList<>();
    public final RepoSettings repoSettings = new RepoSettings();
    public final List<Label> labels = new ArrayList<>();
    public final List<Milestone> milestones = new ArrayList<>();
    public final List<Release> releases = new ArrayList<>();
    /** The files attached to issues and comments (IssueApi), served as the releases' are. */
    public final List<Attachment> issueAssets = new ArrayList<>();
    /** The wiki of a repository: its pages are files of their own git data. */
    final Map<Repo, GitRepo> wikis = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    final String baseUrl;
    private long lastId;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        // Only these three tasks exist here, while the forge lists many more; each next time is
        // set to ten minutes after construction, whatever its schedule says.
        for (String name : List.of("archive_cleanup", "repo_health_check", "update_mirrors")) {
            Cron cron = new Cron();
            cron.name = name;
            cron.schedule = name.equals("update_mirrors") ? "@every 10m" : "@midnight";
            cron.next = OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(10).truncatedTo(ChronoUnit.SECONDS).format(TIME);
            crons.add(cron);
        }
    }

    /** The next id; one sequence for every kind, as ids only need to be unique per kind. */
    public synchronized long nextId() {
        return ++lastId;
    }

    /** Now, as the forge writes times (RFC 3339). */
    public static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).format(TIME);
    }

    public synchronized User addUser(String login, String fullName, String email, boolean admin) {
        if (users.containsKey(login.toLowerCase(Locale.ROOT))) {
            throw new IllegalArgumentException("user already exists: " + login);
        }
        User u = new User();
        u.id = nextId();
        u.login = u.username = login;
        u.fullName = fullName;
        u.email = email;
        u.isAdmin = admin;
        u.avatarUrl = baseUrl + "avatars/" + login;
        u.htmlUrl = baseUrl + login;
        u.created = u.lastLogin = now();
        users.put(login.toLowerCase(Locale.ROOT), u);
        return u;
    }

    /** A new random token (40 hex digits, as the forge's) for the user. */
    public synchronized String addToken(User user) {
        byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, user);
        return token;
    }

    public synchronized User userByToken(String token) {
        return tokens.get(token);
    }

    /** The user of that login (any case), or null. */
    public synchronized User user(String login) {
        return login == null ? null : users.get(login.toLowerCase(Locale.ROOT));
    }

    /** The user of that login, or a 404 answer. */
    public synchronized User requireUser(String login) {
        User u = user(login);
        if (u == null) throw new Router.ApiError(404, "user does not exist [name: " + login + "]");
        return u;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** A new unread notification thread for the user about issue (or pull request, type "Pull") number of repo. */
    public synchronized Notification addNotification(User owner, Repo repo, String type, long number, String title) {
        Notification n = new Notification();
        n.id = nextId();
        n.owner = owner;
        n.repository = repo;
        n.subject = new Subject();
        n.subject.type = type;
        n.subject.title = title;
        String kind = type.equals("Pull") ? "pulls/" : "issues/";
        n.subject.url = baseUrl + "api/v1/repos/" + repo.fullName + "/" + kind + number;
        n.subject.htmlUrl = repo.htmlUrl + "/" + kind + number;
        n.url = baseUrl + "api/v1/notifications/threads/" + n.id;
        n.updatedAt = now();
        notifications.add(n);
        return n;
    }

    public synchronized int unreadNotifications(User user) {
        return (int) notifications.stream().filter(n -> n.owner == user && n.unread).count();
    }

    /** A new repository of the owner; it goes into the owner's feed as create_repo. */
    public synchronized Repo addRepo(User owner, String name, String description, boolean isPrivate) {
        if (repo(owner.login, name) != null) {
            throw new Router.ApiError(409, "The repository with the same name already exists.");
        }
        Repo r = new Repo();
        r.id = nextId();
        r.owner = owner;
        r.name = name;
        r.fullName = owner.login + "/" + name;
        r.description = description == null ? "" : description;
        r.isPrivate = isPrivate;
        r.htmlUrl = baseUrl + r.fullName;
        r.cloneUrl = r.htmlUrl + ".git";
        r.sshUrl = "git@" + baseUrl.replaceAll("^https?://|:\\d+/$|/$", "") + ":" + r.fullName + ".git";
        r.git = new GitRepo(r.fullName);
        r.createdAt = r.updatedAt = now();
        repos.add(r);
        watch(owner, r);
        addActivity(owner, r, "create_repo", "", "");
        return r;
    }

    /** The repository owner/name (any case), or null. */
    public synchronized Repo repo(String owner, String name) {
        return repos.stream().filter(r -> r.owner.login.equalsIgnoreCase(owner) && r.name.equalsIgnoreCase(name))
                .findFirst().orElse(null);
    }

    /** The repository owner/name if the user may see it, or a 404 answer. */
    public synchronized Repo requireRepo(User user, String owner, String name) {
        Repo r = repo(owner, name);
        if (r == null || !r.visibleTo(user)) throw new Router.ApiError(404, "The target couldn't be found.");
        return r;
    }

    public synchronized void star(User user, Repo repo) {
        if (repo.stargazers.add(user)) {
            repo.starsCount = repo.stargazers.size();
            user.starredReposCount++;
            addActivity(user, repo, "star_repo", "", "");
        }
    }

    /** Records fork as forked from repo; repo's forks_count counts its forks. */
    public synchronized void addFork(Repo repo, Repo fork) {
        fork.fork = true;
        fork.parent = repo;
        repo.more.forks.add(fork);
        repo.forksCount = repo.more.forks.size();
    }

    public synchronized void watch(User user, Repo repo) {
        if (repo.watchers.add(user)) {
            repo.watchersCount = repo.watchers.size();
        }
    }

    public synchronized void unstar(User user, Repo repo) {
        if (repo.stargazers.remove(user)) user.starredReposCount--;
        repo.starsCount = repo.stargazers.size();
    }

    public synchronized void unwatch(User user, Repo repo) {
        repo.watchers.remove(user);
        repo.watchersCount = repo.watchers.size();
    }

    /** Tags the commit that ref names. */
    public synchronized void addTag(Repo repo, String name, String ref) {
        repo.git.moveRef("refs/tags/" + name, repo.git.commit(ref));
    }

    /** The file at path of the branch, or null. */
    public synchronized String file(Repo repo, String branch, String path) {
        org.eclipse.jgit.revwalk.RevCommit commit = repo.git.commit(branch);
        GitRepo.Entry entry = commit == null ? null : repo.git.entry(commit, path);
        return entry == null ? null : new String(repo.git.read(entry.sha()), java.nio.charset.StandardCharsets.UTF_8);
    }

    public synchronized boolean hasBranch(Repo repo, String branch) {
        return repo.git.hasBranch(branch);
    }

    /** Commits the text as the file at path onto the branch (made if new), as the repository's owner did. */
    public synchronized String addFile(Repo repo, String branch, String path, byte[] content, String message) {
        String sha = repo.git.commit(branch, repo.defaultBranch, Map.of(path, content), message, repo.owner.login, repo.owner.email);
        repo.empty = false;
        repo.size = repo.git.size();
        repo.updatedAt = now();
        return sha;
    }

    /**
     * Records an action of actUser in repo, as the forge does: one entry in the feed of the actor
     * and one in that of each watcher of the repository.
     */
    public synchronized void addActivity(User actUser, Repo repo, String opType, String refName, String content) {
        Set<User> feeds = new LinkedHashSet<>();
        feeds.add(actUser);
        feeds.addAll(repo.watchers);
        String created = now();
        for (User feedOwner : feeds) {
            Activity a = new Activity();
            a.id = nextId();
            a.userId = feedOwner.id;
            a.opType = opType;
            a.actUser = actUser;
            a.actUserId = actUser.id;
            a.repo = repo;
            a.repoId = repo.id;
            a.isPrivate = repo.isPrivate;
            a.refName = refName;
            a.content = content;
            a.created = created;
            activities.add(a);
        }
    }

    /** A new SSH key of the user; its fingerprint is the SHA-256 of the key's data, as ssh-keygen shows it. */
    public synchronized PublicKey addKey(User owner, String title, String key, boolean readOnly) {
        PublicKey k = new PublicKey();
        k.id = nextId();
        k.owner = owner;
        k.title = title;
        k.key = key;
        k.readOnly = readOnly;
        k.createdAt = now();
        try {
            // Any key whose second whitespace-separated field is Base64 passes here, while the
            // forge also parses the data as an SSH public key and rejects other content.
            byte[] data = java.util.Base64.getDecoder().decode(key.trim().split("\\s+")[1]);
            k.fingerprint = "SHA256:" + java.util.Base64.getEncoder().withoutPadding()
                    .encodeToString(java.security.MessageDigest.getInstance("SHA-256").digest(data));
        } catch (RuntimeException | java.security.NoSuchAlgorithmException e) {
            throw new Router.ApiError(422, "Invalid key content");
        }
        keys.add(k);
        return k;
    }

    /** A further, unverified e-mail address of the user. */
    public synchronized Email addEmail(User owner, String address) {
        Email e = new Email();
        e.owner = owner;
        e.email = address;
        emails.add(e);
        return e;
    }

    /** A new organization; its creator is the one member of its Owners team, as on the forge. */
    public synchronized Org addOrg(User creator, String name, String fullName, String visibility) {
        if (user(name) != null) throw new Router.ApiError(422, "user already exists [name: " + name + "]");
        Org o = new Org();
        o.account = addUser(name, fullName == null ? "" : fullName, "", false);
        o.account.organization = true;
        o.id = o.account.id;
        o.name = o.username = name;
        o.fullName = o.account.fullName;
        o.avatarUrl = o.account.avatarUrl;
        o.visibility = visibility == null || visibility.isEmpty() ? "public" : visibility;
        orgs.add(o);
        Team owners = addTeam(o, "Owners", "", "owner",
                List.of("repo.code", "repo.issues", "repo.pulls", "repo.releases", "repo.wiki", "repo.ext_issues", "repo.ext_wiki"));
        owners.includesAllRepositories = owners.canCreateOrgRepo = true;
        owners.members.add(creator);
        return o;
    }

    /** A new team of the organization; each unit is given the team's permission. */
    public synchronized Team addTeam(Org org, String name, String description, String permission, List<String> units) {
        if (teams.stream().anyMatch(t -> t.organization == org && t.name.equalsIgnoreCase(name))) {
            throw new Router.ApiError(422, "team already exists [org_id: " + org.id + ", name: " + name + "]");
        }
        Team t = new Team();
        t.id = nextId();
        t.organization = org;
        t.name = name;
        t.description = description == null ? "" : description;
        t.permission = permission;
        t.units = new ArrayList<>(units);
        units.forEach(u -> t.unitsMap.put(u, "owner".equals(permission) ? "admin" : permission));
        teams.add(t);
        return t;
    }

    /** The organization of that name (any case), or null. */
    public synchronized Org org(String name) {
        return orgs.stream().filter(o -> o.name.equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public synchronized List<Team> teams(Org org) {
        return teams.stream().filter(t -> t.organization == org).toList();
    }

    /** The members of the organization: those of any of its teams. */
    public synchronized List<User> members(Org org) {
        Set<User> all = new LinkedHashSet<>();
        teams(org).forEach(t -> all.addAll(t.members));
        return new ArrayList<>(all);
    }

    /** follower follows followed (or no longer, if not follow); the counts follow. */
    public synchronized void follow(User follower, User followed, boolean follow) {
        if (follow) follower.following.add(followed); else follower.following.remove(followed);
        follower.followingCount = follower.following.size();
        followed.followersCount = (int) users.values().stream().filter(u -> u.following.contains(followed)).count();
    }


    /** A new open issue (pull: a pull request of head into base) of repo, by user. */
    public synchronized Issue addIssue(Repo repo, User user, String title, String body, boolean pull, String head, String base) {
        Issue i = new Issue();
        i.id = nextId();
        i.repo = repo;
        i.number = issues.stream().filter(x -> x.repo == repo).count() + 1;
        i.title = title;
        i.body = body == null ? "" : body;
        i.user = user;
        i.htmlUrl = repo.htmlUrl + (pull ? "/pulls/" : "/issues/") + i.number;
        i.url = baseUrl + "api/v1/repos/" + repo.fullName + "/issues/" + i.number;
        i.repository = new RepoMeta();
        i.repository.id = repo.id;
        i.repository.name = repo.name;
        i.repository.owner = repo.owner.login;
        i.repository.fullName = repo.fullName;
        i.createdAt = i.updatedAt = now();
        if (pull) {
            i.head = head;
            i.base = base;
            i.pullRequest = new LinkedHashMap<>(Map.of("merged", false, "draft", i.draft(), "html_url", i.htmlUrl));
            repo.openPrCounter++;
        } else {
            repo.openIssuesCount++;
        }
        issues.add(i);
        return i;
    }

    /** A new label of repo. */
    public synchronized Label addLabel(Repo repo, String name, String color) {
        Label l = new Label();
        l.id = nextId();
        l.repo = repo;
        l.name = name;
        l.color = color;
        labels.add(l);
        return l;
    }

    /** A new open milestone of repo. */
    public synchronized Milestone addMilestone(Repo repo, String title) {
        Milestone m = new Milestone();
        m.id = nextId();
        m.repo = repo;
        m.title = title;
        milestones.add(m);
        return m;
    }

    /** A new release of repo at the tag, which is made at target (a branch) if it does not exist yet. */
    public synchronized Release addRelease(Repo repo, User author, String tag, String target, String name, String body, boolean draft, boolean prerelease) {
        if (repo.git.refs("refs/tags/").stream().noneMatch(t -> t.name().equals(tag))) {
            addTag(repo, tag, target == null || target.isEmpty() ? repo.defaultBranch : target);
        }
        Release r = new Release();
        r.id = nextId();
        r.repo = repo;
        r.tagName = tag;
        r.targetCommitish = target == null || target.isEmpty() ? repo.defaultBranch : target;
        r.name = name;
        r.body = body == null ? "" : body;
        r.draft = draft;
        r.prerelease = prerelease;
        r.author = author;
        r.createdAt = r.publishedAt = now();
        r.htmlUrl = repo.htmlUrl + "/releases/tag/" + tag;
        r.tarballUrl = repo.htmlUrl + "/archive/" + tag + ".tar.gz";
        r.zipballUrl = repo.htmlUrl + "/archive/" + tag + ".zip";
        releases.add(r);
        return r;
    }

    /** A file attached to an issue or comment, served at the instance's attachments/{uuid}. */
    public synchronized Attachment addAttachment(String name, byte[] data) {
        Attachment a = new Attachment();
        a.id = nextId();
        a.name = name;
        a.data = data;
        a.size = data.length;
        a.uuid = java.util.UUID.randomUUID().toString();
        a.browserDownloadUrl = baseUrl + "attachments/" + a.uuid;
        a.createdAt = now();
        issueAssets.add(a);
        return a;
    }

    /** A file attached to the release, served at the instance's attachments/{uuid}. */
    public synchronized Attachment addAsset(Release release, String name, byte[] data) {
        Attachment a = new Attachment();
        a.id = nextId();
        a.name = name;
        a.data = data;
        a.size = data.length;
        a.uuid = java.util.UUID.randomUUID().toString();
        a.browserDownloadUrl = baseUrl + "attachments/" + a.uuid;
        a.createdAt = now();
        release.assets.add(a);
        return a;
    }

    /** Adds a page (its file is the title with dashes for spaces) to the wiki of repo, made if it has none yet, as its owner. */
    public synchronized void addWikiPage(Repo repo, String title, String content) {
        wikis.computeIfAbsent(repo, r -> new GitRepo(r.fullName + ".wiki")).commit("main", "main",
                Map.of(title.replace(' ', '-') + ".md", content.getBytes(java.nio.charset.StandardCharsets.UTF_8)), "Add '" + title + "'",
                repo.owner.login, repo.owner.email);
    }

    /** The text of the wiki page of repo with the title, or null. */
    public synchronized String wikiPage(Repo repo, String title) {
        GitRepo git = wikis.get(repo);
        org.eclipse.jgit.revwalk.RevCommit head = git == null ? null : git.commit("main");
        GitRepo.Entry entry = head == null ? null : git.entry(head, title.replace(' ', '-') + ".md");
        return entry == null ? null : new String(git.read(entry.sha()), java.nio.charset.StandardCharsets.UTF_8);
    }
}
