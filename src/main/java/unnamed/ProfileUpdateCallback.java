package unnamed;

import android.content.Context;

import java.util.Objects;

import org.zenrebex.gitnex.R;

/**
 * mode 0 handles an avatar upload; any other value handles a profile edit.
 */
public final class ProfileUpdateCallback implements Callback2 {

  public final Context context;
  public final Repository viewModel;
  public final byte mode;

  /**
   * @param mode 0: avatar update, otherwise profile update
   */
  public ProfileUpdateCallback(Repository vm, Context context, byte mode) {

    this.mode = mode;
    viewModel = vm;
    this.context = context;
  }

  @Override
  public final void onFailure(RequestCall requestCall, Throwable e) {

    // Both modes clear loading and show the exception message.
    switch (mode) {
      case 0 -> {
        viewModel.loading.k(false);
        viewModel.errorMessage.k(e.getMessage());
      }
      default -> {
        viewModel.loading.k(false);
        viewModel.errorMessage.k(e.getMessage());
      }
    }
  }

  @Override
  public final void onResponse(RequestCall requestCall, ApiResponse response) {

    switch (mode) {
      case 0 -> {
        // Loading is cleared first, whatever the response.
        viewModel.loading.k(false);
        // Only exactly 204 counts as success. Any other code, including other 2xx, shows the
        // generic error.
        if (response.httpResponse.code == 204) {
          User user = (User) viewModel.user.d();
          // Throws NullPointerException if no user is loaded. The login is needed to fetch the
          // user again.
          Objects.requireNonNull(user);
          String login = user.getLogin();
          ProfileFiles.getApi(context)
              .getUser(login).m(new AuthCallback(viewModel, (byte) 0));
          viewModel.actionResult.k("AVATAR_UPDATED");
        } else {
          viewModel.errorMessage.k(context.getString(R.string.genericError));
        }
      }
      default -> {
        viewModel.loading.k(false);
        HttpResponse r = response.httpResponse;
        if (r.successful) {
          User user = (User) viewModel.user.d();
          Objects.requireNonNull(user);
          String login = user.getLogin();
          ProfileFiles.getApi(context)
              .getUser(login).m(new AuthCallback(viewModel, (byte) 0));
          viewModel.actionResult.k("PROFILE_UPDATED");
        } else {
          // A 401 posts the key "AUTH_REVOKED" rather than display text.
          if (r.code == 401) {
            viewModel.errorMessage.k("AUTH_REVOKED");
          } else viewModel.errorMessage.k(context.getString(R.string.genericError));
        }
      }
    }
  }
}
