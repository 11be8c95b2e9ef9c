package unnamed;

import android.content.Context;

public interface ImageTransformation extends UploadRequest {

    /**
     * Takes a decoded resource and the requested output width and height, and returns the resource
     * to use.
     */
    DecodedResource transform(Context context, DecodedResource resource, int outWidth, int outHeight);
}
