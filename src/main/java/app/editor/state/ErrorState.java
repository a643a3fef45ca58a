/*
 * Immutable exit state that carries a single int text id. Equality, hash code and string form all
 * depend on that id alone, so two ErrorState objects built with the same id compare equal and hash
 * alike.
 */
package app.editor.state;

public final class ErrorState implements ExitState {

    public final int textResId;

    public ErrorState(int textResId) {
        this.textResId = textResId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object overrideNode) {
        if (this == overrideNode) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(overrideNode instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) overrideNode;
        return this.textResId == errorState.textResId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.textResId);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(text=");
        sb.append(this.textResId);
        sb.append(')');
        return sb.toString();
    }
}
