/*
 * Gson adapter that maps a JSON array of ints to an AtomicIntegerArray and back. Reading buffers
 * the elements in a list, because the array's length is fixed at construction and isn't known
 * until the closing bracket. Writing emits each element in index order, one get per element.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class AtomicIntegerArrayAdapter extends com.google.gson.TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        ArrayList list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            try {
                list.add(reader.nextInt());
            } catch (NumberFormatException e) {
                // Any element that isn't an int aborts the whole read with JsonSyntaxException, so
                // no partial array is returned.
                throw new JsonSyntaxException(e);
            }
        }
        reader.endArray();
        // For example, [3,5] gives a list of size 2 and then the array {3,5}; an empty [] gives a
        // zero-length array.
        final int size = list.size();
        final AtomicIntegerArray array = new AtomicIntegerArray(size);
        for (int i = 0; i < size; ++i) {
            array.set(i, (int)list.get(i));
        }
        return array;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        final AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray)o;
        jsonWriter.beginArray();
        for (int length = atomicIntegerArray.length(), i = 0; i < length; ++i) {
            jsonWriter.value((long)atomicIntegerArray.get(i));
        }
        jsonWriter.endArray();
    }
}
