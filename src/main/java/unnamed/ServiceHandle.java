package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Holds one FragmentManager, fixed at construction.
 */
public final class ServiceHandle {

    public final FragmentManager handle;

    public ServiceHandle(FragmentManager handle) {
        this.handle = handle;
    }
}
