package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.regex.Pattern;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

public final class MarkdownRenderTask
implements Runnable,
MarkdownHost {
    public final LeakKey callback;
    public Context context;
    public GroupManager renderer;
    public String markdown;
    public RecyclerView recyclerView;
    public RepositoryContext repository;
    public ListLoadCallback2 buttonHolder;
    public ImageLoader imageLoader;

    public MarkdownRenderTask(LeakKey cardOutlinedProvider) {
        this.callback = cardOutlinedProvider;
    }

    @Override
    public final void run() {
        // Every run needs context, markdown, view and repository set again, since the end of run
        // clears them.
        Objects.requireNonNull(this.context);
        Objects.requireNonNull(this.markdown);
        Objects.requireNonNull(this.recyclerView);
        Objects.requireNonNull(this.repository);
        // The renderer, image loader and button holder are built once and reused on later runs.
        if (this.renderer == null) {
            Objects.requireNonNull(this.context);
            Objects.requireNonNull(this.repository);
            this.imageLoader = new ImageLoader(this.context, this.repository);
            if (this.buttonHolder == null) {
                String buttonText = this.context.getString(R.string.commentButtonText);
                this.buttonHolder = new ListLoadCallback2(this, buttonText);
                this.buttonHolder.repository = this.repository;
            }
            Pattern pattern = BaseInlineParserConfig.TOKEN_PATTERN;
            ArrayList list = new ArrayList<>(3);
            ArrayList arrayList = new ArrayList<>(3);
            list.addAll(Arrays.asList(new AbstractInlineParser[]{new AutolinkRule(), new BackslashRule(), new BackticksRule(), new BracketRule((byte)0), new CloseBracketRule(), new EntityRule(), new HtmlTagRule(), new NewLineRule(), new BracketRule((byte)1)}));
            arrayList.addAll(Arrays.asList(new EmphasisDelimiter[]{new EmphasisDelimiter((byte)0), new EmphasisDelimiter((byte)1)}));
            // Issue-reference and mention rules are appended after the standard inline rules.
            list.add(new IssueReferenceRule());
            list.add(new MentionRule());
            InlineParserConfig parserConfig = new InlineParserConfig(list, arrayList);
            ItemBinding builder = new ItemBinding(this.context);
            builder.addPlugin(new TextViewPlugin());
            builder.addPlugin(new ContextPlugin(this.context));
            builder.addPlugin(new ModePlugin((byte)4));
            builder.addPlugin(new BaseRenderPlugin());
            builder.addPlugin(new TextViewPlugin());
            builder.addPlugin(new ParserPlugin());
            builder.addPlugin(new ModePlugin((byte)0));
            builder.addPlugin(new ModePlugin((byte)2));
            // Converts 4dp padding and a 1dp border to pixels, rounding to nearest, e.g. density
            // 1.5 gives padding 6 and border 2.
            float f = this.context.getResources().getDisplayMetrics().density;
            TableSpacing spacing = new TableSpacing();
            spacing.cellPadding = (int)(4.0f * f + 0.5f);
            spacing.borderWidth = (int)(0.5f + 1.0f * f);
            ForwardingWrapper forwardingWrapper = new ForwardingWrapper(spacing);
            builder.addPlugin(new FilterConfigurer(forwardingWrapper));
            MovementMethod movementMethod = LinkMovementMethod.getInstance();
            DelegatingMovementMethod delegatingMovementMethod = new DelegatingMovementMethod(movementMethod);
            builder.addPlugin(new ConfiguredPlugin(delegatingMovementMethod, (byte)1));
            Context themedContext = this.context;
            TypedValue linkValue = new TypedValue();
            int[] nArray = new int[]{android.R.attr.textColorLink};
            TypedArray typedArray = themedContext.obtainStyledAttributes(linkValue.data, nArray);
            int linkColor;
            // The TypedArray is recycled even if reading the color throws; a missing attribute
            // yields color 0.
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
            // The link color is used for both of the first two colors, the window background for
            // the third.
            CheckBoxDrawable checkBoxDrawable = new CheckBoxDrawable(linkColor, linkColor, backgroundColor);
            builder.addPlugin(new ConfiguredPlugin(checkBoxDrawable, (byte)3));
            builder.addPlugin(new ModePlugin((byte)3));
            ServiceClient serviceClient = com.bumptech.glide.a.e(this.context);
            EmptyStateBinding emptyStateBinding = new EmptyStateBinding(serviceClient, (byte)7);
            builder.addPlugin(new ConfiguredPlugin(emptyStateBinding));
            builder.addPlugin(new ExtensionPlugin());
            builder.addPlugin(this.imageLoader);
            builder.addPlugin(new ParserPlugin(this, parserConfig));
            this.renderer = builder.build();
        }
        // Rewrites image targets not starting with "http" (so https is kept too), e.g.
        // ![a](img/x.png) becomes ![a](<baseUrl>img/x.png).
        ImageLoader loader = this.imageLoader;
        // Prefix relative image paths with the loader's base URL
        this.markdown = this.markdown.replaceAll("!\\[([^]]*)]\\((?!http)([^)]+)\\)", "![$1](" + (String)loader.baseUrl + "$2)");
        // Blocks are matched to layouts by their class hash code; other blocks use this default
        // binder.
        ViewBinder defaultBinder = new ViewBinder(R.layout.custom_markdown_adapter, 0);
        SparseArray binders = new SparseArray<>(3);
        SpecEntry specEntry = new SpecEntry();
        binders.append(DefaultSpec.class.hashCode(), specEntry);
        ViewBinder codeBlockBinder = new ViewBinder(R.layout.custom_markdown_code_block, R.id.textCodeBlock);
        binders.append(FencedBlock.class.hashCode(), codeBlockBinder);
        ViewBinder alertBlockBinder = new ViewBinder(R.layout.custom_markdown_alert_block, R.id.textAlertBlock);
        binders.append(PrefixedMessageBlock.class.hashCode(), alertBlockBinder);
        NodeSource nodeSource = new NodeSource((byte)23);
        AdapterHolder adapterHolder = new AdapterHolder(binders, defaultBinder, nodeSource);
        View view = this.recyclerView;
        String text = this.markdown;
        // The adapter is attached later on the view's UI thread, with the markdown captured here.
        view.post(new DispatchTask(this, view, adapterHolder, text, (byte)4));
        // Clears references so the reused task holds no context or view between runs.
        this.context = null;
        this.markdown = null;
        this.recyclerView = null;
        this.repository = null;
        // Fires once the dispatch is queued, usually before it has run.
        this.callback.onFinished();
    }
}
