/*
 * Keeps the attachments of a comment in two lists: attachments, the rows the adapter shows, and
 * attachmentUris, which only addUri fills. addUri checks the count limit first and then the size
 * limit. An unknown extension only gets a warning; the file is still appended. Every add or remove
 * notifies attachmentAdapter with item ranges and reports the new count through
 * listener.onOptionSelected. filePicker must be set before openFilePicker runs, while a null
 * adapter or listener is skipped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.AppUtil;

/** The files attached to a comment being written: picked, checked against the limits, taken off. */
public final class AttachmentManager {
    /**
     * Lower-case extensions. addUri only warns on a miss, so this set never blocks a file.
     */
    public static final HashSet<String> allowedExtensions = new HashSet<>(Arrays.asList(
            "txt",
            "md",
            "json",
            "jsonc",
            "log",
            "csv",
            "patch",
            "jpg",
            "jpeg",
            "png",
            "gif",
            "webp",
            "svg",
            "avif",
            "pdf",
            "docx",
            "pptx",
            "xls",
            "xlsx",
            "odt",
            "ods",
            "odp",
            "odf",
            "odg",
            "zip",
            "gz",
            "tgz",
            "mp4",
            "mov",
            "webm"
    ));

    public final ArrayList<Attachment> attachments = new ArrayList<>();
    /**
     * Gets entries only from addUri. addItem never adds here and removeFromAdapter never removes,
     * so its length can differ from attachments.
     */
    public final ArrayList<Uri> attachmentUris = new ArrayList<>();
    public final Context context;
    public PickerCallback listener;
    public RecyclerView.Adapter attachmentAdapter;
    /**
     * A value of zero or below, such as the default -1, turns off the count check in addUri.
     */
    public int maxCount = -1;
    /**
     * A size limit in bytes. Zero or below turns off the size check.
     */
    public long maxSize = -1;
    public ActivityResultLauncher filePicker;

    public AttachmentManager(Context context) {
        this.context = context;
    }

    /**
     * Appends an entry without any limit or type checks and notifies the adapter of one row at the
     * new last index.
     */
    public final void addItem(Attachment attachment) {
        attachments.add(attachment);

        if (attachmentAdapter != null) {
            int i = attachments.size() - 1;
            attachmentAdapter.notifyItemRangeInserted(i, 1);
        }

        if (listener != null) {
            listener.onOptionSelected(attachments.size());
        }
    }

    public final void addUri(Uri uri) {
        if (uri == null) return;

        // Intent.FLAG_GRANT_READ_URI_PERMISSION is 1
        try {
            // If taking the persistable grant fails, the error is ignored and the file is still
            // processed.
            context.getContentResolver().takePersistableUriPermission(uri, 1);
        } catch (Exception ignored) {
        }

        String fileName = AppUtil.getFileName(context, uri);
        // Takes the text after the last dot, so "Report.PDF" gives "pdf". A name with no dot makes
        // lastIndexOf return -1, so the whole name is used, e.g. "readme".
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();

        // The count uses attachments, which also holds addItem entries. With maxCount 5 and 5
        // entries stored, a sixth file is refused with a message and nothing is added.
        if (maxCount > 0) {
            int current = attachments.size();
            if (current >= maxCount) {
                if (listener != null) {
                    String str = context.getString(R.string.attachment_limit_count, maxCount);
                    listener.onTextPicked(str);
                }
                return;
            }
        }

        long fileSize = AppUtil.getFileSize(context, uri);
        // Checked after the count, so a file that breaks both limits reports only the count
        // message. A file exactly maxSize bytes long passes.
        if (maxSize > 0 && fileSize > maxSize) {
            if (listener != null) {
                String str =
                        context.getString(
                                R.string.attachment_limit_size, AppUtil.formatFileSize(maxSize));
                listener.onTextPicked(str);
            }
            return;
        }

        if (!allowedExtensions.contains(ext)) {
            // The warning does not return, so an unsupported file is still appended below.
            String warnMsg =
                    context.getString(R.string.attachmentTypeNotSupported, ext);
            ViewBase.showMessage(context, warnMsg);
        }

        // New entries start as not uploaded, with no remote id (-1) and not marked for removal.
        Attachment item = new Attachment();
        item.uploaded = false;
        item.remoteId = -1L;
        item.pendingRemoval = false;
        item.fileName = fileName;
        item.uri = uri;
        item.size = fileSize;
        attachments.add(item);
        attachmentUris.add(uri);

        if (attachmentAdapter != null) {
            // The new row is always the last one, at index size - 1.
            int i = attachments.size() - 1;
            attachmentAdapter.notifyItemRangeInserted(i, 1);
        }

        if (listener != null) {
            listener.onOptionSelected(attachments.size());
            // onOptionSelected gets the new count before onUriPicked gets the URI.
            listener.onUriPicked(uri);
        }
    }

    /**
     * Opens the system document picker for any MIME type. The flags ask for persistable read
     * access, which addUri then takes.
     */
    public final void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        filePicker.launch(intent);
    }

    /**
     * Removes the entry at the index and its URI, and an index out of range is ignored. Rows after the
     * removed one are rebound: removing index 1 of 4 leaves 3 items and changes the range starting
     * at 1 with count 2.
     */
    public final void removeAt(int index) {
        if (index >= 0 && index < attachments.size()) {
            Attachment removed = attachments.remove(index);
            // List.remove(Object) drops the first equal URI and leaves the list unchanged if none
            // matches.
            attachmentUris.remove(removed.uri);
            if (attachmentAdapter != null) {
                attachmentAdapter.notifyItemRangeRemoved(index, 1);
                // When the list becomes empty, a full refresh follows the removal notice.
                if (attachments.isEmpty()) {
                    attachmentAdapter.notifyDataSetChanged();
                } else {
                    attachmentAdapter.notifyItemRangeChanged(
                            index,
                            attachments.size() - index);
                }
            }
            if (listener != null) {
                listener.onOptionSelected(attachments.size());
                listener.onCancel();
            }
        }
    }

    /**
     * Removes only from attachments and leaves attachmentUris as it is. Removing index 2 of 3
     * leaves 2 items and sends a changed range of count 0 starting at 2.
     */
    public final void removeFromAdapter(int index) {
        if (index >= 0 && index < attachments.size()) {
            attachments.remove(index);
            if (attachmentAdapter != null) {
                attachmentAdapter.notifyItemRangeRemoved(index, 1);
                attachmentAdapter.notifyItemRangeChanged(
                        index,
                        attachments.size() - index);
                if (attachments.isEmpty()) {
                    attachmentAdapter.notifyDataSetChanged();
                }
            }
            if (listener != null) {
                listener.onOptionSelected(attachments.size());
                listener.onCancel();
            }
        }
    }
}
