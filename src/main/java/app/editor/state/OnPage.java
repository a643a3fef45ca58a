/*
 * UI action carrying an int page, with value equality and hashing on that number.
 */
package app.editor.state;


public final class OnPage implements UiAction {
    public final int page;

    public OnPage(int i) {
        this.page = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPage)) {
            return false;
        }
        return this.page == ((OnPage) obj).page;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode is the value itself, so OnPage(3) hashes to 3 and equals any other
        // OnPage(3).
        return Integer.hashCode(this.page);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnPage(page=").append(this.page).append(')').toString();
    }
}
