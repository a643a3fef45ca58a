/*
 * Holds a list of colors as a fill spec, with equals and hashCode delegating to the list. The
 * constructor accepts only a non-empty list.
 */
package graphics.fill;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

public final class ColorListFill implements FillSpec {
    public final List colors;

    public ColorListFill(List colors) {
        this.colors = colors;
        // The check runs after the field is set, so a null list fails with a NullPointerException
        // from isEmpty rather than with this message.
        if (colors.isEmpty()) {
            throw new IllegalArgumentException("List of colors should not be empty.".toString());
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorListFill)) {
            return false;
        }
        return Intrinsics.areEqual(this.colors, ((ColorListFill) obj).colors);
    }

    public int hashCode() {
        return this.colors.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Colors(colors=");
        return sb.append(this.colors).append(')').toString();
    }
}
