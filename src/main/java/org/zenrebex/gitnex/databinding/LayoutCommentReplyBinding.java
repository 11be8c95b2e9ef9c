/*
 * Binds the layout_comment_reply card, a quick-reply box with an input field, send, expand and
 * close buttons, an attachment indicator with a count, and a progress indicator. The inflate
 * overloads build the layout and hand its root to bind. bind resolves seven children by ID and
 * reuses the root card itself as commentBoxContainer. A missing child stops binding with a
 * NullPointerException that names it, and a root that is not a MaterialCardView fails the cast.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.zenrebex.gitnex.R;

public final class LayoutCommentReplyBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView attachmentCount;

    @NonNull
    public final LinearLayout attachmentIndicator;

    @NonNull
    public final MaterialButton btnCloseReply;

    @NonNull
    public final MaterialButton btnExpandEditor;

    @NonNull
    public final MaterialButton btnQuickSend;

    /**
     * Refers to the same object as the private root, so commentBoxContainer and getRoot yield one
     * and the same card.
     */
    @NonNull
    public final MaterialCardView commentBoxContainer;

    @NonNull
    public final CircularProgressIndicator commentLoader;

    @NonNull
    public final EditText etQuickComment;

    private LayoutCommentReplyBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView attachmentCount, @NonNull LinearLayout attachmentIndicator,
            @NonNull MaterialButton btnCloseReply, @NonNull MaterialButton btnExpandEditor,
            @NonNull MaterialButton btnQuickSend, @NonNull MaterialCardView commentBoxContainer,
            @NonNull CircularProgressIndicator commentLoader, @NonNull EditText etQuickComment) {
        this.rootView = rootView;
        this.attachmentCount = attachmentCount;
        this.attachmentIndicator = attachmentIndicator;
        this.btnCloseReply = btnCloseReply;
        this.btnExpandEditor = btnExpandEditor;
        this.btnQuickSend = btnQuickSend;
        this.commentBoxContainer = commentBoxContainer;
        this.commentLoader = commentLoader;
        this.etQuickComment = etQuickComment;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout parameters. bind needs the card root, and it
        // gets it because attachToRoot is false.
        View root = inflater.inflate(R.layout.layout_comment_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommentReplyBinding bind(@NonNull View rootView) {
        int id;
        // The lookups follow field order, so btn_close_reply is checked before btn_quick_send, and
        // only the first missing ID reaches the error.
        missingId: {
            id = R.id.attachment_count;
            TextView attachmentCount = ViewBindings.findChildViewById(rootView, id);
            if (attachmentCount == null) {
                break missingId;
            }

            id = R.id.attachment_indicator;
            LinearLayout attachmentIndicator = ViewBindings.findChildViewById(rootView, id);
            if (attachmentIndicator == null) {
                break missingId;
            }

            id = R.id.btn_close_reply;
            MaterialButton btnCloseReply = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseReply == null) {
                break missingId;
            }

            id = R.id.btn_expand_editor;
            MaterialButton btnExpandEditor = ViewBindings.findChildViewById(rootView, id);
            if (btnExpandEditor == null) {
                break missingId;
            }

            id = R.id.btn_quick_send;
            MaterialButton btnQuickSend = ViewBindings.findChildViewById(rootView, id);
            if (btnQuickSend == null) {
                break missingId;
            }

            // The container is the root, so no lookup is needed and id is not reassigned. This
            // step never breaks. A root that is not a MaterialCardView throws ClassCastException
            // here, before the loader and input field are checked.
            MaterialCardView commentBoxContainer = (MaterialCardView) rootView;

            // A missing loader or input field is still reported by name, since each of these
            // lookups sets id first.
            id = R.id.comment_loader;
            CircularProgressIndicator commentLoader = ViewBindings.findChildViewById(rootView, id);
            if (commentLoader == null) {
                break missingId;
            }

            id = R.id.et_quick_comment;
            EditText etQuickComment = ViewBindings.findChildViewById(rootView, id);
            if (etQuickComment == null) {
                break missingId;
            }

            // The same rootView is cast again and passed as both root and container, so the two
            // fields hold one reference.
            return new LayoutCommentReplyBinding((MaterialCardView) rootView, attachmentCount,
                    attachmentIndicator, btnCloseReply, btnExpandEditor, btnQuickSend,
                    commentBoxContainer, commentLoader, etQuickComment);
        }
        // If et_quick_comment were the only missing view, all earlier checks would pass and the
        // message would name the resource for R.id.et_quick_comment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
