/*
 * Receives the result of a Retrofit request with no body that updates either the avatar or the
 * profile, and reports back through the LiveData fields of ProfileViewModel. Every outcome first
 * clears the loading flag. When the update succeeds, the current user is fetched again through
 * UserService and handed to an AuthCallback, and an action message key is posted. When it fails,
 * an error message is posted.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileUpdateCallback implements Callback<Void> {

  public final Context context;
  public final ProfileViewModel viewModel;
  /**
   * 0 selects the avatar outcome; any other value selects the profile outcome.
   */
  public final byte mode;

  /**
   * @param mode 0: avatar update, otherwise profile update
   */
  public ProfileUpdateCallback(ProfileViewModel vm, Context context, byte mode) {

    this.mode = mode;
    viewModel = vm;
    this.context = context;
  }

  @Override
  public final void onFailure(Call<Void> requestCall, Throwable e) {

    // A network failure reports the throwable's message in both modes.
    switch (mode) {
      case 0 -> {
        viewModel.loading.setValue(false);
        viewModel.errorMessage.setValue(e.getMessage());
      }
      default -> {
        viewModel.loading.setValue(false);
        viewModel.errorMessage.setValue(e.getMessage());
      }
    }
  }

  @Override
  public final void onResponse(Call<Void> requestCall, Response<Void> response) {

    switch (mode) {
      case 0 -> {
        viewModel.loading.setValue(false);
        // The avatar update counts as successful only with exactly 204; any other code, other 2xx
        // codes included, shows the generic error.
        if (response.code() == 204) {
          User user = (User) viewModel.user.getValue();
          // Throws if no user has been loaded yet, because the login is needed to fetch the user
          // again.
          Objects.requireNonNull(user);
          String login = user.getLogin();
          ProfileFiles.getApi(context, UserService.class)
              .getUser(login).enqueue(new AuthCallback(viewModel, (byte) 0));
          // enqueue runs asynchronously, so this message is posted before the fetched user
          // arrives.
          viewModel.actionMessage.setValue("AVATAR_UPDATED");
        } else {
          viewModel.errorMessage.setValue(context.getString(R.string.genericError));
        }
      }
      default -> {
        viewModel.loading.setValue(false);
        Response<Void> r = response;
        // isSuccessful accepts any code from 200 to 299 here, unlike the avatar branch.
        if (r.isSuccessful()) {
          User user = (User) viewModel.user.getValue();
          Objects.requireNonNull(user);
          String login = user.getLogin();
          ProfileFiles.getApi(context, UserService.class)
              .getUser(login).enqueue(new AuthCallback(viewModel, (byte) 0));
          viewModel.actionMessage.setValue("PROFILE_UPDATED");
        } else {
          // 401 is reported as the "AUTH_REVOKED" key, so the observer can react to it apart from
          // other errors.
          if (r.code() == 401) {
            viewModel.errorMessage.setValue("AUTH_REVOKED");
          } else viewModel.errorMessage.setValue(context.getString(R.string.genericError));
        }
      }
    }
  }
}
