/*
 * Immutable change event that carries one float letter-spacing value. equals, hashCode and
 * toString all derive from that value, so two events with the same spacing compare equal and hash
 * alike.
 */
package app.editor.state;

public final class LetterSpacingChange implements OnChangeCallback {

    public final float spacing;

    public LetterSpacingChange(float f) {
        this.spacing = f;
    }

    @Override // java.lang.Object
    public final boolean equals(Object overrideNode) {
        if (this == overrideNode) {
            return true;
        }
        if (!(overrideNode instanceof LetterSpacingChange)) {
            return false;
        }
        LetterSpacingChange onChangeLetterSpacing = (LetterSpacingChange) overrideNode;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
        // Float.hashCode follows the same rules, so equal objects always produce equal hashes.
        return Float.compare(this.spacing, onChangeLetterSpacing.spacing) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.spacing);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnChangeLetterSpacing(spacing=");
        sb.append(this.spacing);
        sb.append(')');
        return sb.toString();
    }
}
