package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Base syntax highlighting ruleset, with a registry of all rulesets keyed by upper-case name
 */
public abstract class SyntaxLanguage {

    /**
     * Stays null until ensureRegistered runs. Keys are upper-cased language names.
     */
    public static HashMap<String, SyntaxLanguage> registry =null;

    /**
     * Returns the {@link SyntaxLanguage ruleset} registered for the specified {@code name}, ignoring case
     * <p>
     * @param name language name
     * @return parser ruleset, or a fallback ruleset if none is registered
     */

    public static SyntaxLanguage forName(String name) {

        ensureRegistered();

        // A null name never matches, because every key comes from toUpperCase on a non-null name.
        // Null therefore falls through to the fallback.
        if (name != null ? registry.containsKey(name.toUpperCase()) : registry.containsKey(null))
            return SyntaxLanguage.registry.get(name.toUpperCase());

        // Unknown names get a new, unregistered SimpleLanguage on each call.
        return new SimpleLanguage((byte) 1);
    }

    /**
     * Builds the registry once, and later calls return immediately. When two upper-cased names
     * collide, the one listed last wins.
     */
    public static void ensureRegistered() {

        if (null != registry)
            return;

        registry = new HashMap<>();

        for (SyntaxLanguage lang : new SyntaxLanguage[] {
            new CsvLanguage(), new QmlLanguage(), new JavaLanguage(),
            new TfLanguage(), new JsLanguage(), new JsonLanguage(), new PropertiesLanguage(),
            new TypeScriptLanguage(), new HtmlLanguage(), new QLanguage(), new KmlLanguage(), new QssLanguage(),
            new SqlLanguage(), new MarkdownLanguage(), new RLanguage(), new GoLanguage(), new CssLanguage(),
            new YamlLanguage(), new PythonLanguage(), new SwiftLanguage(), new PhpLanguage(), new RubyLanguage(),
            new RustLanguage(), new JsxLanguage(), new SimpleLanguage((byte) 0), new CLanguage(),
            new TexLanguage(), new XmlLanguage()
        }) {
            SyntaxLanguage.registry.put(lang.getName().toUpperCase(), lang);
        }
    }

    /**
     * Performs the language lexical analysis
     * <p>
     * @param pattern lexical type
     * @return lexical type patterns
     */

    public Pattern getPattern(TokenType pattern) {

        // Dispatches on the enum ordinal, so reordering the TokenType constants changes which
        // pattern each type gets. Ordinals 2, 4 to 7 and above 12 yield null.
        switch (pattern.ordinal()) {

            case 0:
                // Compiled anew on every call. It matches false, true and null only as whole
                // words.
                return Pattern.compile("\\b(" + String.join("|", new String[] {"false", "true", "null"}) + ")\\b");
            case 1:
                return HtmlLanguage.PUNCTUATION_PATTERN;
            case 3:
                return HtmlLanguage.STRING_PATTERN;
            case 8:
                return HtmlLanguage.BOOLEAN_PATTERN;
            case 9:
                return HtmlLanguage.PROPERTY_PATTERN;
            case 10:
                return HtmlLanguage.NUMBER_PATTERN;
            case 11:
                return HtmlLanguage.COMMENT_PATTERN;
            case 12:
                return HtmlLanguage.NULL_PATTERN;
        }

        return null;
    }

    /**
     * Registered language name
     * <p>
     * @return language name
     */

    public String getName() {

        // Any subclass that doesn't override this registers under "BASH".
        return "Bash";
    }

    /**
     * Retrieves registered language built-in symbols
     * <p>
     * @return built-in symbols set
     */

    public Set<String> getSymbols() {

        // Each of these getters returns a new empty collection, so no state is shared through it.
        return new HashSet<>();
    }

    /**
     * Retrieves registered language built-in keywords
     * <p>
     * @return built-in keywords set
     */

    public String[] getKeywords() {

        return new String[0];
    }

    /**
     * Retrieves registered language built-in words
     * <p>
     * @return built-in words collection
     */

    public ArrayList<String> getBuiltins() {

        return new ArrayList<>();
    }
}
