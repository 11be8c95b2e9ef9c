/*
 * Callback contract through which timeline code reports taps on items and their content, list
 * updates for a named section, and edits to an item's content together with whether new media was
 * attached.
 */
package unnamed;

import java.util.List;

import org.zenrebex.gitnex.models.TimelineItem;

public interface TimelineListener {

    void onMentionClicked(String username);
    void onHashtagClicked(String tag);

    void onAttachmentClicked(Attachment file);

    void onItemClicked(TimelineItem item);
    void onListUpdated(String section, List newItems);
    void onItemEdited(TimelineItem item, String newContent, boolean newMediaAttached);
}
