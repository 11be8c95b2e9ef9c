/*
 * Converts arbitrary JSON to plain Java values and back through Gson. Arrays become ArrayList and
 * objects become LinkedHashMap. Scalars become a String, a number chosen by the policy, a Boolean
 * or null. read walks nesting with an explicit stack rather than recursion and hands scalars to
 * readTypedValue. write defers to whatever adapter Gson has for the value's runtime class.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    public static final ObjectAdapterFactory FACTORY = new ObjectAdapterFactory(1);
    public final Gson gson;
    public final int policy;

    public ObjectTypeAdapter(Gson gson, int policy) {
        this.gson = gson;
        this.policy = policy;
    }

    /**
     * Maps a scalar token to a value by its ordinal: 5 is a string, 6 a number read through the
     * policy, 7 a boolean and 8 null; any other ordinal reports an illegal state.
     */
    public final Serializable readTypedValue(int token, JsonReader reader) {
        int ordinal = StringFormats.ordinalOf(token);
        if (ordinal == 5) {
            return reader.nextString();
        }
        if (ordinal == 6) {
            return Utils.readNumber(this.policy, reader);
        }
        if (ordinal != 7) {
            if (ordinal != 8) {
                Preconditions.illegalState("Unexpected token: ".concat(StringFormats.nameOf(token)));
                return null;
            }
            reader.nextNull();
            return null;
        }
        return reader.nextBoolean();
    }

    @Override
    public final Object read(JsonReader reader) {
        Object current;
        int token = reader.peek();
        int ordinal = StringFormats.ordinalOf(token);
        // Ordinal 0 opens an array and 2 opens an object; any other token is a scalar and is
        // returned directly, without using the stack.
        if (ordinal != 0) {
            if (ordinal == 2) {
                reader.beginObject();
                current = new LinkedHashMap();
            } else {
                current = null;
            }
        } else {
            reader.beginArray();
            current = new ArrayList();
        }
        if (current == null) {
            return readTypedValue(token, reader);
        }
        // Walks nested arrays and objects iteratively, keeping the enclosing containers on a stack
        ArrayDeque arrayDeque = new ArrayDeque();
        while (true) {
            if (reader.hasNext()) {
                String name = current instanceof Map ? reader.nextName() : null;
                int childToken = reader.peek();
                int childOrdinal = StringFormats.ordinalOf(childToken);
                Object child;
                if (childOrdinal != 0) {
                    if (childOrdinal == 2) {
                        reader.beginObject();
                        child = new LinkedHashMap();
                    } else {
                        child = null;
                    }
                } else {
                    reader.beginArray();
                    child = new ArrayList();
                }
                boolean isContainer = child != null;
                if (child == null) {
                    child = readTypedValue(childToken, reader);
                }
                // A child container is attached to its parent before its contents are read, so
                // filling it later fills the tree; a repeated key in an object overwrites the
                // earlier value.
                if (current instanceof List) {
                    ((List) current).add(child);
                } else {
                    ((Map) current).put(name, child);
                }
                // Descending pushes the parent. For [1,{"a":2}], the list is pushed while the map
                // is filled and popped when the map ends, and the list is returned once it ends
                // with the stack empty.
                if (isContainer) {
                    arrayDeque.addLast(current);
                    current = child;
                }
            } else {
                if (current instanceof List) {
                    reader.endArray();
                } else {
                    reader.endObject();
                }
                if (arrayDeque.isEmpty()) {
                    return current;
                }
                current = arrayDeque.removeLast();
            }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Class<?> cls = obj.getClass();
        Gson gson = this.gson;
        TypeToken typeToken = new TypeToken(cls);
        TypeAdapter adapter = gson.getAdapter(typeToken);
        // If the runtime class resolves back to an ObjectTypeAdapter, as with a bare Object,
        // calling it would recurse back into this method, so an empty JSON object is written
        // instead.
        if (!(adapter instanceof ObjectTypeAdapter)) {
            adapter.write(jsonWriter, obj);
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }
}
