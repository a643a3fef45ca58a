package app.editor;

import androidx.compose.material3.Z_2;

import app.library.ui2.LibraryUiUtils;

import app.ui.common.ComposeHelpers;

import j6.Function2;

import kotlin.Unit;

import n0.P_2;
import n0.r_2;
import n0.s_2;

/**
 * Icon content shared through the four static instances. All of them use arity 2 and differ only
 * in variant.
 */
public final class ToolbarIconPreviews extends k6.Lambda implements Function2 {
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
                r_2 composer4 = (r_2) obj;
                // Mask 11 keeps bits 0, 1 and 3. When those equal 2 and composer4.x() holds,
                // drawing is skipped.
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.x()) {
                    composer4.P();
                } else {
                    // Case 0 draws nothing on either branch.
                    P_2 marker = s_2.a;
                }
                return Unit.INSTANCE;
            case 1:
                r_2 composer = (r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                // The undo icon is paired with its string from R.string.edit_undo. Redo and share
                // below use the same call with their own icon and string.
                Z_2.b(LibraryUiUtils.getUndoIcon(), ComposeHelpers.getStringById(R.string.edit_undo, composer), null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            case 2:
                r_2 composer2 = (r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.x()) {
                    composer2.P();
                    return Unit.INSTANCE;
                }
                Z_2.b(LibraryUiUtils.getRedoIcon(), ComposeHelpers.getStringById(R.string.edit_redo, composer2), null, 0L, composer2, 0, 12);
                return Unit.INSTANCE;
            default:
                r_2 composer3 = (r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.x()) {
                    composer3.P();
                    return Unit.INSTANCE;
                }
                Z_2.b(ComposeHelpers.getShareIcon(), ComposeHelpers.getStringById(R.string.share, composer3), null, 0L, composer3, 0, 12);
                return Unit.INSTANCE;
        }
    }
}
