/*
 * Serializes byte arrays by writing and reading one byte element at a time through an encoder and
 * decoder. Reading appends to a GrowableByteArray builder; writing walks the array by index.
 */
package unnamed;

public final class ByteArraySerializer extends ArraySerializer
{
	public static final ByteArraySerializer INSTANCE =
		new ByteArraySerializer(ByteElementSerializer.INSTANCE);

	@Override
	public final int sizeOf(Object obj)
	{
		byte[] value = (byte[])obj;
		return value.length;
	}

	@Override
	public final void readElement(
		Decoder decoder, int index, Object builder)
	{
		GrowableByteArray builder2 = (GrowableByteArray)builder;
		byte b =
			decoder.decodeByteElement(this.descriptor, index);
		IndexCounter.increment(builder2);
		// Appends the byte at the current size and then advances size. Starting from size 2, for
		// example, b goes to buffer[2] and size becomes 3.
		int i = builder2.size;
		builder2.size = i + 1;
		builder2.buffer[i] = b;
	}

	@Override
	public final Object toBuilder(Object value)
	{
		byte[] storage = (byte[])value;
		GrowableByteArray builder = new GrowableByteArray();
		builder.buffer = storage;
		builder.size = storage.length;
		builder.setCount(10);
		return builder;
	}

	public ByteArraySerializer(ProtoMessage element)
	{
		super(element);
	}

	@Override
	public final Object emptyArray()
	{
		return new byte[0];
	}

	@Override
	public final void writeElements(
		Encoder encoder, Object value, int step)
	{
		byte[] content = (byte[])value;
		int index = 0;
		// Writes indices 0 through step minus 1. With step 3, bytes 0, 1 and 2 are sent, and a
		// step larger than the array's length throws.
		while (index < step)
		{
			encoder.encodeByteElement(
				this.descriptor, index, content[index]);
			++index;
		}
	}
}
