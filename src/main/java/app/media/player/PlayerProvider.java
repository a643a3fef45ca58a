/*
 * Hands out the value behind a shared Lazy, which creates it on the first call. Variants 0 and 1
 * cast it to ExoPlayer; any other variant casts it to BlockState and returns its designBlock.
 */
package app.media.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.editor.state.BlockState;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerProvider extends Lambda implements Function0 {
    public final int variant;
    public final Lazy playerHolder;

    public PlayerProvider(Lazy lazy, int i) {
        super(0);
        this.variant = i;
        this.playerHolder = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return (ExoPlayer) this.playerHolder.getValue();
            case 1:
                return (ExoPlayer) this.playerHolder.getValue();
            default:
                // A holder of another type fails here with ClassCastException.
                return ((BlockState) this.playerHolder.getValue()).designBlock;
        }
    }
}
