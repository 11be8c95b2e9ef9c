/*
 * Binds R.layout.custom_toast_success to two fields: customToastContainer, which is the root
 * LinearLayout itself, and the TextView toastText. inflate creates the view tree and passes the
 * root to bind. bind looks up toastText and returns a binding, or throws a NullPointerException
 * naming the id when that view is missing.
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

public final class CustomToastSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout customToastContainer;

    @NonNull
    public final TextView toastText;

    /**
     * Called only from bind, which passes the root twice, so customToastContainer and getRoot
     * return the same view.
     */
    private CustomToastSuccessBinding(@NonNull LinearLayout rootView,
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
    public static CustomToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached to parent by hand only when attachToParent is true, which requires
     * parent to be non-null; bind runs after that step.
     */
    @NonNull
    public static CustomToastSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_toast_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The container needs no lookup because it is the root itself. The cast runs before the
        // toastText check, so a root of the wrong type throws ClassCastException first.
        missingId: {
            LinearLayout customToastContainer = (LinearLayout) rootView;

            id = R.id.toastText;
            TextView toastText = ViewBindings.findChildViewById(rootView, id);
            if (toastText == null) {
                break missingId;
            }

            return new CustomToastSuccessBinding((LinearLayout) rootView, customToastContainer,
                    toastText);
        }
        // Only the toastText lookup can break out, so this message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
