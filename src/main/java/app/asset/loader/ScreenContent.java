/*
 * Stores the arguments of a library screen call and replays them as a two-argument composable
 * lambda. invoke forwards the LibraryUiState, eight callbacks and the EffectChannel owner to
 * CommonUtils.LibraryScreen with the given composer, then returns Unit.
 */
package app.asset.loader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.support.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import state.LibraryUiState;

public final class ScreenContent extends Lambda implements Function2 {

    public final LibraryUiState state;

    public final Function0 onClose;

    public final Function1 onSelect;

    public final Function2 onSwipe;

    public final Function1 onLongPress;

    public final Function0 header;

    public final Function0 footer;

    public final Function2 onRefresh;

    public final Function1 placeholder;
    public final EffectChannel owner;

    public final int flags;

    /**
     * Passed unchanged as the final argument of LibraryScreen, after a fixed 0. Unlike flags, it
     * gets no bit 0 and does not go through updateChangedFlags.
     */
    public final int changedFlags;

    public ScreenContent(LibraryUiState state, Function0 onClose, Function1 onSelect, Function2 onSwipe, Function1 onLongPress, Function0 header, Function0 footer, Function2 onRefresh, Function1 placeholder, EffectChannel owner, int flags, int changedFlags) {
        super(2);
        this.state = state;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onSwipe = onSwipe;
        this.onLongPress = onLongPress;
        this.header = header;
        this.footer = footer;
        this.onRefresh = onRefresh;
        this.placeholder = placeholder;
        this.owner = owner;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        LibraryUiState state = this.state;
        Function0 onClose = this.onClose;
        Function1 onSelect = this.onSelect;
        Function2 onSwipe = this.onSwipe;
        Function1 onLongPress = this.onLongPress;
        Function0 header = this.header;
        Function0 footer = this.footer;
        Function2 onRefresh = this.onRefresh;
        Function1 placeholder = this.placeholder;
        // flags gets bit 0 set before updateChangedFlags, so for example 0 becomes 1, which in
        // Compose makes this restart recompose instead of skipping.
        CommonUtils.LibraryScreen(state, onClose, onSelect, onSwipe, onLongPress, header, footer, onRefresh, placeholder, this.owner, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0, this.changedFlags);
        return Unit.INSTANCE;
    }
}
