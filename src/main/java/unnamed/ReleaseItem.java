/*
 * Carries a release in both directions. Gson fills every field from the server's answer, and the
 * constructor builds a request body from the six fields that a create or an edit sends. Fields are
 * boxed so that null can mean a value left out, as the edit in ReleaseClickListener does for tag,
 * target and draft. id, author, date, archive links and assets are set only by deserialization,
 * never by the constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A release of a repository (the forge's Release), and the body that creates or changes one
 * (CreateReleaseOption/EditReleaseOption: tag_name, target_commitish, name, body, draft, prerelease).
 */
public class ReleaseItem implements Serializable {
    @SerializedName("id")
    private Long id;
    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("target_commitish")
    private String target;
    @SerializedName("name")
    private String name;
    @SerializedName("body")
    private String body;
    @SerializedName("draft")
    private Boolean draft;
    @SerializedName("prerelease")
    private Boolean prerelease;
    @SerializedName("author")
    private User author;
    @SerializedName("published_at")
    private Date publishedAt;
    @SerializedName("tarball_url")
    private String tarballUrl;
    @SerializedName("zipball_url")
    private String zipballUrl;
    @SerializedName("assets")
    private List<Attachment> assets;

    /**
     * On an object built here, id, author, publishedAt, the archive URLs and assets all stay null.
     */
    public ReleaseItem(String tagName, String target, String name, String body, Boolean draft, Boolean prerelease) {
        this.tagName = tagName;
        this.target = target;
        this.name = name;
        this.body = body;
        this.draft = draft;
        this.prerelease = prerelease;
    }

    public Long getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    /** The branch or commit the release's tag was made at. */
    public String getTarget() {
        return target;
    }

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }

    /**
     * A null flag, as in an edit body or an answer that omits it, reads as false.
     */
    public boolean isDraft() {
        return Boolean.TRUE.equals(draft);
    }

    public boolean isPrerelease() {
        return Boolean.TRUE.equals(prerelease);
    }

    public User getAuthor() {
        return author;
    }

    public Date getPublishedAt() {
        return publishedAt;
    }

    public String getTarballUrl() {
        return tarballUrl;
    }

    public String getZipballUrl() {
        return zipballUrl;
    }

    /**
     * May be null when the answer has no assets; ReleaseViewHolder then shows an empty list.
     */
    public List<Attachment> getAssets() {
        return assets;
    }
}
