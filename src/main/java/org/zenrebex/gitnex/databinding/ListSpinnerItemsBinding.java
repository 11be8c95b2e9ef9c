/*
 * Wraps a spinner item layout whose root is itself a TextView, so the binding holds just that one
 * view and bind makes no child lookups. inflate builds the layout and passes its root to bind,
 * which checks it for null and casts it.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.zenrebex.gitnex.R;

/**
 * A view binding class for the layout file R.layout.list_spinner_items
 * The binding class instance can be obtained by calling the static bind() / inflate() methods of the class.
 */
public final class ListSpinnerItemsBinding implements ViewBinding {
    /**
     * Both the root and the only view held; there are no public fields, so callers reach the text
     * view through getRoot.
     */
    @NonNull
    private final TextView rootView;

    private ListSpinnerItemsBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_spinner_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListSpinnerItemsBinding bind(@NonNull View rootView) {
        // Catches a null passed in despite the annotation and fails with the parameter name as the
        // message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails this cast with ClassCastException.
        return new ListSpinnerItemsBinding((TextView) rootView);
    }
}
