/*
 * Binds custom_markdown_alert_block, whose root is a single TextView, and bind stores that one
 * view as both the root and textAlertBlock.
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
 * A view binding for CustomMarkdownAlertBlockBinding
 */
public final class CustomMarkdownAlertBlockBinding implements ViewBinding {
    @NonNull private final TextView rootView;
    /**
     * Refers to the same TextView as rootView, so a change made through either field affects the
     * same view.
     */
    @NonNull public final TextView textAlertBlock;

    private CustomMarkdownAlertBlockBinding(@NonNull TextView rootView,
            @NonNull TextView textAlertBlock) {
        this.rootView = rootView;
        this.textAlertBlock = textAlertBlock;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomMarkdownAlertBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomMarkdownAlertBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes layout parameters here. Attaching is done by addView below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_markdown_alert_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomMarkdownAlertBlockBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root itself is the text view. A root of another
        // type fails the cast with ClassCastException.
        return new CustomMarkdownAlertBlockBinding((TextView) rootView, (TextView) rootView);
    }
}
