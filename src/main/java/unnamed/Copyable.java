/*
 * Marker interface that only extends Cloneable and declares no members.
 */
package unnamed;

public interface Copyable extends Cloneable {

}
