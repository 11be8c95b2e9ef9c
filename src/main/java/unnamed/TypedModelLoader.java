/*
 * Matches and loads one of four model kinds, chosen by the byte given at construction, with the
 * first argument as that kind's helper object. a reports whether a model is handled: byte arrays,
 * files and key models always are, and text only when it starts with data:image. b casts the model
 * and the helper for that kind and pairs a cache key with the fetcher that reads it.
 */
package unnamed;

import java.io.File;

public final class TypedModelLoader implements md1 {
    public final Object data;
    public final byte kind;

    public TypedModelLoader(Object factory, byte b) {
        this.kind = b;
        this.data = factory;
    }

    @Override
    public final boolean a(Object model) {
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) model;
                return true;
            case 1:
                return model.toString().startsWith("data:image");
            case 2:
                File file = (File) model;
                return true;
            default:
                KeyModel keyModel = (KeyModel) model;
                return true;
        }
    }

    @Override
    public final LoadEntry b(Object model, int width, int height, DownloadContext downloadContext) {
        int kind = this.kind;
        Object obj = this.data;
        switch (kind) {
            case 0:
                byte[] bytes = (byte[]) model;
                return new LoadEntry(new ModelKey(bytes), new InlineDataFetcher(bytes, (BytesConverter) obj, (byte) 1));
            case 1:
                return new LoadEntry(new ModelKey(model), new InlineDataFetcher(model.toString(), (DataReader) obj));
            case 2:
                File file = (File) model;
                return new LoadEntry(new ModelKey(file), new FileDataFetcher(file, (DataReader) obj, (byte) 0));
            default:
                KeyModel keyModel = (KeyModel) model;
                // Key models serve as their own cache key, while the other kinds are wrapped in
                // ModelKey.
                return new LoadEntry(keyModel, new ModelFetcher((FetcherFactory) obj, keyModel));
        }
    }
}
