/*
 * Holds one Boolean LiveData, which stays unset until a value is given.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** A yes/no state answered by the server. */
public class StatusViewModel extends ViewModel {
    public final MutableLiveData<Boolean> status = new MutableLiveData<>();
}
