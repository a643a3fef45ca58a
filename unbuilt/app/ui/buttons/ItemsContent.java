/*
 * Composes the list entry at one index. It reads the NavigationItem there, marks it selected when
 * the index equals selectedIndex, and passes ScrollableNavigationBarItem a remembered
 * IndexCallback that reports the index to onSelect, plus icon and text lambdas for the item.
 */
package app.ui.buttons;

import app.library.ui.NavigationItem;

import java.util.List;

import kotlin.Unit;

import n0.Composer;

public final class ItemsContent extends k6.Lambda implements j6.Function4 {
    public final List items;
    public final int selectedIndex;
    public final j6.Function1 onSelect;

    public ItemsContent(List items, int selectedIndex, j6.Function1 onSelect, int changed) {
        super(4);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        c0.e_2 scope = (c0.e_2) scopeObject;
        int index = ((Number) indexObject).intValue();
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        k6.Intrinsics.f(scope, "$this$items");
        int dirty = changed;
        // The scope bits (mask 14) and index bits (mask 112) are filled from composer.e and
        // composer.c only when the caller left them at zero: 4 or 2 for the scope, 32 or 16 for
        // the index.
        if ((changed & 14) == 0) {
            boolean scopeChanged = composer.e(scope);
            dirty = changed | (scopeChanged ? 4 : 2);
        }

        int dirtyWithIndex = dirty;
        if ((dirty & 112) == 0) {
            boolean indexChanged = composer.c(index);
            dirtyWithIndex = dirty | (indexChanged ? 32 : 16);
        }

        // Skipping needs dirtyWithIndex & 731 to equal 146 and composer.x() to be true. With
        // changed 0 and no reported changes the value is 18, so the item is composed.
        if ((dirtyWithIndex & 731) == 146 && composer.x()) {
            composer.P();
        } else {
            // index must be below items.size(), or get throws IndexOutOfBoundsException.
            NavigationItem item = (NavigationItem) this.items.get(index);
            int selected = this.selectedIndex;
            boolean isSelected;
            if (selected == index) {
                isSelected = true;
            } else {
                isSelected = false;
            }

            Integer boxedIndex = index;
            composer.V(511388516);
            j6.Function1 onSelect = this.onSelect;
            boolean callbackChanged = composer.e(onSelect);
            boolean boxedIndexChanged = composer.e(boxedIndex);
            Object remembered = composer.A();
            // The callback is rebuilt only when onSelect or the index changed, or when nothing is
            // stored yet, so the bar item sees the same function across recompositions.
            if ((callbackChanged | boxedIndexChanged) || remembered == n0.h_2.a) {
                remembered = new IndexCallback(index, 0, onSelect);
                composer.h0(remembered);
            }

            composer.q(false);
            ScrollableNavigationBarItemKt.ScrollableNavigationBarItem(isSelected, (j6.Function0) remembered, Y5.a_2.r(composer, 383797325, new IconContent(selected, index, item, 0)), null, false, Y5.a_2.r(composer, -1878275542, new TextContent(item, 0)), false, null, composer, 196992, 216);
        }

        return Unit.INSTANCE;
    }
}
