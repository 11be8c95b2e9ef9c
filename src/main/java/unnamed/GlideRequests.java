/*
 * Narrows the ServiceClient request builders to GlideRequest: as builds a GlideRequest from the
 * client's glide and context, asDrawable routes through as, and the other overrides cast the
 * superclass result. setRequestOptions hands the superclass GlideOptions as they are and wraps any
 * other options type first.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class GlideRequests extends ServiceClient {
    @Override
    public final RequestQueue as(Class cls) {
        return new GlideRequest(this.glide, this, cls, this.context);
    }

    @Override
    public final RequestQueue asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    @Override
    public final RequestQueue asDrawable() {
        return (GlideRequest) as(Drawable.class);
    }

    @Override
    public final RequestQueue load(Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @Override
    public final RequestQueue load(Integer num) {
        return (GlideRequest) super.load(num);
    }

    @Override
    public final RequestQueue load(String str) {
        return (GlideRequest) super.load(str);
    }

    @Override
    public final RequestQueue load(byte[] bytes) {
        return (GlideRequest) super.load(bytes);
    }

    @Override
    public final void setRequestOptions(CacheKeyOptions cacheKeyOptions) {
        if (cacheKeyOptions instanceof GlideOptions) {
            super.setRequestOptions(cacheKeyOptions);
        } else {
            // Other options are applied onto a fresh GlideOptions, so their settings carry over
            // into the wrapper.
            super.setRequestOptions(new GlideOptions().apply(cacheKeyOptions));
        }
    }

    public GlideRequests(com.bumptech.glide.a glide, RequestLifecycle lifecycle, RequestTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
