/*
 * Wraps a view tree inflated from the bottom_sheet_settings_security layout, whose root must be a
 * LinearLayout, and exposes 21 of its descendants as typed final fields, among them a
 * MaterialSwitch, two ChipGroups, eight Chips and two ExtendedFloatingActionButtons. Callers
 * either hand an inflater to inflate, which builds the tree and forwards it to bind, or hand an
 * already built tree straight to bind. bind looks up every view by id in a fixed order and calls
 * the private constructor only once all 21 are found, so an instance never has a null field. If
 * any lookup fails, no binding is made and a NullPointerException naming the missing id is thrown
 * instead.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import org.zenrebex.gitnex.R;

public final class BottomSheetSettingsSecurityBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows the ViewBinding return type to
     * LinearLayout; bind casts the root to that type when it constructs the object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, set once in the constructor from a lookup that bind has
     * already checked for null, so callers may use it without a null test.
     */
    @NonNull
    public final LinearLayout biometricFrame;

    @NonNull
    public final TextView biometricHeader;

    @NonNull
    public final TextView bottomSheetHeader;

    @NonNull
    public final ChipGroup cacheSizeDataChipGroup;

    @NonNull
    public final LinearLayout cacheSizeDataFrame;

    @NonNull
    public final TextView cacheSizeDataHeaderSelector;

    @NonNull
    public final ChipGroup cacheSizeImagesChipGroup;

    @NonNull
    public final LinearLayout cacheSizeImagesFrame;

    @NonNull
    public final TextView cacheSizeImagesHeaderSelector;

    /**
     * The four data-cache chips and the four image-cache chips after them each have their own id
     * and their own required lookup in bind, so a layout lacking any one of them fails the whole
     * bind.
     */
    @NonNull
    public final Chip chipDataCache0;

    @NonNull
    public final Chip chipDataCache1;

    @NonNull
    public final Chip chipDataCache2;

    @NonNull
    public final Chip chipDataCache3;

    @NonNull
    public final Chip chipImagesCache0;

    @NonNull
    public final Chip chipImagesCache1;

    @NonNull
    public final Chip chipImagesCache2;

    @NonNull
    public final Chip chipImagesCache3;

    @NonNull
    public final ExtendedFloatingActionButton clearCacheButton;

    @NonNull
    public final ExtendedFloatingActionButton deleteCertsButton;

    @NonNull
    public final LinearLayout headerFrame;

    @NonNull
    public final MaterialSwitch switchBiometric;

    /**
     * Private, so the only way in is bind, which has already ensured every argument is non-null;
     * the references are stored without further checks.
     */
    private BottomSheetSettingsSecurityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout biometricFrame, @NonNull TextView biometricHeader,
            @NonNull TextView bottomSheetHeader, @NonNull ChipGroup cacheSizeDataChipGroup,
            @NonNull LinearLayout cacheSizeDataFrame, @NonNull TextView cacheSizeDataHeaderSelector,
            @NonNull ChipGroup cacheSizeImagesChipGroup, @NonNull LinearLayout cacheSizeImagesFrame,
            @NonNull TextView cacheSizeImagesHeaderSelector, @NonNull Chip chipDataCache0,
            @NonNull Chip chipDataCache1, @NonNull Chip chipDataCache2,
            @NonNull Chip chipDataCache3, @NonNull Chip chipImagesCache0,
            @NonNull Chip chipImagesCache1, @NonNull Chip chipImagesCache2,
            @NonNull Chip chipImagesCache3, @NonNull ExtendedFloatingActionButton clearCacheButton,
            @NonNull ExtendedFloatingActionButton deleteCertsButton,
            @NonNull LinearLayout headerFrame, @NonNull MaterialSwitch switchBiometric) {
        this.rootView = rootView;
        this.biometricFrame = biometricFrame;
        this.biometricHeader = biometricHeader;
        this.bottomSheetHeader = bottomSheetHeader;
        this.cacheSizeDataChipGroup = cacheSizeDataChipGroup;
        this.cacheSizeDataFrame = cacheSizeDataFrame;
        this.cacheSizeDataHeaderSelector = cacheSizeDataHeaderSelector;
        this.cacheSizeImagesChipGroup = cacheSizeImagesChipGroup;
        this.cacheSizeImagesFrame = cacheSizeImagesFrame;
        this.cacheSizeImagesHeaderSelector = cacheSizeImagesHeaderSelector;
        this.chipDataCache0 = chipDataCache0;
        this.chipDataCache1 = chipDataCache1;
        this.chipDataCache2 = chipDataCache2;
        this.chipDataCache3 = chipDataCache3;
        this.chipImagesCache0 = chipImagesCache0;
        this.chipImagesCache1 = chipImagesCache1;
        this.chipImagesCache2 = chipImagesCache2;
        this.chipImagesCache3 = chipImagesCache3;
        this.clearCacheButton = clearCacheButton;
        this.deleteCertsButton = deleteCertsButton;
        this.headerFrame = headerFrame;
        this.switchBiometric = switchBiometric;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, not the parent given to inflate.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so LayoutInflater has no container from which to generate
     * layout params for the root.
     */
    @NonNull
    public static BottomSheetSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here even when attachToParent is true, so the call returns the new root
        // rather than the parent; parent is still used to generate layout params for that root.
        View root = inflater.inflate(R.layout.bottom_sheet_settings_security, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true and a null parent,
        // this addView call throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be the LinearLayout root of this layout: the final cast throws a
     * ClassCastException for any other root type, and each child id must be found among its
     * descendants.
     */
    @NonNull
    public static BottomSheetSettingsSecurityBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, when the labeled block is left early, it still
        // holds the id that was not found.
        int id;
        // Every lookup below breaks out of this block on null, which skips the return; the only
        // other exit is the successful return at its end.
        missingId: {
            id = R.id.biometricFrame;
            // Searches rootView's children for the id; a null result means the tree lacks that
            // view, and the break sends control straight to the error path.
            LinearLayout biometricFrame = ViewBindings.findChildViewById(rootView, id);
            if (biometricFrame == null) {
                break missingId;
            }

            id = R.id.biometricHeader;
            TextView biometricHeader = ViewBindings.findChildViewById(rootView, id);
            if (biometricHeader == null) {
                break missingId;
            }

            id = R.id.bottomSheetHeader;
            TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeader == null) {
                break missingId;
            }

            id = R.id.cacheSizeDataChipGroup;
            ChipGroup cacheSizeDataChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (cacheSizeDataChipGroup == null) {
                break missingId;
            }

            id = R.id.cacheSizeDataFrame;
            LinearLayout cacheSizeDataFrame = ViewBindings.findChildViewById(rootView, id);
            if (cacheSizeDataFrame == null) {
                break missingId;
            }

            id = R.id.cacheSizeDataHeaderSelector;
            TextView cacheSizeDataHeaderSelector = ViewBindings.findChildViewById(rootView, id);
            if (cacheSizeDataHeaderSelector == null) {
                break missingId;
            }

            id = R.id.cacheSizeImagesChipGroup;
            ChipGroup cacheSizeImagesChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (cacheSizeImagesChipGroup == null) {
                break missingId;
            }

            id = R.id.cacheSizeImagesFrame;
            LinearLayout cacheSizeImagesFrame = ViewBindings.findChildViewById(rootView, id);
            if (cacheSizeImagesFrame == null) {
                break missingId;
            }

            id = R.id.cacheSizeImagesHeaderSelector;
            TextView cacheSizeImagesHeaderSelector = ViewBindings.findChildViewById(rootView, id);
            if (cacheSizeImagesHeaderSelector == null) {
                break missingId;
            }

            id = R.id.chipDataCache0;
            Chip chipDataCache0 = ViewBindings.findChildViewById(rootView, id);
            if (chipDataCache0 == null) {
                break missingId;
            }

            id = R.id.chipDataCache1;
            Chip chipDataCache1 = ViewBindings.findChildViewById(rootView, id);
            if (chipDataCache1 == null) {
                break missingId;
            }

            // Lookups stop at the first missing view: if chipDataCache2 were absent, the eleven
            // lookups before it succeed, this twelfth one returns null, and the exception names
            // only this id even if later views such as switchBiometric are also absent.
            id = R.id.chipDataCache2;
            Chip chipDataCache2 = ViewBindings.findChildViewById(rootView, id);
            if (chipDataCache2 == null) {
                break missingId;
            }

            id = R.id.chipDataCache3;
            Chip chipDataCache3 = ViewBindings.findChildViewById(rootView, id);
            if (chipDataCache3 == null) {
                break missingId;
            }

            id = R.id.chipImagesCache0;
            Chip chipImagesCache0 = ViewBindings.findChildViewById(rootView, id);
            if (chipImagesCache0 == null) {
                break missingId;
            }

            id = R.id.chipImagesCache1;
            Chip chipImagesCache1 = ViewBindings.findChildViewById(rootView, id);
            if (chipImagesCache1 == null) {
                break missingId;
            }

            id = R.id.chipImagesCache2;
            Chip chipImagesCache2 = ViewBindings.findChildViewById(rootView, id);
            if (chipImagesCache2 == null) {
                break missingId;
            }

            id = R.id.chipImagesCache3;
            Chip chipImagesCache3 = ViewBindings.findChildViewById(rootView, id);
            if (chipImagesCache3 == null) {
                break missingId;
            }

            // The view's type comes only from the declared variable, so if this id belonged to a
            // different widget class, the assignment here would throw a ClassCastException instead
            // of reaching the null check.
            id = R.id.clearCacheButton;
            ExtendedFloatingActionButton clearCacheButton = ViewBindings.findChildViewById(rootView, id);
            if (clearCacheButton == null) {
                break missingId;
            }

            id = R.id.deleteCertsButton;
            ExtendedFloatingActionButton deleteCertsButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteCertsButton == null) {
                break missingId;
            }

            id = R.id.headerFrame;
            LinearLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
            if (headerFrame == null) {
                break missingId;
            }

            id = R.id.switchBiometric;
            MaterialSwitch switchBiometric = ViewBindings.findChildViewById(rootView, id);
            if (switchBiometric == null) {
                break missingId;
            }

            // Reached only when all 21 lookups found a view; the cast of rootView to LinearLayout
            // happens here, after the child checks.
            return new BottomSheetSettingsSecurityBinding((LinearLayout) rootView, biometricFrame,
                    biometricHeader, bottomSheetHeader, cacheSizeDataChipGroup, cacheSizeDataFrame,
                    cacheSizeDataHeaderSelector, cacheSizeImagesChipGroup, cacheSizeImagesFrame,
                    cacheSizeImagesHeaderSelector, chipDataCache0, chipDataCache1, chipDataCache2,
                    chipDataCache3, chipImagesCache0, chipImagesCache1, chipImagesCache2,
                    chipImagesCache3, clearCacheButton, deleteCertsButton, headerFrame,
                    switchBiometric);
        }
        // Turns the numeric ID back into its resource name so the error message names the view.
        // For a chip it reads like "org.zenrebex.gitnex:id/chipDataCache2".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown after the first missing view, so a tree lacking several required views reports
        // just one per call, and no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
