/*
 * Holds the parts of one notification action: icon, title, intent, extras, reply inputs and two
 * flags. The constructor also records the icon's resource id when the icon is a resource icon. If
 * IconCompat does not know the type, it first reads it from the wrapped platform icon.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

public final class NotificationAction {
        public boolean autoExpand;
        public int resId;
        public IconCompat icon;
        public final CharSequence title;
        public final PendingIntent actionIntent;
        public final Bundle extras;
        public final ReplyInput[] remoteInputs;
        public final boolean allowGeneratedReplies;

        public NotificationAction(IconCompat i, CharSequence title, PendingIntent intent,
                Bundle extras, ReplyInput[] remoteInputs) {
            this.autoExpand = true;
            this.icon = i;
            if (this.icon != null) {
                // resId is only set below, so with a null icon or a non-resource icon it stays 0.
                int type = this.icon.mType;
                // An unknown type is resolved from the wrapped platform icon.
                if (type == -1) {
                    Object platformIcon = this.icon.mObj1;
                    // Icon.getType is public from API 28 and is called through ApiHelper there. On
                    // older levels it is reached by reflection, and any reflection failure is
                    // logged and leaves type at -1, so no resId is read.
                    if (Build.VERSION.SDK_INT >= 28) {
                        type = ApiHelper.getIconType(platformIcon);
                    } else {
                        try {
                            // The reflective result is unboxed from Integer into the int type.
                            type = (Integer) platformIcon.getClass().getMethod("getType").invoke(platformIcon);
                        } catch (IllegalAccessException e) {
                            Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                            type = -1;
                        } catch (InvocationTargetException e) {
                            Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                            type = -1;
                        } catch (NoSuchMethodException e) {
                            Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                            type = -1;
                        }
                    }
                }
                // 2 matches IconCompat.TYPE_RESOURCE, so getResId is only called for icons backed
                // by a resource.
                if (type == 2) {
                    this.resId = this.icon.getResId();
                }
            }
            // The title is stored as returned by NotificationBuilder.limitCharSequenceLength, not
            // as passed in.
            this.title = NotificationBuilder.limitCharSequenceLength(title);
            this.actionIntent = intent;
            this.extras = extras;
            this.remoteInputs = remoteInputs;
            // Both flags end up true for every action built by this constructor.
            this.allowGeneratedReplies = true;
            this.autoExpand = true;
        }
    }
