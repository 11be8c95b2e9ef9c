/*
 * Shows a bottom sheet for writing or editing a comment with file attachments and hands the result
 * to submitListener. newInstance packs the text, attachment URI strings, repository context, edit
 * flag, comment id and limits into the arguments. onCreate reads the scalar values back,
 * onCreateView binds the required views, and onViewCreated fills the editor, rebuilds the
 * attachment list and wires the toolbar buttons. In edit mode, with a positive comment id and a
 * repository context, it also observes viewModel.comment and requests that comment. binding exists
 * only from onCreateView until onDestroyView, and the methods that touch it must run in that
 * window.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

public class CommentEditorBottomSheet extends BottomSheetDialogFragment {

    public boolean previewShown = false;

    /**
     * Set at the end of onCreateView and cleared in onDestroyView; submitComment and
     * updateAttachmentCounter dereference it without a null check.
     */
    public CommentEditorBinding binding;
    public CommentEditorViewModel viewModel;
    public ResultCallback3 submitListener;
    /**
     * Passed unchanged as the third argument of submitListener.onResult; nothing in this class
     * changes it from 0.
     */
    public int editorType = 0;

    public boolean editMode = false;
    /**
     * -1 means no comment is being edited; the edit-mode fetch in onViewCreated runs only for
     * values above 0.
     */
    public long editingCommentId = -1;
    public AttachmentManager attachments;

    public RepositoryContext repoContext;

    /**
     * Used when the argument is missing. It is copied into attachments.maxCount and compared with
     * the attachment count in updateAttachmentCounter.
     */
    public int maxAttachments = 5;

    /**
     * Limit in megabytes; onViewCreated converts it to bytes for the attachment manager.
     */
    public int maxSizeMb = 2;

    public boolean unusedFlagTwo = false;
    public int unusedIndex = -1;

    /**
     * Created in onViewCreated around the editor's EditText; its primary field holds a PopupWindow
     * that onDestroyView dismisses if it is showing.
     */
    public WorkContext mentionPopup;

    /**
     * Registered in a field initializer so registration happens during construction, because the
     * Activity Result API requires it before the fragment is created; results go to a
     * PickerCallback2 bound to this sheet.
     */
    public final ActivityResultLauncher attachmentPicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new PickerCallback2(this)
    );

    /**
     * The list is copied into a new ArrayList, so a null attachmentUriList throws a
     * NullPointerException here; pass an empty list for none. The bundle keys must match those
     * read in onCreate and onViewCreated.
     */
    public static CommentEditorBottomSheet newInstance(String content, List<String> attachmentUriList, RepositoryContext repoContext, boolean editMode, long editingCommentId, int maxAttachments, int maxSizeMb) {

        CommentEditorBottomSheet frag = new CommentEditorBottomSheet();

        Bundle args = new Bundle();
        args.putString("content", content);
        args.putStringArrayList("initial_attachments", new ArrayList<>(attachmentUriList));
        args.putSerializable("repo_context", repoContext);
        args.putBoolean("is_edit_mode", editMode);
        args.putLong("editing_comment_id", editingCommentId);
        args.putInt("max_attachments", maxAttachments);
        args.putInt("max_size_mb", maxSizeMb);

        frag.setArguments(args);

        return frag;
    }

    /**
     * Reads the arguments back with the same defaults as the field initializers, so missing keys
     * or a null bundle leave edit mode off and the fields at -1, 5 and 2. The content and the
     * attachment list are read later, in onViewCreated.
     */
    @Override
    public final void onCreate(Bundle s) {

        super.onCreate(s);

        Bundle args = getArguments();
        if (args != null) {

            repoContext = (RepositoryContext) args.getSerializable("repo_context");
            editMode = args.getBoolean("is_edit_mode", false);
            editingCommentId = args.getLong("editing_comment_id", -1);
            maxAttachments = args.getInt("max_attachments", 5);
            maxSizeMb = args.getInt("max_size_mb", 2);
        }

        // Unlike the tracked time sheet, the view model is scoped to the sheet itself.
        viewModel = new ViewModelProvider(this).get(CommentEditorViewModel.class);
    }

    /**
     * Looks up each required view in turn and builds binding only when all of them are present. id
     * is updated before each lookup, so when one fails the nested checks fall through with id
     * still naming the missing view. The content frame and header card must exist but are not
     * stored in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bottomsheet_comment_editor, container, false);

        int id;

        id = R.id.editor_attachment_counter;
        TextView attachmentCounter = (TextView) ViewBindings.findChildViewById(v, id);

        if (attachmentCounter != null) {

            id = R.id.editor_attachments_recycler;
            RecyclerView attachmentsRecycler = (RecyclerView) ViewBindings.findChildViewById(v, id);

            if (attachmentsRecycler != null) {

                id = R.id.editor_attachments_section;
                LinearLayout attachmentsSection = (LinearLayout) ViewBindings.findChildViewById(v, id);

                if (attachmentsSection != null) {

                    id = R.id.editor_btn_attach;
                    MaterialButton btnAttach = (MaterialButton) ViewBindings.findChildViewById(v, id);

                    if (btnAttach != null) {

                        id = R.id.editor_btn_collapse;
                        MaterialButton btnCollapse = (MaterialButton) ViewBindings.findChildViewById(v, id);

                        if (btnCollapse != null) {

                            id = R.id.editor_btn_markdown;
                            MaterialButton btnMarkdownToggle = (MaterialButton) ViewBindings.findChildViewById(v, id);

                            if (btnMarkdownToggle != null) {

                                id = R.id.editor_btn_notes;
                                MaterialButton btnNotes = (MaterialButton) ViewBindings.findChildViewById(v, id);

                                if (btnNotes != null) {

                                    id = R.id.editor_content_frame;
                                    FrameLayout editorContentFrame = (FrameLayout) ViewBindings.findChildViewById(v, id);

                                    if (editorContentFrame != null) {

                                        id = R.id.editor_edit_text;
                                        EditText editText = (EditText) ViewBindings.findChildViewById(v, id);

                                        if (editText != null) {

                                            id = R.id.editor_header_card;
                                            MaterialCardView header = (MaterialCardView) ViewBindings.findChildViewById(v, id);

                                            if (header != null) {

                                                id = R.id.editor_markdown_preview;
                                                RecyclerView markdownPreview = (RecyclerView) ViewBindings.findChildViewById(v, id);

                                                if (markdownPreview != null) {

                                                    id = R.id.editor_markdown_scroll;
                                                    NestedScrollView markdownScroll = (NestedScrollView) ViewBindings.findChildViewById(v, id);

                                                    if (markdownScroll != null) {

                                                        binding = new CommentEditorBinding((ConstraintLayout) v, attachmentCounter, attachmentsRecycler, attachmentsSection, btnAttach, btnCollapse, btnMarkdownToggle, btnNotes, editText, markdownPreview, markdownScroll);
                                                        return v;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the failing id into its resource name, so a missing editor_btn_notes is reported
        // by name rather than as a bare integer.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {

        super.onDestroyView();

        // Dismissing here keeps the popup window from outliving the view it belongs to; the null
        // check covers the case where onViewCreated never ran.
        if (mentionPopup != null) {

            PopupWindow popupWindow = (PopupWindow) mentionPopup.primary;

            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }

        // Dropping the reference lets the views be garbage collected while the fragment instance
        // lives on.
        binding = null;
    }

    @Override
    public final void onStart() {

        super.onStart();

        Dialog dialog = getDialog();

        // Opened in full and not dragged, so dragging does not fight the text's scrolling.
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetDialog.getBehavior().setDraggable(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Defaults to the empty string, so setText and setSelection(0) still work when no
        // arguments were given; the caret is then placed at the end of the content.
        String content = "";

        BaseBundle args = getArguments();
        if (args != null) {
            content = args.getString("content", "");
        }

        // Needs binding, which onCreateView has already set; the watcher is attached to the
        // popup's own quinary EditText and is given the same mentionPopup.
        mentionPopup = new WorkContext(requireContext(), (EditText) binding.editText);
        EditText quinary = (EditText) mentionPopup.quinary;

        quinary.addTextChangedListener(new SearchTextWatcher(mentionPopup, (byte) 10));

        ((EditText) binding.editText).setText(content);
        ((EditText) binding.editText).setSelection(content.length());

        // Limits are copied onto the manager before any URI is added below. The megabyte count is
        // cast to long before the shift, so the shift by 20 (times 1,048,576) cannot overflow int:
        // the default 2 becomes 2,097,152 bytes, and 4096 becomes 4,294,967,296 instead of
        // wrapping to 0.
        attachments = new AttachmentManager(requireContext());
        attachments.maxCount = maxAttachments;
        // megabytes to bytes
        attachments.maxSize = (long) maxSizeMb << 20;
        attachments.filePicker = attachmentPicker;
        attachments.listener = new AttachmentListener(this);

        ((RecyclerView) binding.attachmentsRecycler).setLayoutManager(new LinearLayoutManager(requireContext()));

        AttachmentManager attachmentManager = attachments;

        // The same callback class serves as the picker result handler, as this adapter's action
        // and as the comment observer below, each time bound to this sheet.
        PickerCallback2 attachmentAction = new PickerCallback2(this);

        // The adapter is given the manager's own attachments list, so items the manager adds
        // appear through that shared list.
        attachmentManager.attachmentAdapter = new AttachmentAdapter(attachmentManager.attachments, attachmentAction);

        ((RecyclerView) binding.attachmentsRecycler).setAdapter(attachmentManager.attachmentAdapter);

        Bundle args2 = getArguments();
        if (args2 != null) {

            // Initial URIs are stored as strings in the arguments and parsed back one by one; a
            // null or empty list adds nothing.
            ArrayList<String> initialAttachments = args2.getStringArrayList("initial_attachments");

            if (initialAttachments != null && !initialAttachments.isEmpty()) {

                for (String uriString : initialAttachments) {
                    attachments.addUri(Uri.parse(uriString));
                }
            }
        }

        // Runs after the initial attachments are added, so the counter, the section visibility and
        // the attach button reflect them from the start.
        updateAttachmentCounter();

        ((MaterialButton) binding.btnCollapse).setOnClickListener(new ToolbarClickListener(this, (byte) 0));
        ((MaterialButton) binding.btnAttach).setOnClickListener(new ToolbarClickListener(this, (byte) 1));
        ((MaterialButton) binding.btnMarkdownToggle).setOnClickListener(new ToolbarClickListener(this, (byte) 3));
        ((MaterialButton) binding.btnNotes).setOnClickListener(new ToolbarClickListener(this, (byte) 2));

        // All three conditions are needed; otherwise the editor shows only the content passed in
        // the arguments and no request is made.
        if (editMode && editingCommentId > 0 && repoContext != null) {

            // The observer is registered before the request so that the loaded comment reaches it.
            // It is tied to the view lifecycle, so it stops when the view is destroyed.
            viewModel.comment.observe(getViewLifecycleOwner(), new PickerCallback2(this));

            Context context = requireContext();
            String owner = repoContext.getOwner();
            String name = repoContext.getName();

            // Loading is set and any earlier error cleared before the call is queued;
            // ResultHandler with mode 1 then receives the response on behalf of the view model.
            viewModel.loading.setValue(true);
            viewModel.error.setValue(null);

            ProfileFiles.getApi(context)
                    .getIssueComment(owner, name, editingCommentId)
                    .enqueue(new ResultHandler(viewModel, (byte) 1));
        }
    }

    /**
     * Does nothing when there is no listener. A null editor text becomes the empty string. The
     * attachment URIs are copied into a snapshot list before conversion, so the listener gets a
     * list separate from the manager's.
     */
    public final void submitComment() {

        if (submitListener == null) {
            return;
        }

        String text = ((EditText) binding.editText).getText() != null ? ((EditText) binding.editText).getText().toString() : "";

        ArrayList<String> attachmentStrings = new ArrayList<>();

        if (attachments != null) {

            ArrayList<Uri> uris = new ArrayList<>(attachments.attachmentUris);

            for (Uri u : uris) {
                attachmentStrings.add(u.toString());
            }
        }

        submitListener.onResult(text, attachmentStrings, editorType);
    }

    /**
     * With the default limit of 5: 0 attachments hides the section and posts nothing. 3 shows the
     * counter format with 3 and 5 and keeps the attach button enabled at full opacity. 5 or more
     * shows the limit text, disables the button and dims it to 0.4. Returns early if the manager
     * was never created.
     */
    public final void updateAttachmentCounter() {

        if (attachments == null) return;

        int count = attachments.attachments.size();

        ((LinearLayout) binding.attachmentsSection).setVisibility(count > 0 ? View.VISIBLE : View.GONE);

        boolean atLimit = count >= maxAttachments;

        if (atLimit) {
            ((TextView) binding.attachmentCounter).setText(getString(R.string.attachment_limit_count, maxAttachments));
        } else {
            ((TextView) binding.attachmentCounter).setText(getString(R.string.attachment_counter_format, count, maxAttachments));
        }

        ((MaterialButton) binding.btnAttach).setEnabled(!atLimit);
        ((MaterialButton) binding.btnAttach).setAlpha(atLimit ? 0.4f : 1.0f);

        // Posted so the runnable runs later on the UI thread's queue, after this update has
        // returned.
        if (count > 0) {
            ((RecyclerView) binding.attachmentsRecycler).post(new LayoutUpdateRunnable((byte) 0, count, this));
        }
    }
}
