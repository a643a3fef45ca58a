/*
 * Restarts one of three top-bar composables during recomposition, choosing it by variant and
 * replaying the five arguments captured in the constructor. Variant 0 calls SizeFactory.TopBar, 1
 * calls EditorHelpersKt.TopBarNavIcon, and any other value calls EditorTopBarKt.EditorTopBarBack.
 * Each of them receives modifier, onAction, visible, startEnabled and endEnabled in that order.
 */
package app.editor;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.editor.topbar.EditorTopBarKt;

import app.editor.util.EditorHelpersKt;

import app.size.SizeFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToolbarActionSlot extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Picks the composable to restart; it is fixed at construction and read on every invoke.
     */
    public final int variant;
    public final ImageVector modifier;
    public final Function1 onAction;
    public final boolean visible;
    public final boolean startEnabled;
    public final boolean endEnabled;
    /**
     * Change flags of the call being restarted; every replay sets bit 0 before updateChangedFlags,
     * so a stored 6 is passed on as 7.
     */
    public final int changed;

    public ToolbarActionSlot(int changed, int variant, ImageVector modifier, Function1 onAction, boolean visible, boolean startEnabled, boolean endEnabled) {
        // Arity 2 matches Function2: the Composer and an int whose value is read but never used.
        super(2);
        this.variant = variant;
        this.modifier = modifier;
        this.onAction = onAction;
        this.visible = visible;
        this.startEnabled = startEnabled;
        this.endEnabled = endEnabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Re-invokes the owning composable on recomposition with the captured arguments.
        switch (variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int intValue = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean visible1 = this.startEnabled;
                boolean visible = this.endEnabled;
                SizeFactory.TopBar(this.modifier, this.onAction, this.visible, visible1, visible, composer2, intValue);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int intValue2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean startEnabled = this.startEnabled;
                boolean endEnabled = this.endEnabled;
                EditorHelpersKt.TopBarNavIcon(this.modifier, this.onAction, this.visible, startEnabled, endEnabled, composer3, intValue2);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here, so an out-of-range value still calls
            // EditorTopBarBack instead of failing.
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int intValue3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean visible2 = this.visible;
                boolean enabled1 = this.startEnabled;
                boolean visible3 = this.endEnabled;
                EditorTopBarKt.EditorTopBarBack(this.modifier, this.onAction, visible2, enabled1, visible3, composer4, intValue3);
                return Unit.INSTANCE;
        }
    }
}
