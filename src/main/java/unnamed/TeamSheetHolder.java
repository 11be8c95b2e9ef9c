/*
 * A plain holder for the create-team sheet's views, plus a fixed kind. The view fields are public
 * and mutable and are assigned after construction, so each stays null until its handler's setup
 * fills it.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.textfield.TextInputEditText;

import org.zenrebex.gitnex.views.AccessibleEditText;

/** The views of the create-team sheet (bottomsheet_org_create_team) that its handlers read. */
public final class TeamSheetHolder {
    public final int kind;
    public MaterialButton createButton;
    public Chip codeChip;
    public Chip externalIssuesChip;
    public Chip externalWikiChip;
    public Chip issuesChip;
    public Chip pullsChip;
    public Chip releaseChip;
    public Chip wikiChip;
    public LoadingIndicator loadingIndicator;
    public ChipGroup permissionGroup;
    public AccessibleEditText descriptionInput;
    public TextInputEditText nameInput;

    public TeamSheetHolder(int kind) {
        this.kind = kind;
    }
}
