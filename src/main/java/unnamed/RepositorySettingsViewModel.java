/*
 * Holds the flags and status codes that RepoSettingsCallback writes and the settings activity
 * observes.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The repository settings' requests in flight: visibilityState the deletion, enabledState the
 * transfer, editing the properties' edit and a topic's addition; progressState and
 * selectionState the deletion's and transfer's answers (null while none).
 */
public class RepositorySettingsViewModel extends ViewModel {
    public final MutableLiveData<Boolean> visibilityState = new MutableLiveData<>(false);
    /**
     * Holds an HTTP status code once set, for example 204 or 404, not a progress amount.
     */
    public final MutableLiveData<Integer> progressState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enabledState = new MutableLiveData<>(false);
    /**
     * Holds the transfer answer's HTTP status code, in the same form as progressState.
     */
    public final MutableLiveData<Integer> selectionState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> editing = new MutableLiveData<>(false);
}
