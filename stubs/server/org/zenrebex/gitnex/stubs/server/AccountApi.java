package org.zenrebex.gitnex.stubs.server;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user's e-mail addresses (the primary one first) and SSH keys. */
final class AccountApi {

    private AccountApi() {}

    static void register(Router router, Store store) {
        router.on("GET", "/api/v1/user/emails", call -> {
                    Store.Email primary = new Store.Email();
                    primary.email = call.user().email;
                    primary.primary = primary.verified = true;
                    List<Store.Email> all = new ArrayList<>(List.of(primary));
                    synchronized (store) {
                        store.emails.stream().filter(e -> e.owner == call.user()).forEach(all::add);
                    }
                    return all;
                })
                .on("GET", "/api/v1/user/keys", call -> {
                    String fingerprint = call.query("fingerprint");
                    synchronized (store) {
                        return call.page(store.keys.stream().filter(k -> k.owner == call.user())
                                .filter(k -> fingerprint == null || fingerprint.isEmpty() || k.fingerprint.equals(fingerprint)).toList());
                    }
                })
                .on("DELETE", "/api/v1/user/keys/{id}", call -> {
                    synchronized (store) {
                        Store.PublicKey key = store.keys.stream()
                                .filter(k -> k.owner == call.user() && String.valueOf(k.id).equals(call.param("id"))).findFirst()
                                .orElseThrow(() -> new Router.ApiError(404, "The target couldn't be found."));
                        store.keys.remove(key);
                    }
                    return new Router.Reply(204, null);
                });
    }
}
