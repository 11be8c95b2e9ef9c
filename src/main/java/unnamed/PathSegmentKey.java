/*
 * A k52 that carries md0 path data and reports "path" from o().
 */
package unnamed;

public final class PathSegmentKey extends k52 {

    public md0 pathData;

    @Override
    public final String o() {
        return "path";
    }
}
