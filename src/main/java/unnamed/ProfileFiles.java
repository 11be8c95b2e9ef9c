package unnamed;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import org.zenrebex.gitnex.clients.AppApiService;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.helpers.TinyDB;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The forge's REST API (`<instance>/api/v1/`), and the clients for it: one for a given instance
 * and token, one for the account in use.
 */
public interface ProfileFiles {

    static ProfileFiles createApi(Context context, String url, String token, String otp, String proxyUsername, String proxyPassword) {
        return AppApiService.createService(ProfileFiles.class, url, context, token, proxyUsername, proxyPassword);
    }

    /** The client of the account in use (TinyDB currentActiveAccountId). */
    static ProfileFiles getApi(Context context) {
        int accountId = new TinyDB(context).getInt("currentActiveAccountId");
        UserAccount account = BaseApi.getInstance(context, UserAccountsApi.class).getAccountById(accountId);
        return createApi(context, account.getInstanceUrl(), "token " + account.getToken(), null, account.getProxyAuthUsername(), account.getProxyAuthPassword());
    }

    @GET("version")
    Call<ServerVersion> requestVersion();

    @GET("settings/api")
    Call<ApiSettings> requestUser();

    @GET("user")
    Call<User> getCurrentUser();

    @GET("settings/attachment")
    Call<AttachmentSettings> getAttachmentSettings();

    /** The server's answer to GET version. */
    final class ServerVersion {
        @SerializedName("version")
        private String version;

        public String getVersion() {
            return version;
        }
    }
}
