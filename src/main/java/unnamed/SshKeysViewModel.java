/*
 * Loads and changes the account's SSH keys through UserService and publishes the results in
 * LiveData for the screen to observe. Loads append pages to keys or start the list over. Adding
 * and deleting report their HTTP status codes. Network failures and failed loads report a message
 * in error.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The SSH keys of the account in use (GET user/keys) and the outcome of adding (keyResult true
 * while it is sent) or deleting one; a status of -1 means "nothing new".
 */
public class SshKeysViewModel extends ViewModel {

    public final MutableLiveData<List<PublicKeyInfo>> keys = new MutableLiveData<>();
    /** True once a load has finished (SshKeyCallback 3 then shows "no keys" for an empty list). */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    /**
     * Starts at -1 so that observers can tell no delete has finished yet.
     */
    public final MutableLiveData<Integer> deleteKeyStatus = new MutableLiveData<>(-1);
    public final MutableLiveData<Integer> addKeyStatus = new MutableLiveData<>(-1);
    /**
     * Starts false; addKey sets it to true while a request is being sent.
     */
    public final MutableLiveData<Boolean> keyResult = new MutableLiveData<>(false);
    public final MutableLiveData<String> error = new MutableLiveData<>();

    /** Loads the page of keys; reset starts the list over with it, else it is added to the list. */
    public void loadMoreKeys(Context context, int page, int limit, boolean reset) {
        ProfileFiles.getApi(context, UserService.class).listPublicKeys(null, page, limit).enqueue(new Callback<List<PublicKeyInfo>>() {
            @Override
            public void onResponse(@NonNull Call<List<PublicKeyInfo>> call, @NonNull Response<List<PublicKeyInfo>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Starts a new list when reset is set or nothing has loaded yet, and otherwise
                    // copies the current list and appends to it. A new list is set either way, so
                    // observers see the change. For example, a second page of 10 added after a
                    // first page of 10 gives 20 keys.
                    List<PublicKeyInfo> all = reset || keys.getValue() == null ? new ArrayList<>() : new ArrayList<>(keys.getValue());
                    all.addAll(response.body());
                    keys.setValue(all);
                    // loaded is set only after a successful load; a failed one leaves keys as they
                    // were.
                    loaded.setValue(true);
                } else {
                    error.setValue(context.getString(R.string.genericServerResponseError));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<PublicKeyInfo>> call, @NonNull Throwable t) {
                error.setValue(context.getString(R.string.network_error));
            }
        });
    }

    public void addKey(Context context, String title, String key, boolean readOnly) {
        // The flag is set before sending and cleared in both callbacks, so it is false again once
        // the request ends either way.
        keyResult.setValue(true);
        ProfileFiles.getApi(context, UserService.class).createPublicKey(new CreateKeyOption(title, key, readOnly)).enqueue(new Callback<PublicKeyInfo>() {
            @Override
            public void onResponse(@NonNull Call<PublicKeyInfo> call, @NonNull Response<PublicKeyInfo> response) {
                keyResult.setValue(false);
                // Any status code is published, success or not, so observers check the value
                // themselves.
                addKeyStatus.setValue(response.code());
            }

            @Override
            public void onFailure(@NonNull Call<PublicKeyInfo> call, @NonNull Throwable t) {
                keyResult.setValue(false);
                error.setValue(context.getString(R.string.network_error));
            }
        });
    }

    public void deleteKey(Context context, PublicKeyInfo key) {
        ProfileFiles.getApi(context, UserService.class).deletePublicKey(key.getId()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                // The key leaves the local list only on a successful response; removal uses
                // List.remove, which compares with equals.
                if (response.isSuccessful() && keys.getValue() != null) {
                    List<PublicKeyInfo> rest = new ArrayList<>(keys.getValue());
                    rest.remove(key);
                    keys.setValue(rest);
                }
                // The code is published for every response, including unsuccessful ones.
                deleteKeyStatus.setValue(response.code());
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                // On a network failure only error changes; deleteKeyStatus keeps its last value.
                error.setValue(context.getString(R.string.network_error));
            }
        });
    }
}
