/*
 * Declares Retrofit HTTP endpoints for organizations and their members, labels, teams and
 * repositories, plus team membership and repository links; each method returns a Call that a
 * Retrofit instance must execute. Path parameters fill the URL templates and page and limit become
 * query parameters, and Retrofit leaves a null Integer for either out of the request.
 */
package unnamed;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrganizationApi {
    @GET("user/orgs")
    Call<List<Organization2>> getMyOrgs(@Query("page") Integer page, @Query("limit") Integer limit);

    @GET("orgs/{org}/members")
    Call<List<User>> getOrgMembers(@Path("org") String org, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * The JSON content type header is set explicitly; the body object is converted by whatever
     * converter the Retrofit instance was built with.
     */
    @Headers("Content-Type:application/json")
    @POST("orgs/{org}/labels")
    Call<Label> createOrgLabel(@Path("org") String org, @Body CreateLabelRequest body);

    /**
     * Void responses discard the body, so callers judge the result from the response status.
     */
    @DELETE("teams/{id}/members/{username}")
    Call<Void> removeTeamMember(@Path("id") Long id, @Path("username") String username);

    @DELETE("orgs/{org}/labels/{id}")
    Call<Void> deleteOrgLabel(@Path("org") String org, @Path("id") Long id);

    @GET("teams/{id}/repos")
    Call<List<Repository2>> getTeamRepos(@Path("id") Long id, @Query("page") Integer page, @Query("limit") Integer limit);

    @Headers("Content-Type:application/json")
    @PATCH("orgs/{org}/labels/{id}")
    Call<Label> editOrgLabel(@Path("org") String org, @Path("id") Long id, @Body EditLabelRequest body);

    @GET("orgs/{org}/labels")
    Call<List<Label>> getOrgLabels(@Path("org") String org, @Query("page") Integer page, @Query("limit") Integer limit);

    @GET("orgs")
    Call<List<Organization2>> getOrgs(@Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * org and repo fill separate path segments, and Retrofit URL-encodes each value.
     */
    @PUT("teams/{id}/repos/{org}/{repo}")
    Call<Void> addTeamRepo(@Path("id") Long id, @Path("org") String org, @Path("repo") String repo);

    @PUT("teams/{id}/members/{username}")
    Call<Void> addTeamMember(@Path("id") Long id, @Path("username") String username);

    @GET("users/{username}/orgs")
    Call<List<Organization2>> getUserOrgs(@Path("username") String username, @Query("page") Integer page, @Query("limit") Integer limit);

    @Headers("Content-Type:application/json")
    @POST("orgs")
    Call<Organization2> createOrg(@Body CreateOrgOption body);

    /**
     * A membership check with no body; the answer lies in the response status.
     */
    @GET("orgs/{org}/members/{username}")
    Call<Void> checkOrgMember(@Path("org") String org, @Path("username") String username);

    @Headers("Content-Type:application/json")
    @POST("orgs/{org}/teams")
    Call<Team> createOrgTeam(@Path("org") String org, @Body CreateTeamRequest body);

    @Headers("Content-Type:application/json")
    @POST("orgs/{org}/repos")
    Call<Repository2> createOrgRepo(@Path("org") String org, @Body CreateRepoRequest body);

    /**
     * username comes before org in this URL, matching the parameter order.
     */
    @GET("users/{username}/orgs/{org}/permissions")
    Call<OrganizationPermissions> getOrgPermissions(@Path("username") String username, @Path("org") String org);

    @GET("orgs/{org}/repos")
    Call<List<Repository2>> getOrgRepos(@Path("org") String org, @Query("page") Integer page, @Query("limit") Integer limit);

    @GET("orgs/{org}/teams")
    Call<List<Team>> getOrgTeams(@Path("org") String org, @Query("page") Integer page, @Query("limit") Integer limit);

    @DELETE("teams/{id}/repos/{org}/{repo}")
    Call<Void> removeTeamRepo(@Path("id") Long id, @Path("org") String org, @Path("repo") String repo);

    @GET("orgs/{org}")
    Call<Organization2> getOrg(@Path("org") String org);

    /**
     * Team endpoints address a team by its numeric id instead of by organization name.
     */
    @GET("teams/{id}/members")
    Call<List<User>> getTeamMembers(@Path("id") Long id, @Query("page") Integer page, @Query("limit") Integer limit);
}
