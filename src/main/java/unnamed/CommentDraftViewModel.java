/*
 * Holds a comment draft in an observable value and mirrors its fields into saved state, so the
 * draft survives recreation. The constructor rebuilds the draft from the stored keys, using empty
 * text, an empty attachment list and a zero remote count when a key is absent. Each mutator edits
 * the current draft, republishes it and writes the changed keys back.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.models.CommentDraft;

public class CommentDraftViewModel extends BaseViewModel {

    public final ObservableValue draftLiveData = new ObservableValue();
    public final SavedStateHandle savedStateHandle;

    public CommentDraftViewModel(@NonNull SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        String str = (String) savedStateHandle.get("draft_text");
        List list = (List) savedStateHandle.get("draft_attachments");
        Long l = (Long) savedStateHandle.get("draft_editing_id");
        Boolean bool = (Boolean) savedStateHandle.get("draft_is_editing");
        Integer num = (Integer) savedStateHandle.get("draft_remote_count");
        if (str == null) {
            str = "";
        }
        if (list == null) {
            list = new ArrayList();
        }
        CommentDraft commentDraft = new CommentDraft(str, list);
        commentDraft.setRemoteAttachmentCount(num != null ? num.intValue() : 0);
        this.draftLiveData.setValue(commentDraft);
    }

    public void clearDraft() {
        CommentDraft commentDraft = new CommentDraft();
        this.draftLiveData.setValue(commentDraft);
        this.savedStateHandle.set("draft_text", "");
        this.savedStateHandle.set("draft_attachments", new ArrayList());
        // Every key the constructor reads is reset here, so a recreated model starts from an empty
        // draft.
        this.savedStateHandle.set("draft_editing_id", -1L);
        this.savedStateHandle.set("draft_is_editing", Boolean.FALSE);
        this.savedStateHandle.set("draft_remote_count", 0);
    }

    public void setRemoteAttachmentCount(int i) {
        CommentDraft commentDraft = (CommentDraft) this.draftLiveData.getValue();
        // With no current draft a fresh empty one is made, so the count can be set before any text
        // exists.
        if (commentDraft == null) {
            commentDraft = new CommentDraft();
        }
        commentDraft.setRemoteAttachmentCount(i);
        this.draftLiveData.setValue(commentDraft);
        this.savedStateHandle.set("draft_remote_count", Integer.valueOf(i));
    }

    public void updateDraft(String str, List list) {
        CommentDraft commentDraft = (CommentDraft) this.draftLiveData.getValue();
        if (commentDraft == null) {
            commentDraft = new CommentDraft();
        }
        // The existing draft object is changed in place, so observers receive the same instance
        // again.
        commentDraft.setText(str);
        commentDraft.setAttachmentUris(list);
        this.draftLiveData.setValue(commentDraft);
        this.savedStateHandle.set("draft_text", commentDraft.getText());
        // A copy of the list is stored, so later changes to the draft's own list do not reach
        // saved state.
        this.savedStateHandle.set("draft_attachments", new ArrayList(commentDraft.getAttachmentUris()));
    }
}
