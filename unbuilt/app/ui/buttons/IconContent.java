package app.ui.buttons;

import androidx.compose.material3.Z_2;

import app.library.ui.NavigationItem;

import kotlin.Unit;

import n0.Composer;
import n0.P_2;

/**
 * Icon slot for one navigation item; both modes draw the same icon.
 */
public final class IconContent extends k6.Lambda implements j6.Function2 {
    public final int selectedIndex;
    public final int index;
    public final NavigationItem item;
    public final int mode;

    public IconContent(int selectedIndex, int index, NavigationItem item, int mode) {
        super(2);
        this.mode = mode;
        this.selectedIndex = selectedIndex;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        NavigationItem item = this.item;
        int index = this.index;
        int selectedIndex = this.selectedIndex;
        Composer composer;
        switch (this.mode) {
            case 0:
                composer = (Composer) composerObject;
                // Skipped when the change bits masked with 11 equal 2 and composer.x() is true.
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    P_2 marker = n0.s_2.a;
                    // The selected icon is shown only when selectedIndex equals this item's index;
                    // otherwise item.icon is shown.
                    Z_2.b(selectedIndex == index ? item.selectedIcon : item.icon, null, null, 0L, composer, 48, 12);
                }

                return Unit.INSTANCE;
            default:
                composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    P_2 marker = n0.s_2.a;
                    Z_2.b(selectedIndex == index ? item.selectedIcon : item.icon, null, null, 0L, composer, 48, 12);
                }

                return Unit.INSTANCE;
        }
    }
}
