package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A pull request's merge screen, as far as its callers use it so far (TaskRunnerTask.log keeps the
 * merge or rebase message here and shows it).
 */
public abstract class MergeDialogFragment extends Fragment {
    public String mergeText;
    public String rebaseText;

    public abstract void updateMergeText();

    public abstract void updateMergeView();

    public abstract void updateRebaseText();

    public abstract void updateRebaseView();
}
