/*
 * Holds the state of a user's profile screen as LiveData and fills it from the forge's API. Each
 * load or edit enqueues one Retrofit call, and that call's callback holds this model; on Android,
 * Retrofit runs callbacks on the main thread, which is why they may use setValue. loadUser and the
 * two edits raise loading before their call. follow chains two reloads once the server answers.
 * Failures in the anonymous callbacks land in errorMessage as the exception's text.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A user's profile (ProfileActivity and its sections): the user, whether the signed-in user follows
 * them, their contribution heatmap and the README of their .profile repository; the owner's edits of
 * the profile and the avatar. actionMessage carries "PROFILE_UPDATED" or "AVATAR_UPDATED" after an
 * edit, errorMessage a failure's text (or "AUTH_REVOKED").
 */
public class ProfileViewModel extends ViewModel {
    public final MutableLiveData<String> readme = new MutableLiveData<>();
    public final MutableLiveData<User> user = new MutableLiveData<>();
    /**
     * Starts false; only loadUser, updateProfile and updateAvatar set it, and only to true, so
     * nothing in this class sets it back.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<String> actionMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> following = new MutableLiveData<>();
    public final MutableLiveData<List<UserHeatmapData>> heatmap = new MutableLiveData<>();

    /**
     * Loads username's user through AuthCallback kind 0, which is handed this model.
     */
    public void loadUser(Context context, String username) {
        loading.setValue(true);
        ProfileFiles.getApi(context, UserService.class).getUser(username).enqueue(new AuthCallback(this, (byte) 0));
    }

    /** Asks whether the signed-in user follows username (AuthCallback's default kind). */
    public void loadFollowState(Context context, String username) {
        ProfileFiles.getApi(context, UserService.class).checkFollowing(username).enqueue(new AuthCallback(this, (byte) 3));
    }

    /** Follows (or unfollows) username, then reads the follow state and the user's counts again. */
    public void follow(Context context, String username, boolean follow) {
        UserService api = ProfileFiles.getApi(context, UserService.class);
        (follow ? api.follow(username) : api.unfollow(username)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Runs after any answer, success or error status alike, so both the follow state
                // and the follower counts are read again from the server instead of being guessed
                // from the request.
                loadFollowState(context, username);
                loadUser(context, username);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Only a transport failure reaches here; nothing is reloaded, so following keeps
                // its last value.
                errorMessage.setValue(t.getMessage());
            }
        });
    }

    /** The README of username's .profile repository, on its default branch (TaskHolder's profile kind). */
    public void loadReadme(Context context, String username) {
        ProfileFiles.getApi(context).getRepository(username, ".profile").enqueue(new TaskHolder(this, context, username, (byte) 6));
    }

    public void loadHeatmap(Context context, String username) {
        ProfileFiles.getApi(context, UserService.class).getUserHeatmap(username).enqueue(new Callback<List<UserHeatmapData>>() {
            @Override
            public void onResponse(Call<List<UserHeatmapData>> call, Response<List<UserHeatmapData>> response) {
                // An error status or an empty body leaves heatmap as it was and reports nothing.
                if (response.isSuccessful() && response.body() != null) {
                    heatmap.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<UserHeatmapData>> call, Throwable t) {
                errorMessage.setValue(t.getMessage());
            }
        });
    }

    /** The owner's new profile data (ProfileUpdateCallback's profile kind). */
    public void updateProfile(Context context, UserSettingsOptions options) {
        loading.setValue(true);
        ProfileFiles.getApi(context, UserService.class).updateUserSettings(options).enqueue(new ProfileUpdateCallback(this, context, (byte) 1));
    }

    /** The owner's new avatar, a base64 encoded image (ProfileUpdateCallback's avatar kind). */
    public void updateAvatar(Context context, String image) {
        loading.setValue(true);
        ProfileFiles.getApi(context, UserService.class).updateAvatar(new AvatarOption(image)).enqueue(new ProfileUpdateCallback(this, context, (byte) 0));
    }
}
