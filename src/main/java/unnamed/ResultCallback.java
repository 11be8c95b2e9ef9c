package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Receives the FragmentActivity that dispatches the result.
 */
public interface ResultCallback {

    void onResult(FragmentActivity dispatcher);
}
