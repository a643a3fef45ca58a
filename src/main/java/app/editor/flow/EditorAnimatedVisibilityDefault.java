/*
 * Adapts the Compose AnimatedVisibility call to a six-argument function. It unpacks the visibility
 * flag, the enter and exit transitions, a content lambda, the composer and a change-flag int, and
 * records whether each argument changed. It then either skips the group or calls
 * AnimatedVisibility, with the content wrapped in an EditorContentLambda of variant 0.
 * EditorTransitions holds the one shared instance.
 */
package app.editor.flow;

import kotlin.Unit;

public final class EditorAnimatedVisibilityDefault extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function6 {
    public static final EditorAnimatedVisibilityDefault INSTANCE = new EditorAnimatedVisibilityDefault(6);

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
        // The mask keeps the force bit and two bits of each of five three-bit slots. It equals
        // 9362 (2|16|128|1024|8192) only when the force bit is clear and every slot reads
        // unchanged.
        if ((46811 & iIntValue) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Flags are shifted into AnimatedVisibility's own slots: enter moves from 112 to 896
            // and exit from 896 to 7168, so an unchanged enter (16) becomes 128. The defaults mask
            // 18 marks the null modifier and null label.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(booleanValue, null, enterTransition, exitTransition, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1757942392, true, new EditorContentLambda(contentLambda3, iIntValue, 0)), composer, 0x30000 | (iIntValue & 14) | ((iIntValue << 3) & 896) | ((iIntValue << 3) & 7168), 18);
        }
        return Unit.INSTANCE;
    }

    public EditorAnimatedVisibilityDefault(int i) {
        super(i);
    }
}
