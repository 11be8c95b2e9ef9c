/*
 * Sets or clears a ViewPager2's page transformer from the animation number.
 */
package org.zenrebex.gitnex.helpers;

import androidx.viewpager2.widget.ViewPager2;

/** The page change animations of tabbed screens (setting app_tabs_animation). */
public class ViewPager2Transformers {

	/** 0: none; 1: the leaving page fades out as the next fades in; 2: pages zoom out while they move. */
	public static void returnSelectedTransformer(ViewPager2 viewPager, int animation) {
		if (animation == 1) {
			// position is the page's offset from the centre, in pages. Alpha falls from 1 at 0 to
			// 0 at one page away, for example 0.5 at 0.5.
			viewPager.setPageTransformer((page, position) -> page.setAlpha(1 - Math.min(1, Math.abs(position))));
		} else if (animation == 2) {
			viewPager.setPageTransformer((page, position) -> {
				// Scale shrinks to 0.85 at one page away, and pages further out stay at 0.85.
				float scale = 1 - 0.15f * Math.min(1, Math.abs(position));
				page.setScaleX(scale);
				page.setScaleY(scale);
			});
		} else {
			// Numbers other than 1 and 2 remove any transformer.
			viewPager.setPageTransformer(null);
		}
	}
}
