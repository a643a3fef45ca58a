/*
 * Immutable value holder for one float volume, with value-based equality, hashing and a readable
 * string form.
 */
package audio.volume;

public final class VolumeUiState {
    public final float volume;

    public VolumeUiState(float volume) {
        this.volume = volume;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VolumeUiState)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode below, so equal states always hash alike.
        return Float.compare(this.volume, ((VolumeUiState) obj).volume) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.volume);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VolumeUiState(volume=");
        float volume = this.volume;
        sb.append(volume);
        sb.append(')');
        return sb.toString();
    }
}
