/*
 * Renders a category tab's title in Compose, unless Compose lets the call skip. The captured
 * LibraryCategory's tabTitleRes is resolved to a string with the current Composer and shown with
 * TextValues.materialText. Both branches of the mode switch run the same code.
 */
package app.ui.buttons;

import androidx.compose.ui.res.StringResources_androidKt;
import app.common.TextValues;

import app.library.ui.LibraryCategory;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class TextContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LibraryCategory item;
    public final int mode;

    public TextContent(LibraryCategory item, int mode) {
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
                // With changed & 11 equal to 2 and a skipping composer, the previous text stays
                // and the group is passed over.
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Modifier.Companion is the empty modifier, so the text gets no extra layout
                    // or styling from here.
                    TextValues.materialText(StringResources_androidKt.stringResource(this.item.tabTitleRes, composer, 0), androidx.compose.ui.Modifier.Companion, null, null, composer, 0);
                }

                return Unit.INSTANCE;
            default:
                composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextValues.materialText(StringResources_androidKt.stringResource(this.item.tabTitleRes, composer, 0), androidx.compose.ui.Modifier.Companion, null, null, composer, 0);
                }

                return Unit.INSTANCE;
        }
    }
}
