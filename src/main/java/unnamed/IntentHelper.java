/*
 * Declares a final subclass of CursorUtil that adds no members of its own.
 */
package unnamed;

public final class IntentHelper extends CursorUtil {
}
