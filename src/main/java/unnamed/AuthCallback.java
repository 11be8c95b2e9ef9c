package unnamed;

import java.util.List;

import androidx.lifecycle.ViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * kind selects the target. 0 is a profile's user with loading and error state (ProfileViewModel),
 * 1 a user list (UsersViewModel), 2 an organization (DataSource2), and any other value whether the
 * signed-in user follows the profile's user (ProfileViewModel, 204 yes, 404 no).
 */
public final class AuthCallback implements Callback {

    public final byte kind;
    public final ViewModel viewModel;

    public AuthCallback(ViewModel repository, byte kind) {
        this.kind = kind;
        viewModel = repository;
    }

    private void onCanceled(Call call, Throwable t) {
    }

    private void onRetry(Call call, Throwable t) {
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        byte b = kind;
        switch (b) {
            // Failures for kinds 1 and 2 change nothing, so earlier values stay.
            case 1:
            case 2:
                break;
            case 0:
                ProfileViewModel vm = (ProfileViewModel) viewModel;
                vm.loading.setValue(false);
                vm.errorMessage.setValue(t.getMessage());
                break;
            default:
                ProfileViewModel vm2 = (ProfileViewModel) viewModel;
                vm2.following.setValue(false);
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response req) {
        byte b = kind;
        switch (b) {
            case 1:
                if (req.isSuccessful()) {
                    ((UsersViewModel) viewModel).users.setValue((List) req.body());
                }
                break;
            case 2:
                if (req.isSuccessful()) {
                    ((DataSource2) viewModel).organization.setValue((Organization2) req.body());
                }
                break;
            case 0:
                ProfileViewModel vm = (ProfileViewModel) viewModel;
                vm.loading.setValue(false);
                // A 401 is reported as the marker "AUTH_REVOKED". Other unsuccessful codes leave
                // errorMessage unchanged.
                Response res = req;
                if (res.isSuccessful()) {
                    vm.user.setValue((User) req.body());
                } else if (res.code() == 401) {
                    vm.errorMessage.setValue("AUTH_REVOKED");
                }
                break;
            default:
                // following becomes true only for 204 and false for any other code.
                ((ProfileViewModel) viewModel).following.setValue(req.code() == 204);
                break;
        }
    }
}
