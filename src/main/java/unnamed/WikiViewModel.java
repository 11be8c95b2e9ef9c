/*
 * Keeps a repository's wiki state for screens that observe LiveData. Each method enqueues one
 * Retrofit call and writes its outcome into LiveData from the callback, which Retrofit on Android
 * runs on the main thread, where setValue is allowed. pageList is the one mutable list shared by
 * loading and deleting; observers get fresh copies in pages and updatedPages, so later changes to
 * pageList never alter a list they already hold. actionState and deleteState carry HTTP codes for
 * the screen to interpret, starting at -1 until the first answer.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A repository's wiki: its pages page by page (pageList, pages), the one opened (page), and the
 * status codes of creating or changing (actionState) and deleting (deleteState) a page.
 */
public class WikiViewModel extends ViewModel {

    /**
     * Grows page by page across loadWikiPages calls and shrinks in deleteWikiPage; it is only
     * changed inside callbacks.
     */
    public final List<WikiPageMetaData> pageList = new ArrayList<>();
    public final MutableLiveData<Boolean> pagesState = new MutableLiveData<>(false);
    public final MutableLiveData<List<WikiPageMetaData>> pages = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pagesLoaded = new MutableLiveData<>(false);
    public final MutableLiveData<WikiPage> page = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pageState = new MutableLiveData<>(false);
    /**
     * -1 never matches an HTTP code, so observers can tell no answer has come yet.
     */
    public final MutableLiveData<Integer> actionState = new MutableLiveData<>(-1);
    public final MutableLiveData<Integer> deleteState = new MutableLiveData<>(-1);
    public final MutableLiveData<List<WikiPageMetaData>> updatedPages = new MutableLiveData<>();
    /**
     * True once a page returns fewer items than asked for, for example 7 items with limit 20.
     */
    public boolean isLastPage;
    /**
     * Number of the last page that loaded successfully, or -1 before the first success.
     */
    public int lastPage = -1;

    /** Loads a page of the wiki's pages; replace starts the list over with it. */
    public void loadWikiPages(Context context, String owner, String repo, int page, int limit, boolean replace) {
        // Set before the call and cleared in both callbacks, so a spinner bound to it always
        // stops.
        pagesState.setValue(true);
        ProfileFiles.getApi(context).getWikiPages(owner, repo, page, limit).enqueue(new Callback<List<WikiPageMetaData>>() {
            @Override
            public void onResponse(Call<List<WikiPageMetaData>> call, Response<List<WikiPageMetaData>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Clearing first lets a refresh start from page 1 without doubling the entries
                    // already listed.
                    if (replace) {
                        pageList.clear();
                    }
                    pageList.addAll(response.body());
                    lastPage = page;
                    // A page holding exactly limit items leaves isLastPage false, so one more,
                    // empty, request is needed to learn the end.
                    isLastPage = response.body().size() < limit;
                } else if (response.code() != 404) {
                    ViewBase.showMessage(R.string.genericServerResponseError, context);
                }
                // A repository whose wiki has no page yet answers 404: its list is empty.
                pagesLoaded.setValue(true);
                pagesState.setValue(false);
                // A copy is published so observers never share the list this class keeps changing.
                pages.setValue(new ArrayList<>(pageList));
            }

            @Override
            public void onFailure(Call<List<WikiPageMetaData>> call, Throwable t) {
                // On a failed call pages is not set again, so the list on screen stays as it was.
                pagesLoaded.setValue(true);
                pagesState.setValue(false);
                ViewBase.showMessage(R.string.genericServerResponseError, context);
            }
        });
    }

    /** Loads one page with its text into page. */
    public void loadWikiPage(Context context, String owner, String repo, String pageName) {
        pageState.setValue(true);
        ProfileFiles.getApi(context).getWikiPage(owner, repo, pageName).enqueue(new Callback<WikiPage>() {
            @Override
            public void onResponse(Call<WikiPage> call, Response<WikiPage> response) {
                // Cleared before the result is checked, so the busy state ends even when the
                // answer is an error.
                pageState.setValue(false);
                if (response.isSuccessful()) {
                    page.setValue(response.body());
                } else {
                    ViewBase.showMessage(R.string.genericServerResponseError, context);
                }
            }

            @Override
            public void onFailure(Call<WikiPage> call, Throwable t) {
                pageState.setValue(false);
                ViewBase.showMessage(R.string.genericServerResponseError, context);
            }
        });
    }

    /** Creates a page (pageName null) or changes the named one; actionState gets the answer's code. */
    public void saveWikiPage(Context context, String owner, String repo, String pageName, WikiPage body) {
        // A null pageName chooses a create request; any other value edits the page of that name
        // with the same body.
        Call<WikiPage> call = pageName == null ? ProfileFiles.getApi(context).createWikiPage(owner, repo, body)
                : ProfileFiles.getApi(context).editWikiPage(owner, repo, pageName, body);
        call.enqueue(new Callback<WikiPage>() {
            @Override
            public void onResponse(Call<WikiPage> call, Response<WikiPage> response) {
                // Every answer, success or error, is passed on as its code; deciding what it means
                // is left to the observer.
                actionState.setValue(response.code());
            }

            @Override
            public void onFailure(Call<WikiPage> call, Throwable t) {
                // A call that never got an answer is reported as 500, so observers handle it like
                // a server error.
                actionState.setValue(500);
            }
        });
    }

    /** Deletes the page; the list without it comes in updatedPages. */
    public void deleteWikiPage(Context context, String owner, String repo, WikiPageMetaData wikiPage) {
        // The page is addressed by its subUrl, not its title.
        ProfileFiles.getApi(context).deleteWikiPage(owner, repo, wikiPage.getSubUrl()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only a 204 answer removes the page locally; any other code leaves pageList
                // untouched.
                if (response.code() == 204) {
                    pageList.remove(wikiPage);
                    updatedPages.setValue(new ArrayList<>(pageList));
                }
                // Set after updatedPages, so observers reacting to the code already have the
                // shortened list.
                deleteState.setValue(response.code());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                deleteState.setValue(500);
            }
        });
    }
}
