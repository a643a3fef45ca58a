/*
 * UI action carrying the isChecked boolean, compared and hashed by that flag alone.
 */
package app.editor.state;


public final class OnTogglePreviewMode implements UiAction {
    public final boolean isChecked;

    public OnTogglePreviewMode(boolean z) {
        this.isChecked = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnTogglePreviewMode)) {
            return false;
        }
        return this.isChecked == ((OnTogglePreviewMode) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, so the only two distinct actions also have distinct
        // hashes.
        int iHashCode = this.isChecked ? 1 : 0;
        if (iHashCode != 0) {
            return 1;
        }
        return iHashCode;
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnTogglePreviewMode(isChecked=").append(this.isChecked).append(')').toString();
    }
}
