/*
 * Handles the outcome of one of two API requests for a purchase view model, choosing the branch by
 * the kind byte: 0 serves the paired first and second lists, any other value the single item list.
 * Both outcomes first clear the matching loading flag, then either publish data or reset the
 * lists, and failures also post the throwable's message as the error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListLoadCallback implements ApiCallback {
    /**
     * Set once at construction; it fixes which loading flag and which live values this callback
     * touches.
     */
    public final byte kind;
    public final PurchaseViewModel owner;

    public ListLoadCallback(PurchaseViewModel owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailure(ApiCall call, Throwable t) {
        switch (this.kind) {
            case 0:
                PurchaseViewModel purchaseViewModel = this.owner;
                purchaseViewModel.listsLoading.post(Boolean.FALSE);
                purchaseViewModel.errorMessage.post(t.getMessage());
                VisibilityState.reset(purchaseViewModel.firstList);
                VisibilityState.reset(purchaseViewModel.secondList);
                break;
            default:
                PurchaseViewModel purchaseViewModel2 = this.owner;
                purchaseViewModel2.itemsLoading.post(Boolean.FALSE);
                purchaseViewModel2.errorMessage.post(t.getMessage());
                VisibilityState.reset(purchaseViewModel2.items);
                break;
        }
    }

    @Override
    public final void onSuccess(ApiCall call, ApiResponse response) {
        switch (this.kind) {
            case 0:
                PurchaseViewModel purchaseViewModel = this.owner;
                LiveValue secondList = purchaseViewModel.secondList;
                LiveValue firstList = purchaseViewModel.firstList;
                purchaseViewModel.listsLoading.post(Boolean.FALSE);
                // Data is published only when the raw response succeeded and the body is non-null;
                // the inner break then leaves the switch and skips the empty-list fallback below.
                if (response.raw.successful) {
                    ListsResult listsResult = (ListsResult) response.body;
                    if (listsResult != null) {
                        // A null list in the body becomes an empty one, and the static caches are
                        // shared by every view model instance, not just the owner.
                        PurchaseViewModel.cachedFirstList = listsResult.getFirstList() != null ? listsResult.getFirstList() : new ArrayList();
                        PurchaseViewModel.cachedSecondList = listsResult.getSecondList() != null ? listsResult.getSecondList() : new ArrayList();
                        firstList.post(PurchaseViewModel.cachedFirstList);
                        secondList.post(PurchaseViewModel.cachedSecondList);
                        break;
                    }
                }
                // Unsuccessful responses and null bodies both end here, so observers get empty
                // lists rather than keeping the previous ones.
                firstList.post(new ArrayList());
                secondList.post(new ArrayList());
                break;
            default:
                PurchaseViewModel purchaseViewModel2 = this.owner;
                MutableLiveValue items = purchaseViewModel2.items;
                purchaseViewModel2.itemsLoading.post(Boolean.FALSE);
                if (response.raw.successful) {
                    List list = (List) response.body;
                    if (list != null) {
                        items.post(list);
                        break;
                    }
                }
                // Unlike the lists branch, a failed or empty item response resets the value
                // instead of posting an empty list.
                VisibilityState.reset(items);
                break;
        }
    }
}
