package org.zenrebex.gitnex.stubs.server;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * A repository's issues, listed newest first with the forge's filters (state, labels and
 * milestones by name, keyword, type, who they mention or who made them), its pinned issues, and the
 * labels and milestones the filters offer.
 */
final class IssueApi {

    private IssueApi() {}

    static void register(Router router, Store store) {
        String repo = "/api/v1/repos/{owner}/{repo}";
        router.on("GET", repo + "/issues", call -> {
            Store.Repo r = store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
            String state = call.query("state") == null ? "open" : call.query("state");
            String type = call.query("type");
            List<String> labels = names(call.query("labels"));
            List<String> milestones = names(call.query("milestones"));
            String q = call.query("q") == null ? "" : call.query("q").toLowerCase(Locale.ROOT);
            String mentioned = call.query("mentioned_by");
            String createdBy = call.query("created_by");
            return call.page(store.issues.stream().filter(i -> i.repo == r)
                    .filter(i -> "all".equals(state) || i.state.equals(state))
                    .filter(i -> type == null || type.isEmpty() || ("pulls".equals(type)) == (i.pullRequest != null))
                    .filter(i -> labels.stream().allMatch(l -> i.labels.stream().anyMatch(x -> x.name.equals(l))))
                    .filter(i -> milestones.isEmpty() || (i.milestone != null
                            && (milestones.contains(i.milestone.title) || milestones.contains(String.valueOf(i.milestone.id)))))
                    .filter(i -> q.isEmpty() || i.title.toLowerCase(Locale.ROOT).contains(q) || i.body.toLowerCase(Locale.ROOT).contains(q))
                    .filter(i -> mentioned == null || mentioned.isEmpty() || i.body.contains("@" + mentioned))
                    .filter(i -> createdBy == null || createdBy.isEmpty() || i.user.login.equalsIgnoreCase(createdBy))
                    .sorted(Comparator.comparingLong((Store.Issue i) -> i.number).reversed()).toList());
        }).on("GET", repo + "/issues/pinned", call -> {
            Store.Repo r = store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
            return store.issues.stream().filter(i -> i.repo == r && i.pullRequest == null && i.pinOrder > 0)
                    .sorted(Comparator.comparingLong((Store.Issue i) -> i.pinOrder)).toList();
        }).on("GET", repo + "/labels", call -> {
            Store.Repo r = store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
            return call.page(store.labels.stream().filter(l -> l.repo == r).toList());
        }).on("GET", repo + "/milestones", call -> {
            Store.Repo r = store.requireRepo(call.user(), call.param("owner"), call.param("repo"));
            String state = call.query("state") == null ? "open" : call.query("state");
            return call.page(store.milestones.stream().filter(m -> m.repo == r && ("all".equals(state) || m.state.equals(state))).toList());
        });
    }

    /** The names of a comma-separated filter (none for an empty one). */
    private static List<String> names(String value) {
        return value == null || value.isBlank() ? List.of() : Arrays.stream(value.split(",")).map(String::trim).toList();
    }
}
