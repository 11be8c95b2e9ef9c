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

    /** A repository of a user (its git data is not kept here). */
    public static final class Repo {
        public long id;
        public User owner;
        public String name;
        public String fullName;
        public String description = "";
        @SerializedName("private")
        public boolean isPrivate;
        public boolean fork;
        public boolean template;
        public boolean mirror;
        public boolean archived;
        public boolean empty = true;
        public String htmlUrl;
        public String cloneUrl;
        public String defaultBranch = "main";
        public int starsCount;
        public int watchersCount;
        public int forksCount;
        public int openIssuesCount;
        public String createdAt;
        public String updatedAt;
        transient final Set<User> stargazers = new LinkedHashSet<>();
        transient final Set<User> watchers = new LinkedHashSet<>();

        /** Whether the user may see it: public, or the user's own. */
        boolean visibleTo(User user) {
            return !isPrivate || owner == user;
        }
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

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final SecureRandom RANDOM = new SecureRandom();

    public String version = "1.22.0";
    public final ApiSettings api = new ApiSettings();
    public final AttachmentSettings attachment = new AttachmentSettings();
    public final List<Notification> notifications = new ArrayList<>();
    public final List<Repo> repos = new ArrayList<>();
    public final List<Activity> activities = new ArrayList<>();
    public final List<PublicKey> keys = new ArrayList<>();
    public final List<Email> emails = new ArrayList<>();
    public final List<Cron> crons = new ArrayList<>();
    /** owner/name of each repository folder on disk that has no repository record. */
    public final List<String> unadopted = new ArrayList<>();
    public final RepoSettings repoSettings = new RepoSettings();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final String baseUrl;
    private long lastId;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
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
            addActivity(user, repo, "star_repo", "", "");
        }
    }

    public synchronized void watch(User user, Repo repo) {
        if (repo.watchers.add(user)) {
            repo.watchersCount = repo.watchers.size();
        }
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
}
