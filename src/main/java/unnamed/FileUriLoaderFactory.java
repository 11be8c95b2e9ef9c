/*
 * Builds a UriLoaderFactory for modelClass from the stored Context and two loaders obtained
 * through the given binding, one taking File inputs and one taking Uri inputs.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class FileUriLoaderFactory implements LoaderFactory {
    public final Context context;
    public final Class modelClass;

    public FileUriLoaderFactory(Context context, Class cls) {
        this.context = context;
        this.modelClass = cls;
    }

    @Override // unnamed.LoaderFactory
    public final ModelLoader build(InfoRowBinding infoRowBinding) {
        return new UriLoaderFactory(this.context, infoRowBinding.build(File.class, this.modelClass), infoRowBinding.build(Uri.class, this.modelClass), this.modelClass);
    }
}
