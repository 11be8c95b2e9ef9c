/*
 * Performs one small deferred action on a target given at construction, with a byte code choosing
 * the action. The actions include expanding a widget, running a held one-shot runnable, pushing
 * typed search or filter input into a presenter, and clearing list selections. Others cancel a
 * coroutine job, restart the app, reload screens, delete all notes or post a follow-up view
 * runnable. The search codes act only when the trimmed input is non-empty and a presenter exists.
 * The selection and notification codes act only while their fragment or dialog is added.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.HorizontalScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.textfield.TextInputEditText;

import kotlinx.coroutines.Job;

import org.zenrebex.gitnex.activities.MostVisitedReposActivity;
import org.zenrebex.gitnex.activities.MyIssuesActivity;
import org.zenrebex.gitnex.activities.OrganizationDetailActivity;
import org.zenrebex.gitnex.database.dao.NotesDao;
import org.zenrebex.gitnex.views.AccessibleEditText;

/**
 * Runs one of several actions picked by type; target must be the class that branch casts to, or
 * run throws ClassCastException. A type without a branch does nothing.
 */
public final class TaggedRunnable implements Runnable {

    /**
     * Chooses the branch in run; fixed at construction.
     */
    public final byte type;
    /**
     * Cast to a different class in each branch; code 17 checks it for null, the other branches use
     * it without a check.
     */
    public final Object target;

    public TaggedRunnable(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 4: {
                ExpandableWidget expandWrapper = (ExpandableWidget) target;
                expandWrapper.setExpanded(true);
                break;
            }
            case 5: {
                PendingRunnableHolder pendingHolder = (PendingRunnableHolder) target;
                // The held runnable is cleared after running, so a second run on the same holder
                // does nothing until a new one is set.
                if (pendingHolder.pendingRunnable != null) {
                    pendingHolder.pendingRunnable.run();
                    pendingHolder.pendingRunnable = null;
                }
                break;
            }
            case 6: {
                LifecycleDialog.callSuperOnBackPressed((LifecycleDialog) target);
                break;
            }
            case 7: {
                EditFormFragment fragment = (EditFormFragment) target;
                // Null text counts as length 0. For a description of "abc" the cursor moves to 3,
                // after the last character; an empty field is left alone.
                int textLength = ((AccessibleEditText) fragment.binding.issueDescription).getText() != null
                        ? ((AccessibleEditText) fragment.binding.issueDescription).getText().length()
                        : 0;
                if (textLength > 0) {
                    ((AccessibleEditText) fragment.binding.issueDescription).setSelection(textLength);
                }
                break;
            }
            case 9: {
                SearchHandler.Action action = (SearchHandler.Action) target;
                String query = TextFieldUtil.getTrimmedText(action.binding.inputField);
                // Input of only spaces trims to empty, so no query is set and onSearchApplied is
                // not called.
                if (!query.isEmpty() && action.presenter != null) {
                    action.presenter.dataSource.setQuery(query);
                    action.onSearchApplied();
                }
                break;
            }
            case 10: {
                FilterHandler.Action action = (FilterHandler.Action) target;
                String query = TextFieldUtil.getTrimmedText((TextInputEditText) action.binding.queryInput);
                if (query.isEmpty() || action.presenter == null) break;
                // All four chip states and the label are copied into the filter before
                // applyFilter, so it sees the whole new state at once.
                boolean enabledOne = ((Chip) action.binding.chipOne).isChecked();
                boolean enabledTwo = ((Chip) action.binding.chipTwo).isChecked();
                boolean enabledThree = ((Chip) action.binding.chipThree).isChecked();
                boolean enabledFour = ((Chip) action.binding.chipFour).isChecked();
                String label = action.getSelectedLabel();
                FilterHandler filterHandler = action.presenter.filter;
                filterHandler.query = query;
                filterHandler.enabledOne = enabledOne;
                filterHandler.enabledTwo = enabledTwo;
                filterHandler.enabledThree = enabledThree;
                filterHandler.enabledFour = enabledFour;
                filterHandler.label = label;
                filterHandler.applyFilter();

                action.onSearchApplied();
                break;
            }
            case 11: {
                TextChangeHandler.Action action = (TextChangeHandler.Action) target;
                String query = TextFieldUtil.getTrimmedText(action.binding.inputField);
                if (!query.isEmpty() && action.presenter != null) {
                    action.presenter.dataSource.setQuery(query);
                    action.onSearchApplied();
                }
                break;
            }
            case 14: {
                SelectionFragment fragment = (SelectionFragment) target;
                // A fragment that is not added is skipped before its binding is touched.
                if (!fragment.isAdded()) {
                    break;
                }
                fragment.binding.recyclerView.setSelection(-1);
                break;
            }
            case 17: {
                Job job = (Job) target;
                if (job != null) {
                    // Passing null cancels with the default cancellation cause.
                    job.cancel(null);
                }
                break;
            }
            case 18: {
                BaseActivity activity = (BaseActivity) target;
                Context context = activity.context;
                // The package's own launch intent supplies the component; makeRestartActivityTask
                // turns it into an intent that starts that activity as a new task, clearing the
                // old one.
                Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                ComponentName mComponentName = mStartActivity.getComponent();
                Intent mainIntent = Intent.makeRestartActivityTask(mComponentName);
                activity.startActivity(mainIntent);
                // Exiting the process right after starting the new task makes the app restart from
                // scratch; the break after it is never reached.
                Runtime.getRuntime().exit(0);
                break;
            }
            case 22: {
                SelectionDialog dialog = (SelectionDialog) target;
                // The dialog gets the same added check as the fragment in code 14.
                if (!dialog.isAdded()) {
                    break;
                }
                dialog.binding.listView.setSelection(-1);
                break;
            }
            case 23: {
                MostVisitedReposActivity activity = (MostVisitedReposActivity) target;
                activity.loadData(activity.loadParam);
                break;
            }
            case 24: {
                MyIssuesActivity activity = (MyIssuesActivity) target;
                // The pull-to-refresh spinner is stopped before the reload starts.
                activity.binding.pullToRefresh.setRefreshing(false);
                activity.loadData(activity.loadParam);
                break;
            }
            case 25: {
                NotesDao notesDao = (NotesDao) target;
                // Removes every stored note, with no filter.
                notesDao.deleteAllNotes();
                break;
            }
            case 26: {
                NotificationsFragment fragment = (NotificationsFragment) target;
                // Reloading is skipped once the fragment is detached.
                if (!fragment.isAdded()) {
                    break;
                }
                fragment.reloadData();
                break;
            }
            case 27: {
                OrganizationDetailActivity activity = (OrganizationDetailActivity) target;
                OrganizationDetailBinding binding = activity.binding;
                MaterialButton tabButton = (MaterialButton) binding.tabButton;
                ((HorizontalScrollView) binding.scrollView).post(new TaggedViewRunnable(activity, tabButton, (byte) 21));
                break;
            }
            case 28: {
                SelectionSheet sheet = (SelectionSheet) target;
                if (!sheet.isAdded()) {
                    break;
                }
                sheet.binding.recyclerView.setSelection(-1);
                break;
            }
        }
    }
}
