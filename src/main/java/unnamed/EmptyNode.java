package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A node representing an empty element, ie. "<stop offset = "25%" .../>"
 */
public final class EmptyNode extends BaseNode implements Visitable {
    public Float value;

    @Override
    public String getTag() {
        return "stop";
    }

    @Override
    public List getChildren() {
        return Collections.emptyList();
    }

    @Override
    public void accept(NodeElement visitor) {
    }
}
