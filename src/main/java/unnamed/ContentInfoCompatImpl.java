/*
 * Wraps a platform ContentInfo, forwarding source, clip and flags to it and handing back the
 * wrapped object itself from getContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

import java.util.Objects;

public final class ContentInfoCompatImpl implements ContentInfoCompat {
  public final ContentInfo contentInfo;

  public ContentInfoCompatImpl(ContentInfo contentInfo) {
    // Null is rejected at construction, so every getter can call through without a check.
    Objects.requireNonNull(contentInfo);
    this.contentInfo = contentInfo;
  }

  @Override
  public int getSource() {
    return contentInfo.getSource();
  }

  @Override
  public ClipData getClip() {
    return contentInfo.getClip();
  }

  @Override
  public int getFlags() {
    return contentInfo.getFlags();
  }

  @Override
  public ContentInfo getContentInfo() {
    return contentInfo;
  }

  @Override
  public String toString() {
    // Prints the wrapped object's own toString inside ContentInfoCompat{...}.
    return "ContentInfoCompat{" + contentInfo + "}";
  }
}
