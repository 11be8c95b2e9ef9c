package unnamed;

/**
 * Adds nothing to VisitableBase; it only provides a distinct type.
 */
public final class DefaultSpec extends VisitableBase {

}
