/*
 * Immutable ChangeCallback carrying one page index; equality, hashing and the string form use only
 * that index, so two events for the same index compare equal.
 */
package app.editor.state;

public final class OnAddPage implements ChangeCallback {
    public final int index;

    public OnAddPage(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnAddPage) && this.index == ((OnAddPage) obj).index);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return "OnAddPage(index=" + this.index + ")";
    }
}
