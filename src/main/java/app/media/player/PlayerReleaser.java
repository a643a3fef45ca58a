/*
 * Disposal result that releases the ExoPlayer held in a shared Lazy; both variants perform the
 * same release.
 */
package app.media.player;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Lazy;

public final class PlayerReleaser implements DisposableEffectResult {
    public final int variant;
    public final Lazy playerHolder;

    public PlayerReleaser(Lazy lazy, int i) {
        this.variant = i;
        this.playerHolder = lazy;
    }

    @Override
    public final void dispose() {
        // Calling getValue on a Lazy not yet created builds the player first, so dispose ends with
        // a released player in either case.
        switch (this.variant) {
            case 0:
                ((ExoPlayer) this.playerHolder.getValue()).release();
                return;
            default:
                ((ExoPlayer) this.playerHolder.getValue()).release();
                return;
        }
    }
}
