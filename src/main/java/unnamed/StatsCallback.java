/*
 * Retrofit callback that feeds repository details into a view model, with a byte kind choosing
 * what it handles. Kind 0 handles language sizes, 1 topics, 2 star status, and any other value
 * watch status. On failure, kinds 0 and 1 post the exception message, and the other kinds ignore
 * it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StatsCallback implements Callback {

    public final RepoDetailViewModel viewModel;
    public final byte kind;

    public StatsCallback(RepoDetailViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    private void onFailureIgnored(Call call, Throwable t) {}
    private void onErrorIgnored(Call call, Throwable t) {}

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0:
                viewModel.errorMessage.setValue(t.getMessage());
                return;
            case 1:
                viewModel.errorMessage.setValue(t.getMessage());
                return;
            default:
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 0: {
                okhttp3.Response raw = response.raw();
                Map<String, Long> langs = (Map<String, Long>) response.body();

                // Nothing is posted unless the call succeeded with a non-empty map, so the sum
                // below always has sizes to add.
                if (raw.isSuccessful() && langs != null && !langs.isEmpty()) {
                    // languages
                    viewModel.languages.setValue(langs);

                    ArrayList<LanguageStat> result = new ArrayList<>();
                    // Sizes are summed as doubles and then narrowed to float. Each share is size /
                    // total * 100; for example, {A=300, B=100} gives a total of 400 and shares of
                    // 75 and 25.
                    float total = (float) langs.values().stream()
                            .mapToDouble(Long::doubleValue)
                            .sum();

                    for (Map.Entry<String, Long> entry : langs.entrySet()) {
                        LanguageStat stat = new LanguageStat();
                        stat.percent = entry.getValue() / total * 100F;
                        stat.name = entry.getKey();
                        result.add(stat);
                    }

                    // The percentage list goes to contributors, while the raw map went to
                    // languages above.
                    viewModel.contributors.setValue(result);
                }
                return;
            }

            case 1: {
                if (response.isSuccessful() && response.body() != null) {
                    viewModel.topics.setValue(((TopicsResponse) response.body()).getTopics());
                }
                return;
            }

            case 2: {
                // Only 204 means starred, and any other code, 404 included, gives false. The cache
                // is set before the LiveData, so observers run by setValue see the same value.
                boolean starred = response.code() == 204;
                viewModel.starredCache = starred;
                viewModel.starred.setValue(starred);
                return;
            }

            // Any unsuccessful response or missing body falls back to not watching, so the cache
            // and the LiveData always get a definite value.
            default: {
                MutableLiveData<Boolean> watching = viewModel.watching;

                if (response.isSuccessful() && response.body() != null) {
                    viewModel.watchingCache = ((WatchState) response.body()).isWatching();
                    watching.setValue(viewModel.watchingCache);
                    return;
                }

                viewModel.watchingCache = false;
                watching.setValue(false);
            }
        }
    }
}
