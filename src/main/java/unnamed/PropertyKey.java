/*
 * Name-based key for reading a value from a PropertyContext's values map. Keys with equal names
 * are equal and hash alike, so any instance with the same name finds the same entry.
 */
package unnamed;

public final class PropertyKey {
    public final String name;

    public PropertyKey( String inName )
    {
        name = inName;
    }

    public final Object resolve(PropertyContext propertyContext) {
        Object value = propertyContext.values.get(
                this);
        // A stored null and a missing key are treated alike: both go to Checks.failMissing with
        // the name, and null is returned if that call returns.
        if (value != null)
        {
            return value;
        }
        Checks.failMissing(name);
        return null;
    }

    @Override
    public final boolean equals( Object o )
    {
        if ( this == o ) return true;
        if ( o == null || ( o.getClass() != this.getClass() ) ) return false;

        final PropertyKey that = (PropertyKey) o;
        // name is dereferenced without a check, so a key built with a null name throws here and in
        // hashCode.
        return name.equals( that.name );
    }

    @Override
    public final int hashCode()
    {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return "Prop{" +
                "name='" + name + '\'' +
                '}';
    }
}
