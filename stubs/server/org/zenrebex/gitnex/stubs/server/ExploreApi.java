package org.zenrebex.gitnex.stubs.server;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/** The explore screen's searches: repositories (with their filters and sort) and issues (also the user's issues and pull requests). */
final class ExploreApi {

    private ExploreApi() {}

    static void register(Router router, Store store) {
        router.on("GET", "/api/v1/repos/search", call -> {
            // Of the forge's search parameters, only those read here have any effect; others such
            // as uid, starredBy and mode, which the forge uses to narrow results by user or by
            // fork, mirror or source, are ignored in this stub.
            String q = lower(call.query("q"));
            boolean topic = "true".equals(call.query("topic"));
            boolean includeDesc = "true".equals(call.query("includeDesc"));
            String archived = call.query("archived");
            String template = call.query("template");
            Predicate<Store.Repo> matches = r -> topic ? r.topics.stream().anyMatch(t -> t.equalsIgnoreCase(q))
                    : lower(r.name).contains(q) || includeDesc && lower(r.description).contains(q);
            Comparator<Store.Repo> sort = switch (call.query("sort") == null ? "" : call.query("sort")) {
                case "created" -> Comparator.comparing(r -> r.createdAt);
                case "updated" -> Comparator.comparing(r -> r.updatedAt);
                case "size" -> Comparator.comparingLong(r -> r.size);
                case "stars" -> Comparator.comparingInt(r -> r.starsCount);
                case "forks" -> Comparator.comparingInt(r -> r.forksCount);
                case "id" -> Comparator.comparingLong(r -> r.id);
                default -> Comparator.comparing(r -> lower(r.name));
            };
            if ("desc".equals(call.query("order"))) sort = sort.reversed();
            List<Store.Repo> found = store.repos.stream().filter(r -> r.visibleTo(call.user())).filter(matches)
                    .filter(r -> archived == null || r.archived == Boolean.parseBoolean(archived))
                    .filter(r -> template == null || r.template == Boolean.parseBoolean(template))
                    .sorted(sort).toList();
            return Map.of("ok", true, "data", call.page(found));
        }).on("GET", "/api/v1/repos/issues/search", call -> {
            String q = lower(call.query("q"));
            // The forge's labels, milestones, owner, team, since and before filters are not read
            // here, so they narrow nothing in this stub.
            String state = call.query("state") == null ? "open" : call.query("state");
            return call.page(store.issues.stream().filter(i -> i.repo.visibleTo(call.user()))
                    .filter(i -> state.equals("all") || i.state.equals(state))
                    .filter(i -> lower(i.title).contains(q) || lower(i.body).contains(q))
                    // The type and the user's part in them: made by, assigned to or mentioning the user.
                    .filter(i -> call.query("type") == null || ("pulls".equals(call.query("type"))) == (i.pullRequest != null))
                    .filter(i -> !"true".equals(call.query("created")) || i.user == call.user())
                    .filter(i -> !"true".equals(call.query("assigned")) || i.assignees.contains(call.user()))
                    .filter(i -> !"true".equals(call.query("mentioned")) || lower(i.body).contains("@" + lower(call.user().login)))
                    // Pull requests whose review is asked of the user, or that the user reviewed.
                    .filter(i -> !"true".equals(call.query("review_requested")) || i.requestedReviewers.contains(call.user()))
                    .filter(i -> !"true".equals(call.query("reviewed")) || i.reviews.containsKey(call.user()))
                    .sorted(Comparator.comparingLong((Store.Issue i) -> i.id).reversed()).toList());
        });
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
