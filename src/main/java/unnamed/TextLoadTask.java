/*
 * A pooled task: the caller sets context, text and textView, then runs it off the main thread. run
 * parses the markdown there and posts the result to the view, since views may only be touched on
 * the thread that owns them. It then clears its fields and gives itself back to its slot. The
 * fields have to be set again before each run.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;

import stormpot.Poolable;
import stormpot.Slot;

/**
 * A pooled task of BackgroundLoader: renders a markdown text off the main thread and shows it in a
 * text view; its links ask before they open (ThrowingHelpers). Context, text and view are set
 * for each run, which clears them and gives the task back to its pool.
 */
public final class TextLoadTask implements Runnable, Poolable {
    public final Slot slot;
    public Context context;
    public String text;
    public TextView textView;

    public TextLoadTask(Slot slot) {
        this.slot = slot;
    }

    @Override
    public void run() {
        // A new Markwon is built on every run, with the link resolver plugged in.
        Markwon markwon = Markwon.builder(context).usePlugin(new AbstractMarkwonPlugin() {
            @Override
            public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
                builder.linkResolver(new ThrowingHelpers((byte) 2));
            }
        }).build();
        Spanned rendered = markwon.toMarkdown(text);
        // Copied to a local because the field is cleared before the posted code runs.
        TextView view = textView;
        view.post(() -> {
            // LinkMovementMethod makes the rendered link spans respond to taps.
            view.setMovementMethod(LinkMovementMethod.getInstance());
            markwon.setParsedMarkdown(view, rendered);
        });
        // Cleared before release, so a pooled task does not keep a context or a view alive.
        context = null;
        text = null;
        textView = null;
        release();
    }

    @Override
    public void release() {
        slot.release(this);
    }
}
