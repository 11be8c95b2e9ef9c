/*
 * Serves the notification routes from the shared Store's notification list and only ever touches
 * the caller's own threads; a marking changes those Store objects in place, so later listings and
 * the unread count see the new status.
 */
package org.zenrebex.gitnex.stubs.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's notification threads: listed newest first by status, marked read, unread
 * or pinned one by one or all at once (the forge answers a marking with 205 and the threads).
 */
final class NotificationApi {

    private NotificationApi() {}

    static void register(Router router, Store store) {
        router.on("GET", "/api/v1/notifications/new", call -> Map.of("new", store.unreadNotifications(call.user())));
        router.on("GET", "/api/v1/notifications", call -> {
            List<String> types = values(call, "status-types");
            if (types.isEmpty()) types = List.of("unread", "pinned");
            boolean all = "true".equals(call.query("all"));
            OffsetDateTime since = time(call.query("since"));
            OffsetDateTime before = time(call.query("before"));
            List<String> subjects = values(call, "subject-type");
            List<Store.Notification> found = new ArrayList<>();
            for (Store.Notification n : store.notifications) {
                OffsetDateTime updated = OffsetDateTime.parse(n.updatedAt);
                if (n.owner == call.user() && (all || types.contains(n.status()))
                        && (subjects.isEmpty() || subjects.stream().anyMatch(t -> t.equalsIgnoreCase(n.subject.type)))
                        && (since == null || !updated.isBefore(since)) && (before == null || updated.isBefore(before))) {
                    found.add(n);
                }
            }
            found.sort(Comparator.comparing((Store.Notification n) -> n.updatedAt).thenComparing(n -> n.id).reversed());
            return call.page(found);
        });
        router.on("PUT", "/api/v1/notifications", call -> {
            List<String> types = values(call, "status-types");
            if (types.isEmpty()) types = List.of("unread");
            String to = call.query("to-status") == null ? "read" : call.query("to-status");
            OffsetDateTime lastRead = time(call.query("last_read_at"));
            List<Store.Notification> changed = new ArrayList<>();
            for (Store.Notification n : store.notifications) {
                if (n.owner == call.user() && types.contains(n.status())
                        && (lastRead == null || !OffsetDateTime.parse(n.updatedAt).isAfter(lastRead))) {
                    n.setStatus(to);
                    changed.add(n);
                }
            }
            return new Router.Reply(205, changed);
        });
        router.on("PATCH", "/api/v1/notifications/threads/{id}", call -> {
            Store.Notification thread = store.notifications.stream()
                    .filter(n -> String.valueOf(n.id).equals(call.param("id")) && n.owner == call.user())
                    .findFirst().orElseThrow(() -> new Router.ApiError(404, "The target couldn't be found."));
            thread.setStatus(call.query("to-status") == null ? "read" : call.query("to-status"));
            return new Router.Reply(205, thread);
        });
    }

    /** Every value of a query parameter that may repeat (status-types=a&status-types=b). */
    private static List<String> values(Router.Call call, String name) {
        List<String> values = new ArrayList<>();
        String raw = call.exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(name)) {
                    values.add(URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static OffsetDateTime time(String value) {
        try {
            return value == null || value.isEmpty() ? null : OffsetDateTime.parse(value);
        } catch (RuntimeException e) {
            throw new Router.ApiError(422, "invalid time: " + value);
        }
    }
}
