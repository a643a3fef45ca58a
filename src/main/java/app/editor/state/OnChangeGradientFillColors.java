/*
 * Editor action pairing an int index with a long color; both fields decide equality and hash.
 */
package app.editor.state;

import app.common.ValueText;

public final class OnChangeGradientFillColors implements EditorAction {
    public final int index;
    public final long color;

    /**
     * Argument order is color first, then index, the reverse of the field declarations.
     */
    public OnChangeGradientFillColors(long j, int i) {
        this.index = i;
        this.color = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnChangeGradientFillColors)) {
            return false;
        }
        OnChangeGradientFillColors onChangeGradientFillColors = (OnChangeGradientFillColors) obj;
        if (this.index != onChangeGradientFillColors.index) {
            return false;
        }
        if (this.color != onChangeGradientFillColors.color) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, index 2 with color 0 gives Long.hashCode(0) + 2 * 31 = 62.
        return Long.hashCode(this.color) + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        // The color is rendered through ValueText.colorToString rather than as a raw number.
        return "OnChangeGradientFillColors(index=" + this.index + ", color=" + ValueText.colorToString(this.color) + ")";
    }
}
