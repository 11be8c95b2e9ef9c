/*
 * Holds the content viewer sheet's views: a ConstraintLayout root with a header card, a title,
 * four action buttons, and several content areas. The content areas are an image view, a raw text
 * view, a zoomable highlighted-code view and markdown output in both a list and a text view, with
 * three scroll containers around them. Both inflate overloads end in bind. bind finds all fourteen
 * children by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it cannot find. Every content area must exist in the layout for bind to
 * succeed, whichever one a caller goes on to show.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.ZoomableSyntaxHighlightedArea;

/**
 * Created only through bind, so every field refers to a view found under the same root.
 */
public final class BottomsheetContentViewerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four buttons share a type, as do the three scroll views and the three text views, so the
     * compiler cannot catch a swap between fields of the same type.
     */
    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final MaterialButton btnCopy;

    @NonNull
    public final MaterialButton btnMarkdown;

    @NonNull
    public final MaterialButton btnShare;

    @NonNull
    public final MaterialCardView headerCard;

    @NonNull
    public final RecyclerView markdownPreview;

    @NonNull
    public final NestedScrollView markdownPreviewScroll;

    @NonNull
    public final TextView markdownPreviewText;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final NestedScrollView rawContentScroll;

    @NonNull
    public final TextView rawContentText;

    /**
     * Typed as the app's own view class; the view under syntax_highlighted_code must be that class
     * or its subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ZoomableSyntaxHighlightedArea syntaxHighlightedCode;

    @NonNull
    public final NestedScrollView syntaxHighlightedCodeScroll;

    @NonNull
    public final TextView viewerTitle;

    /**
     * Parameters follow the field order above, and the call in bind passes arguments in the same
     * order; swapping two arguments of the same type would compile but bind the wrong view.
     */
    private BottomsheetContentViewerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnClose,
            @NonNull MaterialButton btnCopy,
            @NonNull MaterialButton btnMarkdown,
            @NonNull MaterialButton btnShare,
            @NonNull MaterialCardView headerCard,
            @NonNull RecyclerView markdownPreview,
            @NonNull NestedScrollView markdownPreviewScroll,
            @NonNull TextView markdownPreviewText,
            @NonNull PhotoView photoView,
            @NonNull NestedScrollView rawContentScroll,
            @NonNull TextView rawContentText,
            @NonNull ZoomableSyntaxHighlightedArea syntaxHighlightedCode,
            @NonNull NestedScrollView syntaxHighlightedCodeScroll,
            @NonNull TextView viewerTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnCopy = btnCopy;
        this.btnMarkdown = btnMarkdown;
        this.btnShare = btnShare;
        this.headerCard = headerCard;
        this.markdownPreview = markdownPreview;
        this.markdownPreviewScroll = markdownPreviewScroll;
        this.markdownPreviewText = markdownPreviewText;
        this.photoView = photoView;
        this.rawContentScroll = rawContentScroll;
        this.rawContentText = rawContentText;
        this.syntaxHighlightedCode = syntaxHighlightedCode;
        this.syntaxHighlightedCodeScroll = syntaxHighlightedCodeScroll;
        this.viewerTitle = viewerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless inflate with no attaching, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static BottomsheetContentViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached; a non-null parent only supplies layout parameters. When
     * attachToParent is true the root is added here, and parent must be non-null.
     */
    @NonNull
    public static BottomsheetContentViewerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_content_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order: btn_close, btn_copy, btn_markdown, btn_share, header_card, markdown_preview,
     * markdown_preview_scroll, markdown_preview_text, photo_view, raw_content_scroll,
     * raw_content_text, syntax_highlighted_code, syntax_highlighted_code_scroll, viewer_title. The
     * search stops at the first id that is absent.
     */
    @NonNull
    public static BottomsheetContentViewerBinding bind(@NonNull View rootView) {
        // On a missing view, break out with id still holding that view's id.
        int id;
        missingId: {
            id = R.id.btn_close;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_copy;
            MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_markdown;
            MaterialButton btnMarkdown = ViewBindings.findChildViewById(rootView, id);
            if (btnMarkdown == null) {
                break missingId;
            }

            id = R.id.btn_share;
            MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.header_card;
            MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
            if (headerCard == null) {
                break missingId;
            }

            // The markdown output is looked up both as a list here and as a text view below, and
            // bind fails if either is absent.
            id = R.id.markdown_preview;
            RecyclerView markdownPreview = ViewBindings.findChildViewById(rootView, id);
            if (markdownPreview == null) {
                break missingId;
            }

            id = R.id.markdown_preview_scroll;
            NestedScrollView markdownPreviewScroll = ViewBindings.findChildViewById(rootView, id);
            if (markdownPreviewScroll == null) {
                break missingId;
            }

            id = R.id.markdown_preview_text;
            TextView markdownPreviewText = ViewBindings.findChildViewById(rootView, id);
            if (markdownPreviewText == null) {
                break missingId;
            }

            // PhotoView comes from an outside library; a view of another class under photo_view
            // fails with ClassCastException at this assignment.
            id = R.id.photo_view;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.raw_content_scroll;
            NestedScrollView rawContentScroll = ViewBindings.findChildViewById(rootView, id);
            if (rawContentScroll == null) {
                break missingId;
            }

            id = R.id.raw_content_text;
            TextView rawContentText = ViewBindings.findChildViewById(rootView, id);
            if (rawContentText == null) {
                break missingId;
            }

            id = R.id.syntax_highlighted_code;
            ZoomableSyntaxHighlightedArea syntaxHighlightedCode = ViewBindings.findChildViewById(rootView, id);
            if (syntaxHighlightedCode == null) {
                break missingId;
            }

            id = R.id.syntax_highlighted_code_scroll;
            NestedScrollView syntaxHighlightedCodeScroll = ViewBindings.findChildViewById(rootView, id);
            if (syntaxHighlightedCodeScroll == null) {
                break missingId;
            }

            id = R.id.viewer_title;
            TextView viewerTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewerTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new BottomsheetContentViewerBinding((ConstraintLayout) rootView, btnClose,
                    btnCopy, btnMarkdown, btnShare, headerCard, markdownPreview,
                    markdownPreviewScroll, markdownPreviewText, photoView, rawContentScroll,
                    rawContentText, syntaxHighlightedCode, syntaxHighlightedCodeScroll, viewerTitle);
        }
        // Example: if the first thirteen children are found and viewer_title is absent, id still
        // holds R.id.viewer_title, and the message names that entry in the form
        // package:id/viewer_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
