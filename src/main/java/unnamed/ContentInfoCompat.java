/*
 * Exposes flags, clip data, source and the platform ContentInfo for content.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoCompat {

    int getFlags();

    ClipData getClip();

    int getSource();

    ContentInfo getContentInfo();
}
