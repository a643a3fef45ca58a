/*
 * Offers the same item interfaces over a mutable state, handing keys, counts, content types and
 * rendering to an IntervalsLazyList built from that state. The item scope is read from the
 * LazyItemProvider held in the state on every call, so it follows any replacement of that value.
 */
package app.animation2;

import java.util.List;
import java.util.Map;

import app.catalog.ui.IntervalsLazyList;
import app.catalog.ui.ItemProvider;

import n0.u0_2;

public final class StateLazyItemProvider implements LazyLayoutItems, ItemProvider {
    public final u0_2 intervalsState;
    public final IntervalsLazyList delegate;

    public StateLazyItemProvider(n0.A_2 mutableState) {
        this.intervalsState = mutableState;
        this.delegate = new IntervalsLazyList(mutableState);
    }

    @Override
    public final Map getKeyIndexMap() {
        return this.delegate.getKeyIndexMap();
    }

    @Override
    public final ItemScope getItemScope() {
        return ((LazyItemProvider) this.intervalsState.getValue()).itemScope;
    }

    @Override
    public final Object getKey(int index) {
        return this.delegate.getKey(index);
    }

    @Override
    public final List getHeaderIndexes() {
        ((LazyItemProvider) this.intervalsState.getValue()).getClass();
        return W5.v_2.X;
    }

    @Override
    public final void RenderItem(int index, int $changed, n0.r_2 composer) {
        composer.V(532734255);
        // Only the index bits (mask 14) reach the delegate, and unlike LazyItemProvider no restart
        // delegate is registered here.
        this.delegate.RenderItem(index, $changed & 14, composer);
        composer.q(false);
    }

    @Override
    public final int getItemCount() {
        return this.delegate.getItemCount();
    }

    @Override
    public final Object getContentType(int index) {
        return this.delegate.getContentType(index);
    }
}
