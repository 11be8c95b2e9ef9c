/*
 * Material Chip that carries a count and a visibility flag as public fields, with a getter only
 * for the count.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.chip.Chip;

public final class CountChip extends Chip {

    public int count;
    public boolean countVisible;

    public CountChip(Context paramContext) {
        super(paramContext);
    }

    public int getCount() {
        return count;
    }
}
