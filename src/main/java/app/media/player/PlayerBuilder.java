package app.media.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/*
 * Build piece of PlayerBuilder: variant 0, the library's audio preview player (LibrarySections). The
 * whole class, with its default case (StoreUtils.createDefaultStore, which exists nowhere), stands in
 * unbuilt/app/media/player/PlayerBuilder.java.
 */
/**
 * Lazy initializer. Variants 0 and 1 build an identical ExoPlayer, and any other variant
 * creates the default store from the context as given.
 */
public final class PlayerBuilder extends Lambda implements Function0 {
    public final int variant;
    public final Context context;

    public PlayerBuilder(Context context, int i) {
        super(0);
        this.variant = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Using the application context keeps the player from holding a shorter-lived
                // context.
                ExoPlayer.Builder exoPlayerBuilder = new ExoPlayer.Builder(this.context.getApplicationContext());
                return exoPlayerBuilder.build();
            }
            default:
                throw new IllegalStateException("PlayerBuilder variant " + this.variant + " is not in the build piece.");
        }
    }
}
