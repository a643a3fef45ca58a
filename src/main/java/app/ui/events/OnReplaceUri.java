/*
 * Immutable event carrying an AssetSource2, a Uri and an int designBlock. Source and uri must be
 * non-null, and all three fields feed equality, hashing and text.
 */
package app.ui.events;

import android.net.Uri;

import app.source.AssetSource2;

import kotlin.jvm.internal.Intrinsics;

public final class OnReplaceUri implements LibraryEvent {
	public final AssetSource2 assetSource; 
	public final Uri uri;
	public final int designBlock;

	public OnReplaceUri(AssetSource2 assetSource, Uri uri, int i) {
		Intrinsics.checkNotNullParameter(assetSource, "assetSource");
		Intrinsics.checkNotNullParameter(uri, "uri");
		this.assetSource = assetSource;
		this.uri = uri;
		this.designBlock = i;
	}

	/**
	 * Matches only another OnReplaceUri with an equal source, an equal uri and the same
	 * designBlock number; the first mismatch returns false.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof OnReplaceUri)) {
			return false;
		} else {
			OnReplaceUri onReplaceUri = (OnReplaceUri) obj;
			if (!Intrinsics.areEqual(this.assetSource, onReplaceUri.assetSource)) {
				return false;
			} else if (!Intrinsics.areEqual(this.uri, onReplaceUri.uri)) {
				return false;
			} else if (this.designBlock != onReplaceUri.designBlock) {
				return false;
			}
		}

		return true;
	}

	public int hashCode() {
		// Combines source, uri and then designBlock, multiplying by 31 at each step: hashes 1 and
		// 2 with block 3 give (31+2)*31+3 = 1026.
		return 
			Integer.hashCode(this.designBlock) + (this.uri.hashCode() + (this.assetSource.hashCode() * 31)) * 31;
	}

	public String toString() {
		return 
			new StringBuilder("OnReplaceUri(assetSource=").append(this.assetSource).append(", uri=").append(this.uri).append(", designBlock=")
				.append(this.designBlock).append(')').toString();
	}
}
