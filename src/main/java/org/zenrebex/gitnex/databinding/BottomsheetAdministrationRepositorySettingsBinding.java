/*
 * Binds the administration repository settings bottom sheet to typed references, including seven
 * setting rows that all reuse one row binding type. inflate builds the view tree and hands it to
 * bind. bind looks up each required id in a fixed order and throws at the first absent one, naming
 * that id. Each row is found by its own include id and then wrapped by the row binding's bind
 * method, so one row layout yields separate binding objects whose children belong to different
 * included trees. The loading indicator and the settings container are held as plain view
 * references alongside the rows.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.loadingindicator.LoadingIndicator;

import org.zenrebex.gitnex.R;

public final class BottomsheetAdministrationRepositorySettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final TextView headerTitle;

    /**
     * All row fields share one type, so the compiler cannot catch two rows being swapped; each
     * field wraps the included view whose id matches its name, for example itemForks wraps the
     * view with id itemForks.
     */
    @NonNull
    public final ItemAdministrationRepoSettingRowBinding itemForks;

    @NonNull
    public final ItemAdministrationRepoSettingRowBinding itemHttpGit;

    @NonNull
    public final ItemAdministrationRepoSettingRowBinding itemLfs;

    @NonNull
    public final ItemAdministrationRepoSettingRowBinding itemMigrations;

    @NonNull
    public final ItemAdministrationRepoSettingRowBinding itemMirrors;

    @NonNull
    public final ItemAdministrationRepoSettingRowBinding itemStars;

    @NonNull
    public final ItemAdministrationRepoSettingRowBinding itemTime;

    @NonNull
    public final LoadingIndicator loadingIndicator;

    @NonNull
    public final LinearLayout settingsContainer;

    /**
     * Stores the row bindings that bind has already built; nothing here validates them again.
     */
    private BottomsheetAdministrationRepositorySettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomSheetDragHandleView dragHandle, @NonNull TextView headerTitle,
            @NonNull ItemAdministrationRepoSettingRowBinding itemForks,
            @NonNull ItemAdministrationRepoSettingRowBinding itemHttpGit,
            @NonNull ItemAdministrationRepoSettingRowBinding itemLfs,
            @NonNull ItemAdministrationRepoSettingRowBinding itemMigrations,
            @NonNull ItemAdministrationRepoSettingRowBinding itemMirrors,
            @NonNull ItemAdministrationRepoSettingRowBinding itemStars,
            @NonNull ItemAdministrationRepoSettingRowBinding itemTime,
            @NonNull LoadingIndicator loadingIndicator, @NonNull LinearLayout settingsContainer) {
        this.rootView = rootView;
        this.dragHandle = dragHandle;
        this.headerTitle = headerTitle;
        this.itemForks = itemForks;
        this.itemHttpGit = itemHttpGit;
        this.itemLfs = itemLfs;
        this.itemMigrations = itemMigrations;
        this.itemMirrors = itemMirrors;
        this.itemStars = itemStars;
        this.itemTime = itemTime;
        this.loadingIndicator = loadingIndicator;
        this.settingsContainer = settingsContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetAdministrationRepositorySettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetAdministrationRepositorySettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is this layout's root even when
        // a parent is passed; the parent then only supplies layout params.
        View root = inflater.inflate(R.layout.bottomsheet_administration_repository_settings, parent, false);
        // Manual attach: parent must be non-null when attachToParent is true, or the addView call
        // fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetAdministrationRepositorySettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.itemForks;
            // Found as a plain View because it is the root of an included row; the row binding
            // built next gives typed access to its children.
            View itemForks = ViewBindings.findChildViewById(rootView, id);
            if (itemForks == null) {
                break missingId;
            }
            // Each row is wrapped as soon as it is found, so wrapping alternates with the lookups
            // and completes before the next id is tried.
            ItemAdministrationRepoSettingRowBinding binding_itemForks = ItemAdministrationRepoSettingRowBinding.bind(itemForks);

            id = R.id.itemHttpGit;
            View itemHttpGit = ViewBindings.findChildViewById(rootView, id);
            if (itemHttpGit == null) {
                break missingId;
            }
            ItemAdministrationRepoSettingRowBinding binding_itemHttpGit = ItemAdministrationRepoSettingRowBinding.bind(itemHttpGit);

            id = R.id.itemLfs;
            View itemLfs = ViewBindings.findChildViewById(rootView, id);
            if (itemLfs == null) {
                break missingId;
            }
            ItemAdministrationRepoSettingRowBinding binding_itemLfs = ItemAdministrationRepoSettingRowBinding.bind(itemLfs);

            id = R.id.itemMigrations;
            View itemMigrations = ViewBindings.findChildViewById(rootView, id);
            if (itemMigrations == null) {
                break missingId;
            }
            ItemAdministrationRepoSettingRowBinding binding_itemMigrations = ItemAdministrationRepoSettingRowBinding.bind(itemMigrations);

            id = R.id.itemMirrors;
            View itemMirrors = ViewBindings.findChildViewById(rootView, id);
            if (itemMirrors == null) {
                break missingId;
            }
            ItemAdministrationRepoSettingRowBinding binding_itemMirrors = ItemAdministrationRepoSettingRowBinding.bind(itemMirrors);

            id = R.id.itemStars;
            View itemStars = ViewBindings.findChildViewById(rootView, id);
            if (itemStars == null) {
                break missingId;
            }
            ItemAdministrationRepoSettingRowBinding binding_itemStars = ItemAdministrationRepoSettingRowBinding.bind(itemStars);

            id = R.id.itemTime;
            View itemTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTime == null) {
                break missingId;
            }
            ItemAdministrationRepoSettingRowBinding binding_itemTime = ItemAdministrationRepoSettingRowBinding.bind(itemTime);

            id = R.id.loadingIndicator;
            LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.settingsContainer;
            LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingsContainer == null) {
                break missingId;
            }

            // Reached only when every lookup passed; the root cast needs the layout's top element
            // to be a ConstraintLayout.
            return new BottomsheetAdministrationRepositorySettingsBinding((ConstraintLayout) rootView,
                    dragHandle, headerTitle, binding_itemForks, binding_itemHttpGit, binding_itemLfs,
                    binding_itemMigrations, binding_itemMirrors, binding_itemStars, binding_itemTime,
                    loadingIndicator, settingsContainer);
        }
        // id names the lookup that broke out of the block, converted to a full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
