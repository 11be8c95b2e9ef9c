/*
 * Connects the dependencies sheet to its presenter. Instances of kinds 2 to 6 observe the
 * presenter's LiveData and update the sheet's loader, lists, empty view and messages. Instances of
 * kinds 0 and 1 pass a tapped issue to presenter.change to remove or add it.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * The dependencies sheet's callbacks: a dependency's bin tapped (0, removes it), an issue found
 * tapped (1, adds it); the presenter's loading (2), dependencies (3), issues found (4), messages
 * (5) and searching (6).
 */
public final class SheetCallback implements Observer<Object> {

    public final DependenciesSheet sheet;
    public final byte kind;

    public SheetCallback(DependenciesSheet sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    public void onIssue(Issue issue) {
        // The last argument is true only for kind 1, so kind 1 adds the dependency and kind 0
        // removes it.
        sheet.presenter.change(sheet.requireContext(), sheet.owner, sheet.repo, sheet.issueIndex, issue, kind == 1);
    }

    @Override
    public void onChanged(Object value) {
        // binding is null once the sheet's view is gone, and updates arriving after that are
        // dropped.
        if (sheet.binding == null) {
            return;
        }
        switch (kind) {
            case 2:
            case 6:
                // Kinds 2 and 6 both recompute from d and f together, so the loader stays shown
                // until neither is true.
                boolean busy = Boolean.TRUE.equals(sheet.presenter.d.getValue()) || Boolean.TRUE.equals(sheet.presenter.f.getValue());
                sheet.binding.expressiveLoader.setVisibility(busy ? View.VISIBLE : View.GONE);
                break;
            case 3:
                sheet.dependenciesAdapter.setIssues((List<Issue>) value);
                // The empty view is shown while the dependencies list has no rows.
                sheet.binding.layoutEmpty.getRoot().setVisibility(sheet.dependenciesAdapter.issues.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case 4:
                sheet.searchAdapter.setIssues((List<Issue>) value);
                break;
            default:
                // Kind 5 and any other kind shows the message once, then sets presenter.g to null;
                // a null value is skipped.
                if (value != null) {
                    ViewBase.showMessage(sheet.requireContext(), (String) value);
                    sheet.presenter.g.setValue(null);
                }
        }
    }
}
