/*
 * Names seven viewer features as enum constants, in declaration order.
 */
package unnamed;

public enum ViewerFeature {
    MARKDOWN_PREVIEW,
    START_IN_MARKDOWN,
    ALLOW_COPY,
    ALLOW_SHARE,
    SYNTAX_HIGHLIGHT,
    SHOW_TITLE,
    IMAGE_PREVIEW;

    ViewerFeature() {
    }
}
