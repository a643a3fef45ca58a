/*
 * Immutable event carrying a WrappedAsset and a boolean addToBackgroundTrack. The constructor
 * rejects a null asset, and equals, hashCode and toString are built from both fields, so two
 * events with equal contents compare equal.
 */
package app.ui.events;

import app.library.model.WrappedAsset;

import kotlin.jvm.internal.Intrinsics;

public final class OnAddAsset implements LibraryEvent {
	public final WrappedAsset wrappedAsset;
	public final boolean addToBackgroundTrack;

	public OnAddAsset(WrappedAsset wrappedAsset, boolean z) {
		Intrinsics.checkNotNullParameter(wrappedAsset, "wrappedAsset");
		this.wrappedAsset = wrappedAsset;
		this.addToBackgroundTrack = z;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof OnAddAsset)) {
			return false;
		} else {
			OnAddAsset onAddAsset = (OnAddAsset) obj;
			if (!Intrinsics.areEqual(this.wrappedAsset, onAddAsset.wrappedAsset)) {
				return false;
			} else if (this.addToBackgroundTrack != onAddAsset.addToBackgroundTrack) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Multiplies the asset hash by 31 and adds 1 for a true flag or 0 for false; for example,
	 * asset hash 10 with true gives 311.
	 */
	public int hashCode() {
		int k = this.wrappedAsset.hashCode() * 31;
		boolean z = this.addToBackgroundTrack;
		int i = z ? 1 : 0;
		if (z) {
			i = 1;
		}

		return k + i;
	}

	public String toString() {
		return 
			new StringBuilder("OnAddAsset(wrappedAsset=").append(this.wrappedAsset).append(", addToBackgroundTrack=")
				.append(this.addToBackgroundTrack).append(')').toString();
	}
}
