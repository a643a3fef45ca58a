/*
 * UI action wrapping a one-argument callback; equality and hash defer to the callback object
 * itself.
 */
package app.editor.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnVideoCameraClick implements UiAction {
    public final Function1 callback;

    /**
     * The camera passes its StateMapperLambda (not in the build yet) as the callback.
     */
    public OnVideoCameraClick(Function1 lambda) {
        // hashCode calls callback.hashCode(), so it needs a non-null callback; equals handles null
        // through Intrinsics.areEqual.
        this.callback = lambda;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnVideoCameraClick)) {
            return false;
        }
        // Two actions match only when callback.equals reports the functions equal.
        if (!Intrinsics.areEqual(this.callback, ((OnVideoCameraClick) obj).callback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final String toString() {
        return "OnVideoCameraClick(callback=" + this.callback + ")";
    }
}
