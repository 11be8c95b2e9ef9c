/*
 * Tree node whose equality and hash come only from its MemberMap of attributes, so holders with
 * equal attributes match as keys.
 */
package unnamed;

public final class RepoHolder extends TreeNode {

	public final MemberMap attributes = new MemberMap();

	public RepoHolder() {
		super();

	}

	@Override
	public boolean equals(Object o) {
		return (o == this)
			|| (o instanceof RepoHolder
			&& ((RepoHolder) o).attributes.equals(attributes)
		);
	}

	@Override
	public int hashCode() {
		return attributes.hashCode();
	}

}
