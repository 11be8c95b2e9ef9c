/*
 * Applies system insets as padding and margins to up to four views, a header, a content view, a
 * refresh layout and a footer, each skipped when null. Each callback recomputes from one Insets
 * value. The header gets the top inset plus headerOffset. The content gets the bottom inset plus
 * contentBottomOffset, and the top inset too only when there is no header. The insets are returned
 * unconsumed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class WindowInsetsPadder implements OnApplyWindowInsetsListener {

    public final View headerView;
    public final int headerOffset;
    public final View contentView;
    public final int contentBottomOffset;
    public final SwipeRefreshLayout refreshLayout;
    public final int refreshOffset;
    public final View footerView;

    public WindowInsetsPadder(
            View headerView,
            int headerOffset,
            View contentView,
            int contentBottomOffset,
            SwipeRefreshLayout refreshLayout,
            int refreshOffset,
            View footerView) {
        this.headerView = headerView;
        this.headerOffset = headerOffset;
        this.contentView = contentView;
        this.contentBottomOffset = contentBottomOffset;
        this.refreshLayout = refreshLayout;
        this.refreshOffset = refreshOffset;
        this.footerView = footerView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Only this one Insets value is read, and everything below derives from its top and
        // bottom.
        Insets statusBars = insets.getInsets(527);

        // Headers should be 100% the size of the statuses bars + offset
        int headerPadding = statusBars.top + headerOffset;
        int contentTopPadding = 0;
        // Example: a bottom inset of 48 with contentBottomOffset 16 gives 64.
        int contentBottomPadding = statusBars.bottom + contentBottomOffset;

        // Without a header the content takes the top inset; with one it keeps its own top padding.
        if (headerView != null && contentView != null) {
            // Writing back the current top padding leaves it as it is.
            contentTopPadding = contentView.getPaddingTop();
        } else if (headerView == null) {
            contentTopPadding = statusBars.top + headerOffset;
        }

        if (headerView != null) {
            // The top padding is set, not added, so repeated callbacks don't grow it: a top of 24
            // plus an offset of 8 gives 32 each time.
            headerView.setPadding(
                    headerView.getPaddingLeft(),
                    headerPadding,
                    headerView.getPaddingRight(),
                    headerView.getPaddingBottom());
        }

        if (contentView != null) {
            // With clipping off, scrolled content draws into the padded areas instead of stopping
            // at the padding edge.
            if (contentView instanceof ViewGroup) {
                ((ViewGroup) contentView).setClipToPadding(false);
            }
            if (contentView instanceof NestedScrollView) {
                // The scroll view takes the top padding, its first child the bottom one.
                NestedScrollView scrollView = (NestedScrollView) contentView;
                // The scroll view's bottom padding is forced to 0, so the bottom inset lands once,
                // on the child.
                scrollView.setPadding(
                        scrollView.getPaddingLeft(),
                        contentTopPadding,
                        scrollView.getPaddingRight(),
                        0);
                // A scroll view with no child gets no bottom padding at all.
                if (scrollView.getChildCount() > 0) {
                    View scrollChild = scrollView.getChildAt(0);
                    scrollChild.setPadding(
                            scrollChild.getPaddingLeft(),
                            scrollChild.getPaddingTop(),
                            scrollChild.getPaddingRight(),
                            contentBottomPadding);
                }
            } else {
                contentView.setPadding(
                        contentView.getPaddingLeft(),
                        contentTopPadding,
                        contentView.getPaddingRight(),
                        contentBottomPadding);
            }
        }

        if (refreshLayout != null) {
            // Example: a top inset of 24 and refreshOffset 64 give a start of 24 and an end of 88;
            // false leaves the indicator unscaled.
            int distance = refreshOffset + statusBars.top;
            // Offset the refresh indicator by the top inset.
            refreshLayout.setProgressViewOffset(false, statusBars.top, distance);
        }

        // Lift the footer above the bottom inset through its margin.
        if (footerView != null) {
            ViewGroup.LayoutParams params = footerView.getLayoutParams();
            // Layout params without margins leave the footer where it is.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
                // The same sum as the content's bottom padding.
                marginParams.bottomMargin = statusBars.bottom + contentBottomOffset;
                // Setting the params again makes the changed margin take effect in the next
                // layout.
                footerView.setLayoutParams(marginParams);
            }
        }

        return insets;
    }
}
