/*
 * Marker interface that makes implementers Serializable without adding any members.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {}
