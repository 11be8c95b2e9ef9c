package unnamed;

/**
 * Single mutable field that stays null until it is assigned.
 */
public final class ReferenceHolder {
    public vz2 holder;
}
