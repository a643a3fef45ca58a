/*
 * Rebuilds one CasingToggle call when Compose restarts its scope: the constructor keeps that
 * call's arguments, and invoke, run by the runtime with a composer, calls
 * EditorComposablesKt.CasingToggle again with them. Only the changed mask is altered between the
 * stored call and the replay.
 */
package adjustment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ly.img.engine.TextCase;

/**
 * Recomposes a casing toggle (CasingToggle's restart lambda; the first commit's merged lambda class
 * of it exists nowhere). Written from its caller.
 */
public final class CasingToggleRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final TextCase casing;
    public final TextCase currentCasing;
    public final Modifier modifier;
    public final Function1 changeCasing;
    /**
     * Bit mask of the call's changed flags; defaults is the mask of parameters left at their
     * default values, passed back unchanged.
     */
    public final int changed;
    public final int defaults;

    public CasingToggleRestart(TextCase casing, TextCase currentCasing, Modifier modifier, Function1 changeCasing, int changed, int defaults) {
        // The 2 is the arity, matching the two parameters of Function2.
        super(2);
        this.casing = casing;
        this.currentCasing = currentCasing;
        this.modifier = modifier;
        this.changeCasing = changeCasing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        // The stored mask is used with its lowest bit set and run through updateChangedFlags, as
        // Compose restarts do; the changedArg the runtime passes in is not used.
        EditorComposablesKt.CasingToggle(this.casing, this.currentCasing, this.modifier, this.changeCasing, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
