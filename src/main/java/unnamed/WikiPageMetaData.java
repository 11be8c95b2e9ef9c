/*
 * Holds a wiki page's metadata as read by Gson from the JSON keys named in the annotations. It
 * gives value equality over all four fields and a multi-line debug string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class WikiPageMetaData implements Serializable {
   @SerializedName("html_url")
   private String htmlUrl = null;
   @SerializedName("last_commit")
   private CommitInfo lastCommit = null;
   @SerializedName("sub_url")
   private String subUrl = null;
   @SerializedName("title")
   private String title = null;

   /**
    * Turns null into the text "null" and indents each line after the first by four spaces. So
    * "a\nb" becomes "a\n    b", and a nested object's multi-line text stays inside this one's
    * braces.
    */
   public static String formatValue(Object value) {
      String text;
      if (value == null) {
         text = "null";
      } else {
         text = value.toString().replace("\n", "\n    ");
      }

      return text;
   }

   public final CommitInfo getLastCommit() {
      return this.lastCommit;
   }

   public final String getSubUrl() {
      return this.subUrl;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      // The same reference is equal. Otherwise the other object must be non-null and of exactly
      // this runtime class, so a subclass instance never equals a base one, before the four fields
      // are compared null-safely.
      if (this == other) {
         equal = true;
      } else if (other != null && this.getClass() == other.getClass()) {
         WikiPageMetaData that = (WikiPageMetaData)other;
         if (!Objects.equals(this.htmlUrl, that.htmlUrl)
            || !Objects.equals(this.lastCommit, that.lastCommit)
            || !Objects.equals(this.subUrl, that.subUrl)
            || !Objects.equals(this.title, that.title)) {
            equal = false;
         }
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Hashes the same four fields that equals compares, keeping equal objects on equal hashes.
      return Objects.hash(this.htmlUrl, this.lastCommit, this.subUrl, this.title);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("class WikiPageMetaData {\n    htmlUrl: ");
      builder.append(formatValue(this.htmlUrl));
      builder.append("\n    lastCommit: ");
      builder.append(formatValue(this.lastCommit));
      builder.append("\n    subUrl: ");
      builder.append(formatValue(this.subUrl));
      builder.append("\n    title: ");
      builder.append(formatValue(this.title));
      builder.append("\n}");
      return builder.toString();
   }
}
