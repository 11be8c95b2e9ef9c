package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** A user's profile, as far as its callers use it so far: the README of the user's .profile repository. */
public class ProfileViewModel extends ViewModel {
    public final MutableLiveData<String> readme = new MutableLiveData<>();
}
