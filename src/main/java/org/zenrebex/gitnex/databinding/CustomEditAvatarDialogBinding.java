/*
 * Binds the custom_edit_avatar_dialog layout to typed fields: a NestedScrollView, a save
 * MaterialButton and an avatar ImageView under a LinearLayout root. The inflate overloads inflate
 * the layout and hand the root to bind, which finds the three views by id in order and throws on
 * the first one absent. The private constructor is reached only after every lookup succeeds, so a
 * returned binding has no null fields.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.zenrebex.gitnex.R;

public final class CustomEditAvatarDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NestedScrollView mainView;

    @NonNull
    public final MaterialButton save;

    @NonNull
    public final ImageView userAvatar;

    /**
     * Private so that a binding is built only by bind, after all three views were found.
     */
    private CustomEditAvatarDialogBinding(
        @NonNull LinearLayout rootView,
        @NonNull NestedScrollView mainView,
        @NonNull MaterialButton save,
        @NonNull ImageView userAvatar) {
        this.rootView = rootView;
        this.mainView = mainView;
        this.save = save;
        this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomEditAvatarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached root with no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomEditAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind casts, not the
        // parent.
        View view = inflater.inflate(R.layout.custom_edit_avatar_dialog, parent, false);
        // A true attachToParent with a null parent fails here on addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return CustomEditAvatarDialogBinding.bind(view);
    }

    @NonNull
    public static CustomEditAvatarDialogBinding bind(@NonNull View view) {
        // Breaking out leaves id set to the first view that was not found.
        int id;
        // Lookups go mainView, save, userAvatar; if save is absent, id stops at R.id.save and
        // userAvatar is not searched.
        missingId: {
            id = R.id.mainView;
            NestedScrollView mainView = ViewBindings.findChildViewById(view, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.save;
            MaterialButton save = ViewBindings.findChildViewById(view, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            ImageView userAvatar = ViewBindings.findChildViewById(view, id);
            if (userAvatar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException.
            return new CustomEditAvatarDialogBinding((LinearLayout) view, mainView, save,
                userAvatar);
        }
        String missingId = view.getResources().getResourceName(id);
        // Throwing keeps bind's @NonNull return; callers never get a binding with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
