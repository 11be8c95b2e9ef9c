/*
 * Plain mutable record of layout anchor values and the RecyclerView they belong to.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class AnchorInfo {

    public int layoutFromEnd;
    public int position;
    public int offset;

    public boolean valid;

    public RecyclerView recyclerView;
}
