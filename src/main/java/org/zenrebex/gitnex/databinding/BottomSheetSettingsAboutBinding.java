/*
 * Gives typed access to the views of the settings about bottom sheet: an app logo, version texts,
 * four extended floating action buttons and four layout frames. inflate creates the layout and
 * passes it to bind, which resolves twelve children by id in a fixed order. bind also takes the
 * root itself as bottomSheetContainer, then returns everything in one holder or throws naming the
 * first id missing. Callers read and set the fields, for example filling the version texts or
 * adding click handling to the buttons, and call getRoot to show the sheet.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import org.zenrebex.gitnex.R;

/**
 * Instances come only from bind, so every field is non-null. rootView and bottomSheetContainer
 * refer to the same object.
 */
public final class BottomSheetSettingsAboutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView appLogo;

    @NonNull public final TextView appVersionBuild;

    @NonNull public final ExtendedFloatingActionButton appWebsite;

    /**
     * Set from the root view rather than found by id, so it is the outer LinearLayout itself, not
     * a child.
     */
    @NonNull public final LinearLayout bottomSheetContainer;

    @NonNull public final ExtendedFloatingActionButton donationLinkPatreon;

    @NonNull public final ExtendedFloatingActionButton feedback;

    @NonNull public final LinearLayout layoutFrame1;

    @NonNull public final LinearLayout layoutFrame2;

    @NonNull public final LinearLayout layoutFrame3;

    @NonNull public final LinearLayout layoutFrame4;

    @NonNull public final ExtendedFloatingActionButton translateLink;

    @NonNull public final TextView userServerVersion;

    @NonNull public final TextView userServerVersionHeader;

    /**
     * The parameter order mirrors the lookup order in bind, with the root in front and the
     * container in fourth place. Both must change together.
     */
    private BottomSheetSettingsAboutBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView appLogo,
            @NonNull TextView appVersionBuild,
            @NonNull ExtendedFloatingActionButton appWebsite,
            @NonNull LinearLayout bottomSheetContainer,
            @NonNull ExtendedFloatingActionButton donationLinkPatreon,
            @NonNull ExtendedFloatingActionButton feedback,
            @NonNull LinearLayout layoutFrame1,
            @NonNull LinearLayout layoutFrame2,
            @NonNull LinearLayout layoutFrame3,
            @NonNull LinearLayout layoutFrame4,
            @NonNull ExtendedFloatingActionButton translateLink,
            @NonNull TextView userServerVersion,
            @NonNull TextView userServerVersionHeader) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.appVersionBuild = appVersionBuild;
        this.appWebsite = appWebsite;
        this.bottomSheetContainer = bottomSheetContainer;
        this.donationLinkPatreon = donationLinkPatreon;
        this.feedback = feedback;
        this.layoutFrame1 = layoutFrame1;
        this.layoutFrame2 = layoutFrame2;
        this.layoutFrame3 = layoutFrame3;
        this.layoutFrame4 = layoutFrame4;
        this.translateLink = translateLink;
        this.userServerVersion = userServerVersion;
        this.userServerVersionHeader = userServerVersionHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetSettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and keeps only its declared layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSettingsAboutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching is a separate addView call,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_settings_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSettingsAboutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before searching. A null result breaks to the shared exit with
        // id naming the view that was absent, and later lookups are skipped.
        missingId:
        {
            id = R.id.appLogo;
            ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.appVersionBuild;
            TextView appVersionBuild = ViewBindings.findChildViewById(rootView, id);
            if (appVersionBuild == null) {
                break missingId;
            }

            id = R.id.appWebsite;
            ExtendedFloatingActionButton appWebsite = ViewBindings.findChildViewById(rootView, id);
            if (appWebsite == null) {
                break missingId;
            }

            // No lookup here, so id is not updated and this step can never be the one reported
            // missing. The cast runs after only three lookups, so a root that is not a
            // LinearLayout throws ClassCastException before the remaining nine views are checked.
            LinearLayout bottomSheetContainer = (LinearLayout) rootView;

            id = R.id.donationLinkPatreon;
            ExtendedFloatingActionButton donationLinkPatreon = ViewBindings.findChildViewById(rootView, id);
            if (donationLinkPatreon == null) {
                break missingId;
            }

            id = R.id.feedback;
            ExtendedFloatingActionButton feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            // The four frames are looked up one by one. If layoutFrame3 were missing, layoutFrame1
            // and layoutFrame2 would pass, id would hold R.id.layoutFrame3, and the lookups from
            // layoutFrame4 onward would not run.
            id = R.id.layoutFrame1;
            LinearLayout layoutFrame1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutFrame1 == null) {
                break missingId;
            }

            id = R.id.layoutFrame2;
            LinearLayout layoutFrame2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutFrame2 == null) {
                break missingId;
            }

            id = R.id.layoutFrame3;
            LinearLayout layoutFrame3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutFrame3 == null) {
                break missingId;
            }

            id = R.id.layoutFrame4;
            LinearLayout layoutFrame4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutFrame4 == null) {
                break missingId;
            }

            id = R.id.translateLink;
            ExtendedFloatingActionButton translateLink = ViewBindings.findChildViewById(rootView, id);
            if (translateLink == null) {
                break missingId;
            }

            id = R.id.userServerVersion;
            TextView userServerVersion = ViewBindings.findChildViewById(rootView, id);
            if (userServerVersion == null) {
                break missingId;
            }

            id = R.id.userServerVersionHeader;
            TextView userServerVersionHeader = ViewBindings.findChildViewById(rootView, id);
            if (userServerVersionHeader == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument. It is the same object already
            // stored as bottomSheetContainer, so this cast cannot fail once the earlier one
            // passed.
            return new BottomSheetSettingsAboutBinding((LinearLayout) rootView, appLogo, appVersionBuild,
                    appWebsite, bottomSheetContainer, donationLinkPatreon, feedback, layoutFrame1,
                    layoutFrame2, layoutFrame3, layoutFrame4, translateLink, userServerVersion,
                    userServerVersionHeader);
        }
        // Turns the failing numeric id into its resource name, so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
