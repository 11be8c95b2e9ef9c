package org.zenrebex.gitnex.stubs.server;

import java.util.Locale;
import java.util.Set;

/**
 * Site administration: users (list, create), scheduled tasks (list, run one), unadopted
 * repositories; and the instance's repository settings. Only a site admin may use /admin.
 */
final class AdminApi {

    private AdminApi() {}

    /** The body of POST admin/users. */
    static final class CreateUserOption {
        String username;
        String email;
        String password;
        String fullName;
        String visibility;
        Boolean mustChangePassword;
        Boolean restricted;
        boolean sendNotify;
    }

    static void register(Router router, Store store) {
        router.on("GET", "/api/v1/admin/users", call -> {
                    admin(call);
                    return call.page(store.users());
                })
                .on("POST", "/api/v1/admin/users", call -> {
                    admin(call);
                    CreateUserOption option = call.body(CreateUserOption.class);
                    if (option.username == null || option.username.isEmpty()) throw new Router.ApiError(422, "[Username]: Required");
                    if (option.email == null || !option.email.matches("[^@\\s]+@[^@\\s]+")) throw new Router.ApiError(422, "[Email]: Email is not valid");
                    if (option.password == null || option.password.isEmpty()) throw new Router.ApiError(400, "password is required");
                    String visibility = option.visibility == null ? "" : option.visibility;
                    if (!Set.of("", "public", "limited", "private").contains(visibility)) throw new Router.ApiError(422, "[Visibility]: invalid visibility");
                    if (store.user(option.username) != null) throw new Router.ApiError(422, "user already exists [name: " + option.username + "]");
                    if (store.users().stream().anyMatch(u -> u.email.toLowerCase(Locale.ROOT).equals(option.email.toLowerCase(Locale.ROOT)))) {
                        throw new Router.ApiError(422, "e-mail already in use [email: " + option.email + "]");
                    }
                    Store.User user = store.addUser(option.username, option.fullName == null ? "" : option.fullName, option.email, false);
                    user.visibility = visibility.isEmpty() ? "public" : visibility;
                    user.restricted = Boolean.TRUE.equals(option.restricted);
                    // The forge makes a new user change the password unless told otherwise.
                    user.mustChangePassword = option.mustChangePassword == null || option.mustChangePassword;
                    user.sendNotify = option.sendNotify;
                    return new Router.Reply(201, user);
                })
                .on("GET", "/api/v1/admin/cron", call -> {
                    admin(call);
                    return call.page(store.crons);
                })
                .on("POST", "/api/v1/admin/cron/{task}", call -> {
                    admin(call);
                    Store.Cron cron = store.crons.stream().filter(c -> c.name.equals(call.param("task"))).findFirst()
                            .orElseThrow(() -> new Router.ApiError(404, "Cron task not found"));
                    cron.prev = Store.now();
                    cron.execTimes++;
                    return new Router.Reply(204, null);
                })
                .on("GET", "/api/v1/admin/unadopted", call -> {
                    admin(call);
                    String pattern = call.query("pattern") == null ? "" : call.query("pattern");
                    return call.page(store.unadopted.stream().filter(name -> name.contains(pattern)).toList());
                })
                .on("GET", "/api/v1/settings/repository", call -> store.repoSettings);
    }

    /** Answers 403 unless the request's user is a site admin. */
    private static void admin(Router.Call call) {
        if (!call.user().isAdmin) throw new Router.ApiError(403, "reqSiteAdmin");
    }
}
