/*
 * Answers version and settings from Store fields.
 */
package org.zenrebex.gitnex.stubs.server;

import java.util.Map;

/** The instance's version and settings. */
final class SettingsApi {

    private SettingsApi() {}

    static void register(Router router, Store store) {
        router.open("GET", "/api/v1/version", call -> Map.of("version", store.version))
                .on("GET", "/api/v1/settings/api", call -> store.api)
                .on("GET", "/api/v1/settings/attachment", call -> store.attachment);
    }
}
