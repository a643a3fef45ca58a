package app.slider;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;

import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 yields a LazyListItemInfo or null, mode 1 yields the layout info's viewport end offset (R8 g(), a guess), and any other mode yields the first visible index
 * boxed.
 */
public final class SelectedItemFinder extends Lambda implements kotlin.jvm.functions.Function0 {
    public final LazyListState store;
    public final int mode;

    public SelectedItemFinder(LazyListState store, int mode) {
        super(0);
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                LazyListState listState = this.store;
                Iterator it = listState.getLayoutInfo().getVisibleItemsInfo().iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // Returns the first item whose index equals the first visible index, or null when none
                        // matches.
                        if (((LazyListItemInfo) next).getIndex() == listState.getFirstVisibleItemIndex()) {
                            return (LazyListItemInfo) next;
                        }
                    } else {
                        return null;
                    }
                }
            case 1:
                return this.store.getLayoutInfo().getViewportEndOffset();
            default:
                return Integer.valueOf(this.store.getFirstVisibleItemIndex());
        }
    }
}
