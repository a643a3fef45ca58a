/*
 * Lazy initializer for a player or a store. Variants 0 and 1 build identical ExoPlayers from the
 * application context, and any other variant returns StoreUtils.createDefaultStore using the
 * context as given.
 */
package app.media.player;

import android.content.Context;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;

import app.editor.util.StoreUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
                // Using the application context keeps the player from holding on to the context
                // that was passed in.
                ExoPlayer.Builder exoPlayerBuilder = new ExoPlayer.Builder(this.context.getApplicationContext());
                // The builder is new on each call, so checkState finds buildCalled false. Setting
                // it marks the builder as used before ExoPlayerImpl is constructed from it.
                Assertions.checkState(!exoPlayerBuilder.buildCalled);
                exoPlayerBuilder.buildCalled = true;
                return new ExoPlayerImpl(exoPlayerBuilder);
            }
            case 1: {
                ExoPlayer.Builder exoPlayerBuilder = new ExoPlayer.Builder(this.context.getApplicationContext());
                Assertions.checkState(!exoPlayerBuilder.buildCalled);
                exoPlayerBuilder.buildCalled = true;
                return new ExoPlayerImpl(exoPlayerBuilder);
            }
            default:
                return StoreUtils.createDefaultStore(this.context);
        }
    }
}
