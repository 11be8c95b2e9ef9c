/*
 * Binds the breadcrumb list item layout to typed references. inflate builds the view tree from
 * R.layout.item_files_breadcrumb and hands it to bind. bind looks up the text view and the card
 * among the root's descendants and wraps them, with the root, in one holder whose fields are
 * final. bind can also be called on a tree inflated elsewhere. It throws a NullPointerException
 * naming the first absent id, or a ClassCastException if the root is not a ListItemLayout.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import org.zenrebex.gitnex.R;

public final class ItemFilesBreadcrumbBinding implements ViewBinding {

    @NonNull
    private final ListItemLayout rootView;

    @NonNull
    public final TextView breadcrumbText;

    @NonNull
    public final ListItemCardView card;

    private ItemFilesBreadcrumbBinding(
            @NonNull ListItemLayout rootView, @NonNull TextView breadcrumbText, @NonNull ListItemCardView card) {
        this.rootView = rootView;
        this.breadcrumbText = breadcrumbText;
        this.card = card;
    }

    @Override
    @NonNull
    public ListItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilesBreadcrumbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilesBreadcrumbBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can take the root's
        // layout params from it while this method decides whether to attach. If attachToParent is
        // true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_files_breadcrumb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilesBreadcrumbBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.breadcrumb_text;
            TextView breadcrumbText = ViewBindings.findChildViewById(rootView, id);
            if (breadcrumbText == null) {
                break missingId;
            }

            id = R.id.card;
            ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            return new ItemFilesBreadcrumbBinding((ListItemLayout) rootView, breadcrumbText, card);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
