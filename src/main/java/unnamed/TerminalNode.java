package unnamed;

public class TerminalNode extends Job {
	public final boolean terminal;

	public TerminalNode(
			final Job parent
	) {
		super(true);

		this.attach(parent);

		// Volatile read, so a handle written by another thread is seen.
		final var rawCj = (ChildJob) UnsafeHolder.unsafe.getObjectVolatile(this, offset);

		final ChildHandleImpl cjLocal = (rawCj instanceof ChildHandleImpl) ? (ChildHandleImpl) rawCj : null;

		if (cjLocal != null) {
			// Walk up the parent chain until a job reports itself terminal
			var current = cjLocal.getNext();

			// Follows getNext links upward; true at the first terminal job, false once a handle is
			// not a ChildHandleImpl.
			while (!current.isTerminal()) {

				final var nestedRaw = (ChildJob) UnsafeHolder.unsafe.getObjectVolatile(current, offset);
				final ChildHandleImpl safeNested = (nestedRaw instanceof ChildHandleImpl) ? (ChildHandleImpl) nestedRaw : null;

				// The chain ends without a terminal job
				if (safeNested == null) {
					terminal = false;
					return;
				}

				current = safeNested.getNext();
			}

			terminal = true;
		} else {
			// Without a parent handle we default to non-terminal
			this.terminal = false;
		}
	}

	@Override
	public boolean isTerminal() {
		// Fixed at construction; later changes to the chain are not reflected.
		return terminal;
	}

	@Override
	public boolean isLeaf() {
		return true;
	}
}
