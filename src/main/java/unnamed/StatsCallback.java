package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * One callback type for several repository requests. kind picks the handling: 0 languages, 1
 * topics, 2 a status code check, any other value the watch state.
 */
public final class StatsCallback implements Callback2 {

    public final RepoDetailViewModel viewModel;
    public final byte kind;

    public StatsCallback(RepoDetailViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    private void onFailureIgnored(RequestCall call, Throwable t) {}
    private void onErrorIgnored(RequestCall call, Throwable t) {}

    @Override
    public void onFailure(RequestCall call, Throwable t) {
        // Only kinds 0 and 1 report failures; the others ignore them.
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
    public void onResponse(RequestCall call, ApiResponse response) {
        switch (kind) {
            case 0: {
                HttpResponse raw = response.raw;
                Map<String, Long> langs = (Map<String, Long>) response.body;

                // A failed or empty result leaves the earlier values in place.
                if (raw.successful && langs != null && !langs.isEmpty()) {
                    // languages
                    viewModel.languages.setValue(langs);

                    ArrayList<LanguageStat> result = new ArrayList<>();
                    // Sizes are summed as doubles before the percentages are taken; for example,
                    // 300 and 100 give a total of 400, so 75 and 25 percent.
                    float total = (float) langs.values().stream()
                            .mapToDouble(Long::doubleValue)
                            .sum();

                    for (Map.Entry<String, Long> entry : langs.entrySet()) {
                        LanguageStat stat = new LanguageStat();
                        stat.percent = entry.getValue() / total * 100F;
                        stat.name = LanguageNames.lookup(entry.getKey());
                        result.add(stat);
                    }

                    viewModel.contributors.setValue(result);
                }
                return;
            }

            case 1: {
                if (response.raw.successful && response.body != null) {
                    viewModel.topics.setValue(((TopicList) response.body).getTopics());
                }
                return;
            }

            case 2: {
                // Only status 204 counts as true; any other code, including errors, gives false.
                boolean starred = response.raw.code == 204;
                viewModel.starredCache = starred;
                viewModel.archived.setValue(starred);
                return;
            }

            default: {
                LiveDataHolder mirror = viewModel.mirror;

                if (response.raw.successful && response.body != null) {
                    viewModel.watchingCache = ((WatchState) response.body).isWatching();
                    mirror.setValue(viewModel.watchingCache);
                    return;
                }

                // A failed or empty watch response is treated as not watching.
                viewModel.watchingCache = false;
                mirror.setValue(false);
            }
        }
    }
}
