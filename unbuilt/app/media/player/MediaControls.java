/*
 * Re-invokes SizeSpec.mediaControls with the player state, BlockKind and enabled flag captured at
 * construction, passing the composer it is given.
 */
package app.media.player;

import androidx.compose.runtime.Composer;

import app.library.ui.BlockKind;
import app.ui.SizeSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.s_2;

public final class MediaControls extends Lambda implements Function2 {
    public final PlayerState $player;
    public final BlockKind $modifier;
    public final boolean $enabled;
    public final int $$changed;
    /**
     * Forwarded exactly as stored and never altered here.
     */
    public final int $$default;

    public MediaControls(PlayerState playerState, BlockKind blockKind, boolean z, int i, int i2) {
        super(2);
        this.$player = playerState;
        this.$modifier = blockKind;
        this.$enabled = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flag integer is not used. The call gets s_2.P of $$changed with its lowest
        // bit set, plus $$default unchanged.
        SizeSpec.mediaControls(this.$player, this.$modifier, this.$enabled, composer, s_2.P(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
