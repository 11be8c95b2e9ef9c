package unnamed;

import androidx.fragment.app.Fragment;

/** A user's contributions by day (the profile's heatmap), as far as its callers use it so far. */
public abstract class HeatmapFragment extends Fragment {

    public String getFormattedString(int resId, Object[] args) {
        return getString(resId, args);
    }
}
