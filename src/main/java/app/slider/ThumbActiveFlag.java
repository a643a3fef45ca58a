/*
 * Produces a Boolean about a lazy list, and which question it answers is fixed by the constructor
 * used. Mode 0 reports whether a tracked item's index differs from the first visible item's index.
 * Mode 1 reports whether the list is scrolling or a Boolean state is set.
 */
package app.slider;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemInfo;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ThumbActiveFlag extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.compose.runtime.State value;
    public final LazyListState store;

    /**
     * Store-first argument order selects mode 1, so the state must hold a Boolean.
     */
    public ThumbActiveFlag(LazyListState store, androidx.compose.runtime.MutableState state) {
        super(0);
        this.mode = 1;
        this.store = store;
        this.value = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // In mode 0 the state holds a nullable LazyListItemInfo, and null gives false.
                LazyListItemInfo current = (LazyListItemInfo) this.value.getValue();
                if (current == null) {
                    return Boolean.FALSE;
                }
                int index = current.getIndex();
                LazyListItemInfo first = (LazyListItemInfo) CollectionsKt.firstOrNull(this.store.getLayoutInfo().getVisibleItemsInfo());
                // An empty visible list also yields false.
                return first != null ? Boolean.valueOf(index != first.getIndex()) : Boolean.FALSE;
            default:
                return Boolean.valueOf(this.store.isScrollInProgress() || ((Boolean) this.value.getValue()).booleanValue());
        }
    }

    /**
     * State-first argument order selects mode 0, so swapping arguments changes the meaning.
     */
    public ThumbActiveFlag(androidx.compose.runtime.State state, LazyListState store) {
        super(0);
        this.mode = 0;
        this.value = state;
        this.store = store;
    }
}
