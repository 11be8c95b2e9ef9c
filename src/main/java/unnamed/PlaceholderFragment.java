package unnamed;

/**
 * Adds nothing to BaseElement; all behaviour comes from the superclass.
 */
public final class PlaceholderFragment extends BaseElement {

}
