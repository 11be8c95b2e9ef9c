/*
 * Adds no state or behaviour to GenericMenuItemModel, so parcelling goes entirely through the
 * parent's fields and CREATOR.
 */
package org.zenrebex.gitnex.models;

/** A card of the repository menu: a section of the repository or an action of the shown one. */
public class RepositoryMenuItemModel extends GenericMenuItemModel {

	public RepositoryMenuItemModel(String id, int labelRes, int iconRes, int backgroundAttr, int contentColorAttr) {
		super(id, labelRes, iconRes, backgroundAttr, contentColorAttr);
	}
}
