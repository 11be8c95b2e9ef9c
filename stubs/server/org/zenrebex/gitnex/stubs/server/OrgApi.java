/*
 * Registers the organization and team routes on the Router, reading and changing the shared Store;
 * visibleOrg, memberOrg, team and adminTeam guard the routes by throwing Router.ApiError with the
 * status the caller receives, and permissions derives the caller's role from the teams they belong
 * to.
 */
package org.zenrebex.gitnex.stubs.server;

import java.util.List;

/** Organizations: the user's own, creating one, its repositories, members, teams and permissions; teams' members and repositories. */
final class OrgApi {

    private OrgApi() {}

    /** The body of POST orgs. */
    static final class CreateOrgOption {
        String username;
        String fullName;
        String description;
        String email;
        String website;
        String location;
        String visibility;
        boolean repoAdminChangeTeamAccess;
    }

    /** The body of POST orgs/{org}/teams. */
    static final class CreateTeamOption {
        String name;
        String description;
        String permission;
        List<String> units;
        boolean includesAllRepositories;
        boolean canCreateOrgRepo;
    }

    /** The body of GET users/{username}/orgs/{org}/permissions. */
    static final class Permissions {
        boolean canCreateRepository;
        boolean canRead;
        boolean canWrite;
        boolean isAdmin;
        boolean isOwner;
    }

    static void register(Router router, Store store) {
        router.on("GET", "/api/v1/user/orgs", call -> call.page(store.orgs.stream()
                        .filter(o -> store.members(o).contains(call.user())).toList()))
                .on("POST", "/api/v1/orgs", call -> {
                    CreateOrgOption option = call.body(CreateOrgOption.class);
                    if (option.username == null || !option.username.matches("[\\w.-]+")) {
                        throw new Router.ApiError(422, "[UserName]: invalid organization name");
                    }
                    Store.Org org = store.addOrg(call.user(), option.username, option.fullName, option.visibility);
                    org.description = option.description == null ? "" : option.description;
                    org.email = option.email == null ? "" : option.email;
                    org.website = option.website == null ? "" : option.website;
                    org.location = option.location == null ? "" : option.location;
                    org.repoAdminChangeTeamAccess = option.repoAdminChangeTeamAccess;
                    return new Router.Reply(201, org);
                })
                .on("GET", "/api/v1/orgs/{org}", call -> visibleOrg(store, call))
                .on("GET", "/api/v1/orgs/{org}/repos", call -> {
                    Store.Org org = visibleOrg(store, call);
                    boolean member = store.members(org).contains(call.user());
                    return call.page(store.repos.stream().filter(r -> r.owner == org.account && (member || !r.isPrivate)).toList());
                })
                .on("GET", "/api/v1/orgs/{org}/members", call -> call.page(store.members(visibleOrg(store, call))))
                .on("GET", "/api/v1/orgs/{org}/teams", call -> call.page(store.teams(memberOrg(store, call))))
                .on("POST", "/api/v1/orgs/{org}/teams", call -> {
                    Store.Org org = memberOrg(store, call);
                    requireAdmin(store, org, call.user());
                    CreateTeamOption option = call.body(CreateTeamOption.class);
                    if (option.name == null || !option.name.matches("[\\w.-]+")) {
                        throw new Router.ApiError(422, "[Name]: invalid team name");
                    }
                    String permission = option.permission == null ? "read" : option.permission;
                    if (!List.of("read", "write", "admin").contains(permission)) {
                        throw new Router.ApiError(422, "[Permission]: invalid permission");
                    }
                    Store.Team team = store.addTeam(org, option.name, option.description, permission,
                            option.units == null ? List.of() : option.units);
                    team.includesAllRepositories = option.includesAllRepositories;
                    team.canCreateOrgRepo = option.canCreateOrgRepo;
                    return new Router.Reply(201, team);
                })
                .on("GET", "/api/v1/users/{username}/orgs/{org}/permissions", call ->
                        permissions(store, visibleOrg(store, call), store.requireUser(call.param("username"))))
                .on("GET", "/api/v1/teams/{id}/members", call -> call.page(new java.util.ArrayList<>(team(store, call).members)))
                .on("PUT", "/api/v1/teams/{id}/members/{username}", call -> {
                    Store.Team team = adminTeam(store, call);
                    Store.User user = store.requireUser(call.param("username"));
                    if (user.organization) throw new Router.ApiError(404, "user does not exist [name: " + user.login + "]");
                    team.members.add(user);
                    return new Router.Reply(204, null);
                })
                .on("DELETE", "/api/v1/teams/{id}/members/{username}", call -> {
                    adminTeam(store, call).members.remove(store.requireUser(call.param("username")));
                    return new Router.Reply(204, null);
                })
                .on("GET", "/api/v1/teams/{id}/repos", call -> call.page(new java.util.ArrayList<>(team(store, call).repos)))
                .on("PUT", "/api/v1/teams/{id}/repos/{org}/{repo}", call -> {
                    adminTeam(store, call).repos.add(orgRepo(store, call));
                    return new Router.Reply(204, null);
                })
                .on("DELETE", "/api/v1/teams/{id}/repos/{org}/{repo}", call -> {
                    adminTeam(store, call).repos.remove(orgRepo(store, call));
                    return new Router.Reply(204, null);
                });
    }

