/*
 * Binds the custom_dialog_add_topic layout, whose LinearLayout root holds a single
 * TextInputEditText, to a typed field. Both inflate overloads end in bind, which also works on a
 * view that was inflated elsewhere. bind checks the one required id before building the instance
 * and throws if it is absent.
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

import org.zenrebex.gitnex.R;

public final class CustomDialogAddTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText topicInput;

    private CustomDialogAddTopicBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextInputEditText topicInput) {
        this.rootView = rootView;
        this.topicInput = topicInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogAddTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself, not the parent.
        View view = inflater.inflate(R.layout.custom_dialog_add_topic, parent, false);
        // A null parent with attachToParent true fails on this addView call.
        if (attachToParent) {
            parent.addView(view);
        }
        return CustomDialogAddTopicBinding.bind(view);
    }

    @NonNull
    public static CustomDialogAddTopicBinding bind(@NonNull View view) {
        // Breaking out leaves id set to the first view that was not found.
        int id;
        // There is a single lookup, so any break leaves id at R.id.topicInput and the message
        // always names that id.
        missingId: {
            id = R.id.topicInput;
            TextInputEditText topicInput = ViewBindings.findChildViewById(view, id);
            if (topicInput == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a different root type throws ClassCastException.
            return new CustomDialogAddTopicBinding((LinearLayout) view, topicInput);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
