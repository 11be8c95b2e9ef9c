/*
 * A custom CommonMark block node for a task-list item, carrying whether it is checked. toString
 * shows that flag.
 */
package unnamed;

public final class TaskListItem extends org.commonmark.node.CustomBlock {

    public final boolean isDone;

    public TaskListItem(boolean isDone) {
        this.isDone = isDone;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public String toString() {
        return "TaskListItem{" +
                "isDone=" + isDone +
                '}';
    }
}
