/*
 * Editor action carrying a float volume that is compared with Float.compare.
 */
package app.editor.state;

public final class OnVolumeChange implements EditorAction {
    public final float volume;

    public OnVolumeChange(float f) {
        this.volume = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare makes NaN equal to NaN and -0.0f differ from 0.0f, matching Float.hashCode
        // below.
        return (obj instanceof OnVolumeChange) && Float.compare(this.volume, ((OnVolumeChange) obj).volume) == 0;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode is taken from the float's raw bits.
        return Float.hashCode(this.volume);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnVolumeChange(volume=").append(this.volume).append(')').toString();
    }
}
