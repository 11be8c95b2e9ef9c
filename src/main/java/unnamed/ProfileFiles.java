/*
 * Declares the forge's REST calls as a Retrofit interface. Each method only builds a Call, and the
 * caller starts it with enqueue or execute. AppApiService.createService turns the interface into a
 * client bound to one instance's base URL, one Authorization value and an optional proxy login.
 * getApi looks up the active account to build that client, while createApi takes the values from
 * the caller, as the unified notification code does for each account. The nested classes are Gson
 * models for replies that are read by field name.
 */
package unnamed;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import org.zenrebex.gitnex.clients.AppApiService;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.models.TimelineItem;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The forge's REST API (`<instance>/api/v1/`), and the clients for it: one for a given instance
 * and token, one for the account in use.
 */
public interface ProfileFiles {

    /**
     * The token is passed to createService as given, so callers add the "token " prefix
     * themselves, as PinnedRepoState does.
     */
    static ProfileFiles createApi(Context context, String url, String token, String otp, String proxyUsername, String proxyPassword) {
        return AppApiService.createService(ProfileFiles.class, url, context, token, proxyUsername, proxyPassword);
    }

    /** The client of the account in use (TinyDB currentActiveAccountId). */
    static ProfileFiles getApi(Context context) {
        // Same as the generic getApi with this interface as the service type.
        return getApi(context, ProfileFiles.class);
    }

    /** A client of the given service interface (e.g. UserService) for the account in use. */
    static <S> S getApi(Context context, Class<S> service) {
        // The active account id is read on every call. A client made earlier keeps the account it
        // was built for, even after the user switches account.
        int accountId = new TinyDB(context).getInt("currentActiveAccountId");
        UserAccount account = BaseApi.getInstance(context, UserAccountsApi.class).getAccountById(accountId);
        // The stored token gets the "token " prefix here, so the account table holds it without
        // the prefix.
        return AppApiService.createService(service, account.getInstanceUrl(), context, "token " + account.getToken(), account.getProxyAuthUsername(), account.getProxyAuthPassword());
    }

    /**
     * The reply is read into ServerVersion, which holds only the version string.
     */
    @GET("version")
    Call<ServerVersion> requestVersion();

    /**
     * Reads the instance's API settings into ApiSettings.
     */
    @GET("settings/api")
    Call<ApiSettings> requestUser();

    /**
     * The user that the client's token belongs to.
     */
    @GET("user")
    Call<User> getCurrentUser();

    @GET("settings/attachment")
    Call<AttachmentSettings> getAttachmentSettings();

