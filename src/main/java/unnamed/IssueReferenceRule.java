/*
 * A Markwon inline processor invoked at each '#' that turns a numeric reference into a link node
 * with the custom scheme.
 */
package unnamed;

import org.commonmark.node.Link;
import org.commonmark.node.Node;
import org.commonmark.node.Text;

import java.util.regex.Pattern;

import io.noties.markwon.inlineparser.InlineProcessor;

/** Markdown's "#12": a link to that issue or pull request of the repository in the app (gitnexissue://#12). */
public final class IssueReferenceRule extends InlineProcessor {

    /**
     * ^ anchors the match at the parser's position, and \b requires the digits to end there. So
     * "#12a" is not a reference, while "#12." is.
     */
    private static final Pattern REFERENCE = Pattern.compile("^#[0-9]+\\b");

    @Override
    public char specialCharacter() {
        return '#';
    }

    @Override
    protected Node parse() {
        String reference = match(REFERENCE);
        if (reference == null) {
            // Returning null leaves the '#' as ordinary text.
            return null;
        }
        Link link = new Link("gitnexissue://" + reference, null);
        link.appendChild(new Text(reference));
        return link;
    }
}
