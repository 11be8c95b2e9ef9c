package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/** A repository as the forge's API gives it, as far as its callers use it so far. */
public class Repository2 implements Serializable {

    @SerializedName("id")
    private Long id;

    @SerializedName("owner")
    private User owner;

    @SerializedName("name")
    private String name;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("description")
    private String description;

    @SerializedName("private")
    private Boolean isPrivate;

    @SerializedName("archived")
    private Boolean archived;

    @SerializedName("html_url")
    private String htmlUrl;

    @SerializedName("stars_count")
    private Long starsCount;

    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("updated_at")
    private Date updatedAt;

    public Long getId() {
        return id;
    }

    public User getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public String getDescription() {
        return description;
    }

    public Boolean isPrivate() {
        return isPrivate;
    }

    public Boolean isArchived() {
        return archived;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public Long getStarsCount() {
        return starsCount;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }
}
