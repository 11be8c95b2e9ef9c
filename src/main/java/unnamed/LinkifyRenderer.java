/*
 * Renders syntax-tree nodes according to a type byte fixed at construction. Types 0 and 1 take the
 * literal text of a status item or a text item and pass it to the link provider as a plain
 * literal. Any other type appends a session node's literal to the output and then turns the links
 * inside it into spans. Links are found with Linkify on API 28 and newer, and by a hand-built
 * matching pass on older platforms. Each resulting URL becomes a span made by the configured link
 * span factory, with its destination stored in the render properties.
 */
package unnamed;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import java.util.ArrayList;
import java.util.Collections;

public final class LinkifyRenderer implements NodeRenderer {
    public final byte type;

    public final LinkProvider linkProvider;

    public LinkifyRenderer(LinkProvider linkProvider, byte b) {
        this.type = b;
        this.linkProvider = linkProvider;
    }

    @Override // unnamed.NodeRenderer
    public final void render(TypedHolder holder, SyntaxNode node) {
        String str;
        // Types 0 and 1 only choose where the text comes from and then fall through to the literal
        // visit after the switch. Every other value takes the link-building path and returns from
        // inside it.
        switch (this.type) {
            case 0:
                str = ((StatusItem) node).literal;
                break;
            case 1:
                str = ((TextVisitableItem) node).text;
                break;
            default:
                SessionNode visitable = (SessionNode) node;
                String literal = visitable.literal;
                // The holder carries the render context first, the property context second and the
                // output builder third, and these casts depend on that order.
                TextBuilder visitor = (TextBuilder) holder.third;
                RenderContext config = (RenderContext) holder.first;
                StringBuilder sb = visitor.text;
                // The literal is appended before any links are searched, so it is written even
                // when no link spans are added.
                sb.append(literal);
                // On this path the provider must be a TextViewPlugin, while types 0 and 1 need it
                // to be a LinkTarget; any other provider type throws ClassCastException.
                ArrayList items = ((TextViewPlugin) this.linkProvider).items;
                if (!items.isEmpty()) {
                    // This is the literal's start offset in the output. For example, a length of
                    // 18 with an 8-character literal gives 10, so a link at 4..8 inside the
                    // literal is spanned at 14..18.
                    int length = holder.getLength() - literal.length();
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        ((ExtraHandler) items.get(i)).getClass();
                        // If no span factory is registered for LinkMarker, no link spans are
                        // produced for this entry.
                        SpanFactory factory = config.spans.get(LinkMarker.class);
                        if (factory != null) {
                            SpannableStringBuilder spannable = new SpannableStringBuilder(literal);
                            boolean linked;
                            if (Build.VERSION.SDK_INT >= 28) {
                                // Mask 7 combines web URLs, email addresses and phone numbers.
                                linked = Linkify.addLinks(spannable, 7);
                            } else {
                                // Older platforms: collect web and mail links by hand and drop overlapping ones
                                URLSpan[] oldSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
                                // Clearing every existing URLSpan means only the links found below
                                // can survive.
                                for (int j = oldSpans.length - 1; j >= 0; j--) {
                                    spannable.removeSpan(oldSpans[j]);
                                }
                                // Mask 4 finds phone numbers only. Their URLSpans are picked up
                                // further down as entries that already carry a span.
                                Linkify.addLinks(spannable, 4);
                                ArrayList links = new ArrayList<>();
                                // Web links are matched with the listed schemes and Linkify's URL
                                // match filter, and email addresses with the mailto scheme. These
                                // entries have no span attached yet.
                                LinkHelper.gatherLinks(links, spannable, LinkPatterns.WEB_URL,
                                        new String[]{"http://", "https://", "rtsp://"}, Linkify.sUrlMatchFilter);
                                LinkHelper.gatherLinks(links, spannable, LinkPatterns.EMAIL_ADDRESS,
                                        new String[]{"mailto:"}, null);
                                // Phone links keep their URLSpan in the entry, so if an overlap
                                // removes one, its span can also be stripped from the text.
                                for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
                                    LinkSpec spec = new LinkSpec();
                                    spec.span = span;
                                    spec.start = spannable.getSpanStart(span);
                                    spec.end = spannable.getSpanEnd(span);
                                    links.add(spec);
                                }
                                // The overlap pass below compares only neighbouring entries, so it
                                // depends on the order this comparator produces.
                                Collections.sort(links, LinkHelper.LINK_SPEC_COMPARATOR);
                                int linkCount = links.size();
                                int index = 0;
                                // Overlap rule: if the next link starts before the current one
                                // ends, the shorter link is dropped. A link lying wholly inside
                                // the current one is always dropped. For example, 0..10 against
                                // 5..20 drops the first, 0..10 against 2..8 drops the second, and
                                // 0..10 against 5..15 keeps both.
                                while (index < linkCount - 1) {
                                    LinkSpec current = (LinkSpec) links.get(index);
                                    int nextIndex = index + 1;
                                    LinkSpec next = (LinkSpec) links.get(nextIndex);
                                    int currentStart = current.start;
                                    int nextStart = next.start;
                                    if (currentStart <= nextStart) {
                                        int currentEnd = current.end;
                                        if (currentEnd > nextStart) {
                                            int nextEnd = next.end;
                                            int removeIndex;
                                            if (nextEnd > currentEnd) {
                                                int currentLength = currentEnd - currentStart;
                                                int nextLength = nextEnd - nextStart;
                                                if (currentLength <= nextLength) {
                                                    if (currentLength < nextLength) {
                                                        removeIndex = index;
                                                    } else {
                                                        // When two overlapping links are the same length,
                                                        // both stay and the scan simply moves on.
                                                        removeIndex = -1;
                                                    }
                                                } else {
                                                    removeIndex = nextIndex;
                                                }
                                            } else {
                                                removeIndex = nextIndex;
                                            }
                                            if (removeIndex != -1) {
                                                URLSpan removed = ((LinkSpec) links.get(removeIndex)).span;
                                                if (removed != null) {
                                                    spannable.removeSpan(removed);
                                                }
                                                links.remove(removeIndex);
                                                linkCount--;
                                                // The index is not advanced here, so the surviving
                                                // entry is compared against the entry that now
                                                // follows it.
                                                continue;
                                            }
                                        }
                                    }
                                    index = nextIndex;
                                }
                                // With no links left, the result is false and no spans are applied
                                // for this entry.
                                if (links.size() == 0) {
                                    linked = false;
                                } else {
                                    int count = links.size();
                                    int k = 0;
                                    while (k < count) {
                                        Object entry = links.get(k);
                                        k++;
                                        LinkSpec spec = (LinkSpec) entry;
                                        // Only regex-gathered entries have no span. Phone entries
                                        // already have their URLSpan in the text.
                                        if (spec.span == null) {
                                            String url = spec.url;
                                            int start = spec.start;
                                            int end = spec.end;
                                            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                                            spannable.setSpan(new URLSpan(url), start, end, 33);
                                        }
                                    }
                                    linked = true;
                                }
                            }
                            if (linked) {
                                URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
                                if (spans != null && spans.length > 0) {
                                    PropertyContext props = (PropertyContext) holder.second;
                                    // The same property context is reused: each URL overwrites the
                                    // destination key just before the factory builds that link's
                                    // span.
                                    for (URLSpan span : spans) {
                                        props.set(UtilityHelpers.LINK_DESTINATION_KEY, span.getURL());
                                        TextBuilder.setSpans(visitor, factory.create(config, props), spannable.getSpanStart(span) + length, spannable.getSpanEnd(span) + length);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                return;
        }
        ((LinkTarget) this.linkProvider).visitLiteral(holder, str);
    }
}
