/*
 * Draws a category tab's icon inside Compose. When invoked with a Composer and changed bits, it
 * either skips or draws the captured LibraryCategory's tabSelectedIcon or tabUnselectedIcon
 * through VectorIcons.vectorIcon, depending on whether the captured index is the selected one.
 * Both branches of the mode switch run the same code.
 */
package app.ui.buttons;

import app.common.VectorIcons;

import app.library.ui.LibraryCategory;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class IconContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int selectedIndex;
    public final int index;
    public final LibraryCategory item;
    public final int mode;

    public IconContent(int selectedIndex, int index, LibraryCategory item, int mode) {
        super(2);
        this.mode = mode;
        this.selectedIndex = selectedIndex;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        LibraryCategory item = this.item;
        int index = this.index;
        int selectedIndex = this.selectedIndex;
        Composer composer;
        switch (this.mode) {
            case 0:
                composer = (Composer) composerObject;
                // When the changed bits masked with 11 equal 2 and the composer reports it may
                // skip, the icon drawn last time is kept and skipToGroupEnd jumps over it.
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // For selectedIndex 2, index 2 draws tabSelectedIcon and index 3 draws
                    // tabUnselectedIcon.
                    VectorIcons.vectorIcon(selectedIndex == index ? item.tabSelectedIcon : item.tabUnselectedIcon, null, composer, 48);
                }

                return Unit.INSTANCE;
            default:
                composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VectorIcons.vectorIcon(selectedIndex == index ? item.tabSelectedIcon : item.tabUnselectedIcon, null, composer, 48);
                }

                return Unit.INSTANCE;
        }
    }
}
