package app.asset.loader;

import app.support.CommonUtils;
import kotlin.Unit;
import state.LibraryUiState;

public final class ScreenContent extends k6.l_2 implements j6.e_2 {

    public final LibraryUiState state;

    public final j6.a_2 onClose;

    public final j6.c onSelect;

    public final j6.e_2 onSwipe;

    public final j6.c onLongPress;

    public final j6.a_2 header;

    public final j6.a_2 footer;

    public final j6.e_2 onRefresh;

    public final j6.c placeholder;
    public final EffectChannel owner;

    public final int flags;

    public final int changedFlags;

    public ScreenContent(LibraryUiState state, j6.a_2 onClose, j6.c onSelect, j6.e_2 onSwipe, j6.c onLongPress, j6.a_2 header, j6.a_2 footer, j6.e_2 onRefresh, j6.c placeholder, EffectChannel owner, int flags, int changedFlags) {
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
    public final Object v(Object composer, Object changed) {
        LibraryUiState state = this.state;
        j6.a_2 onClose = this.onClose;
        j6.c onSelect = this.onSelect;
        j6.e_2 onSwipe = this.onSwipe;
        j6.c onLongPress = this.onLongPress;
        j6.a_2 header = this.header;
        j6.a_2 footer = this.footer;
        j6.e_2 onRefresh = this.onRefresh;
        j6.c placeholder = this.placeholder;
        CommonUtils.LibraryScreen(state, onClose, onSelect, onSwipe, onLongPress, header, footer, onRefresh, placeholder, this.owner, (n0.r_2) composer, n0.s_2.P(this.flags | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
