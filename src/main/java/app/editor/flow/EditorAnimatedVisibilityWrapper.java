/*
 * Same adapter as EditorAnimatedVisibilityDefault, but for the RowScope overload of
 * AnimatedVisibility. The row scope and its change flags are captured at construction. The six
 * invoke arguments are unpacked and diffed the same way, and the content lambda is wrapped in an
 * EditorContentLambda of variant 1.
 */
package app.editor.flow;

import kotlin.Unit;

public final class EditorAnimatedVisibilityWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function6 {
    public final androidx.compose.foundation.layout.RowScope scope;
    /**
     * Change flags of the caller; only bits 1 to 3 (value & 14) are used, as the receiver slot of
     * the call.
     */
    public final int changed;

    public EditorAnimatedVisibilityWrapper(androidx.compose.foundation.layout.RowScope columnScope, int i) {
        super(6);
        this.scope = columnScope;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object num) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        androidx.compose.animation.EnterTransition enterTransition = (androidx.compose.animation.EnterTransition) obj2;
        androidx.compose.animation.ExitTransition exitTransition = (androidx.compose.animation.ExitTransition) obj3;
        kotlin.jvm.functions.Function3 contentLambda3 = (kotlin.jvm.functions.Function3) obj4;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj5;
        int iIntValue = ((Integer) num).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterTransition, "enter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exitTransition, "exit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentLambda3, "content");
        // Compose change flags: mark each parameter as changed or unchanged
        if ((iIntValue & 14) == 0) {
            iIntValue |= composer.changed(booleanValue) ? 4 : 2;
        }
        if ((iIntValue & 112) == 0) {
            iIntValue |= composer.changed(enterTransition) ? 32 : 16;
        }
        if ((iIntValue & 896) == 0) {
            iIntValue |= composer.changed(exitTransition) ? 256 : 128;
        }
        if ((iIntValue & 7168) == 0) {
            iIntValue |= composer.changedInstance(contentLambda3) ? 2048 : 1024;
        }
        // Skips only when the force bit is clear and every masked slot reads unchanged, as in the
        // default adapter.
        if ((46811 & iIntValue) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            kotlin.jvm.functions.Function3 composableLambdaR = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1620601678, true, new EditorContentLambda(contentLambda3, iIntValue, 1));
            int i = changed;
            androidx.compose.foundation.layout.RowScope columnScope = this.scope;
            // The receiver takes slot 0, so each argument sits one slot further than in the
            // default adapter: visible shifts by 3 into 112, enter by 6 from 112 to 7168, and exit
            // by 6 from 896 to 57344. The defaults mask 18 still marks the two null arguments.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(columnScope, booleanValue, null, enterTransition, exitTransition, null, composableLambdaR, composer, 0x180000 | (i & 14) | ((iIntValue << 3) & 112) | ((iIntValue << 6) & 7168) | ((iIntValue << 6) & 57344), 18);
        }
        return Unit.INSTANCE;
    }
}
