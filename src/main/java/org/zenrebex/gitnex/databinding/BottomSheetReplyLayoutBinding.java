/*
 * Binds the bottom_sheet_reply_layout views, which include an app bar with a toolbar and title,
 * close, send and drafts buttons, a drafts hint and a comment EditText. Callers get the tree from
 * either inflate overload, or wrap an existing tree with bind. All eight children are required.
 * bind searches for them one by one in a fixed order and throws on the first one that is absent,
 * so a returned binding never holds a null field.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.zenrebex.gitnex.R;

/*
 * Simple data binding class for LinearLayout
 * */
public final class BottomSheetReplyLayoutBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout. getRoot returns it, and a root of any
     * other type throws ClassCastException at the end of bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final EditText comment;

    @NonNull
    public final ImageButton drafts;

    @NonNull
    public final TextView draftsHint;

    @NonNull
    public final ImageButton send;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private BottomSheetReplyLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
                                          @NonNull ImageButton close, @NonNull EditText comment, @NonNull ImageButton drafts,
                                          @NonNull TextView draftsHint, @NonNull ImageButton send,
                                          @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.close = close;
        this.comment = comment;
        this.drafts = drafts;
        this.draftsHint = draftsHint;
        this.send = send;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. When attachToParent is true, the view is added to parent by
        // hand, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.bottom_sheet_reply_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetReplyLayoutBinding bind(@NonNull View rootView) {
        // The ids are checked in the order appbar, close, comment, drafts, drafts_hint, send,
        // toolbar, toolbar_title, and id is reassigned before each lookup. If, say, send is
        // missing, id holds R.id.send when the break leaves the block, so the exception names send
        // even if toolbar or toolbar_title are missing too.
        int id;
        missingId:
        {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.close;
            ImageButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.comment;
            EditText comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.drafts;
            ImageButton drafts = ViewBindings.findChildViewById(rootView, id);
            if (drafts == null) {
                break missingId;
            }

            id = R.id.drafts_hint;
            TextView draftsHint = ViewBindings.findChildViewById(rootView, id);
            if (draftsHint == null) {
                break missingId;
            }

            id = R.id.send;
            ImageButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            // toolbar and toolbar_title are searched from the root rather than from appbar, so the
            // lookup does not depend on how deeply they are nested inside it.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // This is reached only when all eight lookups returned non-null views, so each field
            // of the binding holds a view.
            return new BottomSheetReplyLayoutBinding((LinearLayout) rootView, appbar, close, comment, drafts,
                    draftsHint, send, toolbar, toolbarTitle);
        }
        // id still holds the id of the failed lookup, and getResourceName turns it into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
