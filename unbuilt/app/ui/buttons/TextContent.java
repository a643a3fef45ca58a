package app.ui.buttons;

import androidx.compose.material3.K1_2;

import app.library.ui.NavigationItem;

import kotlin.Unit;

import n0.Composer;

/**
 * Label slot for one navigation item; both mode branches are identical.
 */
public final class TextContent extends k6.Lambda implements j6.Function2 {
    public final NavigationItem item;
    public final int mode;

    public TextContent(NavigationItem item, int mode) {
        super(2);
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer;
        switch (this.mode) {
            case 0:
                composer = (Composer) composerObject;
                // Skipped under the same test as IconContent: change bits masked with 11 equal 2
                // and composer.x() is true.
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    K1_2.b(z.f.G(this.item.label, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }

                return Unit.INSTANCE;
            default:
                composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    K1_2.b(z.f.G(this.item.label, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }

                return Unit.INSTANCE;
        }
    }
}
