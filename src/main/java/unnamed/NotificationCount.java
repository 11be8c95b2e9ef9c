/*
 * Holds one count read from the JSON key "new" through Gson's SerializedName. It has value-based
 * equals and hashCode and a readable toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class NotificationCount implements Serializable {

    /**
     * new is a Java keyword, so the field takes another name and the annotation maps the key.
     */
    @SerializedName("new")
    private Long newCount = null;

    public final Long getNewCount() {
        return newCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass is never equal to this class.
        if (o == null || getClass() != o.getClass()) return false;
        NotificationCount notificationCount =
                (NotificationCount) o;
        return Objects.equals(newCount, notificationCount.newCount);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(newCount);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NotificationCount {\n");
        // Prints "null" for a missing value and indents line breaks inside the value by four
        // spaces, e.g. "class NotificationCount {\n    _new: 3\n}".
        sb.append("    _new: ").append(this.newCount == null ? "null" : this.newCount.toString().replace("\n", "\n    ")).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
