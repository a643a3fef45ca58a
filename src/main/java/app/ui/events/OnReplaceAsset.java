/*
 * Immutable event pairing a non-null WrappedAsset with an int designBlock, and it compares and
 * hashes both fields.
 */
package app.ui.events;

import app.library.model.WrappedAsset;

import kotlin.jvm.internal.Intrinsics;

public final class OnReplaceAsset implements LibraryEvent {
	public final WrappedAsset wrappedAsset;
	/**
	 * A plain int with no range check; any value, including zero or a negative number, is accepted
	 * and compared by value.
	 */
	public final int designBlock;

	public OnReplaceAsset(WrappedAsset wrappedAsset, int i) {
		Intrinsics.checkNotNullParameter(wrappedAsset, "wrappedAsset");
		this.wrappedAsset = wrappedAsset;
		this.designBlock = i;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof OnReplaceAsset)) {
			return false;
		} else {
			OnReplaceAsset onReplaceAsset = (OnReplaceAsset) obj;
			if (!Intrinsics.areEqual(this.wrappedAsset, onReplaceAsset.wrappedAsset)) {
				return false;
			} else if (this.designBlock != onReplaceAsset.designBlock) {
				return false;
			}
		}

		return true;
	}

	public int hashCode() {
		// Asset hash times 31 plus Integer.hashCode of the int, which is the int itself; for
		// example, 5*31+7 = 162.
		return 
			Integer.hashCode(this.designBlock) + (this.wrappedAsset.hashCode() * 31);
	}

	public String toString() {
		return 
			new StringBuilder("OnReplaceAsset(wrappedAsset=").append(this.wrappedAsset).append(", designBlock=")
				.append(this.designBlock).append(')').toString();
	}
}
