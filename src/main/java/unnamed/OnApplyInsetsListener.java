/*
 * A single-method interface that maps a Glide resource and its options to another resource.
 */
package unnamed;

public interface OnApplyInsetsListener {
    com.bumptech.glide.load.engine.Resource onApplyWindowInsets(com.bumptech.glide.load.engine.Resource resource, Options options);
}