    // A repository: its data, languages, topics, watch state, files and branches.
    @GET("repos/{owner}/{repo}")
    Call<Repository2> getRepository(@Path("owner") String owner, @Path("repo") String repo);
    /**
     * A Long value for each language name found in the repository.
     */
    @GET("repos/{owner}/{repo}/languages")
    Call<Map<String, Long>> getLanguages(@Path("owner") String owner, @Path("repo") String repo);
    /**
     * Topics are paged; the reply wraps them in TopicsResponse.
     */
    @GET("repos/{owner}/{repo}/topics")
    Call<TopicsResponse> getRepoTopics(@Path("owner") String owner, @Path("repo") String repo, @Query("page") int page, @Query("limit") int limit);
    /**
     * The same path with three methods: GET reads the watch state, PUT starts watching, DELETE
     * stops it.
     */
    @GET("repos/{owner}/{repo}/subscription")
    Call<WatchState> getWatchStatus(@Path("owner") String owner, @Path("repo") String repo);
    @PUT("repos/{owner}/{repo}/subscription")
    Call<WatchState> watchRepository(@Path("owner") String owner, @Path("repo") String repo);
    @DELETE("repos/{owner}/{repo}/subscription")
    Call<Void> unwatchRepository(@Path("owner") String owner, @Path("repo") String repo);
    /** A file as it is at the branch or tag ref (path: the file's path, its slashes not encoded). */
    @GET("repos/{owner}/{repo}/raw/{ref}/{path}")
    Call<ResponseBody> getRawFile(@Path("owner") String owner, @Path("repo") String repo, @Path("ref") String ref, @Path(value = "path", encoded = true) String path);
    /**
     * Same raw path as getRawFile, but the body is streamed rather than read into memory first, so
     * the caller reads it as a stream and must close it.
     */
    @Streaming
    @GET("repos/{owner}/{repo}/raw/{ref}/{path}")
    Call<ResponseBody> downloadFile(@Path("owner") String owner, @Path("repo") String repo, @Path("ref") String ref, @Path(value = "path", encoded = true) String path);
    /** Any file of the instance by its address, as its web page serves it. */
    @GET
    Call<ResponseBody> getWebFile(@Url String url);
    /** The entries of a folder ("" the top one). */
    @GET("repos/{owner}/{repo}/contents/{path}")
    Call<List<ResultFile>> getContents(@Path("owner") String owner, @Path("repo") String repo, @Path(value = "path", encoded = true) String path, @Query("ref") String ref);
    /** One file, with its text (base64) and sha. */
    @GET("repos/{owner}/{repo}/contents/{path}")
    Call<ResultFile> getFileContents(@Path("owner") String owner, @Path("repo") String repo, @Path(value = "path", encoded = true) String path, @Query("ref") String ref);
    /**
     * POST makes a new file at the path and PUT changes an existing one. Both keep the path's
     * slashes as given, so a nested path reaches the right folder.
     */
    @POST("repos/{owner}/{repo}/contents/{path}")
    Call<Void> createFile(@Path("owner") String owner, @Path("repo") String repo, @Path(value = "path", encoded = true) String path, @Body CreateFileOptions body);
    @PUT("repos/{owner}/{repo}/contents/{path}")
    Call<Void> updateFile(@Path("owner") String owner, @Path("repo") String repo, @Path(value = "path", encoded = true) String path, @Body UpdateFileOptions body);
    /**
     * Branches and tags (getTags) are both read as TagResult.
     */
    @GET("repos/{owner}/{repo}/branches")
    Call<List<TagResult>> getBranches(@Path("owner") String owner, @Path("repo") String repo, @Query("page") int page, @Query("limit") int limit);
    @POST("repos/{owner}/{repo}/branches")
    Call<TagResult> createBranch(@Path("owner") String owner, @Path("repo") String repo, @Body CreateBranchOption body);
    @GET("repos/{owner}/{repo}/tags")
    Call<List<TagResult>> getTags(@Path("owner") String owner, @Path("repo") String repo, @Query("page") int page, @Query("limit") int limit);
    /**
     * user, since and before may be null; Retrofit leaves null query values out of the URL.
     */
    @GET("repos/{owner}/{repo}/issues/{index}/times")
    Call<List<TrackedTime>> getTrackedTimes(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index, @Query("user") String user,
            @Query("since") String since, @Query("before") String before, @Query("page") int page, @Query("limit") int limit);
    @DELETE("repos/{owner}/{repo}/issues/{index}/times/{id}")
    Call<Void> deleteTrackedTime(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index, @Path("id") long id);
    /**
     * Adds time to the issue at index; the reply is the new TrackedTime.
     */
    @POST("repos/{owner}/{repo}/issues/{index}/times")
    Call<TrackedTime> addTrackedTime(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index, @Body AddTimeOption body);

