package unnamed;

import android.animation.AnimatorSet;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.ClockFaceView;

import java.util.HashMap;

import org.zenrebex.gitnex.activities.ProfileActivity;

/**
 * The mode picks the type the untyped target is cast to, so the mode and target must be created
 * together or the cast fails.
 */
public final class DeferredAction implements Runnable {
   public final byte mode;
   public final Object target;

   public DeferredAction(Object target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      Object target = this.target;
      switch (mode) {
         case 0: {
            ProfileActivity activity = (ProfileActivity) target;
            int initFlag = ProfileActivity.initFlag;
            BottomsheetIssuesFilterBinding binding = activity.binding;
            MaterialButton button = (MaterialButton) binding.actionButton;
            HorizontalScrollView scrollView = (HorizontalScrollView) binding.scrollView;
            // Posts again through the scroll view, so the button work runs after whatever is
            // already queued on the UI thread.
            scrollView.post(new ActionRunnable(activity, button, (byte) 24));
            break;
         }
         case 1:
            ((ClockFaceView) target).p();
            break;
         case 2:
            ((InputFragment) target).binding.input.requestFocus();
            break;
         case 3: {
            StartupCheck check = (StartupCheck) target;
            // Showing a toast needs a looper on this thread. loop() then blocks this thread from
            // here on.
            Looper.prepare();
            Toasts.showMessage(check.context, "Warning: Acra may behave differently with a debugger attached");
            Looper.loop();
            break;
         }
         case 4: {
            RepoDetailViewModel viewModel = (RepoDetailViewModel) target;
            viewModel.starred.setValue(Boolean.FALSE);
            viewModel.collaborators.setValue(null);
            break;
         }
         case 5: {
            Refresher refresher = (Refresher) target;
            boolean hasSubscribers;
            if (refresher.activeCount > 0) {
               hasSubscribers = true;
            } else {
               hasSubscribers = false;
            }

            // compareAndSet lets the launch happen at most once, even when several posts race.
            // With no active subscribers the flag is still set and nothing launches.
            if (refresher.started.compareAndSet(false, true) && hasSubscribers) {
               UtilityHelpers.launchCoroutine(refresher.owner.getCoroutineScope(), refresher.coroutineContext, null, new RefreshTask(refresher, null, (byte) 0), 2);
            }
            break;
         }
         case 6: {
            BottomBarAnimator barAnimator = (BottomBarAnimator) target;
            View view = barAnimator.view;
            // Starts the view one full height down so the animation can move it into place.
            view.setTranslationY((float) view.getHeight());
            AnimatorSet set = barAnimator.buildAnimator(true);
            set.addListener(new AnimatorCleanup(barAnimator, set, (byte) 0));
            set.start();
            barAnimator.animator = set;
            break;
         }
         case 7: {
            SettingsFragment fragment = (SettingsFragment) target;
            HashMap entries = ClipboardUtil.entries;
            UtilityHelpers.bumpCounterI();
            fragment.dismiss();
            fragment.requireActivity().recreate();
            break;
         }
         case 8: {
            SettleRunnable settleRunnable = (SettleRunnable) target;
            settleRunnable.posted = false;
            SideSheetBehavior behavior = settleRunnable.behavior;
            DragHelper dragHelper = behavior.t;
            // While the drag helper still has motion left, it keeps settling toward the target.
            // When that motion is done, the target state is applied only if s is 2.
            if (dragHelper != null && dragHelper.continueSettling()) {
               settleRunnable.settleToState(settleRunnable.targetState);
            } else if (behavior.s == 2) {
               behavior.w(settleRunnable.targetState);
            }
            break;
         }
         case 9: {
            SwipeRefreshLayout layout = (SwipeRefreshLayout) target;
            int[] layoutAttrs = SwipeRefreshLayout.W;
            layout.l();
            break;
         }
         case 10: {
            View view = ((RemovableView) target).view;
            ViewParent viewParent = view.getParent();
            // Detaches the view only when the parent is a ViewGroup. A view with no parent is left
            // as it is.
            if (viewParent instanceof ViewGroup) {
               ((ViewGroup) viewParent).removeView(view);
            }
            break;
         }
         default: {
            TextInputLayout layout = (TextInputLayout) target;
            int[][] states = TextInputLayout.O0;
            layout.p.requestLayout();
         }
      }

   }
}
