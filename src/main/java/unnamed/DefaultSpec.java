package unnamed;

/**
 * Adds nothing to CustomBlock; it only provides a distinct type.
 */
public final class DefaultSpec extends org.commonmark.node.CustomBlock {

}
