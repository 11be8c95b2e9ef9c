/*
 * Keeps a comment draft (text, attachment URIs and a remote attachment count) as observable
 * LiveData and copies each change into a SavedStateHandle so it can be restored. The constructor
 * rebuilds the draft from the saved keys, falling back to empty text, an empty list and a count of
 * 0. Update methods change the current draft object in place, publish it again, then write the
 * matching keys. Editing state is kept only in the saved handle, never in the draft. clearDraft
 * resets the draft and every key.
 */
package org.zenrebex.gitnex.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.models.CommentDraft;

public class CommentDraftViewModel extends ViewModel {

	private static final String KEY_TEXT = "draft_text";
	private static final String KEY_ATTACHMENTS = "draft_attachments";
	private static final String KEY_EDITING_ID = "draft_editing_id";
	private static final String KEY_IS_EDITING = "draft_is_editing";
	private final SavedStateHandle savedState;

	private final MutableLiveData<CommentDraft> draft = new MutableLiveData<>();

	public CommentDraftViewModel(SavedStateHandle savedState) {
		this.savedState = savedState;

		String savedText = savedState.get(KEY_TEXT);
		List<String> savedAttachments = savedState.get(KEY_ATTACHMENTS);
		Long savedEditingId = savedState.get(KEY_EDITING_ID);
		Boolean savedIsEditing = savedState.get(KEY_IS_EDITING);

		CommentDraft loaded = new CommentDraft(
				savedText != null ? savedText : "",
				savedAttachments != null ? savedAttachments : new ArrayList<>()
		);
		// The count is restored on its own because the CommentDraft constructor takes only text
		// and attachments.
		Integer savedRemoteCount = savedState.get("draft_remote_count");
		loaded.setRemoteAttachmentCount(savedRemoteCount != null ? savedRemoteCount : 0);
		draft.setValue(loaded);
	}

	public LiveData<CommentDraft> getDraft() {
		return draft;
	}

	public void updateDraft(String text, List<String> attachmentUris) {
		CommentDraft current = draft.getValue();
		// Starts from an empty draft if none is published yet, so the update still succeeds.
		if (current == null) {
			current = new CommentDraft();
		}
		current.setText(text);
		current.setAttachmentUris(attachmentUris);
		draft.setValue(current);

		savedState.set(KEY_TEXT, current.getText());
		// Saves a new ArrayList copy, so the stored list is a separate object from the one the
		// draft holds.
		savedState.set(KEY_ATTACHMENTS, new ArrayList<>(current.getAttachmentUris()));
	}

	public void setRemoteAttachmentCount(int count) {
		CommentDraft current = draft.getValue();
		if (current == null) {
			current = new CommentDraft();
		}
		current.setRemoteAttachmentCount(count);
		draft.setValue(current);
		savedState.set("draft_remote_count", count);
	}

	public void setEditingState(long editingId, boolean isEditing) {
		savedState.set(KEY_EDITING_ID, editingId);
		savedState.set(KEY_IS_EDITING, isEditing);
	}

	public long getEditingId() {
		Long v = savedState.get(KEY_EDITING_ID);
		// -1 means no id was saved; clearDraft writes the same -1.
		return v != null ? v : -1L;
	}

	public boolean getIsEditing() {
		Boolean v = savedState.get(KEY_IS_EDITING);
		return v != null ? v : false;
	}

	public void clearDraft() {
		draft.setValue(new CommentDraft());
		savedState.set(KEY_TEXT, "");
		savedState.set(KEY_ATTACHMENTS, new ArrayList<>());
		savedState.set(KEY_EDITING_ID, -1L);
		savedState.set(KEY_IS_EDITING, false);
		savedState.set("draft_remote_count", 0);
	}
}
