/*
 * Editor-action listener shared by several search fields; kind decides which type target is cast
 * to and what happens. Kinds 0 and 1 act only on the search action and report whether they handled
 * it. Kind 3 also accepts done, go and an Enter key press. Kind 5 searches with the field's
 * trimmed text and consumes the event. The remaining kinds hide or unfocus the target's search
 * view and return false.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.material.search.SearchView;

import org.zenrebex.gitnex.activities.AdminGetUsersActivity;
import org.zenrebex.gitnex.activities.CommitsActivity;
import org.zenrebex.gitnex.activities.MyIssuesActivity;
import org.zenrebex.gitnex.activities.OrganizationsActivity;
import org.zenrebex.gitnex.activities.RepoStargazersActivity;
import org.zenrebex.gitnex.activities.RepoWatchersActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    /**
     * Must agree with the runtime type of target; a mismatch fails with ClassCastException only
     * when an action arrives.
     */
    public final byte kind;

    public final Object target;

    public EditorActionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        final byte kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0:
                final Runnable fragment = (Runnable) target;
                // Returning false for any other action leaves it unconsumed, so the editor's
                // default handling still applies.
                final boolean result = actionId == EditorInfo.IME_ACTION_SEARCH;
                if (result)
                    fragment.run();
                return result;
            case 1:
                final AddTeamMemberFragment fragment2 = (AddTeamMemberFragment) target;
                // Same rule as kind 0, but the handled action calls addMember on the fragment
                // instead of running a Runnable.
                final boolean result2 = actionId == EditorInfo.IME_ACTION_SEARCH;
                if (result2)
                    fragment2.addMember();
                return result2;
            case 2:
                final int i = AdminGetUsersActivity.CLASS_INIT;
                ((AdminGetUsersActivity) target).binding.searchView.hide();
                return false;
            case 3:
                Runnable runnable = (Runnable) target;
                // event may be null, hence the null check; requiring ACTION_DOWN runs the Runnable
                // once per Enter press instead of also on key release.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_GO ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {

                    runnable.run();
                    return true;
                }
                return false;
            case 4:
                final int commitsActivity = CommitsActivity.CLASS_INIT;
                ((SearchView) ((CommitsActivity) target).binding.searchView).hide();
                return false;
            case 5:
                final int myIssuesActivity = MyIssuesActivity.CLASS_INIT;
                MyIssuesActivity activity5 = (MyIssuesActivity) target;
                // The trimmed text is saved in searchQuery before the search runs; for example, "
                // bug " becomes "bug".
                activity5.searchQuery = activity5.binding.searchView.getText().toString().trim();
                activity5.searchIssues(activity5.searchQuery);
                activity5.binding.searchView.hide();
                // Returns true, unlike the branches that only hide, so this action is reported as
                // handled.
                return true;
            case 6:
                final int organizationsActivity = OrganizationsActivity.CLASS_INIT;
                ((OrganizationsActivity) target).binding.searchView.hide();
                return false;
            case 7:
                final int repoStargazersActivity = RepoStargazersActivity.CLASS_INIT;
                ((SearchView) ((RepoStargazersActivity) target).binding.searchView).hide();
                return false;
            case 8:
                final int repoWatchersActivity = RepoWatchersActivity.CLASS_INIT;
                ((SearchView) ((RepoWatchersActivity) target).binding.searchView).hide();
                return false;
            // Any kind outside 0–8 lands here and needs an ExploreUsersFragment target.
            default:
                final ExploreUsersFragment searchableFragment = (ExploreUsersFragment) target;
                // Only clears focus and hides the keyboard; the search view itself stays visible.
                searchableFragment.binding.searchView.clearFocusAndHideKeyboard();
                return false;
        }
    }
}
