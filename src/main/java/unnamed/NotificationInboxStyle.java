/*
 * Applies inbox-style expanded content to the platform Notification.Builder held in the holder: it
 * sets the big title, sets the summary only when summaryTextSet, and adds one line per entry of
 * lines, in list order.
 */
package unnamed;

import android.app.Notification;

import java.util.ArrayList;

/** A {@link NotificationStyle} that supports building expanded layouts that display multiple lines of text. */
public final class NotificationInboxStyle extends NotificationStyle {

    /**
     * apply needs this list to be non-null and casts each element to CharSequence.
     */
    public ArrayList lines;

    @Override
    public final void apply(NotificationBuilderHolder holder) {
        Notification.Builder builder = (Notification.Builder) holder.builder;
        Notification.InboxStyle inboxStyle = new Notification.InboxStyle(builder).setBigContentTitle(this.bigContentTitle);
        if (this.summaryTextSet) {
            inboxStyle.setSummaryText(this.summaryText);
        }
        ArrayList lines = this.lines;
        int size = lines.size();
        int i = 0;
        while (i < size) {
            Object line = lines.get(i);
            i++;
            inboxStyle.addLine(
                    (CharSequence) line
            );
        }
    }

    @Override
    public final String styleName() {
        // Reports the AndroidX compat class name for this style.
        return "androidx.core.app.NotificationCompat$InboxStyle";
    }
}
