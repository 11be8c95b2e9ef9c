/*
 * Serves the user endpoints of the stub forge from the shared Store; uploaded and generated
 * avatars live only in a map local to register, so they are lost when the process ends, unlike
 * Gitea, which keeps them in its storage.
 */
package org.zenrebex.gitnex.stubs.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.imageio.ImageIO;

/**
 * Users: the signed-in one, any one by name, a search by login or full name, and their avatars;
 * a profile's repositories, starred ones, organizations, followers and following, contribution
 * heatmap; following a user; editing one's own profile and avatar.
 */
final class UserApi {

    private UserApi() {}

    /** The body of PATCH user/settings; a missing field leaves the setting as it is. */
    static final class UserSettingsOptions {
        String fullName;
        String description;
        String location;
        String website;
        Boolean hideEmail;
        Boolean hideActivity;
    }

    /** The body of POST user/avatar: the image, base64 encoded. */
    static final class AvatarOption {
        String image;
    }

    /** The answer of PATCH user/settings. */
    record UserSettings(String fullName, String description, String location, String website, boolean hideEmail, boolean hideActivity) {
        UserSettings(Store.User u) {
            this(u.fullName, u.description, u.location, u.website, u.hideEmail, u.hideActivity);
        }
    }

    static void register(Router router, Store store) {
        Map<String, byte[]> avatars = new HashMap<>();
        router.on("GET", "/api/v1/user", Router.Call::user)
                .on("GET", "/api/v1/users/search", call -> {
                    String q = call.query("q") == null ? "" : call.query("q").toLowerCase(java.util.Locale.ROOT);
                    return java.util.Map.of("ok", true, "data", call.page(store.users().stream().filter(u -> !u.organization)
                            .filter(u -> (u.login + " " + u.fullName).toLowerCase(java.util.Locale.ROOT).contains(q)).toList()));
                })
                .on("GET", "/api/v1/users/{username}", call -> store.requireUser(call.param("username")))
                .on("GET", "/api/v1/users/{username}/repos", call -> {
                    Store.User user = store.requireUser(call.param("username"));
                    return call.page(store.repos.stream().filter(r -> r.owner == user && r.visibleTo(call.user())).toList());
                })
                .on("GET", "/api/v1/users/{username}/starred", call -> {
                    Store.User user = store.requireUser(call.param("username"));
                    return call.page(store.repos.stream().filter(r -> r.stargazers.contains(user) && r.visibleTo(call.user())).toList());
                })
                .on("GET", "/api/v1/users/{username}/orgs", call -> {
                    Store.User user = store.requireUser(call.param("username"));
                    return call.page(store.orgs.stream().filter(o -> store.members(o).contains(user))
                            .filter(o -> o.visibility.equals("public") || store.members(o).contains(call.user())).toList());
                })
                .on("GET", "/api/v1/users/{username}/followers", call -> {
                    Store.User user = store.requireUser(call.param("username"));
                    return call.page(store.users().stream().filter(u -> u.following.contains(user)).toList());
                })
                .on("GET", "/api/v1/users/{username}/following", call ->
                        call.page(new ArrayList<>(store.requireUser(call.param("username")).following)))
                .on("GET", "/api/v1/user/following/{username}", call -> {
                    if (!call.user().following.contains(store.requireUser(call.param("username")))) {
                        throw new Router.ApiError(404, "not found");
                    }
                    return new Router.Reply(204, null);
                })
                .on("PUT", "/api/v1/user/following/{username}", call -> {
                    store.follow(call.user(), store.requireUser(call.param("username")), true);
                    return new Router.Reply(204, null);
                })
                .on("DELETE", "/api/v1/user/following/{username}", call -> {
                    store.follow(call.user(), store.requireUser(call.param("username")), false);
                    return new Router.Reply(204, null);
                })
                .on("GET", "/api/v1/users/{username}/heatmap", call -> {
                    // What the user did, counted per quarter of an hour (unix seconds), as the forge counts.
                    Store.User user = store.requireUser(call.param("username"));
                    Map<Long, Long> counts = new TreeMap<>();
                    store.activities.stream().filter(a -> a.actUser == user && a.userId == user.id).forEach(a -> counts.merge(
                            java.time.OffsetDateTime.parse(a.created).toEpochSecond() / 900 * 900, 1L, Long::sum));
                    List<Map<String, Long>> heatmap = new ArrayList<>();
                    counts.forEach((time, n) -> heatmap.add(Map.of("timestamp", time, "contributions", n)));
                    return heatmap;
                })
                .on("PATCH", "/api/v1/user/settings", call -> {
                    UserSettingsOptions o = call.body(UserSettingsOptions.class);
                    Store.User u = call.user();
                    if (o.fullName != null) u.fullName = o.fullName;
                    if (o.description != null) u.description = o.description;
                    if (o.location != null) u.location = o.location;
                    if (o.website != null) u.website = o.website;
                    if (o.hideEmail != null) u.hideEmail = o.hideEmail;
                    if (o.hideActivity != null) u.hideActivity = o.hideActivity;
                    // The answer carries only these six fields, while Gitea's user settings also
                    // carry language, theme and diff view style.
                    return new UserSettings(u);
                })
                .on("POST", "/api/v1/user/avatar", call -> {
                    AvatarOption o = call.body(AvatarOption.class);
                    byte[] image;
                    try {
                        image = Base64.getDecoder().decode(o.image == null ? "" : o.image);
                    } catch (IllegalArgumentException e) {
                        throw new Router.ApiError(422, "invalid base64 image");
                    }
                    if (image.length == 0 || ImageIO.read(new java.io.ByteArrayInputStream(image)) == null) {
                        throw new Router.ApiError(422, "unsupported image");
                    }
                    avatars.put(call.user().login, image);
                    return new Router.Reply(204, null);
                })
                .open("GET", "/avatars/{login}", call -> new Router.Raw("image/png",
                        avatars.computeIfAbsent(store.requireUser(call.param("login")).login, UserApi::avatar)));
    }

    /** A 5×5 mirrored pattern in a colour drawn from the login, as a 64×64 PNG. */
    static byte[] avatar(String login) {
        int hash = login.hashCode();
        int colour = 0xFF000000 | java.awt.Color.HSBtoRGB((hash & 0xFFFF) / 65536f, 0.55f, 0.8f);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                int cx = (x - 2) / 12, cy = (y - 2) / 12; // cells of 12 px inside a 2 px margin
                boolean inside = x >= 2 && y >= 2 && x < 62 && y < 62;
                boolean on = inside && ((hash >>> (16 + cy * 3 + Math.min(cx, 4 - cx))) & 1) == 1;
                image.setRGB(x, y, on ? colour : 0xFFF0F0F0);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
