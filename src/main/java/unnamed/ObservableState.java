/*
 * A ViewModel exposing four observable holders. refreshing starts as false, while the other three
 * hold no value, so their observers are not called until something is set.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ObservableState extends ViewModel {

    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData refreshing = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData error = new MutableLiveData();
    public final MutableLiveData data = new MutableLiveData();
}
