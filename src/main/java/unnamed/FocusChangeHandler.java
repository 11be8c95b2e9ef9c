/*
 * Handles focus changes for several kinds of target, chosen by the type byte fixed at
 * construction. The target Object is cast to the class that type expects, so a mismatched pair
 * throws ClassCastException on the first focus event. For a group of fields, it hides the keyboard
 * only once focus has left all of them. For the issue and pull request screens, gaining focus
 * moves focus to the quick comment box and opens the soft keyboard. Type values other than 1, 3
 * and 4 fall through the switch and do nothing.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

import org.zenrebex.gitnex.activities.IssueDetailActivity;
import org.zenrebex.gitnex.activities.PullRequestDetailActivity;

/**
 * The type byte selects which target class the Object holds and what a focus change does to it:
 * 1 a group of fields, 3 the issue screen's comment box, 4 the pull request screen's. (Material's
 * end-icon delegates and search view, types 0, 2 and the others, handle their own focus.)
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final byte type;
    public final Object target;

    public FocusChangeHandler(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        byte mode = this.type;
        Object source = this.target;
        switch (mode) {
            case 1:
                EditText[] editTexts = (EditText[]) source;
                // This runs on gains as well as losses. Example: focus moves from field A to field
                // B of the same group; A's loss event finds B.hasFocus() true and returns, so the
                // keyboard stays open. An empty array skips the loop and hides the keyboard at
                // once.
                for (EditText editText : editTexts) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                ViewUtils.hideKeyboard(view, false);
                break;
            case 3:
                // Only a gain triggers the redirect; a loss is ignored.
                if (hasFocus) {
                    final IssueDetailActivity issueDetailActivity = (IssueDetailActivity) source;
                    final EditText editText = (EditText) issueDetailActivity.binding.commentBox.etQuickComment;
                    editText.requestFocus();
                    final InputMethodManager inputMethodManager = (InputMethodManager) issueDetailActivity.getSystemService("input_method");
                    // getSystemService may return null, so the soft input is shown only when a
                    // manager is available.
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(editText, 0);
                    }
                }
                break;
            case 4:
                // This is the same redirect as case 3, applied through the pull request screen's
                // binding.
                if (hasFocus) {
                    final PullRequestDetailActivity pullRequestDetailActivity = (PullRequestDetailActivity) source;
                    final EditText editText2 = (EditText) pullRequestDetailActivity.binding.commentBox.etQuickComment;
                    editText2.requestFocus();
                    final InputMethodManager inputMethodManager2 = (InputMethodManager) pullRequestDetailActivity.getSystemService("input_method");
                    if (inputMethodManager2 != null) {
                        inputMethodManager2.showSoftInput(editText2, 0);
                    }
                }
                break;
        }
    }
}
