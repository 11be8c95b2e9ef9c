/*
 * A Markwon plugin that sends the clicks on links in rendered markdown to ViewActionHandler's link
 * role. It keeps the renderer, a button text and the repository, so the handler can read them
 * after the render task has let go of its own repository.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;

import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * The links of markdown that MarkdownRenderTask renders go to ViewActionHandler's link role. It
 * keeps the repository the markdown belongs to, which the task itself lets go after each run.
 */
public final class MarkdownLinkPlugin extends AbstractMarkwonPlugin {
    public final MarkdownRenderTask renderer;
    public final String buttonText;
    public final Context context;
    /**
     * Left public and mutable; it holds the repository for the handler after each run, since the
     * task does not keep it.
     */
    public RepositoryContext repository;

    public MarkdownLinkPlugin(MarkdownRenderTask renderer, String buttonText) {
        this.renderer = renderer;
        this.buttonText = buttonText;
        // The application context is kept rather than the renderer's own context, so a long-lived
        // plugin does not hold on to a screen.
        this.context = renderer.context.getApplicationContext();
    }

    @Override
    public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
        // Kind 3 picks ViewActionHandler's link role; the handler gets this plugin and so reaches
        // its repository, context and button text.
        builder.linkResolver(new ViewActionHandler(this, (byte) 3));
    }
}
