/*
 * Joins kotlinx.serialization's deserialization and serialization strategies into one type, adding
 * nothing.
 */
package unnamed;

public interface ProtoMessage extends kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.SerializationStrategy {
}
