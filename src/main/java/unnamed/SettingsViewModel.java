/*
 * Exposes four LiveData streams for a settings screen; the refreshing and loading flags start as
 * false, while the error message and data hold no value until set.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SettingsViewModel extends ViewModel {

    public final MutableLiveData errorMessage;
    public final MutableLiveData refreshingState;
    public final MutableLiveData loadingState;

    public final MutableLiveData data;

    public SettingsViewModel() {
        errorMessage = new MutableLiveData();
        refreshingState = new MutableLiveData(false);
        loadingState = new MutableLiveData(false);
        data = new MutableLiveData();
    }
}
