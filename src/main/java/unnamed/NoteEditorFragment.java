/*
 * The full-screen editor sheet. It opens a text for writing in full, either as prose in an
 * EditText or as code in a CodeView when the editor type is 3. Its four buttons (collapse, clear,
 * notes, markdown preview) go to NoteEditorClickListener, kinds 0 to 3, which reaches the views
 * through the Binding wrapper and this fragment's public fields. The sheet opens fully expanded
 * and cannot be dragged.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.amrdeveloper.codeview.CodeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import org.zenrebex.gitnex.databinding.BottomsheetFullscreenEditorBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * The full-screen editor (bottomsheet_fullscreen_editor): a text to write in full, with a markdown
 * preview, a note inserted, cleared; done hands the text to textCallback. Editor type 3 writes
 * code (the code view) instead of prose.
 */
public class NoteEditorFragment extends BottomSheetDialogFragment {

    /** The editor's views under the names its buttons' code (NoteEditorClickListener) uses. */
    public static final class Binding {
        public final BottomsheetFullscreenEditorBinding views;
        public final CodeView codeView;
        public final EditText editText;
        public final RecyclerView recyclerView;
        public final NestedScrollView previewScroll;
        public final MaterialButton iconButton;

        Binding(BottomsheetFullscreenEditorBinding views) {
            this.views = views;
            codeView = views.fullscreenCodeView;
            editText = views.fullscreenEditor;
            recyclerView = views.fullscreenMarkdownPreview;
            previewScroll = views.fullscreenMarkdownScroll;
            iconButton = views.fullscreenBtnMarkdown;
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside that span.
     */
    public Binding binding;
    public int editorType;
    public boolean previewMode;
    /**
     * Nothing in this class assigns it, so whoever opens the editor must set it before the text is
     * handed on.
     */
    public TextCallback textCallback;
    public RepositoryContext repositoryContext;

    /**
     * The arguments are read back in onCreateView, so they also come back when the system rebuilds
     * the fragment.
     */
    public static NoteEditorFragment newInstance(String text, int editorType, RepositoryContext repositoryContext) {
        NoteEditorFragment editor = new NoteEditorFragment();
        Bundle args = new Bundle();
        args.putString("text", text);
        args.putInt("editor_type", editorType);
        args.putSerializable("repo_context", repositoryContext);
        editor.setArguments(args);
        return editor;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(BottomsheetFullscreenEditorBinding.inflate(inflater, container, false));
        Bundle args = requireArguments();
        editorType = args.getInt("editor_type");
        repositoryContext = (RepositoryContext) args.getSerializable("repo_context");
        // A missing text reads as empty.
        String text = args.getString("text", "");
        // Only type 3 uses the code view; every other type writes prose, and the hidden view gets
        // no text.
        boolean code = editorType == 3;
        binding.editText.setVisibility(code ? View.GONE : View.VISIBLE);
        binding.codeView.setVisibility(code ? View.VISIBLE : View.GONE);
        (code ? binding.codeView : binding.editText).setText(text);
        // The listener's kind picks the button's action: 0 collapse, 1 clear, 2 notes, 3 markdown
        // preview.
        binding.views.fullscreenBtnCollapse.setOnClickListener(new NoteEditorClickListener(this, (byte) 0));
        binding.views.fullscreenBtnClear.setOnClickListener(new NoteEditorClickListener(this, (byte) 1));
        binding.views.fullscreenBtnNotes.setOnClickListener(new NoteEditorClickListener(this, (byte) 2));
        binding.views.fullscreenBtnMarkdown.setOnClickListener(new NoteEditorClickListener(this, (byte) 3));
        return binding.views.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a BottomSheetDialog has a behavior to configure; any other dialog is left as it is.
        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            // Opens fully expanded, skips the collapsed state and turns off dragging, so swiping
            // inside the editor cannot pull the sheet down or close it.
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog.getBehavior().setSkipCollapsed(true);
            dialog.getBehavior().setDraggable(false);
        }
    }

    /** The text was handed on: the editor closes. */
    public void finishEditing() {
        // Only dismisses the sheet; handing the text to textCallback happens before this is
        // called.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not keep the destroyed views after they are gone.
        binding = null;
    }
}
