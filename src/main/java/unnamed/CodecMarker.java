/*
 * Marker interface that tags a kotlin.Function type and adds no members.
 */
package unnamed;

public interface CodecMarker extends kotlin.Function {
}
