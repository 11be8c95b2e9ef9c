/*
 * Wraps an AnimatedImageDrawable so Glide can cache and hand it out as a plain Drawable. The
 * wrapper holds one drawable for its whole life, and recycling it stops the animation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawableResource
implements com.bumptech.glide.load.engine.Resource {
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
        this.drawable = animatedImageDrawable;
    }

    @Override
    public final int getSize() {
        // Multiplication binds tighter than the shift, so this is bytes per pixel times width
        // times height, then doubled. A 10x10 drawable at 4 bytes per pixel gives 4*100*2 = 800.
        return com.bumptech.glide.util.Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * (this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight()) << 1;
    }

    @Override
    public final Class getResourceClass() {
        return Drawable.class;
    }

    @Override
    public final void recycle() {
        this.drawable.stop();
        this.drawable.clearAnimationCallbacks();
    }

    @Override
    public final Object get() {
        return this.drawable;
    }
}
