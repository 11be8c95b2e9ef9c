package unnamed;

public interface OnApplyInsetsListener {
    /**
     * Has a single abstract method, so a lambda can implement it.
     */
    DecodedResource onApplyWindowInsets(DecodedResource resource, Options options);
}
