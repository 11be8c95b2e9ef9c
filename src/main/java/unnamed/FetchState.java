/*
 * Holds a byte state code whose text form is IN_PROGRESS for 0 and SUCCESS for every other value.
 */
package unnamed;

public final class FetchState extends StateBase {
    public final byte code;

    public FetchState(byte b) {
        super();
        this.code = b;
    }

    @Override
    public final String toString() {
        switch (this.code) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
