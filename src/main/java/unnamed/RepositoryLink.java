package unnamed;

import java.io.Serializable;

/**
 * Link record read from JSON under the keys named below; it exposes only key and name.
 */
public class RepositoryLink implements Serializable {

    @JsonName("key")
    private String key;

    @JsonName("name")
    private String name;

    @JsonName("url")
    private String url;

    public final String getName() {

        return name;
    }

    public final String getKey() {

        return key;
    }
}
