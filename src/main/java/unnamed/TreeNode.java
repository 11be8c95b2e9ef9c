/*
 * Node contract for adding, removing, attaching, detaching and finding Cancellable requests, plus
 * a root lookup.
 */
package unnamed;

public interface TreeNode {

	boolean isEmpty();

	TreeNode getRoot();

	boolean addChild(Cancellable request);

	boolean removeChild(Cancellable request);

	void attach(Cancellable request);

	void detach(Cancellable request);

	boolean contains(Cancellable request);
}
