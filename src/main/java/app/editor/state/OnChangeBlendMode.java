/*
 * Editor action carrying a BlendMode; checkNotNullParameter rejects a null one at construction.
 */
package app.editor.state;

import kotlin.jvm.internal.Intrinsics;

public final class OnChangeBlendMode implements EditorAction {
    public final app.asset.BlendMode blendMode;

    public OnChangeBlendMode(app.asset.BlendMode blendMode) {
        Intrinsics.checkNotNullParameter(blendMode, "blendMode");
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnChangeBlendMode)) {
            return false;
        }
        // Compares by reference with ==, so two actions are equal only when they hold the very
        // same BlendMode object.
        return this.blendMode == ((OnChangeBlendMode) obj).blendMode;
    }

    @Override
    public final int hashCode() {
        // Dereferences without a null check, relying on the constructor's guarantee that blendMode
        // is non-null.
        return this.blendMode.hashCode();
    }

    @Override
    public final String toString() {
        return "OnChangeBlendMode(blendMode=" + this.blendMode + ")";
    }
}
