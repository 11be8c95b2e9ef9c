/*
 * Converts values to and from streaming JSON, with kind selecting the behaviour and first, second
 * and third holding the helpers that behaviour needs. A zoned date-time travels as an object of
 * three parts. A map is read from either an object or an array of key/value pairs and is written
 * as an object. Other values go to second, and when writing, the adapter for the value's runtime
 * class may take its place.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Map;

// kind 0: ZonedDateTime, kind 1: Map, any other kind: runtime type wrapper
public final class MultiTypeAdapter extends JsonTypeAdapter {
	public final byte kind;
	public final Object first;
   public final JsonTypeAdapter second;
	public final Object third;

	public MultiTypeAdapter(final Object fieldAdapter, final JsonTypeAdapter secondAdater, final Object thirdAdapter, final byte type) {
		super();
		kind = type;
		first = fieldAdapter;
		second = secondAdater;
		third = thirdAdapter;
	}

	/**
	 * Map form: first and second are map adapters whose own second field reads keys and values,
	 * and third builds the empty map.
	 */
	public MultiTypeAdapter(final MapAdapterFactory factory, final MultiTypeAdapter keyType, final MultiTypeAdapter valueType, final ObjectFactory mapType) {
		super();
		kind = 1;
		first = keyType;
		second = valueType;
		third = mapType;
	}

	@Override
	public final Object read(final JsonStreamReader doc) {
		byte currentKind = kind;
		switch (currentKind) {
			case 0:
			LocalDateTime datetime = null;
			ZoneId zoneID = null;
			ZoneOffset offset = null;
			// 9: null value, as written for a null date
			if (doc.peek() == 9) {
				doc.nextNull();
				return null;
			}
			doc.beginObject();
			// 4: end of the object
			while (doc.peek() != 4) {
				String name = doc.nextName();
				switch (name) {
					case "dateTime":
						datetime = (LocalDateTime)((TypeAdapter2)first).read(doc);
						break;
					case "offset":
						offset = (ZoneOffset)second.read(doc);
						break;
					case "zone":
						zoneID = (ZoneId)((JsonTypeAdapter)third).read(doc);
						break;
					default:
					doc.skipValue();
				}
			}
			doc.endObject();
			JsonUtils.requireField(datetime, "dateTime", doc);
			JsonUtils.requireField(offset, "offset", doc);
			JsonUtils.requireField(zoneID, "zone", doc);
			// The local date-time and offset fix the instant, which is then expressed in the zone,
			// so the stored offset decides the instant even where the zone's rules would differ.
			return ZonedDateTime.ofInstant(datetime, offset, zoneID);
			case 1:
			int token = doc.peek();
			Object dest;
			// 9: null value
			if (token == 9) {
				doc.nextNull();
				return null;
			}
			// The map is built before the layout is known, so both layouts fill the same fresh
			// map.
			final Map<Object, Object> destMap = (Map<Object, Object>) ((ObjectFactory)third).construct();
			dest = destMap;
			// 1: start of an array of [key, value] pairs
			if (token == 1) {
				doc.beginArray();
				while (doc.hasNext()) {
					doc.beginArray();
					Object keyObj = ((MultiTypeAdapter)first).second.read(doc);
					// A repeated key fails at once, e.g. pairs [1, a] then [1, b] stop on the
					// second pair with error code 3 and the reader's path.
					if (destMap.containsKey(keyObj)) {
						throw new JsonInputException("Duplicate key '" + keyObj + "'; at path " + doc.getPath(true), (byte) 3);
					}
					destMap.put(keyObj, ((MultiTypeAdapter)second).second.read(doc));
					doc.endArray();
				}
				doc.endArray();

			} else {
				doc.beginObject();
				while (doc.hasNext()) {
					ReaderAccess.INSTANCE.getClass();
					int value = doc.peeked;
					if (value == 0) {
						value = doc.doPeek();
					}
					// turn the peeked name into the matching string value so the key adapter can read it
					switch (value) {
						case 12:
						doc.peeked = 8;
						break;
						case 13:
						doc.peeked = 9;
						break;
						case 14:
						doc.peeked = 10;
						break;
						default:
						throw doc.unexpectedTokenError("a name");
					}
					doc.namePromoted = true;
					// Duplicates are checked on the key after the key adapter has read it, so
					// distinct names that read to equal keys also clash.
					Object keyObj = ((MultiTypeAdapter)first).second.read(doc);
					if (destMap.containsKey(keyObj)) {
						throw new JsonInputException("Duplicate key '" + keyObj + "'; at path " + doc.getPath(true), (byte) 3);
					}
					destMap.put(keyObj, ((MultiTypeAdapter)second).second.read(doc));
				}
				doc.endObject();
			}
			return dest;
			default:
			return second.read(doc);
		}
	}

	@Override
	public final void write(final JsonStreamWriter doc, final Object dest) {
		byte currentKind = kind;
		Object adapter = first;
		JsonTypeAdapter map = second;
		Object type = third;
		switch (currentKind) {
			case 0:
			final ZonedDateTime destDate = (ZonedDateTime)dest;
			if (destDate == null) {
				doc.nullValue();
			} else {
				doc.beginObject();
				doc.name("dateTime");
				((TypeAdapter2)adapter).write(doc, destDate.toLocalDateTime());
				doc.name("offset");
				map.write(doc, destDate.getOffset());
				doc.name("zone");
				((JsonTypeAdapter)type).write(doc, destDate.getZone());
				doc.endObject();
			}
			break;
			case 1:
			final Map<?, ?> destMap = (Map<?, ?>) dest;
			if (destMap == null) {
				doc.nullValue();
			} else {
				doc.beginObject();
				for (Map.Entry<?, ?> item : destMap.entrySet()) {
					// String.valueOf turns each key into a name, e.g. the Integer 42 becomes the
					// name 42 and a null key becomes the name null.
					doc.name(String.valueOf(item.getKey()));
					((MultiTypeAdapter)map).write(doc, item.getValue());
				}
				doc.endObject();
			}
			break;
			default:
			Type old = (Type)type;
			if (dest != null) {
				// E.g. a declared Object holding an Integer switches to Integer, a wildcard ?
				// extends Number is judged by its bound Number, and a parameterized List<String>
				// keeps the declared adapter.
				Type bound = old instanceof WildcardType ? ((WildcardType) old).getUpperBounds()[0] : old;
				// the runtime class is used only for class or type variable declared types
				if (bound instanceof Class || bound instanceof TypeVariable) {
					old = dest.getClass();
				}
			}
			if (old != type) {
				JsonTypeAdapter hier = ((JsonConverter)adapter).getAdapter(new TypeKey<>(old));
				// A reflective runtime adapter replaces the declared one only if the declared one
				// is also reflective after unwrapping, so a custom declared adapter is not
				// bypassed; a non-reflective runtime adapter is always used.
				if (hier instanceof ReflectiveAdapter) {
					JsonTypeAdapter curr = map;
					for (;;) {
						// unwrap delegating adapters down to the one that serializes
						if (!(curr instanceof DelegatingAdapter))
							break;
						JsonTypeAdapter next = ((DelegatingAdapter)curr).getSerializationDelegate();
						if (next == curr)
							break;
						curr = next;
					}
					if (curr instanceof ReflectiveAdapter)
						map = hier;
				} else {
					map = hier;
				}
			}
			map.write(doc, dest);
		}
	}
}
