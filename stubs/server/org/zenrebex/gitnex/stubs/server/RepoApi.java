package org.zenrebex.gitnex.stubs.server;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.List;

/** Repositories of the signed-in user: own (listed and created), starred and watched ones; activity feeds. */
final class RepoApi {

    private RepoApi() {}

    /** The body of POST user/repos. */
    static final class CreateRepoOption {
        String name;
        String description;
        @SerializedName("private")
        boolean isPrivate;
    }

    static void register(Router router, Store store) {
        router.on("GET", "/api/v1/user/repos", call -> call.page(visible(call.user(),
                        store.repos.stream().filter(r -> r.owner == call.user()).toList())))
                .on("POST", "/api/v1/user/repos", call -> {
                    CreateRepoOption option = call.body(CreateRepoOption.class);
                    if (option.name == null || !option.name.matches("[\\w.-]+")) {
                        throw new Router.ApiError(422, "[Name]: invalid repository name");
                    }
                    return new Router.Reply(201, store.addRepo(call.user(), option.name, option.description, option.isPrivate));
                })
                .on("GET", "/api/v1/user/starred", call -> call.page(visible(call.user(),
                        store.repos.stream().filter(r -> r.stargazers.contains(call.user())).toList())))
                .on("GET", "/api/v1/user/subscriptions", call -> call.page(visible(call.user(),
                        store.repos.stream().filter(r -> r.watchers.contains(call.user())).toList())))
                .on("GET", "/api/v1/users/{username}/activities/feeds", call -> {
                    Store.User user = store.requireUser(call.param("username"));
                    boolean onlyPerformed = "true".equals(call.query("only-performed-by"));
                    String date = call.query("date");
                    return call.page(store.activities.stream()
                            .filter(a -> a.userId == user.id && a.repo.visibleTo(call.user()))
                            .filter(a -> !onlyPerformed || a.actUser == user)
                            .filter(a -> date == null || date.isEmpty() || a.created.startsWith(date))
                            .sorted(Comparator.comparingLong((Store.Activity a) -> a.id).reversed())
                            .toList());
                });
    }

    /** The repositories the user may see, in the order they were made. */
    private static List<Store.Repo> visible(Store.User user, List<Store.Repo> repos) {
        return repos.stream().filter(r -> r.visibleTo(user)).toList();
    }
}
