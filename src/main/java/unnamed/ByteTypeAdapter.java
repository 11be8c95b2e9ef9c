/*
 * Gson adapter for byte values: it writes any Number as its byteValue and reads JSON integers
 * back, passing JSON null through as null both ways.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;

public class ByteTypeAdapter extends com.google.gson.TypeAdapter
{

	@Override
	public final void write( JsonWriter out, Object value ) throws IOException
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
	public final Object read( JsonReader in ) throws IOException
	{
		// a null token reads as null
		if ( in.peek() == JsonToken.NULL )
		{
			in.nextNull();
			return null;
		}
		int intValue;
		try
		{
			// nextInt fails with NumberFormatException on a number that is not an integer, and
			// that exception is rethrown as Gson's syntax error.
			intValue = in.nextInt();
		}
		catch ( NumberFormatException e )
		{
			throw new JsonSyntaxException( e );
		}
		// Accepts both the signed and unsigned byte ranges, so 200 casts to (byte) -56, while 256
		// or -129 fail.
		if ( intValue <= 255 && intValue >= -128 )
		{
			return (byte) intValue;
		}
		// A value outside byte range fails with its path.
		throw new JsonSyntaxException( "Lossy conversion from " + intValue + " to byte; at path " + in.getPreviousPath() );
	}

}
