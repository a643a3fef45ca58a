/*
 * Mirrors a media3 player's playing flag into a Compose MutableState: each onIsPlayingChanged call
 * stores the new value as a Boolean.
 */
package app.media.player;

import androidx.compose.runtime.MutableState;

import androidx.media3.common.Player;

public final class BooleanStateListener implements Player.Listener {
    public final MutableState state;

    public BooleanStateListener(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        this.state.setValue(Boolean.valueOf(z));
    }
}
