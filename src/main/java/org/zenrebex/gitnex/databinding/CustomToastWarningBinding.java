/*
 * Binds R.layout.custom_toast_warning: the root LinearLayout, also held as customToastContainer,
 * and its TextView toastText. inflate builds the tree and passes the root to bind. bind returns a
 * binding when toastText is found and throws a NullPointerException naming the id when it is not.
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

public final class CustomToastWarningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout customToastContainer;

    @NonNull
    public final TextView toastText;

    /**
     * Both layout arguments are the same object when called from bind, so the container field and
     * getRoot refer to one view.
     */
    private CustomToastWarningBinding(@NonNull LinearLayout rootView,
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
    public static CustomToastWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives the inflated root its layout params, and the root is added by hand when
     * attachToParent is true; parent must then be non-null.
     */
    @NonNull
    public static CustomToastWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_toast_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastWarningBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The container is the root itself, taken by a cast; a root that is not a LinearLayout
        // throws ClassCastException before toastText is looked up.
        missingId: {
            LinearLayout customToastContainer = (LinearLayout) rootView;

            id = R.id.toastText;
            TextView toastText = ViewBindings.findChildViewById(rootView, id);
            if (toastText == null) {
                break missingId;
            }

            return new CustomToastWarningBinding((LinearLayout) rootView, customToastContainer,
                    toastText);
        }
        // Reached only when toastText is missing; its resource name goes into the message in place
        // of the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
