/*
 * Gson-mapped set of three nullable permission flags, admin, pull and push, with value equality
 * and an indented text form; only admin and push have getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Permission2 implements Serializable {
    @SerializedName("admin")
    private Boolean admin = null;
    @SerializedName("pull")
    private Boolean pull = null;
    @SerializedName("push")
    private Boolean push = null;

    /**
     * Returns the raw Boolean, so callers must handle null, left when the field was absent or
     * null, apart from false.
     */
    public final Boolean getAdmin() {
        return this.admin;
    }

    public final Boolean getPush() {
        return this.push;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps equality symmetric when subclasses
        // exist.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Permission2 permission2 = (Permission2) obj;
        return Objects.equals(this.admin, permission2.admin) && Objects.equals(this.pull, permission2.pull) && Objects.equals(this.push, permission2.push);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.admin, this.pull, this.push);
    }

    @Override
    public final String toString() {
        // Line breaks inside a value get four spaces of indent, and a null flag prints as the word
        // null, e.g. admin true, pull null.
        StringBuilder builder = new StringBuilder("class Permission {\n    admin: ")
                .append(this.admin == null ? "null" : this.admin.toString().replace("\n", "\n    "))
                .append("\n    pull: ");
        Boolean pullValue = this.pull;
        builder.append(pullValue == null ? "null" : pullValue.toString().replace("\n", "\n    "))
                .append("\n    push: ");
        Boolean pushValue = this.push;
        return builder.append(pushValue != null ? pushValue.toString().replace("\n", "\n    ") : "null").append("\n}").toString();
    }
}