    // An issue, its timeline and comments, their reactions and attachments (assets).
    @GET("repos/{owner}/{repo}/pulls/{index}")
    Call<Issue> fetchPrDiff(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index);
    /**
     * The issue at index; editIssue sends a PATCH to the same path.
     */
    @GET("repos/{owner}/{repo}/issues/{index}")
    Call<Issue> getIssue(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index);
    @PATCH("repos/{owner}/{repo}/issues/{index}")
    Call<Issue> editIssue(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index, @Body EditIssueOption body);
    /**
     * A new issue is described with the same EditIssueOption type that edits use.
     */
    @POST("repos/{owner}/{repo}/issues")
    Call<Issue> createIssue(@Path("owner") String owner, @Path("repo") String repo, @Body EditIssueOption body);
    /**
     * The issue's timeline, paged; a null since or before drops that bound.
     */
    @GET("repos/{owner}/{repo}/issues/{index}/timeline")
    Call<List<TimelineItem>> getIssueComments(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index, @Query("since") String since,
            @Query("page") int page, @Query("limit") int limit, @Query("before") String before);
    @POST("repos/{owner}/{repo}/issues/{index}/comments")
    Call<Comment> createIssueComment(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index, @Body CreateCommentOption body);
    /**
     * A comment is addressed by its own id under issues/comments, not by the issue's index.
     */
    @GET("repos/{owner}/{repo}/issues/comments/{id}")
    Call<Comment> getIssueComment(@Path("owner") String owner, @Path("repo") String repo, @Path("id") long id);
    @PATCH("repos/{owner}/{repo}/issues/comments/{id}")
    Call<Comment> editIssueComment(@Path("owner") String owner, @Path("repo") String repo, @Path("id") long id, @Body EditCommentOption body);
    /**
     * Sends the same PATCH to the same path as editIssueComment, so a pull request's comments are
     * edited through the issue comment endpoint.
     */
    @PATCH("repos/{owner}/{repo}/issues/comments/{id}")
    Call<Comment> editPullComment(@Path("owner") String owner, @Path("repo") String repo, @Path("id") long id, @Body EditCommentOption body);
    @DELETE("repos/{owner}/{repo}/issues/comments/{id}")
    Call<Void> deleteIssueComment(@Path("owner") String owner, @Path("repo") String repo, @Path("id") long id);
    /**
     * Same request as likeOtherType below.
     */
    @GET("repos/{owner}/{repo}/issues/comments/{id}/reactions")
    Call<List<Reaction>> fetchReactions(@Path("owner") String owner, @Path("repo") String repo, @Path("id") long id);
    @GET("repos/{owner}/{repo}/issues/comments/{id}/assets")
    Call<List<Attachment>> fetchAttachments(@Path("owner") String owner, @Path("repo") String repo, @Path("id") long id);
    /**
     * Retrofit writes a part's name into its Content-Disposition header between quotes. The quote
     * inside this name closes that value and adds a filename, so the header reads
     * name="attachment"; filename="attachment". The name query gives the attachment's shown name.
     */
    @Multipart
    @POST("repos/{owner}/{repo}/issues/comments/{id}/assets")
    Call<Attachment> createCommentAttachment(@Part("attachment\"; filename=\"attachment") RequestBody attachment, @Path("owner") String owner, @Path("repo") String repo,
            @Path("id") long id, @Query("name") String name);
    @GET("repos/{owner}/{repo}/issues/{index}/assets")
    Call<List<Attachment>> getIssueAttachments(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index);
    /**
     * Same part trick as createCommentAttachment, with the issue's index in place of a comment id.
     */
    @Multipart
    @POST("repos/{owner}/{repo}/issues/{index}/assets")
    Call<Attachment> createIssueAttachment(@Part("attachment\"; filename=\"attachment") RequestBody attachment, @Path("owner") String owner, @Path("repo") String repo,
            @Path("index") long index, @Query("name") String name);

    // Reactions of an issue (TypeOne) or of a comment (OtherType), and the ones the instance allows.
    @GET("settings/ui")
    Call<UiSettings> fetchLists();
    /**
     * page and limit are boxed, so passing null leaves them out and the server's defaults apply.
     */
    @GET("repos/{owner}/{repo}/issues/{index}/reactions")
    Call<List<Reaction>> likeTypeOne(@Path("owner") String owner, @Path("repo") String repo, @Path("index") Long index, @Query("page") Integer page, @Query("limit") Integer limit);
    @GET("repos/{owner}/{repo}/issues/comments/{id}/reactions")
    Call<List<Reaction>> likeOtherType(@Path("owner") String owner, @Path("repo") String repo, @Path("id") Long id);
    /**
     * Adds a reaction described by FormFields to the issue; sendMessageOtherType does the same for
     * a comment.
     */
    @POST("repos/{owner}/{repo}/issues/{index}/reactions")
    Call<Reaction> sendMessageTypeOne(@Path("owner") String owner, @Path("repo") String repo, @Path("index") Long index, @Body FormFields body);
    @POST("repos/{owner}/{repo}/issues/comments/{id}/reactions")
    Call<Reaction> sendMessageOtherType(@Path("owner") String owner, @Path("repo") String repo, @Path("id") Long id, @Body FormFields body);
    @HTTP(method = "DELETE", path = "repos/{owner}/{repo}/issues/{index}/reactions", hasBody = true)
    Call<Void> reportTypeOne(@Path("owner") String owner, @Path("repo") String repo, @Path("index") Long index, @Body FormFields body);
    @HTTP(method = "DELETE", path = "repos/{owner}/{repo}/issues/comments/{id}/reactions", hasBody = true)
    Call<Void> reportOtherType(@Path("owner") String owner, @Path("repo") String repo, @Path("id") Long id, @Body FormFields body);

