/*
 * Supplies four icon contents from one class, chosen by the variant number given at construction.
 * Variant 1 draws the undo icon, 2 the redo icon, and 3 or any other value the share icon, each
 * labelled from a string resource; variant 0 emits nothing. The four shared instances are created
 * once as static fields and wrapped by EditorContentCache.
 */
package app.editor.ui3;

import androidx.compose.runtime.Composer;

import app.library.ui2.LibraryUiUtils;

import ui.ComposeHelpers;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.common.VectorIcons;

public final class EditorContentLambda extends Lambda implements Function2 {
    public static final EditorContentLambda homeContent = new EditorContentLambda(2, 0);
    public static final EditorContentLambda backContent = new EditorContentLambda(2, 1);
    public static final EditorContentLambda moreContent = new EditorContentLambda(2, 2);
    public static final EditorContentLambda defaultContent = new EditorContentLambda(2, 3);
    public final int variant;

    /**
     * The first argument is passed to Lambda as the arity; every shared instance uses 2, which
     * matches invoke.
     */
    public EditorContentLambda(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case follows the same skip rule: flags masked with 11 equal to 2, together with a
        // composer that may skip, jump to the group end; otherwise the case emits its icon.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Variant 0 breaks out in both branches without emitting anything, so it shows
                // nothing.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    VectorIcons.vectorIcon(LibraryUiUtils.getUndoIcon(), ComposeHelpers.getStringById(2131821004, composer2), null, 0L, 12, composer2, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.getSkipping()) {
                    VectorIcons.vectorIcon(LibraryUiUtils.getRedoIcon(), ComposeHelpers.getStringById(2131820947, composer3), null, 0L, 12, composer3, 0);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            // Catches variant 3 and any unexpected value alike.
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer4.getSkipping()) {
                    VectorIcons.vectorIcon(ComposeHelpers.getShareIcon(), ComposeHelpers.getStringById(2131820967, composer4), null, 0L, 12, composer4, 0);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
