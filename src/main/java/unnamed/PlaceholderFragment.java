package unnamed;

/**
 * Adds nothing to Fragment; all behaviour comes from the superclass.
 */
public final class PlaceholderFragment extends androidx.fragment.app.Fragment {

}
