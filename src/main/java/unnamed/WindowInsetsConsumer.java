/*
 * Base class for building window insets. It copies per-type bounding and safe-area rectangles from
 * a source WindowInsetsCompat, collects insets that callers assign to type bits, and then passes
 * them to hooks. applyInsets does nothing until setInsetsForTypes has been called at least once.
 * Subclasses must supply buildInsets and the stable and visible hooks, while the left, right and
 * bottom hooks default to doing nothing.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class WindowInsetsConsumer {
	
	public InsetsCompat[] insets;
	// Each entry in the array corresponds to one inset type bit.
	public final Rect[][] boundingRects = new Rect[10][];
	// Each entry in the array corresponds to one inset type bit,
	// except type 8, which gets no safe-area rects.
	public final Rect[][] safeAreaRects = new Rect[10][];
	public final WindowInsetsCompat windowInsetsCompat;
	
	public WindowInsetsConsumer() {
		this(new WindowInsetsCompat());
	}
	
	public WindowInsetsConsumer(WindowInsetsCompat windowInsetsCompat) {
		this.windowInsetsCompat = windowInsetsCompat;
		initRects(windowInsetsCompat);
	}
	
	public abstract WindowInsetsCompat buildInsets();
	
	public abstract void onStableInsets(InsetsCompat insetsCompat);
	
	public abstract void onVisibleInsets(InsetsCompat insetsCompat);
	
	public void onLeftInsets(InsetsCompat insetsCompat) {
	}
	
	public void onRightInsets(InsetsCompat insetsCompat) {
	}
	
	public void onBottomInsets(InsetsCompat insetsCompat) {
	}
	
	public final void applyInsets() {
		if (insets == null) {
			return;
		}
		// Slots 0 and 1 are combined: an unset slot is replaced with windowInsetsCompat.a.h(1) or
		// h(2) respectively, and the maximum of the two goes to onStableInsets.
		final InsetsCompat startInsets = insets[0];
		final InsetsCompat endInsets = insets[1];
		final InsetsCompat stableEndInsets = endInsets == null ? windowInsetsCompat.a.h(2) : endInsets;
		onStableInsets(InsetsCompat.max(startInsets == null ? windowInsetsCompat.a.h(1) : startInsets, stableEndInsets));
		// The side-specific hooks fire only for type bits 16, 32 and 64, and only when insets were
		// set for them.
		final InsetsCompat leftInsets = insets[CollectionArrays.indexOf(16)];
		if (leftInsets != null) {
			onLeftInsets(leftInsets);
		}
		final InsetsCompat rightInsets = insets[CollectionArrays.indexOf(32)];
		if (rightInsets != null) {
			onRightInsets(rightInsets);
		}
		final InsetsCompat bottomInsets = insets[CollectionArrays.indexOf(64)];
		if (bottomInsets != null) {
			onBottomInsets(bottomInsets);
		}
	}
	
	public void initRects(WindowInsetsCompat windowInsetsCompat) {
		// Walks the ten single-bit types 1, 2, 4 and so on up to 512; type 8 leaves its safe-area
		// slot null.
		for (int type = 1; type <= 512; type <<= 1) {
			final List<Rect> boundingRects = windowInsetsCompat.a.e(type);
			final int index = CollectionArrays.indexOf(type);
			this.boundingRects[index] = boundingRects.toArray(new Rect[0]);
			if (type != 8) {
				final List<Rect> areaRects = windowInsetsCompat.a.f(type);
				this.safeAreaRects[index] = areaRects.toArray(new Rect[0]);
			}
		}
	}
	
	public void setInsetsForTypes(int types, InsetsCompat insets) {
		// The array is created lazily, which keeps applyInsets a no-op until the first call here.
		if (this.insets == null) {
			this.insets = new InsetsCompat[10];
		}
		for (int i = 1; i <= 512; i <<= 1) {
			// Every bit set in types gets the same insets; for example, types 3 sets the slots for
			// bits 1 and 2.
			if ((types & i) != 0) {
				this.insets[CollectionArrays.indexOf(i)] = insets;
			}
		}
	}
}
