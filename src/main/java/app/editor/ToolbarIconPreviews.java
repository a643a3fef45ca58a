/*
 * Four shared singleton lambdas that draw the icon content for toolbar buttons, selected by
 * variant: 0 draws nothing, 1 the undo icon, 2 the redo icon, and any other value the share icon.
 * Each non-empty branch looks up its label through ComposeHelpers.getStringById with the current
 * composer and passes it with the icon to VectorIcons.vectorIcon. ToolbarPreviews wraps these
 * instances as composable lambdas.
 */
package app.editor;

import androidx.compose.runtime.Composer;

import app.library.ui2.LibraryUiUtils;

import ui.ComposeHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.common.VectorIcons;
import ly.img.editor.R;

public final class ToolbarIconPreviews extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Built once with arity 2, so the same four instances are reused on every composition.
     */
    public static final ToolbarIconPreviews emptyPreview = new ToolbarIconPreviews(2, 0);
    public static final ToolbarIconPreviews navigationIconPreview = new ToolbarIconPreviews(2, 1);
    public static final ToolbarIconPreviews actionIconPreview = new ToolbarIconPreviews(2, 2);
    public static final ToolbarIconPreviews overflowIconPreview = new ToolbarIconPreviews(2, 3);
    public final int variant;

    public ToolbarIconPreviews(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch (variant) {
            case 0:
                Composer composer4 = (Composer) obj;
                // Mask 11 keeps bits 0, 1 and 3. When those equal 2 and composer4.getSkipping() holds,
                // drawing is skipped.
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) obj;
                // With flags 6, 6 & 11 is 2, so skipping still applies; with flags 3 the result is
                // 3 and the icon is drawn.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                VectorIcons.vectorIcon(LibraryUiUtils.getUndoIcon(), ComposeHelpers.getStringById(R.string.edit_undo, composer), null, 0L, 12, composer, 0);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                VectorIcons.vectorIcon(LibraryUiUtils.getRedoIcon(), ComposeHelpers.getStringById(R.string.edit_redo, composer2), null, 0L, 12, composer2, 0);
                return Unit.INSTANCE;
            // Variant 3 and any unknown value both draw the share icon.
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                VectorIcons.vectorIcon(ComposeHelpers.getShareIcon(), ComposeHelpers.getStringById(R.string.share, composer3), null, 0L, 12, composer3, 0);
                return Unit.INSTANCE;
        }
    }
}
