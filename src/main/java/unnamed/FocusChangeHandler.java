package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.search.SearchView;

import java.util.HashMap;

import org.zenrebex.gitnex.activities.IssueDetailActivity;
import org.zenrebex.gitnex.activities.PullRequestDetailActivity;

/**
 * The type byte selects which target class the Object holds and what a focus change does to it.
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
            case 0:
                IconFocusDelegate iconDelegate = (IconFocusDelegate) source;
                iconDelegate.applyState(iconDelegate.computeState());
                break;
            case 1:
                EditText[] editTexts = (EditText[]) source;
                // The keyboard is hidden only when focus left every field in the group, so moving
                // between fields keeps it open.
                for (EditText editText : editTexts) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                KeyboardUtils.hideKeyboard(view, false);
                break;
            case 2:
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) source;
                dropdownDelegate.hasFocus = hasFocus;
                dropdownDelegate.updateState();
                // Losing focus also resets the checked and pending toggle states, so a later focus
                // starts closed.
                if (!hasFocus) {
                    dropdownDelegate.setChecked(false);
                    dropdownDelegate.pendingToggle = false;
                }
                break;
            case 3:
                if (hasFocus) {
                    final IssueDetailActivity issueDetailActivity = (IssueDetailActivity) source;
                    final EditText editText = (EditText) ((CommentBoxBinding) issueDetailActivity.binding.commentBox).editText;
                    HashMap map = ClipboardUtil.cache;
                    // Focus moves to the comment field before the keyboard is requested, because
                    // showSoftInput needs a focused view.
                    editText.requestFocus();
                    final InputMethodManager inputMethodManager = (InputMethodManager) issueDetailActivity.getSystemService("input_method");
                    // The system service may be unavailable, in which case the keyboard is simply
                    // not shown.
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(editText, 0);
                    }
                }
                break;
            case 4:
                if (hasFocus) {
                    final PullRequestDetailActivity pullRequestDetailActivity = (PullRequestDetailActivity) source;
                    // Same as case 3, for the pull request screen's comment box.
                    final EditText editText2 = (EditText) ((CommentBoxBinding) pullRequestDetailActivity.binding.commentBox).editText;
                    HashMap map2 = ClipboardUtil.cache;
                    editText2.requestFocus();
                    final InputMethodManager inputMethodManager2 = (InputMethodManager) pullRequestDetailActivity.getSystemService("input_method");
                    if (inputMethodManager2 != null) {
                        inputMethodManager2.showSoftInput(editText2, 0);
                    }
                }
                break;
            default:
                if (!hasFocus) {
                    // Keyboard hiding on blur uses a flag read from the search view.
                    KeyboardUtils.hideKeyboard(view, ((SearchView) source).H);
                }
                break;
        }
    }
}
