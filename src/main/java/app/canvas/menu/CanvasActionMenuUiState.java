/*
 * Immutable snapshot of what a canvas action menu needs: the selected block's id, rectangle and
 * rotation, the current insets, which of the bring-forward, bring-backward, duplicate and delete
 * actions apply, and a show flag. MeasureLambda and PositionLayoutLambda read the rectangle and
 * insets to place the menu. ContentLambda hands the whole state to ShowUiStateOverlay. Equality
 * and hashing cover all ten fields, so two states built from the same values compare equal and can
 * stand in for each other.
 */
package app.canvas.menu;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class CanvasActionMenuUiState {
    /**
     * Nullable, unlike the other flags; in equals null is a third value distinct from false, and
     * it hashes to 0.
     */
    public final Boolean canBringBackward;
    public final Boolean canBringForward;
    public final androidx.compose.ui.geometry.Rect currentInsets;
    public final boolean isDeleteAllowed;
    public final boolean isDuplicateAllowed;
    public final boolean isGizmoPresent;
    public final boolean show;
    public final int selectedBlock;
    public final RectF selectedBlockRect;
    public final float selectedBlockRotation;

    public CanvasActionMenuUiState(
            int selectedBlock,
            RectF selectedBlockRect,
            float selectedBlockRotation,
            androidx.compose.ui.geometry.Rect currentInsets,
            boolean isGizmoPresent,
            Boolean canBringForward,
            Boolean canBringBackward,
            boolean isDuplicateAllowed,
            boolean isDeleteAllowed,
            boolean show
    ) {

        this.selectedBlock = selectedBlock;
        this.selectedBlockRect = selectedBlockRect;
        this.selectedBlockRotation = selectedBlockRotation;
        this.currentInsets = currentInsets;
        this.isGizmoPresent = isGizmoPresent;
        this.canBringForward = canBringForward;
        this.canBringBackward = canBringBackward;
        this.isDuplicateAllowed = isDuplicateAllowed;
        this.isDeleteAllowed = isDeleteAllowed;
        this.show = show;
    }

    @Override
    public final boolean equals(Object obj) {
        CanvasActionMenuUiState chromeTabsManager;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanvasActionMenuUiState)) {
            return false;
        }
        chromeTabsManager = (CanvasActionMenuUiState) obj;
        // Fields are compared in constructor order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, so the nullable Booleans, the rect and
        // the insets compare without a separate null check.
        if (this.selectedBlock != chromeTabsManager.selectedBlock) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedBlockRect, chromeTabsManager.selectedBlockRect)) {
            return false;
        }
        // Float.compare is used rather than != so that NaN equals NaN and 0.0f differs from -0.0f,
        // which matches the bit-based Float.hashCode used in hashCode.
        if (Float.compare(this.selectedBlockRotation, chromeTabsManager.selectedBlockRotation) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentInsets, chromeTabsManager.currentInsets)) {
            return false;
        }
        if (this.isGizmoPresent != chromeTabsManager.isGizmoPresent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canBringForward, chromeTabsManager.canBringForward)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canBringBackward, chromeTabsManager.canBringBackward)) {
            return false;
        }
        if (this.isDuplicateAllowed != chromeTabsManager.isDuplicateAllowed) {
            return false;
        }
        if (this.isDeleteAllowed != chromeTabsManager.isDeleteAllowed) {
            return false;
        }
        return this.show == chromeTabsManager.show;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 after each one. The rect
        // and insets are dereferenced directly, so both must be non-null here even though equals
        // accepts null for them.
        int i = Integer.hashCode(this.selectedBlock) * 31;
        i = (this.selectedBlockRect.hashCode() + i) * 31;
        i = (Float.hashCode(this.selectedBlockRotation) + i) * 31;
        i = (this.currentInsets.hashCode() + i) * 31;
        // Plain booleans add 1 for true and 0 for false rather than Boolean.hashCode.
        i = (i + (this.isGizmoPresent ? 1 : 0)) * 31;

        Boolean canBringForward = this.canBringForward;
        // A null Boolean contributes 0, the same as a false plain flag but not the same as
        // Boolean.FALSE, whose hashCode is 1237.
        i = (i + (canBringForward == null ? 0 : canBringForward.hashCode())) * 31;

        Boolean canBringBackward = this.canBringBackward;
        i = (i + (canBringBackward != null ? canBringBackward.hashCode() : 0)) * 31;

        i = (i + (this.isDuplicateAllowed ? 1 : 0)) * 31;
        i = (i + (this.isDeleteAllowed ? 1 : 0)) * 31;

        return i + (this.show ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Produces the form Name(field=value, ...), listing every field in constructor order.
        StringBuilder builder = new StringBuilder("CanvasActionMenuUiState(selectedBlock=");
        builder.append(this.selectedBlock);
        builder.append(", selectedBlockRect=");
        builder.append(this.selectedBlockRect);
        builder.append(", selectedBlockRotation=");
        builder.append(this.selectedBlockRotation);
        builder.append(", currentInsets=");
        builder.append(this.currentInsets);
        builder.append(", isGizmoPresent=");
        builder.append(this.isGizmoPresent);
        builder.append(", canBringForward=");
        builder.append(this.canBringForward);
        builder.append(", canBringBackward=");
        builder.append(this.canBringBackward);
        builder.append(", isDuplicateAllowed=");
        builder.append(this.isDuplicateAllowed);
        builder.append(", isDeleteAllowed=");
        builder.append(this.isDeleteAllowed);
        builder.append(", show=");
        builder.append(this.show);
        return builder.append(')').toString();
    }
}