    // An issue's dependencies (the issues that block it).
    @GET("repos/{owner}/{repo}/issues/{index}/dependencies")
    Call<List<Issue>> getIssueDependencies(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index, @Query("page") int page, @Query("limit") int limit);
    /**
     * The issue named in IssueMeta is added to the dependencies of the issue at index.
     */
    @POST("repos/{owner}/{repo}/issues/{index}/dependencies")
    Call<Issue> addIssueDependency(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index, @Body IssueMeta body);
    /**
     * Removing a dependency also sends its IssueMeta as a DELETE body.
     */
    @HTTP(method = "DELETE", path = "repos/{owner}/{repo}/issues/{index}/dependencies", hasBody = true)
    Call<Issue> removeIssueDependency(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index, @Body IssueMeta body);

    // What the issue form offers besides the labels and milestones: templates, assignees.
    @GET("repos/{owner}/{repo}/issue_templates")
    Call<List<IssueTemplate>> getIssueTemplates(@Path("owner") String owner, @Path("repo") String repo);
    /**
     * The users who may be assigned issues in this repository.
     */
    @GET("repos/{owner}/{repo}/assignees")
    Call<List<User>> getAssignees(@Path("owner") String owner, @Path("repo") String repo);
    /**
     * PUT sets the issue's whole label set to the labels in the body, so labels missing from it
     * are removed.
     */
    @PUT("repos/{owner}/{repo}/issues/{index}/labels")
    Call<List<Label>> replaceIssueLabels(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index, @Body LabelsRequest body);

    // Issues across repositories (created by, assigned to or mentioning the user).
    @GET("repos/issues/search")
    Call<List<Issue>> searchIssues(@Query("state") String state, @Query("type") String type, @Query("q") String q, @Query("created") Boolean created,
            @Query("assigned") Boolean assigned, @Query("mentioned") Boolean mentioned, @Query("page") int page, @Query("limit") int limit);

    // The explore screen's searches (options: topic, includeDesc, template, archived, sort, order).
    @GET("repos/search")
    Call<RepoSearchResults> searchRepos(@Query("q") String query, @QueryMap Map<String, String> options, @Query("page") int page, @Query("limit") int limit);
    /**
     * One of three searchIssues overloads on the same path, told apart by their parameter lists;
     * this one takes the query first, then state and type.
     */
    @GET("repos/issues/search")
    Call<List<Issue>> searchIssues(@Query("q") String query, @Query("state") String state, @Query("type") String type, @Query("page") int page, @Query("limit") int limit);

    @GET("user/repos")
    Call<List<Repository2>> getUserRepositories(@Query("page") int page, @Query("limit") int limit);
    /**
     * Makes a repository owned by the signed-in user.
     */
    @POST("user/repos")
    Call<Repository2> createNewUserRepository(@Body CreateRepoRequest body);

