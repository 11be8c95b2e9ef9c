/*
 * Request body for creating an organization, mapped to and from JSON by Gson through the
 * SerializedName keys, which use snake case where the Java names differ. Fields are filled through
 * setters, and equals, hashCode and toString each cover all eight fields. Visibility is written as
 * its lowercase string through its own adapter, and when read, an unrecognized string becomes
 * null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * CreateOrgOption options for creating an organization
 */
public class CreateOrgOption implements Serializable {

  @SerializedName("description")
  private String description;

  @SerializedName("email")
  private String email;

  @SerializedName("full_name")
  private String fullName;

  @SerializedName("location")
  private String location;

  @SerializedName("repo_admin_change_team_access")
  private Boolean repoAdminChangeTeamAccess;

  @SerializedName("username")
  private String username;

  @SerializedName("visibility")
  private Visibility visibility;

  @SerializedName("website")
  private String website;

  /**
   * Renders a field for toString: null becomes the text null, and each newline in the value gets
   * four spaces after it so multi-line values stay indented under their field, e.g. a, newline, b
   * becomes a, newline, four spaces, b.
   */
  public static String indent(java.lang.Object obj) {
    if (obj == null) return "null";
    return obj.toString().replace("\n", "\n    ");
  }

  public final void setDescription(String description) {
    this.description = description;
  }

  public final void setEmail(String email) {
    this.email = email;
  }

  public final void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public final void setLocation(String location) {
    this.location = location;
  }

  public final void setRepoAdminChangeTeamAccess(Boolean repoAdminChangeTeamAccess) {
    this.repoAdminChangeTeamAccess = repoAdminChangeTeamAccess;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class must match, so a subclass instance is never equal to a CreateOrgOption;
    // fields are compared with Objects.equals, so two nulls count as equal.
    if (o != null && getClass() == o.getClass()) {
      CreateOrgOption other = (CreateOrgOption) o;
      if (Objects.equals(description, other.description) && Objects.equals(email, other.email)
          && Objects.equals(fullName, other.fullName) && Objects.equals(location, other.location)
          && Objects.equals(repoAdminChangeTeamAccess, other.repoAdminChangeTeamAccess)
          && Objects.equals(username, other.username) && Objects.equals(visibility, other.visibility)
          && Objects.equals(website, other.website)) {
        return true;
      }
    }
    return false;
  }

  public final void setUsername(String username) {
    this.username = username;
  }

  public final void setVisibility(Visibility visibility) {
    this.visibility = visibility;
  }

  @Override
  public final int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects give equal hashes.
    return Objects.hash(description, email, fullName, location, repoAdminChangeTeamAccess, username, visibility, website);
  }

  public final void setWebsite(String website) {
    this.website = website;
  }

  @Override
  public final String toString() {
    return "class CreateOrgOption {\n    description: " + indent(description) + "\n    email: " + indent(email)
        + "\n    fullName: " + indent(fullName) + "\n    location: " + indent(location)
        + "\n    repoAdminChangeTeamAccess: " + indent(repoAdminChangeTeamAccess) + "\n    username: " + indent(username)
        + "\n    visibility: " + indent(visibility) + "\n    website: " + indent(website) + "\n}";
  }

  /**
   * Visibility of the organization
   */
  @JsonAdapter(Visibility.Adapter.class)
  public enum Visibility {
    PUBLIC("public"),
    LIMITED("limited"),
    PRIVATE("private");

    /**
     * The JSON string for this constant; toString returns it as well, so printed output shows the
     * lowercase name.
     */
    public final String value;

    Visibility(String value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      return value;
    }

    public static class Adapter extends TypeAdapter<Visibility> {
      // Unknown values map to null
      @Override
      public final Visibility read(JsonReader in) throws IOException {
        // Matches the JSON string exactly against each constant's value, so case matters: Public
        // returns null, not PUBLIC.
        String text = in.nextString();
        for (Visibility visibility : Visibility.values()) {
          if (visibility.value.equals(text)) {
            return visibility;
          }
        }
        return null;
      }

      @Override
      public final void write(JsonWriter out, Visibility value) throws IOException {
        // Writes the lowercase string, which is the same text read accepts.
        out.value(value.value);
      }
    }
  }
}
