package unnamed;

import android.widget.HorizontalScrollView;

import com.google.android.material.button.MaterialButton;

import org.zenrebex.gitnex.activities.ProfileActivity;

/**
 * The mode picks the type the untyped target is cast to, so the mode and target must be created
 * together or the cast fails. Kept: the profile's tab strip (0), a repository's failed README
 * load (4) and the settings' language change (7); the library roles (the clock face, ACRA's
 * debugger warning, a live data's refresh, bottom bar and side sheet animations, the swipe
 * refresh, a view target, the text field's layout) and an input fragment no file holds (2) are cut.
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
            ProfileActivity.Binding binding = activity.binding;
            MaterialButton button = (MaterialButton) binding.actionButton;
            HorizontalScrollView scrollView = (HorizontalScrollView) binding.scrollView;
            // Posts again through the scroll view, so the button work runs after whatever is
            // already queued on the UI thread.
            scrollView.post(new TaggedViewRunnable(activity, button, (byte) 24));
            break;
         }
         case 4: {
            RepoDetailViewModel viewModel = (RepoDetailViewModel) target;
            viewModel.overviewLoading.setValue(Boolean.FALSE);
            viewModel.collaborators.setValue(null);
            break;
         }
         case 7: {
            SettingsFragment fragment = (SettingsFragment) target;
            UtilityHelpers.bumpCounterI();
            fragment.dismiss();
            fragment.requireActivity().recreate();
            break;
         }
      }

   }
}
