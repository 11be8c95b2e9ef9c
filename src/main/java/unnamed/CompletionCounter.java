/*
 * Tracks progress of a CompletionGroup run: the first onStart after a reset notifies the group's
 * listener, and when finishedCount reaches the group's item count onAllDone fires, the counter and
 * started flag reset, and the group stops running.
 */
package unnamed;

public final class CompletionCounter extends CoroutineSupport {

	public final CompletionGroup owner;

	public boolean started = false;
	public int finishedCount = 0;

	public CompletionCounter(CompletionGroup owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onItemDone() {
		++this.finishedCount;
		if (this.finishedCount == this.owner.items.size()) {
			CompletionListener l = this.owner.listener;
			if (l != null) {
				l.onAllDone();
			}

			this.finishedCount = 0;
			this.started = false;

			this.owner.running = false;
		}
	}

	@Override
	public final void onStart() {
		if (!this.started) {
			this.started = true;

			CompletionListener l = this.owner.listener;
			if (l != null) {
				l.onStart();
			}
		}
	}

}
