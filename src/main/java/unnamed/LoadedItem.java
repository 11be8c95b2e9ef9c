package unnamed;

/** The issue or pull request a timeline belongs to, as far as its callers use it so far. */
public class LoadedItem {
}
