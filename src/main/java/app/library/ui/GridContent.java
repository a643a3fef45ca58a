/*
 * Immutable value describing one asset grid: a title resource, a non-null asset source config, an
 * optional group list, an asset type and a page size, exposed through SectionsDefaults. The
 * constructor fixes perPage at 20 instead of taking it as an argument, and equals, hashCode and
 * toString each cover all five fields in the same order.
 */
package app.library.ui;

import app.library.assets.AssetConfig;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GridContent implements SectionsDefaults {
    public final int titleRes;
    public final AssetConfig sourceType;
    public final List groups;
    public final int perPage;
    public final AssetType assetType;

    /**
     * Only sourceType is null-checked, and a null there throws before any field is assigned;
     * groups may be null.
     */
    public GridContent(int i, AssetConfig assetConfig, List list, AssetType assetType) {
        Intrinsics.checkNotNullParameter(assetConfig, "sourceType");
        this.titleRes = i;
        this.sourceType = assetConfig;
        this.groups = list;
        this.perPage = 20;
        this.assetType = assetType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridContent)) {
            return false;
        }
        GridContent grid = (GridContent) obj;
        if (this.titleRes != grid.titleRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceType, grid.sourceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, grid.groups)) {
            return false;
        }
        if (this.perPage != grid.perPage) {
            return false;
        }
        if (this.assetType != grid.assetType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null groups list contributes 0, but assetType is dereferenced directly, so hashing
        // needs a non-null type.
        int iHashCode = (this.sourceType.hashCode() + (Integer.hashCode(this.titleRes) * 31)) * 31;
        List list = this.groups;
        return this.assetType.hashCode() + (Integer.hashCode(this.perPage) + (iHashCode + (list == null ? 0 : list.hashCode())) * 31) * 31;
    }

    public final String toString() {
        return "Grid(titleRes=" + this.titleRes + ", sourceType=" + this.sourceType + ", groups=" + this.groups + ", perPage=" + this.perPage + ", assetType=" + this.assetType + ")";
    }
}
