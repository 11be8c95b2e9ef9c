/*
 * Holds a CSS key and value together with a type byte that toString checks.
 */
package unnamed;

public final class CssProperty {

    public final byte type;
    public String key;
    public String value;

    /**
     * Properties built with a key and value get type 1, while the byte-only constructor leaves key
     * and value null.
     */
    public CssProperty(String key, String value) {
        this.type = (byte) 1;
        this.key = key;
        this.value = value;
    }

    public CssProperty(byte type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Only type 2 prints the key and value; every other type, type 1 included, falls back to
        // Object's default text.
        switch (type) {
            case 2: {
                return "CssProperty{" +
                        "key='" +
                        key +
                        '\'' +
                        ", value='" +
                        value +
                        '\'' +
                        "}";
            }
            default:
                return super.toString();
        }
    }
}
