package org.zenrebex.gitnex.stubs.server;

import java.util.Map;

/** The signed-in user's notification threads. */
final class NotificationApi {

    private NotificationApi() {}

    static void register(Router router, Store store) {
        router.on("GET", "/api/v1/notifications/new", call -> Map.of("new", store.unreadNotifications(call.user())));
    }
}
