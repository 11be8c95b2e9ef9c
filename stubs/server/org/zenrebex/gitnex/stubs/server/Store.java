package org.zenrebex.gitnex.stubs.server;

import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
    }

    /** A notification thread of one user. */
    public static final class Notification {
        public long id;
        public boolean unread = true;
        public boolean pinned;
        public String updatedAt;
        transient User owner;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final SecureRandom RANDOM = new SecureRandom();

    public String version = "1.22.0";
    public final ApiSettings api = new ApiSettings();
    public final AttachmentSettings attachment = new AttachmentSettings();
    public final List<Notification> notifications = new ArrayList<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final String baseUrl;
    private long lastId;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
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

    /** A new unread notification thread for the user. */
    public synchronized Notification addNotification(User owner) {
        Notification n = new Notification();
        n.id = nextId();
        n.owner = owner;
        n.updatedAt = now();
        notifications.add(n);
        return n;
    }

    public synchronized int unreadNotifications(User user) {
        return (int) notifications.stream().filter(n -> n.owner == user && n.unread).count();
    }
}
