/*
 * Immutable event wrapping a single non-null WrappedAsset, and its equality, hash and text all
 * delegate to that asset.
 */
package app.ui.events;

import app.library.model.WrappedAsset;

import kotlin.jvm.internal.Intrinsics;

public final class OnAssetLongClick implements LibraryEvent {
	public final WrappedAsset wrappedAsset;

	public OnAssetLongClick(WrappedAsset wrappedAsset) {
		Intrinsics.checkNotNullParameter(wrappedAsset, "wrappedAsset");
		this.wrappedAsset = wrappedAsset;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			// An object of any other type, including null, is unequal because instanceof fails for
			// it.
			return !(obj instanceof OnAssetLongClick) ? false : 
				Intrinsics.areEqual(this.wrappedAsset, ((OnAssetLongClick) obj).wrappedAsset);
		}
	}

	/**
	 * Equal events therefore hash the same as their shared asset.
	 */
	public int hashCode() {
		return this.wrappedAsset.hashCode();
	}

	public String toString() {
		return "OnAssetLongClick(wrappedAsset=" + this.wrappedAsset + ")";
	}
}
