/*
 * Marker interface that adds no members of its own to the Kotlin function type.
 */
package unnamed;

public interface ChannelFlowPublisher extends kotlin.Function {
}