    // The signed-in user's notification threads; marking answers 205 with the threads changed.
    @GET("notifications")
    Call<List<NotificationThread>> getNotifications(@Query("all") Boolean all, @Query("status-types") List<String> statusTypes, @Query("subject-type") List<String> subjectTypes,
            @Query("since") String since, @Query("before") String before, @Query("page") int page, @Query("limit") int limit);
    /**
     * Null parameters are left out. PinnedRepoState passes only "read", so the request is PUT
     * notifications?to-status=read.
     */
    @PUT("notifications")
    Call<Void> markNotificationsRead(@Query("last_read_at") String lastReadAt, @Query("all") Boolean all, @Query("status-types") List<String> statusTypes, @Query("to-status") String toStatus);
    /**
     * Sets one thread's status, given in to-status.
     */
    @PATCH("notifications/threads/{id}")
    Call<Void> markNotificationThread(@Path("id") long id, @Query("to-status") String toStatus);
    /**
     * The count of new notifications, read into NotificationCount.
     */
    @GET("notifications/new")
    Call<NotificationCount> getNotificationsCount();
    /**
     * The admin calls need a token with admin rights on the instance.
     */
    @GET("admin/users")
    Call<List<User>> adminGetUsers(@Query("page") int page, @Query("limit") int limit);
    @POST("admin/users")
    Call<User> adminCreateUser(@Body CreateUserOption body);
    @GET("admin/cron")
    Call<List<Cron>> adminCronList(@Query("page") int page, @Query("limit") int limit);
    /**
     * Runs the cron task named in the path; the reply has no body.
     */
    @POST("admin/cron/{task}")
    Call<Void> adminCronRun(@Path("task") String task);
    /**
     * Paged names of unadopted repositories.
     */
    @GET("admin/unadopted")
    Call<List<String>> adminUnadoptedList(@Query("page") int page, @Query("limit") int limit);
    @GET("settings/repository")
    Call<GeneralRepoSettings> getGeneralRepoSettings();
    /**
     * sha chooses where the history starts. stat and files are boxed, so null leaves them out.
     */
    @GET("repos/{owner}/{repo}/commits")
    Call<List<Commit>> getRepositoryCommits(@Path("owner") String owner, @Path("repo") String repo, @Query("sha") String sha, @Query("page") int page, @Query("limit") int limit, @Query("stat") Boolean stat, @Query("files") Boolean files);
    /**
     * The commits of a pull request, paged, with optional verification and file lists.
     */
    @GET("repos/{owner}/{repo}/pulls/{index}/commits")
    Call<List<Commit>> fetchCommits(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index, @Query("page") int page, @Query("limit") int limit, @Query("verification") Boolean verification, @Query("files") Boolean files);
    @GET("repos/{owner}/{repo}/git/commits/{sha}")
    Call<Commit> fetchCommit(@Path("owner") String owner, @Path("repo") String repo, @Path("sha") String sha, @Query("stat") Boolean stat, @Query("verification") Boolean verification, @Query("files") Boolean files);
    /**
     * The type is added after a dot in the last path segment, so sha abc with type diff asks for
     * git/commits/abc.diff; the text comes back raw as ResponseBody.
     */
    @GET("repos/{owner}/{repo}/git/commits/{sha}.{diffType}")
    Call<ResponseBody> fetchDiff(@Path("owner") String owner, @Path("repo") String repo, @Path("sha") String sha, @Path("diffType") String diffType);
    /**
     * Statuses of a ref, with optional sort and state filters and boxed paging.
     */
    @GET("repos/{owner}/{repo}/commits/{ref}/statuses")
    Call<List<CommitStatus>> fetchStatuses(@Path("owner") String owner, @Path("repo") String repo, @Path("ref") String ref, @Query("sort") String sort, @Query("state") String state, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * Changes the repository's settings; the reply is the updated Repository2.
     */
    @PATCH("repos/{owner}/{repo}")
    Call<Repository2> editRepository(@Path("owner") String owner, @Path("repo") String repo, @Body EditRepoOption body);
    @DELETE("repos/{owner}/{repo}")
    Call<Void> deleteRepo(@Path("owner") String owner, @Path("repo") String repo);
    /**
     * The body comes first in the argument list here; Retrofit goes by the annotations, so the
     * order does not change the request.
     */
    @POST("repos/{owner}/{repo}/transfer")
    Call<Repository2> transferRepo(@Body RepoTransferRequest body, @Path("owner") String owner, @Path("repo") String repo);
    /**
     * Adds one topic, named in the path.
     */
    @PUT("repos/{owner}/{repo}/topics/{topic}")
    Call<Void> addRepoTopic(@Path("owner") String owner, @Path("repo") String repo, @Path("topic") String topic);
    /**
     * Names of the gitignore templates the instance offers.
     */
    @GET("gitignore/templates")
    Call<List<String>> getGitignoreTemplates();
    @GET("licenses")
    Call<List<LicenseTemplate>> getLicenseTemplates();

    /** A licence the forge offers for a new repository. */
    final class LicenseTemplate {
        /**
         * The licence's key as the API sends it.
         */
        @SerializedName("key")
        public String key;
        /**
         * The licence's name as shown to users.
         */
        @SerializedName("name")
        public String name;
    }

    @POST("repos/{owner}/{repo}/labels")
    Call<Label> createRepoLabel(@Path("owner") String owner, @Path("repo") String repo, @Body CreateLabelRequest body);
    /**
     * Labels are addressed by a boxed Long id.
     */
    @PATCH("repos/{owner}/{repo}/labels/{id}")
    Call<Label> editRepoLabel(@Path("owner") String owner, @Path("repo") String repo, @Path("id") Long id, @Body EditLabelRequest body);
    @DELETE("repos/{owner}/{repo}/labels/{id}")
    Call<Void> deleteRepoLabel(@Path("owner") String owner, @Path("repo") String repo, @Path("id") Long id);
    @GET("repos/{owner}/{repo}/collaborators")
    Call<List<User>> getCollaborators(@Path("owner") String owner, @Path("repo") String repo, @Query("page") Integer page, @Query("limit") Integer limit);
    /**
     * PUT adds the user named in the path, with the settings given in the body map.
     */
    @PUT("repos/{owner}/{repo}/collaborators/{collaborator}")
    Call<Void> addCollaborator(@Path("owner") String owner, @Path("repo") String repo, @Path("collaborator") String collaborator, @Body Map<String, String> body);
    @DELETE("repos/{owner}/{repo}/collaborators/{collaborator}")
    Call<Void> deleteCollaborator(@Path("owner") String owner, @Path("repo") String repo, @Path("collaborator") String collaborator);
    /**
     * The repository's watchers come from its subscribers path.
     */
    @GET("repos/{owner}/{repo}/subscribers")
    Call<List<User>> getWatchers(@Path("owner") String owner, @Path("repo") String repo, @Query("page") Integer page, @Query("limit") Integer limit);
    @GET("repos/{owner}/{repo}/stargazers")
    Call<List<User>> getStargazers(@Path("owner") String owner, @Path("repo") String repo, @Query("page") Integer page, @Query("limit") Integer limit);
    @GET("repos/{owner}/{repo}/forks")
    Call<List<Repository2>> getForks(@Path("owner") String owner, @Path("repo") String repo, @Query("page") Integer page, @Query("limit") Integer limit);
    /**
     * The milestone's fields are sent as a plain string map.
     */
    @POST("repos/{owner}/{repo}/milestones")
    Call<Milestone> createMilestone(@Path("owner") String owner, @Path("repo") String repo, @Body Map<String, String> body);
    /**
     * Action tasks, paged, wrapped in WorkflowRunsResponse.
     */
    @GET("repos/{owner}/{repo}/actions/tasks")
    Call<WorkflowRunsResponse> getActionTasks(@Path("owner") String owner, @Path("repo") String repo, @Query("page") Integer page, @Query("limit") Integer limit);
    /**
     * Not paged; the reply is read into RunnersResponse.
     */
    @GET("repos/{owner}/{repo}/actions/runners")
    Call<RunnersResponse> getActionRunners(@Path("owner") String owner, @Path("repo") String repo);
    @GET("repos/{owner}/{repo}/actions/variables")
    Call<List<ActionVariable>> getActionVariables(@Path("owner") String owner, @Path("repo") String repo, @Query("page") Integer page, @Query("limit") Integer limit);
    /**
     * The variable's name goes in the path and its value in CreateVariableOption.
     */
    @POST("repos/{owner}/{repo}/actions/variables/{name}")
    Call<Void> createActionVariable(@Path("owner") String owner, @Path("repo") String repo, @Path("name") String name, @Body CreateVariableOption body);
    @DELETE("repos/{owner}/{repo}/actions/variables/{name}")
    Call<Void> deleteActionVariable(@Path("owner") String owner, @Path("repo") String repo, @Path("name") String name);

    /** The answer of a repository's runners. */
    final class RunnersResponse {
        /**
         * The runners in this reply.
         */
        @SerializedName("runners")
        public List<ActionRunner> runners;
        /**
         * The API's total_count field, read as a long.
         */
        @SerializedName("total_count")
        public long totalCount;
    }

    /** The web paths of servers older than 1.16, whose API has no commit diff. */
    static CommitService getLegacyApi(Context context) {
        // Resolves through the same active-account lookup as getApi, with CommitService as the
        // service type.
        return getApi(context, CommitService.class);
    }

    // A repository's issues: listed with the filters (labels and milestones by name), pinned ones,
    // and the instance's search of issues; a repository's labels and milestones.
    @GET("repos/{owner}/{repo}/issues")
    Call<List<Issue>> listIssues(@Path("owner") String owner, @Path("repo") String repo, @Query("state") String state, @Query("labels") String labels,
            @Query("q") String query, @Query("type") String type, @Query("milestones") String milestones, @Query("since") String since,
            @Query("before") String before, @Query("created_by") String createdBy, @Query("assigned_by") String assignedBy,
            @Query("mentioned_by") String mentionedBy, @Query("page") int page, @Query("limit") int limit);
    /**
     * Pinned issues come in one list, without paging.
     */
    @GET("repos/{owner}/{repo}/issues/pinned")
    Call<List<Issue>> listPinnedIssues(@Path("owner") String owner, @Path("repo") String repo);
    /**
     * The longest searchIssues overload. Every object filter may be null and is then left out;
     * page and limit are plain ints and are always sent.
     */
    @GET("repos/issues/search")
    Call<List<Issue>> searchIssues(@Query("state") String state, @Query("labels") String labels, @Query("milestones") String milestones,
            @Query("q") String query, @Query("type") String type, @Query("since") String since, @Query("before") String before,
            @Query("assigned") Boolean assigned, @Query("created") Boolean created, @Query("mentioned") Boolean mentioned,
            @Query("review_requested") Boolean reviewRequested, @Query("reviewed") Boolean reviewed, @Query("owner") String owner,
            @Query("team") String team, @Query("priority_repo_id") Long priorityRepoId, @Query("page") int page, @Query("limit") int limit);
    /**
     * The repository's labels, paged.
     */
    @GET("repos/{owner}/{repo}/labels")
    Call<List<Label>> getRepoLabels(@Path("owner") String owner, @Path("repo") String repo, @Query("page") int page, @Query("limit") int limit);
    /**
     * Milestones filtered by state, paged.
     */
    @GET("repos/{owner}/{repo}/milestones")
    Call<List<Milestone>> getRepoMilestones(@Path("owner") String owner, @Path("repo") String repo, @Query("state") String state,
            @Query("page") int page, @Query("limit") int limit);

    // A repository's pull requests.
    @GET("repos/{owner}/{repo}/pulls")
    Call<List<PullRequestItem>> getPullRequests(@Path("owner") String owner, @Path("repo") String repo, @Query("state") String state, @Query("page") int page, @Query("limit") int limit);
    // A pull request: read, its diff and reviews, merged, its head branch updated (style merge or rebase), made and edited.
    @GET("repos/{owner}/{repo}/pulls/{index}")
    Call<PullRequestItem> getPullRequest(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index);
    /**
     * Builds the path as in fetchDiff: index 7 with type diff asks for pulls/7.diff, returned as
     * raw text.
     */
    @GET("repos/{owner}/{repo}/pulls/{index}.{type}")
    Call<ResponseBody> getPullRequestDiff(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index, @Path("type") String type);
    /**
     * All reviews of the pull request, not paged.
     */
    @GET("repos/{owner}/{repo}/pulls/{index}/reviews")
    Call<List<PullReview>> getPullReviews(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index);
    /**
     * Merges the pull request with the options in the BillingRequest body.
     */
    @POST("repos/{owner}/{repo}/pulls/{index}/merge")
    Call<Void> mergePullRequest(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index, @Body BillingRequest body);
    /**
     * index is a String here and goes into the path as given.
     */
    @POST("repos/{owner}/{repo}/pulls/{index}/update")
    Call<Void> updatePullRequest(@Path("owner") String owner, @Path("repo") String repo, @Path("index") String index, @Query("style") String style);
    @POST("repos/{owner}/{repo}/pulls")
    Call<PullRequestItem> createPullRequest(@Path("owner") String owner, @Path("repo") String repo, @Body CreatePullRequestOption body);
    @PATCH("repos/{owner}/{repo}/pulls/{index}")
    Call<PullRequestItem> editPullRequest(@Path("owner") String owner, @Path("repo") String repo, @Path("index") long index, @Body EditPullRequestOption body);

    // A repository's releases and tags.
    @GET("repos/{owner}/{repo}/releases")
    Call<List<ReleaseItem>> getReleases(@Path("owner") String owner, @Path("repo") String repo, @Query("page") int page, @Query("limit") int limit);
    /**
     * A release is created and edited with ReleaseItem itself as the body.
     */
    @POST("repos/{owner}/{repo}/releases")
    Call<ReleaseItem> createRelease(@Path("owner") String owner, @Path("repo") String repo, @Body ReleaseItem body);
    @PATCH("repos/{owner}/{repo}/releases/{id}")
    Call<ReleaseItem> editRelease(@Path("owner") String owner, @Path("repo") String repo, @Path("id") long id, @Body ReleaseItem body);
    /**
     * A release is deleted by its id; deleteTag below takes the tag's name.
     */
    @DELETE("repos/{owner}/{repo}/releases/{id}")
    Call<Void> deleteRelease(@Path("owner") String owner, @Path("repo") String repo, @Path("id") long id);
    /** Makes a tag (body: tag_name, target, message). */
    @POST("repos/{owner}/{repo}/tags")
    Call<TagResult> createTag(@Path("owner") String owner, @Path("repo") String repo, @Body Map<String, String> body);
    @DELETE("repos/{owner}/{repo}/tags/{tag}")
    Call<Void> deleteTag(@Path("owner") String owner, @Path("repo") String repo, @Path("tag") String tag);

    // A repository's wiki.
    @GET("repos/{owner}/{repo}/wiki/pages")
    Call<List<WikiPageMetaData>> getWikiPages(@Path("owner") String owner, @Path("repo") String repo, @Query("page") int page, @Query("limit") int limit);
    /**
     * pageName is not marked encoded, so Retrofit percent-encodes it, a slash included, and it
     * stays one path segment.
     */
    @GET("repos/{owner}/{repo}/wiki/page/{pageName}")
    Call<WikiPage> getWikiPage(@Path("owner") String owner, @Path("repo") String repo, @Path("pageName") String pageName);
    @POST("repos/{owner}/{repo}/wiki/new")
    Call<WikiPage> createWikiPage(@Path("owner") String owner, @Path("repo") String repo, @Body WikiPage body);
    /**
     * PATCH the named page with the new content in WikiPage.
     */
    @PATCH("repos/{owner}/{repo}/wiki/page/{pageName}")
    Call<WikiPage> editWikiPage(@Path("owner") String owner, @Path("repo") String repo, @Path("pageName") String pageName, @Body WikiPage body);
    @DELETE("repos/{owner}/{repo}/wiki/page/{pageName}")
    Call<Void> deleteWikiPage(@Path("owner") String owner, @Path("repo") String repo, @Path("pageName") String pageName);
    /** The server's answer to GET version. */
    final class ServerVersion {
        /**
         * Filled by Gson from the reply's version field.
         */
        @SerializedName("version")
        private String version;

        /**
         * Returns the version exactly as the server reported it; it is null if the field was
         * missing.
         */
        public String getVersion() {
            return version;
        }
    }
}
