/*
 * Immutable ChangeCallback carrying a sheet height in dp and a timeline flag, compared and hashed
 * by value over both fields.
 */
package app.editor.state;

public final class OnBottomSheetHeightChange implements ChangeCallback {
    public final float heightInDp;
    public final boolean showTimeline;

    public OnBottomSheetHeightChange(float f, boolean z) {
        this.heightInDp = f;
        this.showTimeline = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBottomSheetHeightChange)) {
            return false;
        }
        OnBottomSheetHeightChange onBottomSheetHeightChange = (OnBottomSheetHeightChange) obj;
        // Float.compare rather than == treats NaN as equal to NaN and keeps 0.0 and -0.0 apart,
        // which matches Float.hashCode, so equal objects hash alike.
        return Float.compare(this.heightInDp, onBottomSheetHeightChange.heightInDp) == 0 && this.showTimeline == onBottomSheetHeightChange.showTimeline;
    }

    @Override
    public final int hashCode() {
        // Hash is the height's hash times 31 plus 1 or 0 for the flag; two events differing only
        // in the flag have hashes one apart.
        return (Float.hashCode(this.heightInDp) * 31) + (this.showTimeline ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "OnBottomSheetHeightChange(heightInDp=" + this.heightInDp + ", showTimeline=" + this.showTimeline + ")";
    }
}
