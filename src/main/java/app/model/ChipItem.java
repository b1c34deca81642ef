/*
 * Holds a chip's non-null name and a mutable selected flag; isChecked and isSelected read the same
 * flag, their setters both write it, and getId returns the name.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * This data class is used when an object needs to be chipped but still needs to satisfy whether it's selected
 */
public final class ChipItem {
	private String name;
	private boolean selected;

	public ChipItem(String name, boolean selected) {
		Intrinsics.checkNotNullParameter(name, "name");
		this.name = name;
		this.selected = selected;
	}

	public final String getName() {
		return this.name;
	}

	public final String getId() {
		return this.name;
	}

	public final boolean isChecked() {
		return this.selected;
	}

	public final void setChecked(boolean checked) {
		this.selected = checked;
	}

	public final boolean isSelected() {
		return this.selected;
	}

	public final void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Compares name and flag, so flipping the selection changes both equality and hashCode; an
	 * item kept in a hash set or used as a map key won't be found after a setter call.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ChipItem)) {
			return false;
		} else {
			ChipItem item = (ChipItem) other;
			if (!Intrinsics.areEqual(this.name, item.name)) {
				return false;
			} else {
				return this.selected == item.selected;
			}
		}
	}

	@Override
	public int hashCode() {
		// selectedHash ends as 1 when selected and 0 otherwise, so a name hashing to 10 gives 311
		// when selected and 310 when not.
		int nameHash = this.name.hashCode();
		boolean selected = this.selected;
		int selectedHash = 1;
		if (!selected) {
			selectedHash = selected ? 1 : 0;
		}

		return nameHash * 31 + selectedHash;
	}

	@Override
	public String toString() {
		String name = this.name;
		boolean selected = this.selected;
		return "ChipSelectable(name=" + name + ", isSelected=" + selected + ")";
	}
}
