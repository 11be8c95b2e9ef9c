package unnamed;

import android.content.Context;

import android.content.Intent;

import androidx.annotation.NonNull;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;

import org.zenrebex.gitnex.activities.IssueDetailActivity;
import org.zenrebex.gitnex.activities.ProfileActivity;
import org.zenrebex.gitnex.helpers.contexts.IssueContext;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * The links of markdown that MarkdownRenderTask renders: a tap opens the link, after asking when
 * the setting app_url_prompt is on. It keeps the repository the markdown belongs to, which the
 * task itself lets go after each run.
 */
public final class MarkdownLinkPlugin extends AbstractMarkwonPlugin {
    public final MarkdownRenderTask renderer;
    public final String buttonText;
    public final Context context;
    public RepositoryContext repository;

    public MarkdownLinkPlugin(MarkdownRenderTask renderer, String buttonText) {
        this.renderer = renderer;
        this.buttonText = buttonText;
        this.context = renderer.context.getApplicationContext();
    }

    @Override
    public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
        ThrowHelpers external = new ThrowHelpers((byte) 16);
        // In-app links of issue references and mentions (what ViewActionHandler's role h does,
        // which waits for that class: README); any other link as ThrowHelpers opens it.
        builder.linkResolver((view, link) -> {
            if (link.startsWith("gitnexissue://") && repository != null) {
                String reference = link.substring(14);
                String[] parts = reference.contains("/") ? reference.split("#")[0].split("/") : new String[] {repository.getOwner(), repository.getName()};
                long index = Long.parseLong(reference.substring(reference.indexOf('#') + 1));
                view.getContext().startActivity(new IssueContext(index, new RepositoryContext(parts[0], parts[1], view.getContext()))
                        .getIntent(view.getContext(), IssueDetailActivity.class));
            } else if (link.startsWith("gitnexuser://")) {
                view.getContext().startActivity(new Intent(view.getContext(), ProfileActivity.class).putExtra("username", link.substring(13)));
            } else {
                external.resolve(view, link);
            }
        });
    }
}
