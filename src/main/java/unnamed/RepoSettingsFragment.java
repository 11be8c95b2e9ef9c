/*
 * Links a settings page and its picker sheet: Holder carries a Callback, and the Callback names
 * the page that receives the picked value.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A repository settings page with a value picked in a sheet (Holder), as far as its callers use it
 * so far: RepoMenuClickListener's kind 7 keeps the picked value and updates the page.
 * Compiled, not joined: no file holds it, and nothing creates that kind (README).
 */
public abstract class RepoSettingsFragment extends Fragment {
    /**
     * Null until a value is picked; update reads it.
     */
    public String pendingValue;

    public abstract void update();

    public abstract static class Holder extends BottomSheetDialogFragment {
        /**
         * Set by whoever shows the sheet, so the sheet knows which page to hand the value to.
         */
        public Callback callback;
    }

    public static final class Callback {
        public RepoSettingsFragment fragment;
    }
}
