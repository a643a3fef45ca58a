/*
 * Immutable screen state for a section header: stack and section indices, an int title resource,
 * an optional upload source, an optional item count and an optional expand setting. The
 * constructor checks nothing, so the three object fields may be null. equals compares all six
 * fields, and hashCode folds them in the same order with 0 standing for null.
 */
package app.editor.ui2;

import app.library.ui.SectionsDefaults;
import app.source.AssetSource2;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderState extends ScreenState {
    /**
     * Boxed so that a header can carry no count; through areEqual, a null count equals only
     * another null.
     */
    public final Integer count;
    public final SectionsDefaults expandContent;
    public final int sectionIndex;
    public final int stackIndex;
    public final int titleRes;
    public final AssetSource2 uploadAssetSourceType;

    public HeaderState(int stackIndex, int sectionIndex, int titleRes, AssetSource2 assetSource2, Integer num, SectionsDefaults sectionsDefaults) {
        // The label omits the title, source and count. For example, stack 1 and section 0 give
        // "Header 1 0".
        super("Header " + stackIndex + ' ' + sectionIndex);
        this.stackIndex = stackIndex;
        this.sectionIndex = sectionIndex;
        this.titleRes = titleRes;
        this.uploadAssetSourceType = assetSource2;
        this.count = num;
        this.expandContent = sectionsDefaults;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderState)) {
            return false;
        }
        HeaderState headerState = (HeaderState) obj;
        if (this.stackIndex != headerState.stackIndex) {
            return false;
        }
        if (this.sectionIndex != headerState.sectionIndex) {
            return false;
        }
        if (this.titleRes != headerState.titleRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadAssetSourceType, headerState.uploadAssetSourceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.count, headerState.count)) {
            return false;
        }
        return Intrinsics.areEqual(this.expandContent, headerState.expandContent);
    }

    @Override
    public int hashCode() {
        // The ints are folded in the same order as in equals: ((stack*31 + section)*31 +
        // titleRes)*31. For example, stack 0, section 1 and titleRes 7 give (31+7)*31 = 1178
        // before the nullable fields are added.
        int iHashCode = (Integer.hashCode(this.titleRes) + (Integer.hashCode(this.sectionIndex) + Integer.hashCode(this.stackIndex) * 31) * 31) * 31;
        AssetSource2 assetSource2 = this.uploadAssetSourceType;
        int iHashCode2 = (iHashCode + (assetSource2 == null ? 0 : assetSource2.hashCode())) * 31;
        Integer num = this.count;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        SectionsDefaults sectionsDefaults = this.expandContent;
        return iHashCode3 + (sectionsDefaults != null ? sectionsDefaults.hashCode() : 0);
    }

    public String toString() {
        return "Header(stackIndex=" + this.stackIndex + ", sectionIndex=" + this.sectionIndex + ", titleRes=" + this.titleRes + ", uploadAssetSourceType=" + this.uploadAssetSourceType + ", count=" + this.count + ", expandContent=" + this.expandContent + ')';
    }
}
