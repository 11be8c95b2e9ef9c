/*
 * A Markwon plugin that turns relative image destinations into absolute URLs under a base path
 * computed once, at construction.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.image.destination.ImageDestinationProcessorRelativeToAbsolute;

import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * Images of a repository's markdown: a relative image path is read from the repository's raw
 * files at its branch (baseUrl).
 */
public final class ImageLoader extends AbstractMarkwonPlugin {
    public final String baseUrl;

    public ImageLoader(Context context, RepositoryContext repository) {
        Repository2 data = repository.getRepository();
        // With no repository data the base stays empty. Otherwise a branch ref of main gives the
        // HTML URL plus /raw/branch/main/, ending in a slash.
        baseUrl = data == null ? "" : data.getHtmlUrl() + "/raw/branch/" + repository.getBranchRef() + "/";
    }

    @Override
    public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
        builder.imageDestinationProcessor(ImageDestinationProcessorRelativeToAbsolute.create(baseUrl));
    }
}
