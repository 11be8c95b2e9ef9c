/*
 * Holds eleven observable LiveData values shared by the screens that use this view model. Three
 * boolean flags start as false, and the other eight have no value until something sets one.
 * Observers of those eight receive nothing before that first value.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SharedStateViewModel extends ViewModel {

    public final MutableLiveData flagState = new MutableLiveData(false);
    public final MutableLiveData textState = new MutableLiveData();
    public final MutableLiveData listState = new MutableLiveData();
    public final MutableLiveData enabledState = new MutableLiveData(false);
    public final MutableLiveData countState = new MutableLiveData();
    public final MutableLiveData selectionState = new MutableLiveData();
    public final MutableLiveData visibilityState = new MutableLiveData(false);
    public final MutableLiveData titleState = new MutableLiveData();
    public final MutableLiveData progressState = new MutableLiveData();
    public final MutableLiveData messageState = new MutableLiveData();
    public final MutableLiveData resultState = new MutableLiveData();
}
