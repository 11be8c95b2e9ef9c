/*
 * Sets up a fixed starting configuration: a new DirectoryStats helper, current and default states
 * that both begin as RelativeRole.DEFAULT, and an identity operator.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class DefaultsHolder extends ViewBindings {
    public final RelativeRole currentState;
    public final UnaryOperator identityOperator;
    public DirectoryStats helper;
    public final RelativeRole defaultState;

    public DefaultsHolder() {
        int value = HolderDefaults.value;
        this.helper = new DirectoryStats();
        // Both state fields get the same DEFAULT instance, so they start out equal.
        RelativeRole relativeRole = RelativeRole.DEFAULT;
        this.defaultState = relativeRole;
        this.currentState = relativeRole;
        this.identityOperator = UnaryOperator.identity();
    }
}
