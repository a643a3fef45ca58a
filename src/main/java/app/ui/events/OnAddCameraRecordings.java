/*
 * Immutable event pairing an AssetSource2 with a list of recordings. Both must be non-null at
 * construction, and equals, hashCode and toString all derive from the two fields.
 */
package app.ui.events;

import app.source.AssetSource2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnAddCameraRecordings implements LibraryEvent {
	public final AssetSource2 assetSource; 
	/**
	 * The constructor keeps the list reference it is given, so list equality decides event
	 * equality, and later changes to that list change this event's equals and hashCode results.
	 */
	public final List recordings;

	public OnAddCameraRecordings(AssetSource2 assetSource, List list) {
		Intrinsics.checkNotNullParameter(assetSource, "assetSource");
		Intrinsics.checkNotNullParameter(list, "recordings");
		this.assetSource = assetSource;
		this.recordings = list;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof OnAddCameraRecordings)) {
			return false;
		} else {
			OnAddCameraRecordings onAddCameraRecordings = (OnAddCameraRecordings) obj;
			if (!Intrinsics.areEqual(this.assetSource, onAddCameraRecordings.assetSource)) {
				return false;
			} else if (!Intrinsics.areEqual(this.recordings, onAddCameraRecordings.recordings)) {
				return false;
			}
		}

		return true;
	}

	public int hashCode() {
		// Source hash times 31 plus list hash; for example, 2*31+5 = 67.
		return 
			this.recordings.hashCode() + (this.assetSource.hashCode() * 31);
	}

	public String toString() {
		return 
			new StringBuilder("OnAddCameraRecordings(assetSource=").append(this.assetSource).append(", recordings=")
				.append(this.recordings).append(')').toString();
	}
}
