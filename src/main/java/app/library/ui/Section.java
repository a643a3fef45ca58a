package app.library.ui;

import java.util.List;
import java.util.Objects;

/**
 * One section of a library tab: a title, the sources it lists (optionally narrowed to groups),
 * how many items its row shows, what kind of assets it holds, and the content it drills down to.
 */
public final class Section {
    /** The row length used when a caller leaves count to its default. */
    public static final int DEFAULT_COUNT = 10;

    public final Integer titleRes;
    public final List sourceTypes;
    public final List groups;
    /** Every caller passes false; kept so that the argument order stays as the callers have it. */
    public final boolean flag;
    public final int count;
    public final AssetType assetType;
    public final SectionsDefaults expandContent;

    /**
     * defaults marks the arguments the caller left to their defaults, one bit per argument in
     * order (bit 4 stands for an argument no caller passes): titleRes null, groups null, flag
     * false, count DEFAULT_COUNT, expandContent null.
     */
    public Section(Integer titleRes, List sourceTypes, List groups, boolean flag, int count, AssetType assetType, SectionsDefaults expandContent, int defaults) {
        this.titleRes = (defaults & 1) != 0 ? null : titleRes;
        this.sourceTypes = Objects.requireNonNull(sourceTypes, "sourceTypes");
        this.groups = (defaults & 4) != 0 ? null : groups;
        this.flag = (defaults & 8) == 0 && flag;
        this.count = (defaults & 32) != 0 ? DEFAULT_COUNT : count;
        this.assetType = Objects.requireNonNull(assetType, "assetType");
        this.expandContent = (defaults & 128) != 0 ? null : expandContent;
    }

    private Section(Integer titleRes, List sourceTypes, List groups, boolean flag, int count, AssetType assetType, SectionsDefaults expandContent) {
        this(titleRes, sourceTypes, groups, flag, count, assetType, expandContent, 0);
    }

    /**
     * Copy with new sourceTypes and expandContent; groups is taken from the original when its bit
     * (4) is set in keep, as it is for every caller.
     */
    public static Section copy(Section original, List sourceTypes, List groups, SectionsDefaults expandContent, int keep) {
        return new Section(original.titleRes, sourceTypes, (keep & 4) != 0 ? original.groups : groups, original.flag, original.count, original.assetType, expandContent);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section other = (Section) obj;
        return Objects.equals(titleRes, other.titleRes) && sourceTypes.equals(other.sourceTypes) && Objects.equals(groups, other.groups)
                && flag == other.flag && count == other.count && assetType == other.assetType && Objects.equals(expandContent, other.expandContent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(titleRes, sourceTypes, groups, flag, count, assetType, expandContent);
    }

    @Override
    public String toString() {
        return "Section(titleRes=" + titleRes + ", sourceTypes=" + sourceTypes + ", groups=" + groups + ", count=" + count + ", assetType=" + assetType + ", expandContent=" + expandContent + ")";
    }
}
