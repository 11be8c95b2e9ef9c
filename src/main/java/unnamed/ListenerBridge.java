/*
 * Bridges SpanDrawable targets to a ServiceClient reached through the binding's target field.
 * register wraps a target, records the wrapper by target and attaches it to a queue opened for the
 * target's span. unregister takes that record out and passes it to the client's removeIndicator.
 * No placeholder drawable is ever supplied.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.HashMap;

public final class ListenerBridge extends AtomicNodeQueue {
  public final EmptyStateBinding client;
  public final HashMap wrappers = new HashMap(2);

  @Override
  public final Drawable getPlaceholder() {
    return null;
  }

  public ListenerBridge(EmptyStateBinding client) {
    this.client = client;
  }

  @Override
  public final void unregister(SpanDrawable target) {
    ProgressIndicatorView listener = (ProgressIndicatorView)this.wrappers.remove(target);
    // A target that was never registered, or was already removed, is ignored.
    if (listener != null) {
      ((ServiceClient)client.target).removeIndicator(listener);
    }

  }

  @Override
  public final void register(SpanDrawable target) {
    ListenerWrapper wrapper = new ListenerWrapper(this, target);
    // Registering the same target again replaces its earlier wrapper in the map.
    this.wrappers.put(target, wrapper);
    RequestQueue drawableStream = ((ServiceClient)client.target).openQueue(target.span);
    drawableStream.attach(wrapper, drawableStream);
  }
}
