/*
 * Editor action carrying an int designBlock together with an AssetSourceType and an Asset, either
 * of which may be null; all three decide equality and hash.
 */
package app.editor.state;

import app.asset.AssetSourceType;
import kotlin.jvm.internal.Intrinsics;
import ly.img.engine.Asset;

public final class OnReplaceColorFilter implements EditorAction {
    public final int designBlock;
    public final AssetSourceType assetSourceType;
    public final Asset asset;

    /**
     * Nothing is null-checked here, so assetSourceType and asset may both be null.
     */
    public OnReplaceColorFilter(int designBlock, AssetSourceType assetConfig, Asset asset) {
        this.designBlock = designBlock;
        this.assetSourceType = assetConfig;
        this.asset = asset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnReplaceColorFilter)) {
            return false;
        }
        OnReplaceColorFilter onReplaceColorFilter = (OnReplaceColorFilter) obj;
        // The int comparison runs first; the two object fields are then compared with
        // Intrinsics.areEqual, where null equals null.
        if (this.designBlock != onReplaceColorFilter.designBlock) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetSourceType, onReplaceColorFilter.assetSourceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.asset, onReplaceColorFilter.asset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds (designBlock * 31 + sourceHash) * 31 + assetHash, counting a null field as 0;
        // designBlock 5 with both fields null gives 5 * 31 * 31 = 4805.
        int iHashCode = Integer.hashCode(this.designBlock) * 31;
        AssetSourceType assetConfig = this.assetSourceType;
        int iHashCode2 = (iHashCode + (assetConfig == null ? 0 : assetConfig.hashCode())) * 31;
        Asset asset = this.asset;
        return iHashCode2 + (asset != null ? asset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OnReplaceColorFilter(designBlock=" + this.designBlock + ", assetSourceType=" + this.assetSourceType + ", asset=" + this.asset + ")";
    }
}
