/*
 * FlagBase subclass constructed with null, exposing a DEFAULT_VALUE constant of 0.
 */
package unnamed;

public abstract class ZeroFlagsBase extends FlagBase {
	public static final int DEFAULT_VALUE = 0;

	protected ZeroFlagsBase() {
		super(null);
	}
}
