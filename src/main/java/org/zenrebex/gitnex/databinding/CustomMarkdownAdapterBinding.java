/*
 * Binds the custom_markdown_adapter layout, whose root is itself a TextView with no bound
 * children, so bind does no id lookups and only casts the root.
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
 * A view binding for CustomMarkdownAdapterBinding
 */
public final class CustomMarkdownAdapterBinding implements ViewBinding {
    @NonNull private final TextView rootView;

    private CustomMarkdownAdapterBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomMarkdownAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomMarkdownAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view to parent afterwards only when asked, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.custom_markdown_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomMarkdownAdapterBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation before the cast. A
        // root that is not a TextView throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CustomMarkdownAdapterBinding((TextView) rootView);
    }
}
