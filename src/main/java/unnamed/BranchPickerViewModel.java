package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/** State of the branch picker: the loaded list, a loading flag and the last error. */
public class BranchPickerViewModel extends ViewModel {
    public final MutableLiveData<List<Object>> branches = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
}
