/*
 * Binds custom_progress_loader, a LinearLayout root that holds one LinearProgressIndicator.
 * inflate builds the tree and bind finds the indicator by id, throwing if it is absent.
 * progressBar is therefore never null in a built binding.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

/**
 * A view binding for CustomProgressLoaderBinding
 */
public final class CustomProgressLoaderBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final LinearProgressIndicator progressBar;

    private CustomProgressLoaderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearProgressIndicator progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomProgressLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no container to build layout
        // parameters from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false here. addView below attaches when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_progress_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomProgressLoaderBinding bind(@NonNull View rootView) {
        int id;
        // The single break fires only when progressBar is missing, which leaves id as
        // R.id.progressBar for the message.
        missingId: {
            id = R.id.progressBar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Casting throws ClassCastException if the root is not a LinearLayout.
            return new CustomProgressLoaderBinding((LinearLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
