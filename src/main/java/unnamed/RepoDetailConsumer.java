/*
 * Delivers loaded README text to the view model held in target. Kind 0 fills a
 * RepoDetailViewModel's README and ends its overview loading; any other kind goes to a
 * ProfileViewModel. Values are posted, so accept may run on a background thread.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * The last stage of a README load: kind 0 shows a repository's README, 2 the README of a user's
 * profile (null: there is none).
 */
public final class RepoDetailConsumer implements Consumer {
    public final Object target;
    public final byte kind;

    public RepoDetailConsumer(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object text) {
        switch (kind) {
            case 0:
                RepoDetailViewModel viewModel = (RepoDetailViewModel) target;
                viewModel.readme.postValue((String) text);
                viewModel.overviewLoading.postValue(false);
                break;
            default:
                ((ProfileViewModel) target).readme.postValue((String) text);
        }
    }
}
