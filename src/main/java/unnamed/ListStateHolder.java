/*
 * Two LiveData a list screen observes: items starts with no value (null) and loading starts false.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * A list's state as ViewActionHandler's kind 4 fills it: its items, then loading off. Compiled, not
 * joined: nothing creates that kind yet.
 */
public final class ListStateHolder {
    public final MutableLiveData<List> items = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
}
