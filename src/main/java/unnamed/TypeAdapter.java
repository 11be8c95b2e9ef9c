/*
 * Abstract JSON read/write pair; nullSafe returns this if it is already a TypeAdapter2, otherwise
 * it wraps this in one.
 */
package unnamed;

public abstract class TypeAdapter
{
	public abstract void write( JsonWriter out, Object value );
	public abstract Object read( JsonReader in );

	public final TypeAdapter2 nullSafe()
	{
		return this instanceof TypeAdapter2 ? (TypeAdapter2) this : new TypeAdapter2( this );
	}
}
