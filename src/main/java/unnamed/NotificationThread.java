/*
 * Holds one notification thread as Gson maps it from the JSON keys named in the annotations, with
 * every field nullable and null until set. Equality and hashing cover all seven fields, including
 * url, which has no getter. toString renders an indented, multi-line listing and uses indentValue
 * so nested multi-line values stay aligned.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class NotificationThread implements Serializable {
    @SerializedName("id")
    private Long id = null;

    @SerializedName("pinned")
    private Boolean pinned = null;

    @SerializedName("repository")
    private Repository2 repository = null;

    @SerializedName("subject")
    private NotificationSubject subject = null;

    @SerializedName("unread")
    private Boolean unread = null;

    @SerializedName("updated_at")
    private Date updatedAt = null;

    @SerializedName("url")
    private String url = null;

    /**
     * Returns "null" for null; otherwise returns the value's text with every line after the first
     * indented four spaces, so "a\nb" becomes "a\n    b".
     */
    public static String indentValue(Object object) {
        return object == null ? "null" : object.toString().replace("\n", "\n    ");
    }

    public final Long getId() {
        return id;
    }

    public final Boolean getPinned() {
        return pinned;
    }

    public final Repository2 getRepository() {
        return repository;
    }

    public final NotificationSubject getSubject() {
        return subject;
    }

    public final Boolean getUnread() {
        return unread;
    }

    public final Date getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equals;
        if (this == object) {
            return true;
        }
        // getClass is compared rather than using instanceof, so an instance of a subclass never
        // equals a plain NotificationThread.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NotificationThread notificationThread = (NotificationThread) object;
        // Fields are compared with Objects.equals, so two nulls count as equal.
        if (Objects.equals(id, notificationThread.id) && Objects.equals(pinned, notificationThread.pinned) && Objects.equals(repository, notificationThread.repository) && Objects.equals(subject, notificationThread.subject) && Objects.equals(unread, notificationThread.unread) && Objects.equals(updatedAt, notificationThread.updatedAt) && Objects.equals(url, notificationThread.url)) {
            equals = true;
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects have equal hash
        // codes.
        return Objects.hash(new Object[]{id, pinned, repository, subject, unread, updatedAt, url});
    }

    @Override
    public final String toString() {
        return "class NotificationThread {\n    id: " + NotificationThread.indentValue(id) + "\n    pinned: " + NotificationThread.indentValue(pinned) + "\n    repository: " + NotificationThread.indentValue(repository) + "\n    subject: " + NotificationThread.indentValue(subject) + "\n    unread: " + NotificationThread.indentValue(unread) + "\n    updatedAt: " + NotificationThread.indentValue(updatedAt) + "\n    url: " + NotificationThread.indentValue(url) + "\n}";
    }
}
