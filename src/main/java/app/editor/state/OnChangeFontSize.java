/*
 * Editor action carrying a float fontSize that is compared with Float.compare.
 */
package app.editor.state;


public final class OnChangeFontSize implements EditorAction {
    public final float fontSize;

    public OnChangeFontSize(float f) {
        this.fontSize = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return (obj instanceof OnChangeFontSize) && Float.compare(this.fontSize, ((OnChangeFontSize) obj).fontSize) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontSize);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangeFontSize(fontSize=").append(this.fontSize).append(')').toString();
    }
}
