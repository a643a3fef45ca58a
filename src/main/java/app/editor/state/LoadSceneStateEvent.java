/*
 * EditorEvent carrying a height float, a Compose Rect of insets and a portrait flag, with value
 * equality, hash and text over all three. insets is not null-checked. equals tolerates a null
 * insets through areEqual, but hashCode calls insets.hashCode() directly, so insets must be
 * non-null before hashing.
 */
package app.editor.state;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class LoadSceneStateEvent implements EditorEvent {

    public final float height;

    public final Rect insets;

    public final boolean inPortraitMode;


    public LoadSceneStateEvent(float f, Rect insets, boolean flag) {
        super();
        this.height = f;
        this.insets = insets;
        this.inPortraitMode = flag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LoadSceneStateEvent)) {
            return false;
        } else {
            LoadSceneStateEvent loadscenestateevent = (LoadSceneStateEvent) o;
            // Float.compare makes NaN heights equal and 0.0F differ from -0.0F, which is
            // consistent with Float.hashCode in hashCode.
            if (Float.compare(this.height, loadscenestateevent.height) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.insets, loadscenestateevent.insets)) {
                return false;
            } else {
                boolean z = loadscenestateevent.inPortraitMode;
                if (z != this.inPortraitMode) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: height 0.0F hashes to 0, so with insets hash 10 and portrait mode the result is
        // (0*31+10)*31+1 = 311.
        int i = Float.hashCode(this.height);
        int i2 = this.insets.hashCode();
        boolean z = this.inPortraitMode;
        int i3 = 1;

        if (!z) {
            i3 = 0;
        }
        return i3 + (i2 + i * 31) * 31;
    }

    @Override
    public String toString() {
        // Printed with the label OnLoadScene.
        StringBuilder stringbuilder = new StringBuilder("OnLoadScene(height=");
        stringbuilder.append(this.height).append(", insets=").append(this.insets).append(", inPortraitMode=");
        return stringbuilder.append(this.inPortraitMode).append(')').toString();
    }
}
