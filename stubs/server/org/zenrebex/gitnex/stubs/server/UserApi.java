package org.zenrebex.gitnex.stubs.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

/** Users: the signed-in one, any one by name, a search by login or full name, and their avatars. */
final class UserApi {

    private UserApi() {}

    static void register(Router router, Store store) {
        Map<String, byte[]> avatars = new HashMap<>();
        router.on("GET", "/api/v1/user", Router.Call::user)
                .on("GET", "/api/v1/users/search", call -> {
                    String q = call.query("q") == null ? "" : call.query("q").toLowerCase(java.util.Locale.ROOT);
                    return java.util.Map.of("ok", true, "data", call.page(store.users().stream().filter(u -> !u.organization)
                            .filter(u -> (u.login + " " + u.fullName).toLowerCase(java.util.Locale.ROOT).contains(q)).toList()));
                })
                .on("GET", "/api/v1/users/{username}", call -> store.requireUser(call.param("username")))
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
