/*
 * Re-runs one of four asset composables with a stored BlockKind, chosen by variant: 0, 1 and 2
 * pick specific ones, and any other value falls through to ComposeUtils.showAssetIcon.
 */
package app.media.player;

import androidx.compose.runtime.Composer;

import app.editor.ui2.ComposeUtils;
import app.editor.ui2.EditorUiKt;

import app.library.ui.BlockKind;

import app.support.CommonUtils;

import app.ui.compose3.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.s_2;

public final class ComposableDispatcher extends Lambda implements Function2 {
    public final int variant;
    public final BlockKind $modifier;
    public final int $$changed;

    /**
     * Arguments come in the order change flags, then variant, which is the reverse of the field
     * layout.
     */
    public ComposableDispatcher(int i, int i2, BlockKind blockKind) {
        super(2);
        this.variant = i2;
        this.$modifier = blockKind;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flag integer is ignored. Every branch instead gets s_2.P applied to
        // $$changed with its lowest bit set.
        int updateChangedFlags = s_2.P(this.$$changed | 1);
        BlockKind blockKind = this.$modifier;
        switch (this.variant) {
            case 0:
                CommonUtils.AssetLoadingIndicator(blockKind, composer, updateChangedFlags);
                break;
            case 1:
                UiHelpers.AssetTypeIcon(blockKind, composer, updateChangedFlags);
                break;
            case 2:
                EditorUiKt.assetLoadingState(blockKind, composer, updateChangedFlags);
                break;
            default:
                ComposeUtils.showAssetIcon(blockKind, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
