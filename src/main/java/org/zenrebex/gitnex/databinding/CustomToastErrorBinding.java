/*
 * Binds R.layout.custom_toast_error, whose root LinearLayout is also exposed as
 * customToastContainer, together with its one TextView, toastText. inflate creates the tree and
 * passes the root to bind. bind casts the root and looks up toastText, and it throws a
 * NullPointerException naming that id if the text view is absent.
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

import org.zenrebex.gitnex.R;

public final class CustomToastErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout customToastContainer;

    @NonNull
    public final TextView toastText;

    /**
     * bind passes the same object as rootView and customToastContainer, so both fields and getRoot
     * refer to one view.
     */
    private CustomToastErrorBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout customToastContainer, @NonNull TextView toastText) {
        this.rootView = rootView;
        this.customToastContainer = customToastContainer;
        this.toastText = toastText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, and the root is added before bind checks
     * for toastText.
     */
    @NonNull
    public static CustomToastErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_toast_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The container is the root itself, so it is taken by a cast instead of a lookup. A root
        // that is not a LinearLayout throws ClassCastException here, before toastText is checked.
        missingId: {
            LinearLayout customToastContainer = (LinearLayout) rootView;

            id = R.id.toastText;
            TextView toastText = ViewBindings.findChildViewById(rootView, id);
            if (toastText == null) {
                break missingId;
            }

            return new CustomToastErrorBinding((LinearLayout) rootView, customToastContainer, toastText);
        }
        // Only a missing toastText reaches this, so the message always names that single id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
