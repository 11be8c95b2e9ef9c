/*
 * Bottom sheet base whose binding exposes the AdapterView that holds the choices in the sheet.
 */
package unnamed;

import android.widget.AdapterView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A list to choose from, as far as its callers use it so far. */
public abstract class SelectionSheet extends BottomSheetDialogFragment {
    public Views binding;

    public static class Views {
        public AdapterView<?> recyclerView;
    }
}
