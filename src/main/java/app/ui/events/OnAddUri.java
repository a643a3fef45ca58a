/*
 * Immutable event carrying an AssetSource2, a Uri and a boolean addToBackgroundTrack. Source and
 * uri must be non-null, and equality compares all three fields in order.
 */
package app.ui.events;

import android.net.Uri;

import app.source.AssetSource2;

import kotlin.jvm.internal.Intrinsics;

public final class OnAddUri implements LibraryEvent {
	public final AssetSource2 assetSource; 
	public final Uri uri;
	public final boolean addToBackgroundTrack;

	public OnAddUri(AssetSource2 assetSource, Uri uri, boolean z) {
		Intrinsics.checkNotNullParameter(assetSource, "assetSource");
		Intrinsics.checkNotNullParameter(uri, "uri");
		this.assetSource = assetSource;
		this.uri = uri;
		this.addToBackgroundTrack = z;
	}

	/**
	 * Equal only to another OnAddUri whose source, uri and flag all match; the first differing
	 * field returns false.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof OnAddUri)) {
			return false;
		} else {
			OnAddUri onAddUri = (OnAddUri) obj;
			if (!Intrinsics.areEqual(this.assetSource, onAddUri.assetSource)) {
				return false;
			} else if (!Intrinsics.areEqual(this.uri, onAddUri.uri)) {
				return false;
			} else if (this.addToBackgroundTrack != onAddUri.addToBackgroundTrack) {
				return false;
			}
		}

		return true;
	}

	public int hashCode() {
		// Folds the fields left to right and multiplies by 31 at each step: source hash 1, uri
		// hash 2 and a true flag give ((1*31)+2)*31+1 = 1024.
		int k = (this.uri.hashCode() + (this.assetSource.hashCode() * 31)) * 31;
		boolean z = this.addToBackgroundTrack;
		int i = z ? 1 : 0;
		if (z) {
			i = 1;
		}

		return k + i;
	}

	public String toString() {
		return 
			new StringBuilder("OnAddUri(assetSource=").append(this.assetSource).append(", uri=").append(this.uri).append(", addToBackgroundTrack=")
				.append(this.addToBackgroundTrack).append(')').toString();
	}
}
