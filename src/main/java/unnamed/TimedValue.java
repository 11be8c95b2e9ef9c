/*
 * Pairs a RecordKey source with a duration and returns both unchanged through the TimedValueBase
 * getters.
 */
package unnamed;

public final class TimedValue extends TimedValueBase {
	public final RecordKey source;
	public final long duration;

	public TimedValue(RecordKey source, long duration) {
		this.source = source;
		this.duration = duration;
	}

	@Override
	public final long getDuration() {
		return this.duration;
	}

	@Override
	public final RecordKey getSource() {
		return this.source;
	}
}
