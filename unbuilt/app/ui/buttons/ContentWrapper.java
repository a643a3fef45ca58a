/*
 * Holds the arguments of one U8.d_2.d call (item list, modifier, selected index and selection
 * callback). When invoked with a Composer, it makes that call again.
 */
package app.ui.buttons;

import java.util.List;

import kotlin.Unit;

import n0.Composer;

public final class ContentWrapper extends k6.Lambda implements j6.Function2 {
    public final List items;
    public final y0.Modifier modifier;
    public final int selectedIndex;
    public final int defaultFlags;
    public final j6.Function1 onSelect;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: onSelect comes before the two flag values,
     * and changedFlags comes before defaultFlags.
     */
    public ContentWrapper(List items, y0.Modifier modifier, int selectedIndex, j6.Function1 onSelect, int changedFlags, int defaultFlags) {
        super(2);
        this.items = items;
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // changedFlags with the lowest bit set goes through n0.s_2.P. defaultFlags is passed
        // unchanged as the final argument, after the composer.
        int changed = n0.s_2.P(this.changedFlags | 1);
        int selectedIndex = this.selectedIndex;
        j6.Function1 onSelect = this.onSelect;
        U8.d_2.d(this.items, this.modifier, selectedIndex, onSelect, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
