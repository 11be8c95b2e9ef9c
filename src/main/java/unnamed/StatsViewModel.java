/*
 * Holds two LiveData values for observers. Both start with no value, so observers receive nothing
 * until one is set or posted.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Two values a timeline's header shows, as far as its callers use it so far. */
public class StatsViewModel extends ViewModel {
    public final MutableLiveData<Object> firstValue = new MutableLiveData<>();
    public final MutableLiveData<Object> secondValue = new MutableLiveData<>();
}
