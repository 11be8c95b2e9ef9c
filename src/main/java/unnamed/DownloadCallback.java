/*
 * Retrofit callback for a request with no body that reports its outcome into a PinnedRepoState:
 * success receives TRUE, and errorMessage receives text describing the failure. Network failures
 * and HTTP responses are both routed into these two values.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DownloadCallback implements Callback<Void> {

    /**
     * Selects the branch taken in onResponse.
     */
    public final byte kind;
    public final PinnedRepoState viewModel;

    public DownloadCallback(PinnedRepoState viewModel, byte b) {
        this.kind = b;
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call<Void> call, Throwable t) {
        // A failure whose message contains 205 counts as success; a null message is passed on to
        // errorMessage as null.
        if (t.getMessage() != null
                && t.getMessage().contains("205")) {
            viewModel.success.setValue(Boolean.TRUE);
        } else {
            viewModel.errorMessage.setValue(t.getMessage());
        }
    }

    @Override
    public final void onResponse(Call<Void> call, Response<Void> response) {
        byte b = this.kind;
        PinnedRepoState viewModel = this.viewModel;
        // Both cases apply the same rule: a successful status, 205 included, sets success to TRUE,
        // and any other code sets errorMessage to text such as Error: 404.
        switch (b) {
            case 0:
                okhttp3.Response a = response.raw();
                if (a.isSuccessful()
                        || a.code() == 205) {
                    viewModel.success.setValue(Boolean.TRUE);
                } else {
                    viewModel.errorMessage.setValue("Error: " + a.code());
                }
                break;
            default:
                okhttp3.Response a2 = response.raw();
                if (a2.isSuccessful()
                        || a2.code() == 205) {
                    viewModel.success.setValue(Boolean.TRUE);
                } else {
                    viewModel.errorMessage.setValue("Error: " + a2.code());
                }
                break;
        }
    }

}
