/*
 * Binds one bookmark list row built on the Material list item classes: a card row holding an icon
 * inside its own card container, a title, a subtitle and a remove button. The inflate overloads
 * only create the tree and then defer to bind. bind looks up the six children in a fixed order and
 * breaks out of a labeled block at the first one missing, so a shared error path can name its ID.
 * Only when all six are found does it cast the root to ListItemLayout and build the binding, whose
 * fields never change afterward.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import org.zenrebex.gitnex.R;

/** View binding for {@code list_bookmarks.xml}. */
public final class ListBookmarksBinding implements ViewBinding {
    /**
     * Typed as ListItemLayout because bind casts the root to that class; getRoot returns this
     * instance unchanged.
     */
    @NonNull
    private final ListItemLayout rootView;

    @NonNull
    public final ImageView bookmarkIcon;

    @NonNull
    public final TextView bookmarkSubtitle;

    @NonNull
    public final TextView bookmarkTitle;

    @NonNull
    public final MaterialButton btnRemove;

    /**
     * Looked up by R.id.card_view, which is spelled differently from the field name, so renaming
     * the ID in the layout means updating that lookup in bind.
     */
    @NonNull
    public final ListItemCardView cardView;

    @NonNull
    public final MaterialCardView iconContainer;

    private ListBookmarksBinding(@NonNull ListItemLayout rootView, @NonNull ImageView bookmarkIcon,
                                 @NonNull TextView bookmarkSubtitle, @NonNull TextView bookmarkTitle,
                                 @NonNull MaterialButton btnRemove, @NonNull ListItemCardView cardView,
                                 @NonNull MaterialCardView iconContainer) {
        this.rootView = rootView;
        this.bookmarkIcon = bookmarkIcon;
        this.bookmarkSubtitle = bookmarkSubtitle;
        this.bookmarkTitle = bookmarkTitle;
        this.btnRemove = btnRemove;
        this.cardView = cardView;
        this.iconContainer = iconContainer;
    }

    @Override
    @NonNull
    public ListItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates with attachToRoot false and attaches manually, so the root's layout parameters
        // come from the parent even when it is not attached; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.list_bookmarks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBookmarksBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup below jumps past the constructor call to the error path; id is set
        // before each lookup, so it always names the view that failed.
        missingId: {
        id = R.id.bookmarkIcon;
        ImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
        if (bookmarkIcon == null) {
            break missingId;
        }

        id = R.id.bookmarkSubtitle;
        TextView bookmarkSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (bookmarkSubtitle == null) {
            break missingId;
        }

        id = R.id.bookmarkTitle;
        TextView bookmarkTitle = ViewBindings.findChildViewById(rootView, id);
        if (bookmarkTitle == null) {
            break missingId;
        }

        id = R.id.btnRemove;
        MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
        if (btnRemove == null) {
            break missingId;
        }

        id = R.id.card_view;
        ListItemCardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            break missingId;
        }

        id = R.id.iconContainer;
        MaterialCardView iconContainer = ViewBindings.findChildViewById(rootView, id);
        if (iconContainer == null) {
            break missingId;
        }

        // Reached only when all six lookups returned non-null; the cast of the root to
        // ListItemLayout happens here, so a root of another type throws ClassCastException only
        // after every child was found.
        return new ListBookmarksBinding((ListItemLayout) rootView, bookmarkIcon, bookmarkSubtitle,
                bookmarkTitle, btnRemove, cardView, iconContainer);
        }
        // Runs only after a break. If, say, btnRemove is missing, the first three lookups succeed,
        // id is R.id.btnRemove, and card_view and iconContainer are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
