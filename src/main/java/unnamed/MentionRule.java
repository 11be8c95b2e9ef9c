package unnamed;

import org.commonmark.node.Link;
import org.commonmark.node.Node;
import org.commonmark.node.Text;

import java.util.regex.Pattern;

import io.noties.markwon.inlineparser.InlineProcessor;

/** Markdown's "@user": a link to the user's profile in the app (gitnexuser://user). */
public final class MentionRule extends InlineProcessor {

    private static final Pattern MENTION = Pattern.compile("^@([A-Za-z0-9_][A-Za-z0-9_.-]*)");

    @Override
    public char specialCharacter() {
        return '@';
    }

    @Override
    protected Node parse() {
        // The match includes the '@'; null means no name follows, and the '@' is left as plain
        // text.
        String name = match(MENTION);
        if (name == null) {
            return null;
        }
        Link link = new Link("gitnexuser://" + name.substring(1), null);
        link.appendChild(new Text(name));
        return link;
    }
}
