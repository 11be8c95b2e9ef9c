/*
 * Handles the dependencies sheet's buttons: kind 0 closes the sheet, and any other kind searches
 * for the trimmed text typed into searchInput.
 */
package unnamed;

import android.view.View;

/** The dependencies sheet's buttons: close (kind 0), search the typed text (1). */
public final class SheetClickListener implements View.OnClickListener {

    public final DependenciesSheet sheet;
    public final byte kind;

    public SheetClickListener(DependenciesSheet sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            sheet.dismiss();
            return;
        }
        CharSequence query = sheet.binding.searchInput.getText();
        // Null or blank text starts no search; the trimmed text is what the presenter receives.
        if (query != null && query.toString().trim().length() > 0) {
            sheet.presenter.search(sheet.requireContext(), query.toString().trim());
        }
    }
}
