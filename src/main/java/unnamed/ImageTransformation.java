/*
 * Glide Key that also transforms a resource to a requested output width and height.
 */
package unnamed;

import android.content.Context;

public interface ImageTransformation extends com.bumptech.glide.load.Key {

    com.bumptech.glide.load.engine.Resource transform(Context context, com.bumptech.glide.load.engine.Resource resource, int outWidth, int outHeight);
}
