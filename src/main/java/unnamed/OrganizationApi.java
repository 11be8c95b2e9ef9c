package unnamed;

import java.util.List;

public interface OrganizationApi {
    /**
     * page and limit are boxed Integers, so callers may pass null for them here and in the other
     * paged calls.
     */
    @GET("user/orgs")
    RequestCall<List<Organization>> getMyOrgs(@Query("page") Integer page, @Query("limit") Integer limit);

    @GET("orgs/{org}/members")
    RequestCall<List<User>> getOrgMembers(@Path("org") String org, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * The request body is sent as JSON, as the header declares.
     */
    @headers("Content-Type:application/json")
    @POST("orgs/{org}/labels")
    RequestCall<Label> createOrgLabel(@Path("org") String org, @Body CreateLabelRequest body);

    /**
     * Returns Void: only the response status tells success from failure.
     */
    @DELETE("teams/{id}/members/{username}")
    RequestCall<Void> removeTeamMember(@Path("id") Long id, @Path("username") String username);

    @DELETE("orgs/{org}/labels/{id}")
    RequestCall<Void> deleteOrgLabel(@Path("org") String org, @Path("id") Long id);

    @GET("teams/{id}/repos")
    RequestCall<List<Repository>> getTeamRepos(@Path("id") Long id, @Query("page") Integer page, @Query("limit") Integer limit);

    @headers("Content-Type:application/json")
    @PATCH("orgs/{org}/labels/{id}")
    RequestCall<Label> editOrgLabel(@Path("org") String org, @Path("id") Long id, @Body EditLabelRequest body);

    @GET("orgs/{org}/labels")
    RequestCall<List<Label>> getOrgLabels(@Path("org") String org, @Query("page") Integer page, @Query("limit") Integer limit);

    @GET("orgs")
    RequestCall<List<Organization>> getOrgs(@Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * {org}/{repo} name the repository added to team {id}. The DELETE with the same path removes
     * it again.
     */
    @PUT("teams/{id}/repos/{org}/{repo}")
    RequestCall<Void> addTeamRepo(@Path("id") Long id, @Path("org") String org, @Path("repo") String repo);

    @PUT("teams/{id}/members/{username}")
    RequestCall<Void> addTeamMember(@Path("id") Long id, @Path("username") String username);

    @GET("users/{username}/orgs")
    RequestCall<List<Organization>> getUserOrgs(@Path("username") String username, @Query("page") Integer page, @Query("limit") Integer limit);

    @headers("Content-Type:application/json")
    @POST("orgs")
    RequestCall<Organization> createOrg(@Body CreateOrgRequest body);

    /**
     * There is no body, so membership is read from the response status alone.
     */
    @GET("orgs/{org}/members/{username}")
    RequestCall<Void> checkOrgMember(@Path("org") String org, @Path("username") String username);

    @headers("Content-Type:application/json")
    @POST("orgs/{org}/teams")
    RequestCall<Team> createOrgTeam(@Path("org") String org, @Body CreateTeamRequest body);

    @headers("Content-Type:application/json")
    @POST("orgs/{org}/repos")
    RequestCall<Repository> createOrgRepo(@Path("org") String org, @Body CreateRepoRequest body);

    @GET("users/{username}/orgs/{org}/permissions")
    RequestCall<OrgPermissions> getOrgPermissions(@Path("username") String username, @Path("org") String org);

    @GET("orgs/{org}/repos")
    RequestCall<List<Repository>> getOrgRepos(@Path("org") String org, @Query("page") Integer page, @Query("limit") Integer limit);

    @GET("orgs/{org}/teams")
    RequestCall<List<Team>> getOrgTeams(@Path("org") String org, @Query("page") Integer page, @Query("limit") Integer limit);

    @DELETE("teams/{id}/repos/{org}/{repo}")
    RequestCall<Void> removeTeamRepo(@Path("id") Long id, @Path("org") String org, @Path("repo") String repo);

    @GET("orgs/{org}")
    RequestCall<Organization> getOrg(@Path("org") String org);

    @GET("teams/{id}/members")
    RequestCall<List<User>> getTeamMembers(@Path("id") Long id, @Query("page") Integer page, @Query("limit") Integer limit);
}
