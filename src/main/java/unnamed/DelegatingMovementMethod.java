/*
 * Wraps another MovementMethod and forwards every callback to it, adding click handling on touch
 * release for ClickableSpanHolder spans. It maps the touch point to a text offset, picks one of
 * the holder's nested Layouts by horizontal slice, then finds a ClickableSpan inside that nested
 * layout's text and clicks it. A touch the delegate consumes never reaches this lookup.
 */
package unnamed;

import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;

public final class DelegatingMovementMethod implements MovementMethod {
    public final MovementMethod delegate;

    public DelegatingMovementMethod(MovementMethod movementMethod) {
        delegate = movementMethod;
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int layoutCount;
        if (delegate.onTouchEvent(widget, buffer, event)) {
            return true;
        }
        // Action 1 is MotionEvent.ACTION_UP, so clicks fire only on release.
        if (event.getAction() != 1) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Convert view coordinates to layout coordinates by removing the padding and adding the
        // scroll offset.
        int x2 = x - widget.getTotalPaddingLeft();
        int y2 = y - widget.getTotalPaddingTop();
        int x3 = x2 + widget.getScrollX();
        int y3 = y2 + widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y3);
        int off = layout.getOffsetForHorizontal(line, (float) x3);
        ClickableSpanHolder[] spans = buffer.getSpans(off, off, ClickableSpanHolder.class);
        if (spans.length == 0) {
            return false;
        }
        // Only the first holder found at the offset is used.
        ClickableSpanHolder joinedSpan = spans[0];
        ArrayList layouts = joinedSpan.layouts;
        Layout str = null;
        layoutCount = layouts.size();
        // The span is split into equal slices, one per nested layout, and x3 is divided by the
        // slice width; e.g. x3 = 250 with a width of 100 gives layoutIndex 2. An index past the
        // list leaves containingLayout null and the touch unhandled.
        int layoutIndex = x3 / joinedSpan.widthPerLayout(layoutCount);
        if (layoutIndex < layoutCount) {
            str = (Layout) layouts.get(layoutIndex);
        }
        Layout containingLayout = str;
        if (containingLayout == null) {
            return false;
        }
        // Coordinates become relative to the chosen nested layout: y by the top of the outer line,
        // x by the remainder within its slice (250 % 100 = 50 in the example above).
        int lineForVertical = containingLayout.getLineForVertical(y3 - layout.getLineTop(line));
        int index = x3 % joinedSpan.widthPerLayout(joinedSpan.layouts.size());
        int off2 = containingLayout.getOffsetForHorizontal(lineForVertical, (float) index);
        // The nested layout's text is cast to Spanned; the first ClickableSpan at that offset gets
        // the click and the event is reported as handled.
        ClickableSpan[] spans2 = ((Spanned) containingLayout.getText()).getSpans(off2, off2, ClickableSpan.class);
        if (spans2.length > 0) {
            spans2[0].onClick(widget);
            return true;
        }
        return false;
    }

    @Override
    public final boolean canSelectArbitrarily() {
        return delegate.canSelectArbitrarily();
    }

    @Override
    public final void initialize(TextView widget, Spannable text) {
        delegate.initialize(widget, text);
    }

    @Override
    public final boolean onGenericMotionEvent(TextView widget, Spannable text, MotionEvent event) {
        return delegate.onGenericMotionEvent(widget, text, event);
    }

    @Override
    public final boolean onKeyDown(TextView widget, Spannable text, int keyCode, KeyEvent event) {
        return delegate.onKeyDown(widget, text, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(TextView textView, Spannable spannable, KeyEvent keyEvent) {
        return delegate.onKeyOther(textView, spannable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(TextView widget, Spannable text, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(widget, text, keyCode, event);
    }

    @Override
    public final void onTakeFocus(TextView widget, Spannable text, int direction) {
        delegate.onTakeFocus(widget, text, direction);
    }

    @Override
    public final boolean onTrackballEvent(TextView widget, Spannable text, MotionEvent event) {
        return delegate.onTrackballEvent(widget, text, event);
    }
}
