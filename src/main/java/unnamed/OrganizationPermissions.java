/*
 * Gson-mapped model of five nullable permission flags, with value equality, hashing and a
 * multi-line debug string built over all five fields. Each flag stays null unless its JSON key is
 * present.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class OrganizationPermissions  implements Serializable {
  
  
   /**
    * Boxed Boolean keeps three states: null when the key was absent, plus true and false.
    */
   @SerializedName("can_create_repository")
  private Boolean canCreateRepository = null;
  
   @SerializedName("can_read")
  private Boolean canRead = null;
  
   @SerializedName("can_write")
  private Boolean canWrite = null;
  
   @SerializedName("is_admin")
  private Boolean isAdmin = null;
  
   @SerializedName("is_owner")
  private Boolean isOwner = null;

  /**
   * Get canCreateRepository
   * @return canCreateRepository
  **/
  public final Boolean getCanCreateRepository() {
    return canCreateRepository;
  }

  /**
   * Get isAdmin
   * @return isAdmin
  **/
  public final Boolean getIsAdmin() {
    return isAdmin;
  }

  /**
   * Get isOwner
   * @return isOwner
  **/
  public final Boolean getIsOwner() {
    return isOwner;
  }


  @Override
  public final boolean equals(Object o) {
    // Identical references short-circuit, and the getClass comparison makes a subclass instance
    // never equal to this class.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrganizationPermissions organizationPermissions = (OrganizationPermissions) o;
    // Objects.equals counts two nulls as equal, so two instances with every flag absent compare
    // equal.
    return Objects.equals(this.canCreateRepository, organizationPermissions.canCreateRepository) &&
        Objects.equals(this.canRead, organizationPermissions.canRead) &&
        Objects.equals(this.canWrite, organizationPermissions.canWrite) &&
        Objects.equals(this.isAdmin, organizationPermissions.isAdmin) &&
        Objects.equals(this.isOwner, organizationPermissions.isOwner);
  }

  @Override
  public final int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(canCreateRepository, canRead, canWrite, isAdmin, isOwner);
  }


  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrganizationPermissions {\n");
    
    // Each field gets its own line prefixed by four spaces, e.g. canRead: true, with null printed
    // as the word null.
    sb.append("    canCreateRepository: ").append(indent(canCreateRepository)).append("\n");
    sb.append("    canRead: ").append(indent(canRead)).append("\n");
    sb.append("    canWrite: ").append(indent(canWrite)).append("\n");
    sb.append("    isAdmin: ").append(indent(isAdmin)).append("\n");
    sb.append("    isOwner: ").append(indent(isOwner)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public static String indent(Object o) {
    if (o == null) {
      return "null";
    }
    // For example the text a, newline, b becomes a, newline, four spaces, b, keeping continuation
    // lines under the field.
    return o.toString().replace("\n", "\n    ");
  }
}
