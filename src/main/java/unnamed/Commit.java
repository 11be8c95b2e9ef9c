/*
 * Commit data object that Gson fills through the @SerializedName keys. Author, commit, committer,
 * sha and HTML URL have getters. Created, files, parents, stats and url are reachable only through
 * equals, hashCode and toString. All ten fields take part in equality, in hashing and in the
 * indented text dump that the static indent helper builds.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Serializable holds only if the field types are serializable too, including User, RepoCommit,
 * CommitMeta, CommitStats and whatever objects end up in files.
 */
public class Commit implements Serializable {
   @SerializedName("author")
   private User author = null;

   @SerializedName("commit")
   private RepoCommit commit = null;

   @SerializedName("committer")
   private User committer = null;

   @SerializedName("created")
   private Date created = null;

   /**
    * Left untyped as List<Object>, so elements keep whatever shape Gson gives them and are
    * compared and printed through their own equals and toString.
    */
   @SerializedName("files")
   private List<Object> files = null;

   @SerializedName("html_url")
   private String htmlUrl = null;

   @SerializedName("parents")
   private List<CommitMeta> parents = null;

   @SerializedName("sha")
   private String sha = null;

   @SerializedName("stats")
   private CommitStats stats = null;

   @SerializedName("url")
   private String url = null;

   /**
    * Turns a value into text for toString and pushes its lines in by four spaces. For "a\nb" it
    * returns "a\n    b". A null value gives the literal text "null".
    */
   public static String indent(Object value) {
      String result = "null";
      if (value != null) {
         result = value.toString().replace("\n", "\n    ");
      }

      return result;
   }

   public final User getAuthor() {
      return this.author;
   }

   public final RepoCommit getCommit() {
      return this.commit;
   }

   public final User getCommitter() {
      return this.committer;
   }

   public final String getHtmlUrl() {
      return this.htmlUrl;
   }

   public final String getSha() {
      return this.sha;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean equal;
         // The getClass comparison means an instance of a subclass never equals a plain Commit,
         // even with identical fields.
         if (other != null && this.getClass() == other.getClass()) {
            Commit that = (Commit) other;
            // Objects.equals treats two null fields as equal, so two commits with all ten fields
            // null compare equal.
            if (Objects.equals(this.author, that.author) && Objects.equals(this.commit, that.commit) && Objects.equals(this.committer, that.committer) && Objects.equals(this.created, that.created) && Objects.equals(this.files, that.files) && Objects.equals(this.htmlUrl, that.htmlUrl) && Objects.equals(this.parents, that.parents) && Objects.equals(this.sha, that.sha) && Objects.equals(this.stats, that.stats) && Objects.equals(this.url, that.url)) {
               equal = true;
            } else {
               equal = false;
            }
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      User author = this.author;
      RepoCommit commit = this.commit;
      User committer = this.committer;
      Date created = this.created;
      List<Object> files = this.files;
      String htmlUrl = this.htmlUrl;
      List<CommitMeta> parents = this.parents;
      String sha = this.sha;
      CommitStats stats = this.stats;
      String url = this.url;
      // The order of the array must stay fixed, because Objects.hash depends on the order of its
      // elements. It covers the same ten fields as equals, so equal commits hash alike.
      Object[] values = new Object[]{author, commit, committer, created, files, htmlUrl, parents, sha, stats, url};
      return Objects.hash(values);
   }

   @Override
   public final String toString() {
      User author = this.author;
      RepoCommit commit = this.commit;
      User committer = this.committer;
      Date created = this.created;
      List<Object> files = this.files;
      String htmlUrl = this.htmlUrl;
      List<CommitMeta> parents = this.parents;
      String sha = this.sha;
      CommitStats stats = this.stats;
      String url = this.url;
      // Each field goes on its own line, indented four spaces, in the form "name: value". Nested
      // objects that print several lines get their continuation lines indented again by indent.
      StringBuilder builder = new StringBuilder("class Commit {\n    ");
      builder.append("author: ");
      builder.append(indent(author));
      builder.append("\n    ");
      builder.append("commit: ");
      builder.append(indent(commit));
      builder.append("\n    ");
      builder.append("committer: ");
      builder.append(indent(committer));
      builder.append("\n    ");
      builder.append("created: ");
      builder.append(indent(created));
      builder.append("\n    ");
      builder.append("files: ");
      builder.append(indent(files));
      builder.append("\n    ");
      builder.append("htmlUrl: ");
      builder.append(indent(htmlUrl));
      builder.append("\n    ");
      builder.append("parents: ");
      builder.append(indent(parents));
      builder.append("\n    ");
      builder.append("sha: ");
      builder.append(indent(sha));
      builder.append("\n    ");
      builder.append("stats: ");
      builder.append(indent(stats));
      builder.append("\n    ");
      builder.append("url: ");
      builder.append(indent(url));
      builder.append("\n");
      builder.append("}");
      return builder.toString();
   }
}
