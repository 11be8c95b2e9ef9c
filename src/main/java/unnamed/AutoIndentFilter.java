/*
 * Input filter for a CodeView that appends indentation spaces after a typed newline when the
 * view's t and E flags are both set; any other input passes through unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.amrdeveloper.codeview.CodeView;

import java.util.HashSet;

public final class AutoIndentFilter implements InputFilter {

        public final CodeView codeView;

        public AutoIndentFilter(CodeView codeView) {
            this.codeView = codeView;
        }

        @Override
        public CharSequence filter(
                CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            HashSet<Character> closeParenthesis = codeView.G;

            if (codeView.t
                    && codeView.E
                    && (start < source.length())
                    && source.charAt(start) == '\n') {
                // Typing at the very end of the text appends a fixed D spaces without scanning
                // earlier lines.
                if (dest.length() == dend) {
                    int spaces = codeView.D;
                    StringBuilder buffer = new StringBuilder();
                    buffer.append(source);
                    for (int i = 0; i < spaces; i++) {
                        buffer.append(" ");
                    }

                    return buffer.toString();
                } else {
                    String beforeCursor = dest.subSequence(0, dstart).toString();
                    String[] lines = beforeCursor.split("\n");

                    // A line before the cursor that ends in a character from F adds q, and one
                    // ending in a closing character not in F subtracts q. Empty lines add nothing.
                    // With q = 4, two lines ending in F characters and one ending in a closing
                    // character give 4 + 4 - 4 = 4 spaces.
                    int spaces = 0;
                    for (String line : lines) {
                        char endChar = line.isEmpty() ? 0 : line.charAt(line.length() - 1);
                        int opening = !line.isEmpty() && codeView.F.contains(endChar) ? codeView.q : 0;
                        int closing = !line.isEmpty() && !codeView.F.contains(endChar)
                                && closeParenthesis.contains(endChar) ? -codeView.q : 0;
                        spaces += opening + closing;
                    }

                    // In this branch dend is below the text length, so charAt stays in range. A
                    // closing character right after the cursor removes one more step, and a
                    // negative total appends no spaces.
                    if (closeParenthesis.contains(dest.charAt(dend))) {
                        spaces -= codeView.q;
                    }

                    StringBuilder space = new StringBuilder();
                    space.append(source);

                    for (int i = 0; i < spaces; i++) {
                        space.append(" ");
                    }

                    return space.toString();
                }
            }
            return source;
        }
    }
