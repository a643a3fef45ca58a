/*
 * A page entry identified by an int block and a boolean mark, with a mutable thumbnail bitmap that
 * equals, hashCode and toString ignore.
 */
package app.editor.state;

import android.graphics.Bitmap;

public final class Page {
    /**
     * Mutable and left out of equality, so setting it does not change how pages compare or hash.
     */
    public Bitmap thumbnail;
    public final int block;
    public final boolean mark;

    public Page(final int block, final boolean mark) {
        this.block = block;
        this.mark = mark;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Page)) {
            return false;
        }
        final Page page = (Page) o;
        return this.block == page.block && this.mark == page.mark;
    }

    @Override
    public final int hashCode() {
        // Example: block 3 with mark true gives 3*31 + 1 = 94.
        return (this.mark ? 1 : 0) + (Integer.hashCode(this.block) * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Page(block=");
        sb.append(this.block);
        sb.append(", mark=");
        sb.append(this.mark);
        sb.append(')');
        return sb.toString();
    }
}
