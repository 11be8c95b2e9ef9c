/*
 * Retrofit callback shared by the reaction requests; the kind byte fixed at construction decides
 * which PurchaseViewModel LiveData an answer reaches. For kinds 0 and 1, a success calls
 * viewModel.sendLike, which chains a further request. onFailure does the same for every kind: it
 * clears both progress flags and sets a server-error text.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers for the reactions' view model (PurchaseViewModel): a reaction given (kind 0) or taken
 * back (1), after which the reactions are listed again; the reactions the instance allows (2,
 * kept for every instance); the reactions listed (3, into resultState).
 */
public final class SubmitCallback implements Callback {

    public final PurchaseViewModel viewModel;
    public final Context context;
    public final byte kind;

    public SubmitCallback(PurchaseViewModel viewModel, Context context, byte kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
            case 1:
                // Only an HTTP success goes on to sendLike; any other status sets the generic
                // error and stops there.
                if (response.isSuccessful()) {
                    viewModel.sendLike(context);
                } else {
                    viewModel.errorMessage.setValue(context.getString(R.string.genericError));
                }
                break;
            case 2:
                // Loading is cleared before the body is checked. An unsuccessful or empty answer
                // therefore still ends the loading state, but leaves listState and detailsState as
                // they were.
                viewModel.loadingState.setValue(Boolean.FALSE);
                if (response.isSuccessful() && response.body() != null) {
                    UiSettings settings = (UiSettings) response.body();
                    // The static fields are written before the LiveData values, so the cache and
                    // what observers receive always agree.
                    PurchaseViewModel.cachedList = settings.getAllowedReactions();
                    PurchaseViewModel.cachedDetails = settings.getCustomEmojis();
                    viewModel.listState.setValue(PurchaseViewModel.cachedList);
                    viewModel.detailsState.setValue(PurchaseViewModel.cachedDetails);
                }
                break;
            default:
                // Kind 3 and any unlisted kind land here; the body is cast to an unchecked List.
                viewModel.inProgress.setValue(Boolean.FALSE);
                if (response.isSuccessful() && response.body() != null) {
                    viewModel.resultState.setValue((List) response.body());
                }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Both flags are cleared because this one failure path serves kinds that use different
        // progress flags.
        viewModel.inProgress.setValue(Boolean.FALSE);
        viewModel.loadingState.setValue(Boolean.FALSE);
        viewModel.errorMessage.setValue(context.getString(R.string.genericServerResponseError));
    }
}
