/*
 * Binds the custom_dialog_proxy_auth layout to typed fields for a username and a password input,
 * each with its TextInputLayout wrapper, under a LinearLayout root. The inflate overloads inflate
 * the layout and call bind. bind looks up the four ids one after another and stops at the first
 * absent one. Only when all four are found does it call the private constructor, so each field of
 * a returned instance is non-null.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class CustomDialogProxyAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The password edit text and its wrapper are separate views with separate ids; bind requires
     * both.
     */
    @NonNull
    public final TextInputEditText proxyPassword;

    @NonNull
    public final TextInputLayout proxyPasswordLayout;

    @NonNull
    public final TextInputEditText proxyUsername;

    @NonNull
    public final TextInputLayout proxyUsernameLayout;

    /**
     * Private so instances come only from bind; the two TextInputEditText and the two
     * TextInputLayout parameters share types, so swapped arguments would compile, and bind's call
     * must keep this order.
     */
    private CustomDialogProxyAuthBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextInputEditText proxyPassword,
        @NonNull TextInputLayout proxyPasswordLayout,
        @NonNull TextInputEditText proxyUsername,
        @NonNull TextInputLayout proxyUsernameLayout) {
        this.rootView = rootView;
        this.proxyPassword = proxyPassword;
        this.proxyPasswordLayout = proxyPasswordLayout;
        this.proxyUsername = proxyUsername;
        this.proxyUsernameLayout = proxyUsernameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogProxyAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root keeps no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogProxyAuthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps view as the inflated root rather than the parent, which bind relies
        // on for its cast.
        View view = inflater.inflate(R.layout.custom_dialog_proxy_auth, parent, false);
        // When true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return CustomDialogProxyAuthBinding.bind(view);
    }

    @NonNull
    public static CustomDialogProxyAuthBinding bind(@NonNull View view) {
        // Breaking out leaves id set to the first view that was not found.
        int id;
        // The order is proxyPassword, proxyPasswordLayout, proxyUsername, proxyUsernameLayout;
        // with both username views absent, id stops at proxyUsername and proxyUsernameLayout is
        // never looked up.
        missingId: {
            id = R.id.proxyPassword;
            TextInputEditText proxyPassword = ViewBindings.findChildViewById(view, id);
            if (proxyPassword == null) {
                break missingId;
            }

            id = R.id.proxyPasswordLayout;
            TextInputLayout proxyPasswordLayout = ViewBindings.findChildViewById(view, id);
            if (proxyPasswordLayout == null) {
                break missingId;
            }

            id = R.id.proxyUsername;
            TextInputEditText proxyUsername = ViewBindings.findChildViewById(view, id);
            if (proxyUsername == null) {
                break missingId;
            }

            id = R.id.proxyUsernameLayout;
            TextInputLayout proxyUsernameLayout = ViewBindings.findChildViewById(view, id);
            if (proxyUsernameLayout == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException.
            return new CustomDialogProxyAuthBinding((LinearLayout) view, proxyPassword,
                proxyPasswordLayout, proxyUsername, proxyUsernameLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        // The exception reports only the first missing id, so further gaps show up one per run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
