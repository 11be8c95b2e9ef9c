/*
 * Binds the custom_image_view_dialog layout, a LinearLayout root holding a single PhotoView, to a
 * typed field. Both inflate overloads inflate the layout and call bind, which can also be used on
 * a view inflated elsewhere. bind checks the one required id before building the instance and
 * throws if it is absent.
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

import com.github.chrisbanes.photoview.PhotoView;

import org.zenrebex.gitnex.R;

public final class CustomImageViewDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as PhotoView, so the view under R.id.imageView must be that class for the assignment
     * in bind to succeed.
     */
    @NonNull
    public final PhotoView imageView;

    private CustomImageViewDialogBinding(
        @NonNull LinearLayout rootView,
        @NonNull PhotoView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomImageViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomImageViewDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root that bind casts.
        View view = inflater.inflate(R.layout.custom_image_view_dialog, parent, false);
        // A true attachToParent with a null parent fails on this addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return CustomImageViewDialogBinding.bind(view);
    }

    @NonNull
    public static CustomImageViewDialogBinding bind(@NonNull View view) {
        // Breaking out leaves id set to the first view that was not found.
        int id;
        // With one lookup, every break leaves id at R.id.imageView, so the message always names
        // that id.
        missingId: {
            id = R.id.imageView;
            PhotoView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a different root type throws ClassCastException.
            return new CustomImageViewDialogBinding((LinearLayout) view, imageView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
