/*
 * Gives typed, non-null references to the views of the code editor settings bottom sheet, so
 * callers use fields instead of looking views up by ID. The two inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind finds each required child, then
 * either calls the private constructor with all of them or throws on the first one missing. Every
 * field is final and set once, so a binding always matches the single view tree it was built from.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.zenrebex.gitnex.R;

/**
 * Instances come only from bind, directly or through inflate, so holding a binding means every
 * view below was found.
 */
public final class BottomSheetSettingsCodeEditorBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires; unlike
     * the public fields, it is the tree's outer container and not a found child.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomSheetHeader;

    /**
     * The chip groups and their chips are separate fields; a chip is not reached through its
     * group.
     */
    @NonNull
    public final ChipGroup ceColorChipGroup;

    @NonNull
    public final TextView ceColorHeaderSelector;

    @NonNull
    public final LinearLayout ceColorSelectionFrame;

    @NonNull
    public final Chip chipColorDark;

    @NonNull
    public final Chip chipColorLight;

    @NonNull
    public final Chip chipIndentSpaces;

    @NonNull
    public final Chip chipIndentTabs;

    /**
     * These four chips are separate views with their own IDs, each looked up on its own in bind.
     */
    @NonNull
    public final Chip chipTabs2;

    @NonNull
    public final Chip chipTabs4;

    @NonNull
    public final Chip chipTabs6;

    @NonNull
    public final Chip chipTabs8;

    @NonNull
    public final LinearLayout headerFrame;

    @NonNull
    public final ChipGroup indentationChipGroup;

    @NonNull
    public final TextView indentationHeaderSelector;

    @NonNull
    public final LinearLayout indentationSelectionFrame;

    @NonNull
    public final ChipGroup indentationTabsChipGroup;

    @NonNull
    public final TextView indentationTabsHeaderSelector;

    @NonNull
    public final LinearLayout indentationTabsSelectionFrame;

    /**
     * Private, so the only caller is bind, which passes a value for each parameter only after its
     * lookup returned non-null.
     */
    private BottomSheetSettingsCodeEditorBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomSheetHeader, @NonNull ChipGroup ceColorChipGroup, @NonNull TextView ceColorHeaderSelector, @NonNull LinearLayout ceColorSelectionFrame, @NonNull Chip chipColorDark, @NonNull Chip chipColorLight, @NonNull Chip chipIndentSpaces, @NonNull Chip chipIndentTabs, @NonNull Chip chipTabs2, @NonNull Chip chipTabs4, @NonNull Chip chipTabs6, @NonNull Chip chipTabs8, @NonNull LinearLayout headerFrame, @NonNull ChipGroup indentationChipGroup, @NonNull TextView indentationHeaderSelector, @NonNull LinearLayout indentationSelectionFrame, @NonNull ChipGroup indentationTabsChipGroup, @NonNull TextView indentationTabsHeaderSelector, @NonNull LinearLayout indentationTabsSelectionFrame) {
        this.rootView = rootView;
        this.bottomSheetHeader = bottomSheetHeader;
        this.ceColorChipGroup = ceColorChipGroup;
        this.ceColorHeaderSelector = ceColorHeaderSelector;
        this.ceColorSelectionFrame = ceColorSelectionFrame;
        this.chipColorDark = chipColorDark;
        this.chipColorLight = chipColorLight;
        this.chipIndentSpaces = chipIndentSpaces;
        this.chipIndentTabs = chipIndentTabs;
        this.chipTabs2 = chipTabs2;
        this.chipTabs4 = chipTabs4;
        this.chipTabs6 = chipTabs6;
        this.chipTabs8 = chipTabs8;
        this.headerFrame = headerFrame;
        this.indentationChipGroup = indentationChipGroup;
        this.indentationHeaderSelector = indentationHeaderSelector;
        this.indentationSelectionFrame = indentationSelectionFrame;
        this.indentationTabsChipGroup = indentationTabsChipGroup;
        this.indentationTabsHeaderSelector = indentationTabsHeaderSelector;
        this.indentationTabsSelectionFrame = indentationTabsSelectionFrame;
    }

    /**
     * Returns the same LinearLayout that bind was given, so callers can attach it as a dialog's or
     * sheet's content view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attach, the root gets no layout params from a parent and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static BottomSheetSettingsCodeEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is then used directly to
     * add the root.
     */
    @NonNull
    public static BottomSheetSettingsCodeEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because attaching here would make inflate
        // return the parent, not the layout's root. The parent still supplies layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.bottom_sheet_settings_code_editor, parent, false);
        if (attachToParent) {
            // The view is added only after inflation, so bind below still receives the layout's
            // own root, not the parent.
            parent.addView(root);
        }
        // Uses the same lookup as callers holding an already inflated view, so both paths check
        // the same set of required children.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout; the children are searched for below it, not in
     * rootView itself.
     */
    @NonNull
    public static BottomSheetSettingsCodeEditorBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // A labeled block is used so any failed lookup can jump past the return to the shared
        // error path, with id still holding the ID that failed.
        missingId: {
            // id is assigned before each lookup, not after, so on a break it names the view just
            // looked for. For example, if chipTabs4 is absent, id holds R.id.chipTabs4 at the
            // break, and the lookups after it never run.
            id = R.id.bottomSheetHeader;
            TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeader == null) {
                break missingId;
            }

            id = R.id.ceColorChipGroup;
            ChipGroup ceColorChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (ceColorChipGroup == null) {
                break missingId;
            }

            id = R.id.ceColorHeaderSelector;
            TextView ceColorHeaderSelector = ViewBindings.findChildViewById(rootView, id);
            if (ceColorHeaderSelector == null) {
                break missingId;
            }

            id = R.id.ceColorSelectionFrame;
            LinearLayout ceColorSelectionFrame = ViewBindings.findChildViewById(rootView, id);
            if (ceColorSelectionFrame == null) {
                break missingId;
            }

            id = R.id.chipColorDark;
            Chip chipColorDark = ViewBindings.findChildViewById(rootView, id);
            if (chipColorDark == null) {
                break missingId;
            }

            id = R.id.chipColorLight;
            Chip chipColorLight = ViewBindings.findChildViewById(rootView, id);
            if (chipColorLight == null) {
                break missingId;
            }

            id = R.id.chipIndentSpaces;
            Chip chipIndentSpaces = ViewBindings.findChildViewById(rootView, id);
            if (chipIndentSpaces == null) {
                break missingId;
            }

            id = R.id.chipIndentTabs;
            Chip chipIndentTabs = ViewBindings.findChildViewById(rootView, id);
            if (chipIndentTabs == null) {
                break missingId;
            }

            id = R.id.chipTabs2;
            Chip chipTabs2 = ViewBindings.findChildViewById(rootView, id);
            if (chipTabs2 == null) {
                break missingId;
            }

            id = R.id.chipTabs4;
            Chip chipTabs4 = ViewBindings.findChildViewById(rootView, id);
            if (chipTabs4 == null) {
                break missingId;
            }

            id = R.id.chipTabs6;
            Chip chipTabs6 = ViewBindings.findChildViewById(rootView, id);
            if (chipTabs6 == null) {
                break missingId;
            }

            id = R.id.chipTabs8;
            Chip chipTabs8 = ViewBindings.findChildViewById(rootView, id);
            if (chipTabs8 == null) {
                break missingId;
            }

            id = R.id.headerFrame;
            LinearLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
            if (headerFrame == null) {
                break missingId;
            }

            id = R.id.indentationChipGroup;
            ChipGroup indentationChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (indentationChipGroup == null) {
                break missingId;
            }

            id = R.id.indentationHeaderSelector;
            TextView indentationHeaderSelector = ViewBindings.findChildViewById(rootView, id);
            if (indentationHeaderSelector == null) {
                break missingId;
            }

            id = R.id.indentationSelectionFrame;
            LinearLayout indentationSelectionFrame = ViewBindings.findChildViewById(rootView, id);
            if (indentationSelectionFrame == null) {
                break missingId;
            }

            id = R.id.indentationTabsChipGroup;
            ChipGroup indentationTabsChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (indentationTabsChipGroup == null) {
                break missingId;
            }

            id = R.id.indentationTabsHeaderSelector;
            TextView indentationTabsHeaderSelector = ViewBindings.findChildViewById(rootView, id);
            if (indentationTabsHeaderSelector == null) {
                break missingId;
            }

            id = R.id.indentationTabsSelectionFrame;
            LinearLayout indentationTabsSelectionFrame = ViewBindings.findChildViewById(rootView, id);
            if (indentationTabsSelectionFrame == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; if a different kind of view
            // is passed, this throws ClassCastException even though every child was found.
            return new BottomSheetSettingsCodeEditorBinding((LinearLayout) rootView, bottomSheetHeader,
                    ceColorChipGroup, ceColorHeaderSelector, ceColorSelectionFrame, chipColorDark,
                    chipColorLight, chipIndentSpaces, chipIndentTabs, chipTabs2, chipTabs4, chipTabs6,
                    chipTabs8, headerFrame, indentationChipGroup, indentationHeaderSelector,
                    indentationSelectionFrame, indentationTabsChipGroup, indentationTabsHeaderSelector,
                    indentationTabsSelectionFrame);
        }
        // Reached only through a break; the integer ID is turned into its resource name so the
        // error shows which view is missing, not a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast with the resource name, such as "org.zenrebex.gitnex:id/chipTabs4", rather than
        // returning a binding with a null field that would break later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
