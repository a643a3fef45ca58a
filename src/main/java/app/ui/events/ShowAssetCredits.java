/*
 * Immutable value holding an asset label plus optional credits and licenses for the asset and for
 * its source. Only the label is null-checked; the four credit and license fields may be null, and
 * equals, hashCode and toString all handle that. Unlike the other event classes shown, it does not
 * implement LibraryEvent.
 */
package app.ui.events;

import ly.img.engine.AssetCredits;
import ly.img.engine.AssetLicense;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAssetCredits {
	public final String assetLabel;

	public final AssetCredits assetCredits;
	public final AssetCredits assetSourceCredits;

	public final AssetLicense assetLicense;
	public final AssetLicense assetSourceLicense;

	/**
	 * Arguments arrive as label, asset credits, asset license, source credits and source license,
	 * an order that differs from the field declarations, so callers must follow this parameter
	 * order.
	 */
	public ShowAssetCredits(String str, AssetCredits assetCredits, AssetLicense assetLicense, AssetCredits assetSourceCredits, AssetLicense assetSourceLicense) {
		Intrinsics.checkNotNullParameter(str, "assetLabel");
		this.assetLabel = str;
		this.assetCredits = assetCredits;
		this.assetLicense = assetLicense;
		this.assetSourceCredits = assetSourceCredits;
		this.assetSourceLicense = assetSourceLicense;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof ShowAssetCredits)) {
			return false;
		} else {
			ShowAssetCredits showAssetCredits = (ShowAssetCredits) obj;
			if (!Intrinsics.areEqual(this.assetLabel, showAssetCredits.assetLabel)) {
				// A null field matches only a null field, since areEqual returns true for two
				// nulls.
				return false;
			} else if (!Intrinsics.areEqual(this.assetCredits, showAssetCredits.assetCredits)) {
				return false;
			} else if (!Intrinsics.areEqual(this.assetLicense, showAssetCredits.assetLicense)) {
				return false;
			} else if (!Intrinsics.areEqual(this.assetSourceCredits, showAssetCredits.assetSourceCredits)) {
				return false;
			} else if (!Intrinsics.areEqual(this.assetSourceLicense, showAssetCredits.assetSourceLicense)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Chains the five fields with a factor of 31 and counts each null field as 0; for example,
	 * label hash 1 with every other field null gives 1*31^4 = 923521.
	 */
	public int hashCode() {
		int hash = this.assetLabel.hashCode() * 31;
		AssetCredits assetCredits = this.assetCredits;
		int hashCode = 0;
		int hashCode2 = (hash + (assetCredits == null ? 0 : assetCredits.hashCode())) * 31;
		AssetLicense assetLicense = this.assetLicense;
		int hashCode3 = (hashCode2 + (assetLicense == null ? 0 : assetLicense.hashCode())) * 31;
		AssetCredits assetCredits2 = this.assetSourceCredits;
		int hashCode4 = (hashCode3 + (assetCredits2 == null ? 0 : assetCredits2.hashCode())) * 31;
		AssetLicense assetLicense2 = this.assetSourceLicense;
		if (assetLicense2 != null) {
			hashCode = assetLicense2.hashCode();
		}

		return hashCode4 + hashCode;
	}

	public String toString() {
		return "ShowAssetCredits(assetLabel=" + this.assetLabel + ", assetCredits=" + this.assetCredits + ", assetLicense=" + this.assetLicense + ", assetSourceCredits=" + this.assetSourceCredits + ", assetSourceLicense=" + this.assetSourceLicense + ")";
	}
}
