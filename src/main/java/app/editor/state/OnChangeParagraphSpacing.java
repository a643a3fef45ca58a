/*
 * A change event carrying new paragraph spacing as one float; equality, hashing and string form
 * depend only on that value.
 */
package app.editor.state;


public final class OnChangeParagraphSpacing implements OnChangeCallback {
    public final float spacing;

    public OnChangeParagraphSpacing(final float spacing) {
        // Stored as given, so negative or NaN spacing is kept unchanged.
        this.spacing = spacing;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnChangeParagraphSpacing)) {
            return false;
        }
        final OnChangeParagraphSpacing onChangeParagraphSpacing = (OnChangeParagraphSpacing) o;
        // Float.compare treats NaN as equal to itself and separates the two zeros, in step with
        // Float.hashCode.
        return Float.compare(this.spacing, onChangeParagraphSpacing.spacing) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.spacing);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangeParagraphSpacing(spacing=").append(this.spacing).append(')').toString();
    }
}
