package app.media.player;

import androidx.compose.runtime.MutableState;

import d2.G_2;

/**
 * Writes every reported boolean into the state, boxed, even when the value is unchanged.
 */
public final class BooleanStateListener implements G_2 {
    public final MutableState state;

    public BooleanStateListener(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final void i(boolean z) {
        this.state.setValue(Boolean.valueOf(z));
    }
}