    /** The organization of the path, if the user may see it (public, or a member), or a 404 answer. */
    private static Store.Org visibleOrg(Store store, Router.Call call) {
        Store.Org org = store.org(call.param("org"));
        // Only the visibility "public" opens an organization to non-members here, so a "limited"
        // one answers 404 to a signed-in non-member, unlike the forge, where limited organizations
        // are visible to every signed-in user.
        if (org == null || (!"public".equals(org.visibility) && !store.members(org).contains(call.user()))) {
            throw new Router.ApiError(404, "GetOrgByName");
        }
        return org;
    }

    /** The organization of the path, if the user is a member of it. */
    private static Store.Org memberOrg(Store store, Router.Call call) {
        Store.Org org = visibleOrg(store, call);
        if (!store.members(org).contains(call.user())) throw new Router.ApiError(403, "Must be an organization member");
        return org;
    }

    static Permissions permissions(Store store, Store.Org org, Store.User user) {
        Permissions p = new Permissions();
        for (Store.Team t : store.teams(org)) {
            if (!t.members.contains(user)) continue;
            p.isOwner |= "owner".equals(t.permission);
            p.isAdmin |= "owner".equals(t.permission) || "admin".equals(t.permission);
            p.canWrite |= !"read".equals(t.permission);
            p.canCreateRepository |= t.canCreateOrgRepo;
            p.canRead = true;
        }
        // As at visibleOrg, only "public" grants read to non-members in this stub, while the forge
        // also lets every signed-in user read a "limited" organization.
        p.canRead |= "public".equals(org.visibility);
        return p;
    }

    private static void requireAdmin(Store store, Store.Org org, Store.User user) {
        if (!permissions(store, org, user).isAdmin) throw new Router.ApiError(403, "Must be an organization owner or admin");
    }

    /** The team of the path, if the user is a member of its organization. */
    private static Store.Team team(Store store, Router.Call call) {
        Store.Team team = store.teams.stream().filter(t -> String.valueOf(t.id).equals(call.param("id"))).findFirst()
                .orElseThrow(() -> new Router.ApiError(404, "The target couldn't be found."));
        if (!store.members(team.organization).contains(call.user())) throw new Router.ApiError(404, "The target couldn't be found.");
        return team;
    }

    /** The team of the path, if the user is an owner or admin of its organization. */
    private static Store.Team adminTeam(Store store, Router.Call call) {
        Store.Team team = team(store, call);
        requireAdmin(store, team.organization, call.user());
        return team;
    }

    /** The repository of the path, if it belongs to the team's organization. */
    private static Store.Repo orgRepo(Store store, Router.Call call) {
        Store.Repo repo = store.repo(call.param("org"), call.param("repo"));
        Store.Org org = store.org(call.param("org"));
        if (repo == null || org == null || repo.owner != org.account) throw new Router.ApiError(404, "The target couldn't be found.");
        return repo;
    }
}
