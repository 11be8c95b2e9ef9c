/*
 * Static helpers that reset a notification action builder's emphasis hint or its style hint to
 * zero.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationActionHints {
   public static void clearEmphasis(Notification.Action.Builder builder) {
      builder.setEmphasisHint(0);
   }

   public static void clearStyleHint(Notification.Action.Builder builder) {
      builder.setStyleHint(0);
   }
}
