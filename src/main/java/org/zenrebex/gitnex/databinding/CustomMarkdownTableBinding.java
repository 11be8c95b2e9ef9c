/*
 * Binds custom_markdown_table, a HorizontalScrollView root that holds a TableLayout found by the
 * id table_layout. inflate creates the tree and bind validates it, throwing if the table is
 * absent. Callers therefore get a binding whose tableLayout is never null.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

/**
 * A view binding for CustomMarkdownTableBinding
 */
public final class CustomMarkdownTableBinding implements ViewBinding {
    @NonNull private final HorizontalScrollView rootView;
    /**
     * The field name differs from the layout id that bind looks up, table_layout.
     */
    @NonNull public final TableLayout tableLayout;

    private CustomMarkdownTableBinding(@NonNull HorizontalScrollView rootView,
            @NonNull TableLayout tableLayout) {
        this.rootView = rootView;
        this.tableLayout = tableLayout;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomMarkdownTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomMarkdownTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call, so parent only provides layout parameters. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.custom_markdown_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomMarkdownTableBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.table_layout;
            TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            // Reached only when the lookup succeeded. Casting a root of another type throws
            // ClassCastException.
            return new CustomMarkdownTableBinding((HorizontalScrollView) rootView, tableLayout);
        }
        // The message carries the resource name, for example one ending in "id/table_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
