/*
 * Insets builder that converts a compat inset type and value to their platform forms before
 * storing them in the inherited builder.
 */
package unnamed;

public class InsetsCompatImpl extends InsetsCompatBaseImpl {
    public InsetsCompatImpl(WindowInsetsCompat insets) {
        super(insets);
    }

    public InsetsCompatImpl() {
    }

    @Override
    public void setInsets(int type, InsetsCompat insets) {
        this.builder.setInsets(InsetsTypes.toPlatformType(type), insets.toInsets());
    }
}
