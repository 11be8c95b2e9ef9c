/*
 * Gives typed access to the fourteen named views of the deep-link layout, a mix of buttons, text,
 * two linear frames and a progress indicator. The inflate overloads inflate
 * R.layout.activity_deeplinks, attach the root to a parent only on request, and always pass it to
 * bind. bind looks up every id in order and either returns a binding with all fields filled or
 * throws for the first id not found. The binding holds references only and does not change any
 * view.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

public final class ActivityDeeplinksBinding implements ViewBinding {
    /**
     * The root is private and handed out through getRoot, typed as CoordinatorLayout, which is
     * narrower than the View the ViewBinding interface asks for.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * All public fields are final and assigned once in the constructor; bind guarantees each is
     * non-null before construction, so callers can use them without null checks.
     */
    @NonNull
    public final TextView addAccountText;

    @NonNull
    public final MaterialButton addNewAccount;

    @NonNull
    public final LinearLayout addNewAccountFrame;

    @NonNull
    public final MaterialButton explore;

    @NonNull
    public final MaterialButton launchApp;

    @NonNull
    public final MaterialButton launchApp2;

    @NonNull
    public final LinearLayout noActionFrame;

    @NonNull
    public final TextView noActionText;

    @NonNull
    public final MaterialButton notification;

    @NonNull
    public final MaterialButton openInBrowser;

    @NonNull
    public final MaterialButton openInBrowserNoActionFrame;

    @NonNull
    public final MaterialButton organization;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final MaterialButton repository;

    /**
     * Private so that instances come only from bind, which has already checked all fourteen views;
     * arguments are stored without copying or validation.
     */
    private ActivityDeeplinksBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView addAccountText,
            @NonNull MaterialButton addNewAccount,
            @NonNull LinearLayout addNewAccountFrame,
            @NonNull MaterialButton explore,
            @NonNull MaterialButton launchApp,
            @NonNull MaterialButton launchApp2,
            @NonNull LinearLayout noActionFrame,
            @NonNull TextView noActionText,
            @NonNull MaterialButton notification,
            @NonNull MaterialButton openInBrowser,
            @NonNull MaterialButton openInBrowserNoActionFrame,
            @NonNull MaterialButton organization,
            @NonNull LinearProgressIndicator progressBar,
            @NonNull MaterialButton repository) {
        this.rootView = rootView;
        this.addAccountText = addAccountText;
        this.addNewAccount = addNewAccount;
        this.addNewAccountFrame = addNewAccountFrame;
        this.explore = explore;
        this.launchApp = launchApp;
        this.launchApp2 = launchApp2;
        this.noActionFrame = noActionFrame;
        this.noActionText = noActionText;
        this.notification = notification;
        this.openInBrowser = openInBrowser;
        this.openInBrowserNoActionFrame = openInBrowserNoActionFrame;
        this.organization = organization;
        this.progressBar = progressBar;
        this.repository = repository;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeeplinksBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach flag, giving an unattached root with no parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeeplinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is this layout's root, not the
        // parent; the parent, when present, only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_deeplinks, parent, false);
        if (attachToParent) {
            // Manual attach step; requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeeplinksBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so the failing id survives the break and can be named in
        // the exception.
        int id;
        // Lookups run in declaration order and stop at the first null, so only the earliest
        // missing id is reported. Example: if only progressBar is absent, the first twelve lookups
        // succeed, the thirteenth breaks with id set to R.id.progressBar, and repository is never
        // searched.
        missingId: {
            id = R.id.addAccountText;
            TextView addAccountText = ViewBindings.findChildViewById(rootView, id);
            if (addAccountText == null) {
                break missingId;
            }

            id = R.id.addNewAccount;
            MaterialButton addNewAccount = ViewBindings.findChildViewById(rootView, id);
            if (addNewAccount == null) {
                break missingId;
            }

            id = R.id.addNewAccountFrame;
            LinearLayout addNewAccountFrame = ViewBindings.findChildViewById(rootView, id);
            if (addNewAccountFrame == null) {
                break missingId;
            }

            id = R.id.explore;
            MaterialButton explore = ViewBindings.findChildViewById(rootView, id);
            if (explore == null) {
                break missingId;
            }

            id = R.id.launchApp;
            MaterialButton launchApp = ViewBindings.findChildViewById(rootView, id);
            if (launchApp == null) {
                break missingId;
            }

            id = R.id.launchApp2;
            MaterialButton launchApp2 = ViewBindings.findChildViewById(rootView, id);
            if (launchApp2 == null) {
                break missingId;
            }

            id = R.id.noActionFrame;
            LinearLayout noActionFrame = ViewBindings.findChildViewById(rootView, id);
            if (noActionFrame == null) {
                break missingId;
            }

            id = R.id.noActionText;
            TextView noActionText = ViewBindings.findChildViewById(rootView, id);
            if (noActionText == null) {
                break missingId;
            }

            id = R.id.notification;
            MaterialButton notification = ViewBindings.findChildViewById(rootView, id);
            if (notification == null) {
                break missingId;
            }

            id = R.id.openInBrowser;
            MaterialButton openInBrowser = ViewBindings.findChildViewById(rootView, id);
            if (openInBrowser == null) {
                break missingId;
            }

            id = R.id.openInBrowserNoActionFrame;
            MaterialButton openInBrowserNoActionFrame = ViewBindings.findChildViewById(rootView, id);
            if (openInBrowserNoActionFrame == null) {
                break missingId;
            }

            id = R.id.organization;
            MaterialButton organization = ViewBindings.findChildViewById(rootView, id);
            if (organization == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // findChildViewById is generic, so the assignment casts to LinearProgressIndicator; a
            // view with this id but another class throws ClassCastException here instead of
            // breaking.
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.repository;
            MaterialButton repository = ViewBindings.findChildViewById(rootView, id);
            if (repository == null) {
                break missingId;
            }

            // Runs only after all fourteen lookups return non-null; casting rootView requires the
            // layout root to be a CoordinatorLayout.
            return new ActivityDeeplinksBinding((CoordinatorLayout) rootView, addAccountText,
                    addNewAccount, addNewAccountFrame, explore, launchApp, launchApp2,
                    noActionFrame, noActionText, notification, openInBrowser,
                    openInBrowserNoActionFrame, organization, progressBar, repository);
        }
        // Converts the numeric id into its full resource name so the error reads as, for example,
        // one ending in id/progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is surfaced as NullPointerException with the appended name rather than a binding
        // with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
