package unnamed;

public class ByteTypeAdapter extends TypeAdapter
{

	@Override
	public final void write( JsonWriter out, Object value )
	{
		Number n = (Number) value;
		if ( n == null )
		{
			out.nullValue();
			return;
		}
		out.value( n.byteValue() );
	}

	@Override
	public final Object read( JsonReader in )
	{
		// 9 is the null token
		if ( in.peek() == 9 )
		{
			in.nextNull();
			return null;
		}
		int intValue;
		try
		{
			intValue = in.nextInt();
		}
		catch ( NumberFormatException e )
		{
			throw new JsonParseException( e, (byte) 3 );
		}
		if ( intValue <= 255 && intValue >= -128 )
		{
			return (byte) intValue;
		}
		// fail is expected to throw; the null after it only satisfies the compiler.
		ErrorHelper.fail( "Lossy conversion from ", intValue, " to byte; at path ", in.getPath( true ) );
		return null;
	}

}
