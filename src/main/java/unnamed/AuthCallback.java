package unnamed;

import java.util.List;

/**
 * kind selects the target. 0 is the logged-in user with loading and error state, 1 the user list,
 * 2 the organization, and any other value the refreshing flag.
 */
public final class AuthCallback implements RequestCallback {

    public final byte kind;
    public final Repository viewModel;

    public AuthCallback(Repository repository, byte kind) {
        this.kind = kind;
        viewModel = repository;
    }

    private void onCanceled(RequestCall call, Throwable t) {
    }

    private void onRetry(RequestCall call, Throwable t) {
    }

    @Override
    public final void onFailure(RequestCall call, Throwable t) {
        byte b = kind;
        switch (b) {
            // Failures for kinds 1 and 2 change nothing, so earlier values stay.
            case 1:
            case 2:
                break;
            case 0:
                Repository vm = viewModel;
                vm.loading.setValue(false);
                vm.errorMessage.setValue(t.getMessage());
                break;
            default:
                Repository vm2 = viewModel;
                vm2.refreshing.setValue(false);
                break;
        }
    }

    @Override
    public final void onResponse(RequestCall call, ApiResponse req) {
        byte b = kind;
        Repository vm = viewModel;
        switch (b) {
            case 1:
                if (req.response.successful) {
                    vm.userList.setValue((List) req.body);
                }
                break;
            case 2:
                if (req.response.successful) {
                    vm.organization.setValue((Organization) req.body);
                }
                break;
            case 0:
                vm.loading.setValue(false);
                // A 401 is reported as the marker "AUTH_REVOKED". Other unsuccessful codes leave
                // errorMessage unchanged.
                HttpResponse res = req.response;
                if (res.successful) {
                    vm.user.setValue((LoginItem) req.body);
                } else if (res.code == 401) {
                    vm.errorMessage.setValue("AUTH_REVOKED");
                }
                break;
            default:
                // refreshing becomes true only for 204 and false for any other code.
                vm.refreshing.setValue(req.response.code == 204);
                break;
        }
    }
}
