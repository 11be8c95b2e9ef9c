/*
 * Holds the create-release sheet's views as final fields, for code that finds them itself and
 * passes them in. It implements ViewBinding, so it can be used wherever the layout's root view is
 * needed. It does no lookup or inflation, and has no behaviour beyond getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.databinding.ItemMetadataCardBinding;
import org.zenrebex.gitnex.views.AccessibleEditText;

/** The views of the create-release sheet (bottomsheet_create_release) that CreateReleaseSheet binds by hand. */
public final class CreateReleaseBinding implements ViewBinding {
    /**
     * The layout's root view, handed back by getRoot.
     */
    public final ConstraintLayout root;
    public final MaterialButton btnClose;
    public final MaterialButton btnExpand;
    public final MaterialButton btnSubmit;
    /**
     * The branch card is a nested binding of the shared metadata-card layout, so its own title,
     * selected text and clear button are reached through it.
     */
    public final ItemMetadataCardBinding branchCard;
    /**
     * The toggle group between the create types.
     */
    public final MaterialButtonToggleGroup createTypeToggle;
    public final ConstraintLayout descriptionContainer;
    public final CircularProgressIndicator loadingIndicator;
    /**
     * The release notes field is an AccessibleEditText, not a TextInputEditText like the tag and
     * title fields.
     */
    public final AccessibleEditText description;
    /**
     * The tag name, paired with tagNameLayout, which shows its errors.
     */
    public final TextInputEditText releaseTagName;
    public final TextInputLayout tagNameLayout;
    /**
     * The release title, paired with releaseTitleLayout for its errors.
     */
    public final TextInputEditText releaseTitle;
    public final TextInputLayout releaseTitleLayout;
    public final TextView sheetTitle;
    /**
     * The draft and prerelease switches are read separately, so both may be on at once.
     */
    public final MaterialSwitch switchDraft;
    public final MaterialSwitch switchPrerelease;

    /**
     * The arguments must be given in this order, because each one is stored in the field of the
     * same name, and several share a type, so swapped views would not be caught by the compiler.
     */
    public CreateReleaseBinding(ConstraintLayout root, MaterialButton btnClose, MaterialButton btnExpand, MaterialButton btnSubmit,
            ItemMetadataCardBinding branchCard, MaterialButtonToggleGroup createTypeToggle, ConstraintLayout descriptionContainer,
            CircularProgressIndicator loadingIndicator, AccessibleEditText description, TextInputEditText releaseTagName,
            TextInputLayout tagNameLayout, TextInputEditText releaseTitle, TextInputLayout releaseTitleLayout, TextView sheetTitle,
            MaterialSwitch switchDraft, MaterialSwitch switchPrerelease) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnExpand = btnExpand;
        this.btnSubmit = btnSubmit;
        this.branchCard = branchCard;
        this.createTypeToggle = createTypeToggle;
        this.descriptionContainer = descriptionContainer;
        this.loadingIndicator = loadingIndicator;
        this.description = description;
        this.releaseTagName = releaseTagName;
        this.tagNameLayout = tagNameLayout;
        this.releaseTitle = releaseTitle;
        this.releaseTitleLayout = releaseTitleLayout;
        this.sheetTitle = sheetTitle;
        this.switchDraft = switchDraft;
        this.switchPrerelease = switchPrerelease;
    }

    /**
     * Returns the root given to the constructor, so showing the binding shows the whole sheet.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
