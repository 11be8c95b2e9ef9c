/*
 * Gives typed access to the views of the repository actions bottom sheet: a header, a section
 * frame and flex section, and ten action texts. Star and unstar, and watch and unwatch, each have
 * their own view. inflate creates the view tree from the layout and passes it to bind, which
 * resolves twelve children by id in a fixed order. bind returns them in one holder with the root,
 * or throws on the first id not found. Callers use the fields to read or change each action and
 * getRoot to show the sheet.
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

import com.google.android.flexbox.FlexboxLayout;

import org.zenrebex.gitnex.R;

/**
 * Built only by bind, so all twelve child fields and the root are non-null in any instance a
 * caller holds.
 */
public final class BottomSheetRepoBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView bottomSheetHeaderRepo;

    @NonNull public final TextView copyRepoUrl;

    @NonNull public final TextView openWebRepo;

    @NonNull public final LinearLayout repoOthersHeadFrame;

    @NonNull public final FlexboxLayout repoOthersSection;

    @NonNull public final TextView repoSettings;

    @NonNull public final TextView repositoryActions;

    @NonNull public final TextView shareRepository;

    @NonNull public final TextView starRepository;

    /**
     * Both views of each pair (starRepository with unStarRepository, and watchRepository with
     * unWatchRepository) are required, so neither can be left out of the layout without bind
     * failing.
     */
    @NonNull public final TextView unStarRepository;

    @NonNull public final TextView unWatchRepository;

    @NonNull public final TextView watchRepository;

    /**
     * The argument order matches the lookup order in bind, with the root first. Adding a view
     * means changing both places in step.
     */
    private BottomSheetRepoBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView bottomSheetHeaderRepo,
            @NonNull TextView copyRepoUrl,
            @NonNull TextView openWebRepo,
            @NonNull LinearLayout repoOthersHeadFrame,
            @NonNull FlexboxLayout repoOthersSection,
            @NonNull TextView repoSettings,
            @NonNull TextView repositoryActions,
            @NonNull TextView shareRepository,
            @NonNull TextView starRepository,
            @NonNull TextView unStarRepository,
            @NonNull TextView unWatchRepository,
            @NonNull TextView watchRepository) {
        this.rootView = rootView;
        this.bottomSheetHeaderRepo = bottomSheetHeaderRepo;
        this.copyRepoUrl = copyRepoUrl;
        this.openWebRepo = openWebRepo;
        this.repoOthersHeadFrame = repoOthersHeadFrame;
        this.repoOthersSection = repoOthersSection;
        this.repoSettings = repoSettings;
        this.repositoryActions = repositoryActions;
        this.shareRepository = shareRepository;
        this.starRepository = starRepository;
        this.unStarRepository = unStarRepository;
        this.unWatchRepository = unWatchRepository;
        this.watchRepository = watchRepository;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetRepoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps only the layout parameters it declares and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetRepoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only. Attachment is a separate addView call, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_repo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetRepoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup records its id first and breaks on null, so one shared exit after the block
        // can report exactly which view was absent. Lookups stop at the first miss.
        missingId:
        {
            id = R.id.bottomSheetHeaderRepo;
            TextView bottomSheetHeaderRepo = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeaderRepo == null) {
                break missingId;
            }

            id = R.id.copyRepoUrl;
            TextView copyRepoUrl = ViewBindings.findChildViewById(rootView, id);
            if (copyRepoUrl == null) {
                break missingId;
            }

            id = R.id.openWebRepo;
            TextView openWebRepo = ViewBindings.findChildViewById(rootView, id);
            if (openWebRepo == null) {
                break missingId;
            }

            id = R.id.repoOthersHeadFrame;
            LinearLayout repoOthersHeadFrame = ViewBindings.findChildViewById(rootView, id);
            if (repoOthersHeadFrame == null) {
                break missingId;
            }

            id = R.id.repoOthersSection;
            FlexboxLayout repoOthersSection = ViewBindings.findChildViewById(rootView, id);
            if (repoOthersSection == null) {
                break missingId;
            }

            id = R.id.repoSettings;
            TextView repoSettings = ViewBindings.findChildViewById(rootView, id);
            if (repoSettings == null) {
                break missingId;
            }

            // This resource id is snake_case while its field is camelCase. The id used here is the
            // one that must exist in the layout.
            id = R.id.repository_actions;
            TextView repositoryActions = ViewBindings.findChildViewById(rootView, id);
            if (repositoryActions == null) {
                break missingId;
            }

            id = R.id.shareRepository;
            TextView shareRepository = ViewBindings.findChildViewById(rootView, id);
            if (shareRepository == null) {
                break missingId;
            }

            id = R.id.starRepository;
            TextView starRepository = ViewBindings.findChildViewById(rootView, id);
            if (starRepository == null) {
                break missingId;
            }

            // Example: if only unStarRepository were missing, the first nine lookups would pass,
            // id would hold R.id.unStarRepository, and the two watch lookups would never run.
            id = R.id.unStarRepository;
            TextView unStarRepository = ViewBindings.findChildViewById(rootView, id);
            if (unStarRepository == null) {
                break missingId;
            }

            id = R.id.unWatchRepository;
            TextView unWatchRepository = ViewBindings.findChildViewById(rootView, id);
            if (unWatchRepository == null) {
                break missingId;
            }

            id = R.id.watchRepository;
            TextView watchRepository = ViewBindings.findChildViewById(rootView, id);
            if (watchRepository == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout. Another type throws ClassCastException here,
            // after every child was found.
            return new BottomSheetRepoBinding((LinearLayout) rootView, bottomSheetHeaderRepo,
                    copyRepoUrl, openWebRepo, repoOthersHeadFrame, repoOthersSection, repoSettings,
                    repositoryActions, shareRepository, starRepository, unStarRepository,
                    unWatchRepository, watchRepository);
        }
        // The numeric id is turned into its package:type/entry name so the exception message
        // points at the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
