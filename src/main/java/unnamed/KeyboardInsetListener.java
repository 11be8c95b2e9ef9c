package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.activities.IssueDetailActivity;
import org.zenrebex.gitnex.activities.PullRequestDetailActivity;

/**
 * Shared layout listener whose kind picks the branch: 0 (a Slider's own layout update, which
 * Material does itself) does nothing, 1 adjusts an issue screen, any other value a pull request
 * screen. The target must be of the type its kind expects, or the cast throws.
 */
public final class KeyboardInsetListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final byte kind;
   public final KeyEvent.Callback target;

   public KeyboardInsetListener(KeyEvent.Callback target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onGlobalLayout() {
      byte kind = this.kind;
      KeyEvent.Callback target = this.target;
      switch (kind) {
         case 0:
            return;
         case 1: {
            IssueDetailActivity activity = (IssueDetailActivity)target;
            Rect visibleFrame = new Rect();
            ((CoordinatorLayout)activity.binding.rootLayout).getWindowVisibleDisplayFrame(visibleFrame);
            int rootHeight = ((CoordinatorLayout)activity.binding.rootLayout).getRootView().getHeight();
            // The covered height is the root height minus the visible frame's bottom. For example,
            // root 2000 with visible bottom 1200 gives 800, which is above 300 (15%), so the
            // margin becomes 800.
            int coveredHeight = rootHeight - visibleFrame.bottom;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)((MaterialCardView)activity.binding.commentBox.commentBoxContainer).getLayoutParams();
            // Laid out again only when the margin changes, as a new layout calls this again.
            int before = layoutParams.bottomMargin;
            // a covered area above 15% of the root height is treated as the soft keyboard
            if (coveredHeight > rootHeight * 0.15) {
               layoutParams.bottomMargin = coveredHeight;
            } else {
               // With no keyboard the margin falls back to 36dp in pixels, e.g. 108 px at density
               // 3.
               layoutParams.bottomMargin = (int)(activity.getResources().getDisplayMetrics().density * 36.0F);
            }

            if (layoutParams.bottomMargin != before) ((MaterialCardView)activity.binding.commentBox.commentBoxContainer).setLayoutParams(layoutParams);
            return;
         }
         default: {
            PullRequestDetailActivity activity = (PullRequestDetailActivity)target;
            Rect visibleFrame = new Rect();
            ((CoordinatorLayout)activity.binding.rootLayout).getWindowVisibleDisplayFrame(visibleFrame);
            int rootHeight = ((CoordinatorLayout)activity.binding.rootLayout).getRootView().getHeight();
            int coveredHeight = rootHeight - visibleFrame.bottom;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)((MaterialCardView)activity.binding.commentBox.commentBoxContainer).getLayoutParams();
            // Laid out again only when the margin changes, as a new layout calls this again.
            int before = layoutParams.bottomMargin;
            // Same keyboard test and margins as the issue branch.
            if (coveredHeight > rootHeight * 0.15) {
               layoutParams.bottomMargin = coveredHeight;
            } else {
               layoutParams.bottomMargin = (int)(activity.getResources().getDisplayMetrics().density * 36.0F);
            }

            if (layoutParams.bottomMargin != before) ((MaterialCardView)activity.binding.commentBox.commentBoxContainer).setLayoutParams(layoutParams);
            return;
         }
      }
   }
}
