/*
 * Editor action carrying one boolean flag, enabled, compared and hashed by value.
 */
package app.editor.state;


public final class OnChangeClipping implements EditorAction {
    public final boolean enabled;

    public OnChangeClipping(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnChangeClipping)) {
            return false;
        }
        return this.enabled == ((OnChangeClipping) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // Maps the flag to 1 for true and 0 for false, so equal actions share a hash and the two
        // values hash differently.
        int iHashCode = this.enabled ? 1 : 0;
        if (iHashCode != 0) {
            return 1;
        }
        return iHashCode;
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangeClipping(enabled=").append(this.enabled).append(')').toString();
    }
}
