/*
 * Configures a WorkContext by adding a one-element set that holds a KindHolder of kind 1 as
 * extensions.
 */
package unnamed;

import java.util.Collections;

public final class FilterConfigurer extends BaseConfigurer {

    public final ForwardingWrapper source;

    public FilterConfigurer(ForwardingWrapper source) {
        this.source = source;
    }

    @Override
    public final void configure(WorkContext context) {
        context.addExtensions(Collections.singleton(new KindHolder((byte) 1)));
    }
}
