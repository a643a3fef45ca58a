/*
 * Adapts an IntervalList and a nearby-items range to the lazy-layout item interfaces by wrapping a
 * LazyList whose item body is a kind 0 EditorSlotLambda bound to the page store and item scope.
 * Key, count, content type and key-map lookups pass straight to that list, and header indexes are
 * always W5.v_2.X.
 */
package app.animation2;

import java.util.List;
import java.util.Map;

import app.catalog.ui.ItemProvider;
import app.catalog.ui.LazyList;
import app.intervals.IntervalList;

import kotlin.ranges.IntRange;

public final class LazyItemProvider implements LazyLayoutItems, ItemProvider {
    public final ItemScope itemScope;
    public final LazyList lazyList;

    public LazyItemProvider(IntervalList intervalList, IntRange intRange, ItemScope itemScope2, PageStore pageStore) {
        k6.k_2.f(intervalList, "intervals");
        k6.k_2.f(intRange, "nearestItemsRange");
        k6.k_2.f(itemScope2, "itemScope");
        k6.k_2.f(pageStore, "state");
        this.itemScope = itemScope2;
        this.lazyList = new LazyList(Y5.a_2.s(-220896305, true, new EditorSlotLambda(pageStore, 0, itemScope2)), intervalList, intRange);
    }

    @Override
    public final Map getKeyIndexMap() {
        return this.lazyList.keyIndexMap;
    }

    @Override
    public final ItemScope getItemScope() {
        return this.itemScope;
    }

    @Override
    public final Object getKey(int index) {
        return this.lazyList.getKey(index);
    }

    @Override
    public final List getHeaderIndexes() {
        return W5.v_2.X;
    }

    @Override
    public final void RenderItem(int index, int $changed, n0.r_2 composer) {
        composer.W(-1199198244);
        int $dirty = $changed;
        // Fills the index group (mask 14) and the receiver group (mask 112) when the caller left
        // them zero. Example: $changed 0, composer.c(index) true and composer.e(this) false give
        // 20, and 20 & 91 = 16 is not 18, so the item renders.
        if (($changed & 14) == 0) {
            $dirty |= composer.c(index) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= composer.e(this) ? 32 : 16;
        }
        if (($dirty & 91) != 18 || !composer.x()) {
            // Only the index bits are passed down to the list.
            this.lazyList.RenderItem(index, $dirty & 14, composer);
        } else {
            composer.P();
        }
        n0.Y_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // Registers a kind 0 ComposableDelegate holding the original $changed, so a restart
            // calls RenderItem again for the same index.
            endRestartGroup.d = new ComposableDelegate(this, index, $changed, 0);
        }
    }

    @Override
    public final int getItemCount() {
        return this.lazyList.getItemCount();
    }

    @Override
    public final Object getContentType(int index) {
        return this.lazyList.getContentType(index);
    }
}
