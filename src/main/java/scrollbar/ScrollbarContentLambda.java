/*
 * Replays a scrollbar composable with the arguments it captured at first composition, so the
 * Compose runtime can restart that call by itself. The constructor stores two floats, the
 * orientation flag, the settings, the modifier and both flag words. invoke receives the composer
 * and an int, picks a target by variant and passes everything through in the same order.
 */
package scrollbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

/**
 * Restart body that calls one of two scrollbar functions again with the captured arguments.
 * Variant 0 calls ComposeHelpers.renderSettingsSlider (horizontal) and any other value calls EditorUiKt.ProgressTrack.
 */
public final class ScrollbarContentLambda
extends Lambda
implements Function2 {
    /**
     * Selects the target in invoke: 0 for the first call, any other value for the second.
     */
    public final int variant;
    public final float $initialValue;
    public final float $range;
    public final boolean $isVertical;
    public final ScrollbarLayoutSettings $settings;
    public final Modifier $modifier;
    /**
     * Bit flags from the original call. $$changed is adjusted before reuse, while $$default is
     * passed on unchanged.
     */
    public final int $$changed;
    public final int $$default;

    public ScrollbarContentLambda(float f, float f2, boolean bl, ScrollbarLayoutSettings scrollbarLayoutSettings, Modifier modifier, int n, int n2, int variant) {
        super(2);
        this.variant = variant;
        this.$initialValue = f;
        this.$range = f2;
        this.$isVertical = bl;
        this.$settings = scrollbarLayoutSettings;
        this.$modifier = modifier;
        this.$$changed = n;
        this.$$default = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                // Setting bit 0 marks the call as forced, so the restarted body does not skip.
                // updateChangedFlags then normalizes the per-parameter bits before they are handed
                // on.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                app.ui.util2.ComposeHelpers.renderSettingsSlider(this.$initialValue, this.$range, this.$isVertical, this.$settings, this.$modifier, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                app.editor.ui.EditorUiKt.ProgressTrack(this.$initialValue, this.$range, this.$isVertical, this.$settings, this.$modifier, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
