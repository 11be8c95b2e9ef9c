/*
 * Permission levels serialised by Gson as their lowercase labels, through the nested adapter
 * rather than constant names.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(Permission.PermissionAdapter.class)
public enum Permission {
    NONE("none"),
    READ("read"),
    WRITE("write"),
    ADMIN("admin"),
    OWNER("owner");

    public final String label;

    Permission(final String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        // Gives the label rather than the constant name, for example "admin" instead of ADMIN.
        return label;
    }

    public static class PermissionAdapter extends TypeAdapter<Permission> {

        public PermissionAdapter() {}

        @Override
        public void write(final JsonWriter out, final Permission permission) throws IOException {
            out.value(permission.label);
        }

        @Override
        public Permission read(final JsonReader in) throws IOException {
            // Expects a JSON string token.
            final var permissionLabel = in.nextString();

            for (final var permission : Permission.values()) {
                // The match is exact and case-sensitive, so "Admin" matches no constant.
                if (permission.label.equals(permissionLabel)) {
                    return permission;
                }
            }

            // A label with no matching constant becomes null rather than an exception.
            return null;
        }
    }
}
