/*
 * Immutable screen state for a loaded section: stack and section indices, a list of wrapped
 * assets, the asset type and an optional expand setting. The constructor rejects only a null asset
 * type and stores the other values as given. Equality covers all five fields, with the asset type
 * compared by reference.
 */
package app.editor.ui2;

import java.util.List;

import app.library.ui.AssetType;
import app.library.ui.SectionsDefaults;
import kotlin.jvm.internal.Intrinsics;

public final class ContentState extends ScreenState {
    public final AssetType assetType;
    public final SectionsDefaults expandContent;
    public final int sectionIndex;
    public final int stackIndex;
    public final List wrappedAssets;

    public ContentState(int stackIndex, int sectionIndex, List list, AssetType blockKind, SectionsDefaults sectionsDefaults) {
        // The label keeps only the two indices. For example, stack 0 and section 4 give "Content 0
        // 4", so states that differ only in assets share one label.
        super("Content " + stackIndex + ' ' + sectionIndex);
        // Throws before any field is set if the asset type is null.
        Intrinsics.checkNotNullParameter(blockKind, "assetType");
        this.stackIndex = stackIndex;
        this.sectionIndex = sectionIndex;
        this.wrappedAssets = list;
        this.assetType = blockKind;
        this.expandContent = sectionsDefaults;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentState)) {
            return false;
        }
        ContentState contentState = (ContentState) obj;
        if (this.stackIndex != contentState.stackIndex) {
            return false;
        }
        if (this.sectionIndex != contentState.sectionIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wrappedAssets, contentState.wrappedAssets)) {
            return false;
        }
        // The asset type is compared by reference, not through equals.
        if (this.assetType != contentState.assetType) {
            return false;
        }
        return Intrinsics.areEqual(this.expandContent, contentState.expandContent);
    }

    @Override
    public int hashCode() {
        int iHashCode = (Integer.hashCode(this.stackIndex) * 31 + Integer.hashCode(this.sectionIndex)) * 31;
        // The list is hashed without a null check, so hashCode needs a non-null list. Only
        // expandContent may be null, and then it contributes 0.
        int iHashCode2 = (((this.wrappedAssets.hashCode() + iHashCode) * 31) + this.assetType.hashCode()) * 31;
        SectionsDefaults sectionsDefaults = this.expandContent;
        return iHashCode2 + (sectionsDefaults != null ? sectionsDefaults.hashCode() : 0);
    }

    public String toString() {
        return "Content(stackIndex=" + this.stackIndex + ", sectionIndex=" + this.sectionIndex + ", wrappedAssets=" + this.wrappedAssets + ", assetType=" + this.assetType + ", expandContent=" + this.expandContent + ')';
    }
}
