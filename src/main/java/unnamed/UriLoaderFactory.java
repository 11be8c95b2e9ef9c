/*
 * Model loader for Uri models that accepts only URIs passing MediaStoreUris.isMediaStoreUri on API
 * 29 and up. For each model it builds load data keyed by the Uri. The fetcher gets the application
 * context, both delegate loaders, the requested size, the options and the data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriLoaderFactory implements ModelLoader {
    public final Context appContext;
    public final ModelLoader fileLoader;
    public final ModelLoader streamLoader;
    public final Class dataClass;

    public UriLoaderFactory(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Class dataClass) {
        // The application context is kept instead of the context passed in, so the loader never
        // holds that caller's context.
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return Build.VERSION.SDK_INT >= 29 && MediaStoreUris.isMediaStoreUri(uri);
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        return new LoadData(new UriKey(uri), new UriFetcherLoader(this.appContext, this.fileLoader, this.streamLoader, uri, width, height, options, this.dataClass));
    }
}
