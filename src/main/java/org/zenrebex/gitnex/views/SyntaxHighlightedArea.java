/*
 * Shows source text read-only, highlighted with regex patterns from SyntaxLanguage and colours
 * from HighlightTheme. The constructor builds the inner CodeView through the overridable
 * createSourceView. setContent looks up the language for a file extension and rebuilds every
 * pattern before setting the text. getSyntaxPatternsSize reports how many patterns the last
 * setContent installed.
 */
package org.zenrebex.gitnex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.amrdeveloper.codeview.CodeView;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import unnamed.HighlightTheme;
import unnamed.SyntaxLanguage;
import unnamed.TokenType;

/**
 * The area that shows a file's source text, read-only, highlighted as the language that its
 * file's extension names (SyntaxLanguage) in the colours the settings choose (HighlightTheme).
 */
public class SyntaxHighlightedArea extends LinearLayout {

    /** Extensions whose language goes by another name. */
    private static final Map<String, String> LANGUAGES = Map.of("py", "Python", "md", "Markdown", "rb", "Ruby", "rs", "Rust",
            "ts", "TypeScript", "js", "JavaScript", "yml", "Yaml", "sh", "Bash", "htm", "Html", "h", "C");

    protected final CodeView sourceView;

    public SyntaxHighlightedArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This is called from the constructor, before any subclass fields are set, so an override
        // must not read its own class's fields.
        sourceView = createSourceView(context);
        // A null key listener stops all editing, and setTextIsSelectable keeps selecting and
        // copying possible.
        sourceView.setKeyListener(null);
        sourceView.setTextIsSelectable(true);
        addView(sourceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected CodeView createSourceView(Context context) {
        return new CodeView(context);
    }

    /** Shows the source, highlighted as the language of the file extension (e.g. "java"). */
    public void setContent(String source, String extension) {
        // A null extension becomes "", and the lower-casing lets "PY" find "py" → "Python". An
        // extension missing from LANGUAGES is passed on unchanged, so "java" asks SyntaxLanguage
        // for "java".
        String ext = extension == null ? "" : extension.toLowerCase(Locale.ROOT);
        SyntaxLanguage language = SyntaxLanguage.forName(LANGUAGES.getOrDefault(ext, ext));
        HighlightTheme theme = HighlightTheme.getThemeFor(getContext());
        // Clears the previous language's patterns, otherwise a second setContent would stack both
        // languages' rules.
        sourceView.resetSyntaxPatternList();
        for (TokenType type : TokenType.values()) {
            Pattern pattern = language.getPattern(type);
            if (pattern != null) {
                sourceView.addSyntaxPattern(pattern, color(theme.getColorFor(type)));
            }
        }
        String[] keywords = language.getKeywords();
        if (keywords.length > 0) {
            // All keywords are joined into one whole-word alternation: for example {"if","for"}
            // gives \b(?:if|for)\b. An empty keyword array adds no pattern, so no empty
            // alternation is ever compiled.
            sourceView.addSyntaxPattern(Pattern.compile("\\b(?:" + String.join("|", keywords) + ")\\b"), color(theme.getColorFor(TokenType.KEYWORD)));
        }
        setBackgroundColor(color(theme.getBackgroundColor()));
        sourceView.setTextColor(color(theme.getColorCount()));
        // Called last, so the text is highlighted with the patterns and colours set just above.
        sourceView.setTextHighlighted(source);
    }

    public String getContent() {
        return sourceView.getText().toString();
    }

    /**
     * Counts the token patterns that were present plus the keyword pattern, if one was added.
     */
    public int getSyntaxPatternsSize() {
        return sourceView.getSyntaxPatternsSize();
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }
}
