package org.zenrebex.gitnex.stubs.server;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user's e-mail addresses (the primary one first) and SSH keys. */
final class AccountApi {

    private AccountApi() {}

    /** The bodies of POST user/emails and POST user/keys. */
    static final class CreateEmailOption {
        List<String> emails;
    }

    static final class CreateKeyOption {
        String title;
        String key;
        boolean readOnly;
    }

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
                .on("POST", "/api/v1/user/emails", call -> {
                    CreateEmailOption option = call.body(CreateEmailOption.class);
                    List<Store.Email> added = new ArrayList<>();
                    synchronized (store) {
                        for (String address : option.emails == null ? List.<String>of() : option.emails) {
                            if (!address.matches("[^@\\s]+@[^@\\s]+")) throw new Router.ApiError(422, "Email is not valid: " + address);
                            boolean taken = address.equalsIgnoreCase(call.user().email)
                                    || store.emails.stream().anyMatch(e -> e.email.equalsIgnoreCase(address));
                            if (taken) throw new Router.ApiError(422, "Email address has been used: " + address);
                            added.add(store.addEmail(call.user(), address));
                        }
                    }
                    return new Router.Reply(201, added);
                })
                .on("POST", "/api/v1/user/keys", call -> {
                    CreateKeyOption option = call.body(CreateKeyOption.class);
                    if (option.title == null || option.title.isBlank()) throw new Router.ApiError(422, "[Title]: Required");
                    synchronized (store) {
                        if (store.keys.stream().anyMatch(k -> k.owner == call.user() && k.title.equals(option.title))) {
                            throw new Router.ApiError(422, "A key with the same name already exists.");
                        }
                        // Any key text is stored, and an empty one when none is given; the forge
                        // checks that the key is a valid public key and answers 422 otherwise.
                        return new Router.Reply(201, store.addKey(call.user(), option.title, option.key == null ? "" : option.key, option.readOnly));
                    }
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
                        // Here another user's key gets 404; the forge answers 403 when the key
                        // exists but belongs to someone else.
                        Store.PublicKey key = store.keys.stream()
                                .filter(k -> k.owner == call.user() && String.valueOf(k.id).equals(call.param("id"))).findFirst()
                                .orElseThrow(() -> new Router.ApiError(404, "The target couldn't be found."));
                        store.keys.remove(key);
                    }
                    return new Router.Reply(204, null);
                });
    }
}
