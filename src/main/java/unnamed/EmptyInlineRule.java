/*
 * A concrete InlineRule that adds no members, so it behaves exactly as InlineRule does.
 */
package unnamed;

public final class EmptyInlineRule extends InlineRule {
}
