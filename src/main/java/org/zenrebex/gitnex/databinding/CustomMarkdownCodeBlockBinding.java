/*
 * Binds custom_markdown_code_block, a HorizontalScrollView root that contains the textCodeBlock
 * TextView. Both inflate overloads lead into bind, which finds the text view by id and throws if
 * it is absent. A built binding therefore always holds a non-null textCodeBlock.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

/**
 * A view binding for CustomMarkdownCodeBlockBinding
 */
public final class CustomMarkdownCodeBlockBinding implements ViewBinding {
    @NonNull private final HorizontalScrollView rootView;
    @NonNull public final TextView textCodeBlock;

    private CustomMarkdownCodeBlockBinding(@NonNull HorizontalScrollView rootView,
            @NonNull TextView textCodeBlock) {
        this.rootView = rootView;
        this.textCodeBlock = textCodeBlock;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomMarkdownCodeBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomMarkdownCodeBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach fixed to false, so parent only contributes layout parameters.
        // addView below attaches when asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.custom_markdown_code_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomMarkdownCodeBlockBinding bind(@NonNull View rootView) {
        int id;
        // There is a single lookup, so the only way out of this block by break is a missing
        // textCodeBlock.
        missingId: {
            id = R.id.textCodeBlock;
            TextView textCodeBlock = ViewBindings.findChildViewById(rootView, id);
            if (textCodeBlock == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a HorizontalScrollView.
            return new CustomMarkdownCodeBlockBinding((HorizontalScrollView) rootView,
                    textCodeBlock);
        }
        // getResourceName gives the full resource name for the message, which here ends in
        // "id/textCodeBlock".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
