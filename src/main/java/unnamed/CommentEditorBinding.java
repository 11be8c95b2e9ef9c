/*
 * A ViewBinding over the comment editor sheet that keeps every view under its own name and four of
 * them also under a second name. Because each pair holds the same object, a change made through
 * either name, such as text, visibility or an adapter, shows under the other.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The comment editor's views (bottomsheet_comment_editor) under the names its code uses; the
 * preview names (previewToggle, commentInput, previewScroll, previewList) are the markdown button,
 * the text, the preview's scroll and its list.
 */
public final class CommentEditorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView attachmentCounter;
    public final RecyclerView attachmentsRecycler;
    public final LinearLayout attachmentsSection;
    public final MaterialButton btnAttach;
    public final MaterialButton btnCollapse;
    public final MaterialButton btnMarkdownToggle;
    public final MaterialButton btnNotes;
    public final EditText editText;
    public final RecyclerView markdownPreview;
    public final NestedScrollView markdownScroll;
    public final MaterialButton previewToggle;
    public final EditText commentInput;
    public final NestedScrollView previewScroll;
    public final RecyclerView previewList;

    /**
     * All fields are final and set only here, so none can be swapped for another view after
     * construction.
     */
    public CommentEditorBinding(ConstraintLayout root, TextView attachmentCounter, RecyclerView attachmentsRecycler, LinearLayout attachmentsSection,
            MaterialButton btnAttach, MaterialButton btnCollapse, MaterialButton btnMarkdownToggle, MaterialButton btnNotes, EditText editText,
            RecyclerView markdownPreview, NestedScrollView markdownScroll) {
        this.root = root;
        this.attachmentCounter = attachmentCounter;
        this.attachmentsRecycler = attachmentsRecycler;
        this.attachmentsSection = attachmentsSection;
        this.btnAttach = btnAttach;
        this.btnCollapse = btnCollapse;
        this.btnMarkdownToggle = btnMarkdownToggle;
        this.btnNotes = btnNotes;
        this.editText = editText;
        this.markdownPreview = markdownPreview;
        this.markdownScroll = markdownScroll;
        // The aliases take the same parameters as their originals, so previewToggle ==
        // btnMarkdownToggle holds by reference for the binding's life.
        this.previewToggle = btnMarkdownToggle;
        this.commentInput = editText;
        this.previewScroll = markdownScroll;
        this.previewList = markdownPreview;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout given first, typed as View as ViewBinding requires.
        return root;
    }
}
