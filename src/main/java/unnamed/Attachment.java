/*
 * Holds one attachment as the server describes it, mapped by Gson through the SerializedName keys,
 * plus transient fields that track a local file through upload. Gson skips transient fields.
 * equals, hashCode and toString also use only the seven serialized fields, so the upload state
 * never affects equality or hashing. toString nests each value's lines with the indent helper.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Attachment
 */

public class Attachment implements Serializable {

    @SerializedName("browser_download_url")
    private String browserDownloadUrl = null;

    @SerializedName("created_at")
    private Date createdAt = null;

    @SerializedName("download_count")
    private Long downloadCount = null;

    @SerializedName("id")
    private Long id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("size")
    public Long size = null;

    /**
     * A file picked for upload (AttachmentManager): its name, where to read it, and whether it
     * was sent (then its id on the forge) or is to be taken off.
     */
    public transient boolean uploaded;
    public transient long remoteId;
    public transient boolean pendingRemoval;
    public transient String fileName;
    public transient android.net.Uri uri;

    @SerializedName("uuid")
    private String uuid = null;

    /**
     * Get browserDownloadUrl
     * @return browserDownloadUrl
     **/
    public final String getBrowserDownloadUrl() {
        return browserDownloadUrl;
    }

    /**
     * Get id
     *
     * @return id
     **/
    public final Long getId() {
        return id;
    }

    /**
     * Get name
     *
     * @return name
     **/
    public final String getName() {
        return name;
    }

    /**
     * Get size
     *
     * @return size
     **/
    public final Long getSize() {
        return size;
    }

    /**
     * Get uuid
     *
     * @return uuid
     **/
    public final String getUuid() {
        return uuid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Attachment.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Attachment attachment = (Attachment) o;
        // Two attachments with the same server data are equal even when one is marked uploaded and
        // the other pending removal.
        return Objects.equals(browserDownloadUrl, attachment.browserDownloadUrl) &&
                Objects.equals(createdAt, attachment.createdAt) &&
                Objects.equals(downloadCount, attachment.downloadCount) &&
                Objects.equals(id, attachment.id) &&
                Objects.equals(name, attachment.name) &&
                Objects.equals(size, attachment.size) &&
                Objects.equals(uuid, attachment.uuid);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects always get equal hash codes.
        return Objects.hash(browserDownloadUrl, createdAt, downloadCount, id, name, size, uuid);
    }

    @Override
    public final String toString() {
        return "class Attachment {\n" +
                "    browserDownloadUrl: " + (indent(browserDownloadUrl)) + "\n" +
                "    createdAt: " + (indent(createdAt)) + "\n" +
                "    downloadCount: " + (indent(downloadCount)) + "\n" +
                "    id: " + (indent(id)) + "\n" +
                "    name: " + (indent(name)) + "\n" +
                "    size: " + (indent(size)) + "\n" +
                "    uuid: " + (indent(uuid)) + "\n" +
                '}';
    }

    /**
     * Null gives the text null. Otherwise each newline is followed by four spaces, so "a\nb"
     * becomes "a\n    b" and lines up under the field label.
     */
    public static String indent(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

}
