/*
 * Base of a fragment that shows one user's paged list through its Pages view model, with the user
 * and page size kept as fields.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A user's paged list, as far as its callers use it so far: PageLoadListener's default kind pages
 * it (PagedDataObserver, left out, observes it further).
 * Compiled, not joined: no file holds its screen, and nothing creates that kind (README).
 */
public abstract class PagedFragment extends Fragment {
    /**
     * Pages are loaded by calling loadMore with this fragment's username and resultLimit.
     */
    public Pages viewModel;
    public String username;
    /**
     * Number of items asked for on each page.
     */
    public int resultLimit;

    public interface Pages {
        /** Loads the page of the user's list; reset starts the list over with it. */
        void loadMore(Context context, String username, int page, int limit, boolean reset);
    }
}
