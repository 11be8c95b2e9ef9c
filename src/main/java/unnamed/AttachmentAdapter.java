/*
 * Shows the caller's list itself rather than a copy, so changes made elsewhere appear after a
 * notify. Every row's remove button goes to one shared ViewActionHandler built over the editor
 * sheet's attachments.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ItemAttachmentBinding;
import org.zenrebex.gitnex.helpers.AppUtil;

/** The files attached in the comment editor (item_attachment): name, size, a remove button (ViewActionHandler's e). */
public final class AttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Attachment> attachments;
    public final PickerCallback2 action;
    public final ViewActionHandler remover;

    public AttachmentAdapter(List<Attachment> attachments, PickerCallback2 action) {
        this.attachments = attachments;
        this.action = action;
        // Built once here from action.sheet.attachments, so that field must already be set when
        // the adapter is created.
        this.remover = new ViewActionHandler(action.sheet.attachments, (byte) 8);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ItemAttachmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemAttachmentBinding row = ItemAttachmentBinding.bind(holder.itemView);
        Attachment attachment = attachments.get(position);
        row.attachmentFileName.setText(attachment.fileName);
        // A null or negative size shows an empty line instead of a formatted size.
        row.attachmentFileInfo.setText(attachment.size == null || attachment.size < 0 ? "" : row.getRoot().getContext().getString(R.string.attachmentSize, AppUtil.formatFileSize(attachment.size)));
        // The position is read at click time, not bind time, so after rows above it were removed
        // the click still names the row's current place.
        row.attachmentRemoveBtn.setOnClickListener(v -> remover.e(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }
}
