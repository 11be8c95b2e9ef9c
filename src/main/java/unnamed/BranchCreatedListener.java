/*
 * One method; implementers receive the new branch's name as a string.
 */
package unnamed;

/** Told the name of the branch CreateBranchSheet made. */
public interface BranchCreatedListener {

    void onBranchCreated(String name);
}
