/*
 * A data model for a user record that Gson fills from JSON, with each field mapped to the
 * snake_case key in its SerializedName annotation. Every field starts null except loginName, so a
 * key missing from the JSON leaves that default in place. equals, hashCode and toString all cover
 * the same 22 fields, so equal objects always have equal hashes. Visibility is read and written
 * through its own type adapter, as the lowercase strings public, limited and private.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Serializable lets instances go through Java serialization; every field type here, including the
 * nested enum, is serializable.
 */
public class User implements Serializable {

    @SerializedName("active")
    private Boolean active = null;
    @SerializedName("avatar_url")
    private String avatarUrl = null;
    @SerializedName("created")
    private Date created = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("email")
    private String email = null;
    @SerializedName("followers_count")
    private Long followersCount = null;
    @SerializedName("following_count")
    private Long followingCount = null;
    @SerializedName("full_name")
    private String fullName = null;
    @SerializedName("html_url")
    private String htmlUrl = null;
    @SerializedName("id")
    private Long id = null;
    @SerializedName("is_admin")
    private Boolean isAdmin = null;
    @SerializedName("language")
    private String language = null;
    @SerializedName("last_login")
    private Date lastLogin = null;
    @SerializedName("location")
    private String location = null;
    @SerializedName("login")
    private String login = null;
    /**
     * This default applies only when the JSON has no login_name key; an explicit JSON null still
     * replaces it with null.
     */
    @SerializedName("login_name")
    private String loginName = "empty";
    @SerializedName("prohibit_login")
    private Boolean prohibitLogin = null;
    @SerializedName("restricted")
    private Boolean restricted = null;
    @SerializedName("source_id")
    private Long sourceId = null;
    @SerializedName("starred_repos_count")
    private Long starredReposCount = null;
    /**
     * Filled through VisibilityTypeAdapter, so an unrecognised string from the JSON ends up as
     * null here.
     */
    @SerializedName("visibility")
    private Visibility visibility = null;
    @SerializedName("website")
    private String website = null;

    /**
     * Indents every line after the first by four spaces so nested values line up inside toString.
     * For example, a, newline, b becomes a, newline, four spaces, b. A null value prints as the
     * word null.
     */
    public static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public final Date getCreated() {
        return this.created;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                // Comparing exact classes means a subclass instance never equals a plain User,
                // even when all its fields match.
                if (this.getClass() == o.getClass()) {
                    User that = (User) o;
                    // Objects.equals treats two nulls as equal, so two records with every field
                    // unset compare equal.
                    return Objects.equals(this.active, that.active) && Objects.equals(this.avatarUrl, that.avatarUrl) && Objects.equals(this.created, that.created) && Objects.equals(this.description, that.description) && Objects.equals(this.email, that.email) && Objects.equals(this.followersCount, that.followersCount) && Objects.equals(this.followingCount, that.followingCount) && Objects.equals(this.fullName, that.fullName) && Objects.equals(this.htmlUrl, that.htmlUrl) && Objects.equals(this.id, that.id) && Objects.equals(this.isAdmin, that.isAdmin) && Objects.equals(this.language, that.language) && Objects.equals(this.lastLogin, that.lastLogin) && Objects.equals(this.location, that.location) && Objects.equals(this.login, that.login) && Objects.equals(this.loginName, that.loginName) && Objects.equals(this.prohibitLogin, that.prohibitLogin) && Objects.equals(this.restricted, that.restricted) && Objects.equals(this.sourceId, that.sourceId) && Objects.equals(this.starredReposCount, that.starredReposCount) && Objects.equals(this.visibility, that.visibility) && Objects.equals(this.website, that.website);
                }
            }
            return false;
        }
    }

    public final Long getFollowersCount() {
        return this.followersCount;
    }

    public final Long getFollowingCount() {
        return this.followingCount;
    }

    public final String getHtmlUrl() {
        return this.htmlUrl;
    }

    public final String getFullName() {
        return this.fullName;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields as equals does, so a field added to one of them must be added to
        // the other as well.
        return Objects.hash(new Object[]{this.active, this.avatarUrl, this.created, this.description, this.email, this.followersCount, this.followingCount, this.fullName, this.htmlUrl, this.id, this.isAdmin, this.language, this.lastLogin, this.location, this.login, this.loginName, this.prohibitLogin, this.restricted, this.sourceId, this.starredReposCount, this.visibility, this.website});
    }

    public final Long getId() {
        return this.id;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getLogin() {
        return this.login;
    }

    public final Long getStarredReposCount() {
        return this.starredReposCount;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final Boolean getIsAdmin() {
        return this.isAdmin;
    }

    @Override
    public final String toString() {
        // Each field goes on its own line, indented by four spaces; a multi-line value is indented
        // again through toIndentedString.
        return "class User {\n    active: " + toIndentedString(this.active) + "\n    avatarUrl: " + toIndentedString(this.avatarUrl) + "\n    created: " + toIndentedString(this.created) + "\n    description: " + toIndentedString(this.description) + "\n    email: " + toIndentedString(this.email) + "\n    followersCount: " + toIndentedString(this.followersCount) + "\n    followingCount: " + toIndentedString(this.followingCount) + "\n    fullName: " + toIndentedString(this.fullName) + "\n    htmlUrl: " + toIndentedString(this.htmlUrl) + "\n    id: " + toIndentedString(this.id) + "\n    isAdmin: " + toIndentedString(this.isAdmin) + "\n    language: " + toIndentedString(this.language) + "\n    lastLogin: " + toIndentedString(this.lastLogin) + "\n    location: " + toIndentedString(this.location) + "\n    login: " + toIndentedString(this.login) + "\n    loginName: " + toIndentedString(this.loginName) + "\n    prohibitLogin: " + toIndentedString(this.prohibitLogin) + "\n    restricted: " + toIndentedString(this.restricted) + "\n    sourceId: " + toIndentedString(this.sourceId) + "\n    starredReposCount: " + toIndentedString(this.starredReposCount) + "\n    visibility: " + toIndentedString(this.visibility) + "\n    website: " + toIndentedString(this.website) + "\n}";
    }

    /**
     * The annotation makes Gson use the adapter below for this enum wherever it appears.
     */
    @JsonAdapter(Visibility.VisibilityTypeAdapter.class)
    public enum Visibility {
        PUBLIC("public"),
        LIMITED("limited"),
        PRIVATE("private");

        /**
         * The wire form used in JSON, also returned by toString.
         */
        public final String value;

        private Visibility(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return this.value;
        }

        public static class VisibilityTypeAdapter extends TypeAdapter {
            @Override
            public final void write(JsonWriter jsonWriter, Object visibilityObj) throws IOException {
                // Writes the lowercase wire string, not the constant name, so PUBLIC is written as
                // public.
                jsonWriter.value(((Visibility) visibilityObj).value);
            }

            @Override
            public final Object read(JsonReader jsonReader) throws IOException {
                // Matching is exact and case-sensitive: public maps to PUBLIC, while Public or any
                // unknown value runs past all three constants and returns null.
                String text = jsonReader.nextString();
                Visibility[] values = Visibility.values();

                for (int index = 0; index < values.length; ++index) {
                    Visibility visibility = values[index];
                    if (visibility.value.equals(text)) {
                        return visibility;
                    }
                }
                return null;
            }
        }
    }
}
