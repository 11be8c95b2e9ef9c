/*
 * Inflates the add-account screen layout and holds typed references to its app bar, toolbar,
 * instance URL and token inputs, and protocol dropdown. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order. It then either builds the immutable holder or
 * throws, naming the first view it could not find. getRoot hands back the CoordinatorLayout root
 * so an activity can use it as its content view.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class ActivityAddNewAccountBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout
     * rather than plain View.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextInputEditText instanceUrl;

    @NonNull
    public final TextInputLayout instanceUrlLayout;

    @NonNull
    public final TextInputEditText loginToken;

    @NonNull
    public final TextInputLayout loginTokenLayout;

    @NonNull
    public final AutoCompleteTextView protocolSpinner;

    @NonNull
    public final TextInputLayout protocolSpinnerLayout;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private ActivityAddNewAccountBinding(@NonNull CoordinatorLayout rootView,
                                         @NonNull AppBarLayout appBarLayout,
                                         @NonNull TextInputEditText instanceUrl,
                                         @NonNull TextInputLayout instanceUrlLayout,
                                         @NonNull TextInputEditText loginToken,
                                         @NonNull TextInputLayout loginTokenLayout,
                                         @NonNull AutoCompleteTextView protocolSpinner,
                                         @NonNull TextInputLayout protocolSpinnerLayout,
                                         @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.instanceUrl = instanceUrl;
        this.instanceUrlLayout = instanceUrlLayout;
        this.loginToken = loginToken;
        this.loginTokenLayout = loginTokenLayout;
        this.protocolSpinner = protocolSpinner;
        this.protocolSpinnerLayout = protocolSpinnerLayout;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the root's layout params are resolved without a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNewAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout's own root
        // rather than the parent, which is what bind needs as rootView; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_add_new_account, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNewAccountBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup, so after a break the error message names exactly
        // the view that was absent.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return. For example, if
        // only loginToken is missing, the block exits with id equal to R.id.loginToken after the
        // first three views were found.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.instanceUrl;
            TextInputEditText instanceUrl = ViewBindings.findChildViewById(rootView, id);
            if (instanceUrl == null) {
                break missingId;
            }
            id = R.id.instanceUrlLayout;
            TextInputLayout instanceUrlLayout = ViewBindings.findChildViewById(rootView, id);
            if (instanceUrlLayout == null) {
                break missingId;
            }
            id = R.id.loginToken;
            TextInputEditText loginToken = ViewBindings.findChildViewById(rootView, id);
            if (loginToken == null) {
                break missingId;
            }
            id = R.id.loginTokenLayout;
            TextInputLayout loginTokenLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginTokenLayout == null) {
                break missingId;
            }
            id = R.id.protocolSpinner;
            AutoCompleteTextView protocolSpinner = ViewBindings.findChildViewById(rootView, id);
            if (protocolSpinner == null) {
                break missingId;
            }
            id = R.id.protocolSpinnerLayout;
            TextInputLayout protocolSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (protocolSpinnerLayout == null) {
                break missingId;
            }
            id = R.id.topAppBar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CoordinatorLayout; any other root type
            // throws ClassCastException here.
            return new ActivityAddNewAccountBinding((CoordinatorLayout) rootView, appBarLayout,
                    instanceUrl, instanceUrlLayout, loginToken, loginTokenLayout, protocolSpinner,
                    protocolSpinnerLayout, topAppBar);
        }
        // Converts the numeric ID into its full resource name in package:type/entry form, so the
        // message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull contract, since bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
