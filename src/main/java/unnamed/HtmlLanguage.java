/*
 * Names the HTML highlighting language and holds the patterns for strings, comments, numbers,
 * booleans, nulls, properties and punctuation.
 */
package unnamed;

import java.util.regex.Pattern;

/** Highlighting of HTML; its patterns are also SyntaxLanguage's common ones. */
public final class HtmlLanguage extends SyntaxLanguage {

    public static final Pattern PUNCTUATION_PATTERN = Pattern.compile("[{}\\[\\]()<>;:,.=+\\-*/%!&|^~?]");
    public static final Pattern STRING_PATTERN = Pattern.compile("\"(?:[^\"\\\\\\n]|\\\\.)*\"|'(?:[^'\\\\\\n]|\\\\.)*'");
    public static final Pattern BOOLEAN_PATTERN = Pattern.compile("\\b(?:true|false)\\b");
    /**
     * A name matches only when = or : follows, possibly after spaces; the lookahead keeps that
     * sign out of the match.
     */
    public static final Pattern PROPERTY_PATTERN = Pattern.compile("\\b[A-Za-z_][\\w-]*(?=\\s*[=:])");
    public static final Pattern NUMBER_PATTERN = Pattern.compile("\\b(?:0[xX][0-9a-fA-F]+|\\d+(?:\\.\\d+)?)\\b");
    /**
     * The lazy [\s\S]*? stops at the first closing marker and, unlike a dot, also crosses
     * newlines.
     */
    public static final Pattern COMMENT_PATTERN = Pattern.compile("<!--[\\s\\S]*?-->|//[^\\n]*|#[^\\n]*|/\\*[\\s\\S]*?\\*/");
    public static final Pattern NULL_PATTERN = Pattern.compile("\\b(?:null|nil|None|undefined)\\b");

    @Override
    public String getName() {
        return "Html";
    }
}
