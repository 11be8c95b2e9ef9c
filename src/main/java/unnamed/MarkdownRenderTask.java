/*
 * Renders a markdown string into a RecyclerView as a pooled, runnable task. Callers set context,
 * markdown, recyclerView and repository before each run. run builds a Markwon renderer, or reuses
 * the one from an earlier run with the same image base URL, and makes relative image links
 * absolute. It then builds an adapter with its own layouts for tables, code and prefixed message
 * blocks, and posts the view setup to the view's thread. Finally it clears the per-run inputs and
 * releases itself, so the renderer, image loader and link plugin are the only state kept between
 * runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.zenrebex.gitnex.R;
import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.internal.inline.AsteriskDelimiterProcessor;
import org.commonmark.internal.inline.UnderscoreDelimiterProcessor;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.parser.delimiter.DelimiterProcessor;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonReducer;
import io.noties.markwon.SoftBreakAddsNewLinePlugin;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.ext.tables.TableAwareMovementMethod;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tasklist.TaskListDrawable;
import io.noties.markwon.ext.tasklist.TaskListPlugin;
import io.noties.markwon.image.glide.GlideImagesPlugin;
import io.noties.markwon.inlineparser.AutolinkInlineProcessor;
import io.noties.markwon.inlineparser.BackslashInlineProcessor;
import io.noties.markwon.inlineparser.BackticksInlineProcessor;
import io.noties.markwon.inlineparser.BangInlineProcessor;
import io.noties.markwon.inlineparser.CloseBracketInlineProcessor;
import io.noties.markwon.inlineparser.EntityInlineProcessor;
import io.noties.markwon.inlineparser.HtmlInlineProcessor;
import io.noties.markwon.inlineparser.InlineProcessor;
import io.noties.markwon.inlineparser.MarkwonInlineParser;
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin;
import io.noties.markwon.inlineparser.NewLineInlineProcessor;
import io.noties.markwon.inlineparser.OpenBracketInlineProcessor;
import io.noties.markwon.linkify.LinkifyPlugin;
import io.noties.markwon.movement.MovementMethodPlugin;
import io.noties.markwon.recycler.MarkwonAdapter;
import io.noties.markwon.recycler.SimpleEntry;
import io.noties.markwon.recycler.table.TableEntry;
import io.noties.markwon.recycler.table.TableEntryPlugin;

import stormpot.Poolable;
import stormpot.Slot;

public final class MarkdownRenderTask
implements Runnable,
Poolable {
    /**
     * Slot this task was claimed from; release hands the task back through it.
     */
    public final Slot callback;
    public Context context;
    /**
     * Null until the first run, and rebuilt whenever the image base URL changes.
     */
    public Markwon renderer;
    public String markdown;
    public RecyclerView recyclerView;
    public RepositoryContext repository;
    /**
     * Created only when null, so it and its repository survive later renderer rebuilds.
     */
    public MarkdownLinkPlugin buttonHolder;
    public ImageLoader imageLoader;

    public MarkdownRenderTask(Slot cardOutlinedProvider) {
        this.callback = cardOutlinedProvider;
    }

    @Override
    public final void run() {
        // Each input must be set by the caller; a missing one throws NullPointerException before
        // any work is done.
        Objects.requireNonNull(this.context);
        Objects.requireNonNull(this.markdown);
        Objects.requireNonNull(this.recyclerView);
        Objects.requireNonNull(this.repository);
        // The renderer, image loader and button holder are built once and reused on later runs
        // whose images come from the same base URL (repository and branch).
        ImageLoader imageLoader = new ImageLoader(this.context, this.repository);
        // On the first run the null check short-circuits, so the still-null imageLoader field is
        // never dereferenced. On later runs the freshly built loader is used only to compare base
        // URLs.
        if (this.renderer == null || !imageLoader.baseUrl.equals(this.imageLoader.baseUrl)) {
            Objects.requireNonNull(this.context);
            Objects.requireNonNull(this.repository);
            this.imageLoader = imageLoader;
            if (this.buttonHolder == null) {
                String buttonText = this.context.getString(R.string.commentButtonText);
                this.buttonHolder = new MarkdownLinkPlugin(this, buttonText);
                this.buttonHolder.repository = this.repository;
            }
            // The capacity is only a starting size; the list grows to hold the nine standard
            // processors plus the two custom rules.
            ArrayList<InlineProcessor> list = new ArrayList<>(3);
            ArrayList<DelimiterProcessor> arrayList = new ArrayList<>(3);
            list.addAll(Arrays.asList(new InlineProcessor[]{new AutolinkInlineProcessor(), new BackslashInlineProcessor(), new BackticksInlineProcessor(), new OpenBracketInlineProcessor(), new CloseBracketInlineProcessor(), new EntityInlineProcessor(), new HtmlInlineProcessor(), new NewLineInlineProcessor(), new BangInlineProcessor()}));
            arrayList.addAll(Arrays.asList(new DelimiterProcessor[]{new AsteriskDelimiterProcessor(), new UnderscoreDelimiterProcessor()}));
            list.add(new IssueReferenceRule());
            list.add(new MentionRule());
            // The builder starts without default processors, so inline parsing supports only the
            // processors added from these two lists.
            MarkwonInlineParser.FactoryBuilder parserConfig = MarkwonInlineParser.factoryBuilderNoDefaults();
            list.forEach(parserConfig::addInlineProcessor);
            arrayList.forEach(parserConfig::addDelimiterProcessor);
            // The builder starts without the core plugin, so CorePlugin has to be added explicitly
            // below.
            Markwon.Builder builder = Markwon.builderNoCore(this.context);
            builder.usePlugin(SoftBreakAddsNewLinePlugin.create());
            builder.usePlugin(TableEntryPlugin.create(this.context));
            builder.usePlugin(LinkifyPlugin.create());
            builder.usePlugin(CorePlugin.create());
            builder.usePlugin(this.buttonHolder);
            float f = this.context.getResources().getDisplayMetrics().density;
            // Converts dp to pixels with rounding: at density 2.0 the padding is (int)8.5 = 8 px
            // and the border is (int)2.5 = 2 px.
            int cellPadding = (int)(4.0f * f + 0.5f);
            int borderWidth = (int)(0.5f + 1.0f * f);
            builder.usePlugin(TablePlugin.create(theme -> theme.tableCellPadding(cellPadding).tableBorderWidth(borderWidth)));
            MovementMethod movementMethod = LinkMovementMethod.getInstance();
            // Wraps the link movement method so that taps on links inside rendered tables are
            // handled as well.
            MovementMethod delegatingMovementMethod = TableAwareMovementMethod.wrap(movementMethod);
            builder.usePlugin(MovementMethodPlugin.create(delegatingMovementMethod));
            Context themedContext = this.context;
            TypedValue linkValue = new TypedValue();
            int[] nArray = new int[]{android.R.attr.textColorLink};
            // Reads the theme's link colour, defaulting to 0. The finally block recycles the array
            // even if getColor throws.
            TypedArray typedArray = themedContext.obtainStyledAttributes(linkValue.data, nArray);
            int linkColor;
            try {
                linkColor = typedArray.getColor(0, 0);
            }
            finally {
                typedArray.recycle();
            }
            TypedValue backgroundValue = new TypedValue();
            int[] nArray2 = new int[]{android.R.attr.colorBackground};
            typedArray = themedContext.obtainStyledAttributes(backgroundValue.data, nArray2);
            int backgroundColor;
            try {
                backgroundColor = typedArray.getColor(0, 0);
            }
            finally {
                typedArray.recycle();
            }
            // The link colour is used for both the checked fill and the box outline, and the
            // background colour draws the check mark.
            TaskListDrawable checkBoxDrawable = new TaskListDrawable(linkColor, linkColor, backgroundColor);
            builder.usePlugin(TaskListPlugin.create(checkBoxDrawable));
            builder.usePlugin(GlideImagesPlugin.create(Glide.with(this.context)));
            builder.usePlugin(this.imageLoader);
            builder.usePlugin(MarkwonInlineParserPlugin.create(parserConfig));
            this.renderer = builder.build();
        }
        ImageLoader loader = this.imageLoader;
        // Prefix relative image paths with the loader's base URL
        this.markdown = this.markdown.replaceAll("!\\[([^]]*)]\\((?!http)([^)]+)\\)", "![$1](" + (String)loader.baseUrl + "$2)");
        // Nodes with no entry of their own are rendered with this layout, whose root is the text
        // view.
        SimpleEntry defaultBinder = SimpleEntry.createTextViewIsRoot(R.layout.custom_markdown_adapter);
        MarkwonAdapter.Builder binders = MarkwonAdapter.builder(defaultBinder);
        TableEntry specEntry = TableEntry.create(table -> table.tableLayout(R.layout.custom_markdown_table, R.id.table_layout).textLayoutIsRoot(R.layout.custom_markdown_table_cell));
        binders.include(TableBlock.class, specEntry);
        SimpleEntry codeBlockBinder = SimpleEntry.create(R.layout.custom_markdown_code_block, R.id.textCodeBlock);
        binders.include(FencedCodeBlock.class, codeBlockBinder);
        SimpleEntry alertBlockBinder = SimpleEntry.create(R.layout.custom_markdown_alert_block, R.id.textAlertBlock);
        binders.include(PrefixedMessageBlock.class, alertBlockBinder);
        // Splits the document into its top-level blocks, and each block becomes one adapter item.
        MarkwonReducer nodeSource = MarkwonReducer.directChildren();
        MarkwonAdapter adapterHolder = binders.reducer(nodeSource).build();
        // The fields are copied into locals because they are nulled below, before the posted
        // lambda runs.
        RecyclerView view = this.recyclerView;
        String text = this.markdown;
        Markwon markwon = this.renderer;
        Context viewContext = this.context;
        // Layout manager, adapter and markdown are applied inside post so that the view is touched
        // on its own thread.
        view.post(() -> {
            view.setLayoutManager(new LinearLayoutManager(viewContext));
            // Keeps up to 20 off-screen items bound, so scrolling back does not re-render their
            // markdown.
            view.setItemViewCacheSize(20);
            adapterHolder.setMarkdown(markwon, text);
            view.setAdapter(adapterHolder);
            adapterHolder.notifyDataSetChanged();
        });
        // Drops references to the context, text and view while the task sits in the pool; the
        // renderer and plugins are kept for reuse.
        this.context = null;
        this.markdown = null;
        this.recyclerView = null;
        this.repository = null;
        // Must come last, because once released the slot may hand this task to another caller.
        release();
    }

    /** Gives the task back to BackgroundLoader's pool. */
    @Override
    public void release() {
        this.callback.release(this);
    }
}
