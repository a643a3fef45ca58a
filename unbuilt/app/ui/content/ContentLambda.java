/*
 * Re-invokes PlayerControls.playerControls with the six values captured at construction, plus the
 * composer it is given and flags derived from the stored $$changed and $$default.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;

import app.ui.action.ClickAction;
import app.ui.controls.PlayerControls;
import app.ui.transition.Orientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.s_2;

import y0.m_2;

public final class ContentLambda extends Lambda implements Function2 {
    public final Orientation $player;
    public final float $volume;
    public final float $pitch;
    public final boolean $playWhenReady;
    public final ClickAction $onClick;
    public final m_2 $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * Arguments arrive in the same order they are forwarded, with the two flag integers last.
     */
    public ContentLambda(Orientation orientation, float f, float f2, boolean z, ClickAction clickAction, m_2 modifier, int i, int i2) {
        super(2);
        this.$player = orientation;
        this.$volume = f;
        this.$pitch = f2;
        this.$playWhenReady = z;
        this.$onClick = clickAction;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flag integer is unused. The flags passed on are s_2.P of $$changed with its
        // lowest bit set, while $$default goes through unchanged.
        PlayerControls.playerControls(this.$player, this.$volume, this.$pitch, this.$playWhenReady, this.$onClick, this.$modifier, composer, s_2.P(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
