/*
 * Converter factory that looks up a type adapter for the requested type on the held retrofit
 * object and wraps it in a request-body or response-body converter.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class SerializationConverterFactory extends ConverterFactory {
    public final Retrofit retrofit;

    public SerializationConverterFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override // unnamed.ConverterFactory
    public final BodyConverter requestBodyConverter(Type type, Annotation[] annotationArr, ItemBinding2 itemBinding2) {
        // The annotations and third argument are ignored; only the type chooses the adapter.
        TypeAdapter adapter = this.retrofit.getAdapter(new TypeToken(type));
        return new EmptyStateBinding(this.retrofit, adapter);
    }

    @Override // unnamed.ConverterFactory
    public final BodyConverter responseBodyConverter(Type type) {
        TypeAdapter adapter = this.retrofit.getAdapter(new TypeToken(type));
        return new JsonResponseConverter(this.retrofit, adapter);
    }
}
