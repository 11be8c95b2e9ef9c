/*
 * Serves two scroll sources, and kind decides what target is. As a view's scroll-change listener
 * it closes the popup held in a WorkContext. As a RecyclerView listener with kind 1, it asks the
 * tracked-time sheet's view model for the next page when the list reaches its end.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolling of a view, as far as its callers use it so far: the editor of a mention popup closes
 * the popup when it scrolls, as the popup stays where it was shown (kind 0); the tracked-time
 * sheet's list loads its next page when scrolled to its end (kind 1).
 */
public final class ScrollListener extends RecyclerView.OnScrollListener implements View.OnScrollChangeListener {

    public final Object target;
    public final byte kind;

    /**
     * The popup constructor gives kind 0; target must be a WorkContext whose primary is a
     * PopupWindow.
     */
    public ScrollListener(WorkContext popup) {
        this(popup, (byte) 0);
    }

    public ScrollListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * This method ignores kind and always casts target to WorkContext, so it is registered only
     * through the popup constructor.
     */
    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ((PopupWindow) ((WorkContext) target).primary).dismiss();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A dy above 0 means the list is scrolling down, and canScrollVertically(1) is false once
        // the last row is in view. For example, dy 12 at the end of the list starts a sync, while
        // dy -12 (scrolling up) never does.
        if (kind == 1 && dy > 0 && !recyclerView.canScrollVertically(1)) {
            TrackedTimeBottomSheet sheet = (TrackedTimeBottomSheet) target;
            sheet.viewModel.startSync(sheet.requireContext(), sheet.owner, sheet.repoName, sheet.issueIndex);
        }
    }
}
