/*
 * Value wrapper around one string whose equality, hash and text form all come from that string.
 */
package unnamed;

public final class StringHeaderFactory {
    public final String value;

    public StringHeaderFactory(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if(!(obj instanceof StringHeaderFactory)) {
            return false;
        }

        // A null value throws NullPointerException here and in hashCode.
        return this.value.equals(((StringHeaderFactory)obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Example: value "abc" prints as StringHeaderFactory{value='abc'}.
        StringBuilder builder = new StringBuilder();
        builder.append("StringHeaderFactory{value='");
        builder.append(this.value);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
