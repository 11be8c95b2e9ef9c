/*
 * Binds R.layout.custom_toast_info: the root LinearLayout, exposed both through getRoot and as
 * customToastContainer, and the TextView toastText inside it. inflate builds the tree and hands
 * the root to bind. bind makes the binding only when toastText is found and otherwise throws a
 * NullPointerException naming its id.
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

public final class CustomToastInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout customToastContainer;

    @NonNull
    public final TextView toastText;

    /**
     * The first two arguments are the same object when called from bind, so customToastContainer
     * and the root never differ.
     */
    private CustomToastInfoBinding(@NonNull LinearLayout rootView,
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
    public static CustomToastInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation; the root is added by hand
     * afterwards, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static CustomToastInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_toast_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The root is cast to LinearLayout first, so a root of another type fails with
        // ClassCastException before the toastText lookup runs.
        missingId: {
            LinearLayout customToastContainer = (LinearLayout) rootView;

            id = R.id.toastText;
            TextView toastText = ViewBindings.findChildViewById(rootView, id);
            if (toastText == null) {
                break missingId;
            }

            return new CustomToastInfoBinding((LinearLayout) rootView, customToastContainer, toastText);
        }
        // Reached only when toastText is absent; the id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
