/*
 * A change event that carries a non-null size mode string, compared and hashed on that string.
 */
package app.editor.state;

public final class OnChangeSizeMode implements OnChangeCallback {
    public final String sizeMode;

    public OnChangeSizeMode(String sizeMode) {
        // Null is rejected here, which lets hashCode call sizeMode.hashCode() with no null guard,
        // and keeps equal events hashing alike.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sizeMode, "sizeMode");
        this.sizeMode = sizeMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnChangeSizeMode) && kotlin.jvm.internal.Intrinsics.areEqual(this.sizeMode, ((OnChangeSizeMode) obj).sizeMode);
    }

    @Override
    public final int hashCode() {
        return this.sizeMode.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangeSizeMode(sizeMode=").append(this.sizeMode).append(')').toString();
    }
}
