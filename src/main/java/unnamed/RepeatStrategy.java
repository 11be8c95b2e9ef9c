/*
 * Repeat policy with a depth limit that owns a HeadNode as its target. At the end of input with a
 * head target set, decide jumps back to the cursor's entry and records in exhausted whether the
 * current frame's node is an end or head node; handleEntry then turns off a LoopNode that follows
 * the head.
 */
package unnamed;

public final class RepeatStrategy extends RepeatPolicy {

    public final int limit;

    public boolean exhausted;

    public final HeadNode head = new HeadNode();

    public RepeatStrategy(int limit) {
        this.limit = limit;
    }

    @Override
    public final Jump decide(Cursor cursor) {
        if (cursor.atEnd) {
            if (head.target != null) {
                Node node = cursor.frame().node();
                exhausted = node instanceof EndNode || node instanceof HeadNode;
                return Jump.of(cursor.entry);
            }
        } else if (cursor.depth >= limit) {
            // Beyond the limit it jumps forward: index 10 with limit 3 gives a jump to 13.
            return new Jump(-1, cursor.index + limit, false);
        }

        return null;
    }

    @Override
    public final Node getTarget() {
        return head;
    }

    @Override
    public final boolean handleEntry(Node entry) {
        if (exhausted) {
            Node node = (Node) head.next;

            if (node instanceof LoopNode) ((LoopNode) node).active = false;
        }

        return true;
    }

    @Override
    public final boolean isRepeatable() {
        return true;
    }
}
