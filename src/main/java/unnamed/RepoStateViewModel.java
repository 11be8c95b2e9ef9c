/*
 * Plain holder of twelve LiveData fields with no methods; callers share state by setting and
 * observing them directly.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RepoStateViewModel extends ViewModel {
    /**
     * state, data, actions and summary are typed Object, so readers must cast to whatever type the
     * setter stored.
     */
    public final MutableLiveData<Object>            state   = new MutableLiveData<>();
    /**
     * loading, refreshing, empty and visible start as false; the others, including the Boolean
     * extra, return null from getValue until set.
     */
    public final MutableLiveData<Boolean>           loading = new MutableLiveData<>(false);
    public final MutableLiveData<Object>            data    = new MutableLiveData<>();
    public final MutableLiveData<Boolean>           refreshing = new MutableLiveData<>(false);
    public final MutableLiveData<String>            errorMessage = new MutableLiveData<>();
    public final MutableLiveData<String>            content = new MutableLiveData<>();
    public final MutableLiveData<Boolean>           empty   = new MutableLiveData<>(false);
    public final MutableLiveData<String>            detail  = new MutableLiveData<>();
    public final MutableLiveData<Boolean>           extra   = new MutableLiveData<>();
    public final MutableLiveData<Boolean>           visible = new MutableLiveData<>(false);
    public final MutableLiveData<Object>            actions = new MutableLiveData<>();
    public final MutableLiveData<Object>            summary = new MutableLiveData<>();
}
