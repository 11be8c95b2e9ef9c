/*
 * Describes one card of a menu sheet and lets it travel through a Bundle or Intent as a
 * Parcelable. The card holds an action id, a label resource, an icon resource and two theme
 * attributes for its colours. CREATOR rebuilds a card by reading the fields in the same order that
 * writeToParcel writes them.
 */
package org.zenrebex.gitnex.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One card of a menu sheet: its action id, label, icon, and the theme attributes of its background
 * and content colours.
 */
public class GenericMenuItemModel implements Parcelable {

	public static final Creator<GenericMenuItemModel> CREATOR = new Creator<>() {
		@Override
		public GenericMenuItemModel createFromParcel(Parcel in) {
			// The reads follow writeToParcel's order: the id string, then label, icon, background
			// and content-colour ints. If one side is reordered or gains a field without the
			// other, the values land in the wrong fields.
			return new GenericMenuItemModel(in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
		}

		@Override
		public GenericMenuItemModel[] newArray(int size) {
			return new GenericMenuItemModel[size];
		}
	};

	private final String id;
	private final int labelRes;
	private final int iconRes;
	private final int backgroundAttr;
	private final int contentColorAttr;

	public GenericMenuItemModel(String id, int labelRes, int iconRes, int backgroundAttr, int contentColorAttr) {
		this.id = id;
		this.labelRes = labelRes;
		this.iconRes = iconRes;
		this.backgroundAttr = backgroundAttr;
		this.contentColorAttr = contentColorAttr;
	}

	public String getId() {
		return id;
	}

	public int getLabelRes() {
		return labelRes;
	}

	public int getIconRes() {
		return iconRes;
	}

	public int getBackgroundAttr() {
		return backgroundAttr;
	}

	public int getContentColorAttr() {
		return contentColorAttr;
	}

	@Override
	public int describeContents() {
		// Returns 0 because the card holds no file descriptors, only a string and four ints.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeInt(labelRes);
		dest.writeInt(iconRes);
		dest.writeInt(backgroundAttr);
		dest.writeInt(contentColorAttr);
	}
}
