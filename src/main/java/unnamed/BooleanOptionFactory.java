/*
 * Builds a checked leading-margin span for an element from the element's link info, the shared
 * checkbox drawable and a checked flag read from the property context.
 */
package unnamed;

public final class BooleanOptionFactory implements OptionFactory {

    public final CheckBoxDrawable source;

    public BooleanOptionFactory(CheckBoxDrawable source) {
        this.source = source;
    }

    @Override
    public final Object create(ElementContext elementContext, PropertyContext propertyContext) {
        TextLinkInfo info = elementContext.info;
        Object value = propertyContext.elements.get(CursorUtil.checkedKey);
        // A missing checked entry counts as unchecked; a non-Boolean value throws
        // ClassCastException on the cast.
        boolean checked = (Boolean) (value != null ? value : Boolean.FALSE);
        return new CheckedLeadingMarginSpan(info, source, checked);
    }

}
