/*
 * Plugs markdown rendering into a TextView: it registers a renderer and a span factory per
 * markdown node type, lays out images as their own block, and prepares the view around setting the
 * rendered text. beforeSetText measures span labels with the view's paint and attaches one span
 * tied to the view, while afterSetText enables link clicking unless links are disabled.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.ArrayList;

public final class TextViewPlugin extends BasePlugin {
    public final ArrayList items = new ArrayList(0);
    /**
     * When true, afterSetText leaves the view's movement method untouched, so this plugin does not
     * make links clickable.
     */
    public boolean linksDisabled;

    @Override
    public final void registerVisitors(PropertyRegistry vIsitorBuilder) {
        // Text nodes get a renderer holding this plugin; every other node type gets a standalone
        // renderer chosen by its code.
        vIsitorBuilder.registerVisitor(TextNode.class, new PluginRenderer(this, (byte) 2));
        vIsitorBuilder.registerVisitor(StrongEmphasisNode.class, new NodeRenderer((byte) 6));
        vIsitorBuilder.registerVisitor(EmphasisNode.class, new NodeRenderer((byte) 7));
        vIsitorBuilder.registerVisitor(BlockQuoteNode.class, new NodeRenderer((byte) 8));
        vIsitorBuilder.registerVisitor(CodeNode.class, new NodeRenderer((byte) 9));
        vIsitorBuilder.registerVisitor(FencedCodeBlockNode.class, new NodeRenderer((byte) 10));
        vIsitorBuilder.registerVisitor(IndentedCodeBlockNode.class, new NodeRenderer((byte) 11));
        vIsitorBuilder.registerVisitor(ImageNode.class, new NodeRenderer((byte) 12));
        // Bullet and ordered lists share renderer code 14, so both kinds render the same way.
        vIsitorBuilder.registerVisitor(BulletListNode.class, new NodeRenderer((byte) 14));
        vIsitorBuilder.registerVisitor(OrderedListNode.class, new NodeRenderer((byte) 14));
        vIsitorBuilder.registerVisitor(ListItemNode.class, new NodeRenderer((byte) 13));
        vIsitorBuilder.registerVisitor(ThematicBreakNode.class, new NodeRenderer((byte) 0));
        vIsitorBuilder.registerVisitor(HeadingNode.class, new NodeRenderer((byte) 1));
        vIsitorBuilder.registerVisitor(SoftLineBreakNode.class, new NodeRenderer((byte) 2));
        vIsitorBuilder.registerVisitor(HardLineBreakNode.class, new NodeRenderer((byte) 3));
        vIsitorBuilder.registerVisitor(ParagraphNode.class, new NodeRenderer((byte) 4));
        vIsitorBuilder.registerVisitor(LinkNode.class, new NodeRenderer((byte) 5));
    }

    @Override
    public final void registerFactories(PropertyRegistry factoryBuilder) {
        // both code block kinds share one factory
        NodeSpanFactory sharedFactory = new NodeSpanFactory((byte) 1);
        // Node types with no factory registered here, such as paragraphs and line breaks, get no
        // span from this plugin.
        factoryBuilder.registerFactory(StrongEmphasisNode.class, new NodeSpanFactory((byte) 9));
        factoryBuilder.registerFactory(EmphasisNode.class, new NodeSpanFactory((byte) 3));
        factoryBuilder.registerFactory(BlockQuoteNode.class, new NodeSpanFactory((byte) 0));
        factoryBuilder.registerFactory(CodeNode.class, new NodeSpanFactory((byte) 2));
        factoryBuilder.registerFactory(FencedCodeBlockNode.class, sharedFactory);
        factoryBuilder.registerFactory(IndentedCodeBlockNode.class, sharedFactory);
        factoryBuilder.registerFactory(ListItemNode.class, new NodeSpanFactory((byte) 7));
        factoryBuilder.registerFactory(HeadingNode.class, new NodeSpanFactory((byte) 4));
        factoryBuilder.registerFactory(LinkNode.class, new NodeSpanFactory((byte) 6));
        factoryBuilder.registerFactory(ThematicBreakNode.class, new NodeSpanFactory((byte) 10));
    }

    @Override
    public final void afterSetText(TextView textView) {
        if (this.linksDisabled) {
            return;
        }
        // An existing movement method is kept, so a caller's own choice is not overwritten.
        if (textView.getMovementMethod() == null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Lays out an image as a standalone block: a non-breaking space and newline, the formatted
     * link and title, then another non-breaking space, with the link stored in the render
     * properties before the node's spans are set from the recorded start.
     */
    public static void renderImage(MarkdownVisitor visitor, String link, String title, MarkdownNode node) {
        visitor.ensureNewLine();
        // Start offset is taken after the leading newline, so the node's spans cover the whole
        // image block.
        int index = visitor.length();
        SpanTextBuilder spanBuilder = (SpanTextBuilder) visitor.builder;
        StringBuilder sb = spanBuilder.text;
        sb.append((char) 160);
        sb.append('\n');
        CharSequence formatted = ((RenderConfiguration) visitor.configuration).formatter.format(link, title);
        // Spans of the formatted text are copied at the current length before the text is
        // appended, so their offsets land on the appended characters.
        spanBuilder.copySpans(sb.length(), formatted);
        sb.append(formatted);
        visitor.ensureNewLine();
        spanBuilder.append((char) 160);
        ((PropertyRegistry) visitor.renderProps).put(UtilityHelpers.infoProp, link);
        // Runs after the link is stored under infoProp, so the properties already hold it when
        // spans are set for the node from the start offset.
        visitor.setSpansForNode(node, index);
        visitor.blockEnd(node);
    }

    @Override
    public final void beforeSetText(TextView textView, Spanned markdown) {
        // store the measured label width on each labeled span
        LabeledSpan[] labeledSpans = (LabeledSpan[]) markdown.getSpans(0, markdown.length(), LabeledSpan.class);
        if (labeledSpans != null) {
            Paint paint = textView.getPaint();
            for (LabeledSpan labeledSpan : labeledSpans) {
                // Rounds the measured width to the nearest pixel: 42.6 becomes 43.1 and truncates
                // to 43.
                labeledSpan.labelWidth = (int) (paint.measureText(labeledSpan.label) + 0.5f);
            }
        }
        // Only a Spannable can be changed, so plain Spanned text gets label widths but no view
        // span.
        if (markdown instanceof Spannable) {
            Spannable spannable = (Spannable) markdown;
            TextViewSpan[] viewSpans = (TextViewSpan[]) spannable.getSpans(0, spannable.length(), TextViewSpan.class);
            if (viewSpans != null) {
                for (TextViewSpan viewSpan : viewSpans) {
                    // Removing earlier view spans keeps exactly one span tied to the current view,
                    // even when the same text is set again.
                    spannable.removeSpan(viewSpan);
                }
            }
            // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so the span also covers text inserted
            // at either end.
            spannable.setSpan(new TextViewSpan(textView), 0, spannable.length(), 18);
        }
    }
}
