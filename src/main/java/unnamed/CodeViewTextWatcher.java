/*
 * Reacts to edits of one CodeView: onTextChanged refreshes spans, adjusts D for single typed
 * characters and inserts the character mapped in L, while afterTextChanged reposts the delayed Q
 * runnable. beforeTextChanged must run first, since afterTextChanged reuses the start and count it
 * saved. Both edit callbacks return at once while t is false.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.amrdeveloper.codeview.CodeView;

import java.util.HashSet;

/**
 * Text watcher that refreshes highlighting, tracks indentation and inserts paired characters.
 */
public final class CodeViewTextWatcher implements TextWatcher {

    /**
     * Saved by beforeTextChanged; count holds the length of the new text (after), not the replaced
     * one, and both are passed to b in afterTextChanged.
     */
    public int start;
    public int count;

    public final CodeView codeView;

    public CodeViewTextWatcher(CodeView codeView) {
        this.codeView = codeView;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.start = start;
        this.count = after;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        final HashSet decreaseIndentChars = codeView.G;
        final HashSet increaseIndentChars = codeView.F;

        if (!codeView.t) return;

        // With u set, spans are refreshed on every change and Q is posted without removing earlier
        // posts; afterTextChanged returns early in that case.
        if (codeView.u && codeView.P.size() > 0) {
            codeView.b(codeView.getEditableText(), start, count);
            final Handler highlightHandler = codeView.M;
            highlightHandler.postDelayed(codeView.Q, codeView.s);
        }

        if (codeView.v) {
            codeView.O.clear();
        }

        // Only a one-character insertion counts as typing; a paste of several characters or a
        // deletion (count 0) skips pairing and the D changes.
        if (count == 1) {
            if (codeView.E || codeView.J) {
                final char currentChar = s.charAt(start);
                if (codeView.E) {
                    if (increaseIndentChars.contains(currentChar)) {
                        codeView.D += codeView.q;
                    } else if (decreaseIndentChars.contains(currentChar)) {
                        codeView.D -= codeView.q;
                    }
                }

                if (codeView.J) {
                    final Character pairChar = (Character) codeView.L.get(currentChar);
                    if (pairChar != null) {
                        // Clearing t around the insert makes any watcher call fired by it return
                        // at the t check, so the inserted pair is not paired again.
                        codeView.t = false;
                        final int currentPosition = codeView.getSelectionEnd();
                        codeView.getText().insert(currentPosition, pairChar.toString());
                        // Moving the cursor back to currentPosition leaves it between the typed
                        // character and its pair, e.g. if L maps ( to ), typing ( gives (|).
                        if (codeView.K) codeView.setSelection(currentPosition);
                        if (codeView.E) {
                            if (increaseIndentChars.contains(pairChar)) {
                                codeView.D += codeView.q;
                            } else if (decreaseIndentChars.contains(pairChar)) {
                                codeView.D -= codeView.q;
                            }
                        }
                        codeView.t = true;
                    }
                }
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

        final ViewTaskRunnable highlightRunnable = codeView.Q;
        final Handler highlightHandler = codeView.M;

        if (codeView.u || !codeView.t) return;
        // Removing the pending run first leaves a single run after a burst of edits, due s
        // milliseconds after the last one.
        highlightHandler.removeCallbacks(highlightRunnable);
        if (codeView.P.size() > 0) {
            codeView.b(codeView.getEditableText(), start, count);
            highlightHandler.postDelayed(highlightRunnable, codeView.s);
        }
    }
}
