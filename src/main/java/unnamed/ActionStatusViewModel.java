/*
 * Holds a loading flag, an HTTP status code and an error text as LiveData. All three start with no
 * value.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The outcome of one server action: loading flag, HTTP status code and error text. */
public class ActionStatusViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Integer> responseCode = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
}
