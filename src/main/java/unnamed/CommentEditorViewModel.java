/*
 * LiveData a comment editor observes while loading one comment; loading starts false, while
 * comment and error hold no value until set.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The comment editor's state when it edits a comment: the comment as loaded, loading, an error. */
public class CommentEditorViewModel extends ViewModel {
    public final MutableLiveData<Comment> comment = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<String> error = new MutableLiveData<>();
}
