/*
 * Editor action carrying a non-null style string, with value-based equality on that string.
 */
package app.editor.state;

import kotlin.jvm.internal.Intrinsics;

public final class OnChangeFillStyle implements EditorAction {
    public final String style;

    public OnChangeFillStyle(String str) {
        Intrinsics.checkNotNullParameter(str, "style");
        this.style = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnChangeFillStyle)) {
            return false;
        }
        // Intrinsics.areEqual falls through to String.equals, so two distinct strings with the
        // same characters compare equal.
        if (!Intrinsics.areEqual(this.style, ((OnChangeFillStyle) obj).style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses String.hashCode, which agrees with the content equality above.
        return this.style.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangeFillStyle(style=").append(this.style).append(')').toString();
    }
}
