package app.editor;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.camera.ui2.ComposableSlot;

import app.library.ui2.ToolbarButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The part of TopAppBarSlot that the build uses: variant 0, the editor's top app bar (undo, redo,
 * the preview toggle, export). The whole class, with variant 1 and the default layout, is still in
 * unbuilt/app/editor/TopAppBarSlot.java.
 */
public final class TopAppBarSlot extends kotlin.jvm.internal.Lambda implements Function3 {
    public final int variant;
    public final boolean expanded;
    public final Function1 onAction;
    public final int flags;
    public final boolean startEnabled;
    public final boolean endEnabled;

    public TopAppBarSlot(int flags, int variant, Function1 onAction, boolean expanded, boolean startEnabled, boolean endEnabled) {
        super(3);
        this.variant = variant;
        this.expanded = expanded;
        this.onAction = onAction;
        this.flags = flags;
        this.startEnabled = startEnabled;
        this.endEnabled = endEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each variant emits the action buttons of a different top app bar;
        // the remembered callbacks are recreated only when onAction changes.
                RowScope TopAppBar = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TopAppBar, "$this$TopAppBar");
                // Mask 81 keeps bits 0, 4 and 6 of the change word, and 16 means only bit 4 of
                // those is set. Only then, and only if composer2.x() also holds, is the body
                // skipped with nothing emitted.
                if ((intValue & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer2.startReplaceableGroup(464249233);
                Object empty = Composer.Companion.getEmpty();
                boolean expanded2 = this.expanded;
                int i2 = this.flags;
                Function1 composableFunction1 = this.onAction;
                // When expanded is true the two leading buttons are left out. The toggle and the
                // trailing button are emitted either way.
                if (!expanded2) {
                    composer2.startReplaceableGroup(1157296644);
                    boolean e2 = composer2.changed(composableFunction1);
                    Object A2 = composer2.rememberedValue();
                    if (e2 || A2 == empty) {
                        A2 = new ConstantEmitter(1, composableFunction1);
                        composer2.updateRememberedValue(A2);
                    }
                    composer2.endReplaceableGroup();
                    Function0 function0 = (Function0) A2;
                    ComposableLambda composableLambda = ToolbarPreviews.navigationPreviewLambda;
                    // This moves flags bits 10–12 down to bits 7–9 and adds the constant 196608
                    // (bits 16 and 17). For example, flags 7168 gives (7168 >> 3) & 896 = 896, so
                    // 197504 is passed.
                    IconButtonKt.IconButton(function0, null, this.startEnabled, null, null, (Function2) composableLambda, composer2, ((i2 >> 3) & 896) | 196608, 26);
                    composer2.startReplaceableGroup(1157296644);
                    boolean e3 = composer2.changed(composableFunction1);
                    Object A3 = composer2.rememberedValue();
                    if (e3 || A3 == empty) {
                        A3 = new ConstantEmitter(2, composableFunction1);
                        composer2.updateRememberedValue(A3);
                    }
                    composer2.endReplaceableGroup();
                    Function0 function02 = (Function0) A3;
                    ComposableLambda composableLambda2 = ToolbarPreviews.actionPreviewLambda;
                    // This uses the same mask with a shift of 6, so flags bits 13–15 land on bits
                    // 7–9.
                    IconButtonKt.IconButton(function02, null, this.endEnabled, null, null, (Function2) composableLambda2, composer2, ((i2 >> 6) & 896) | 196608, 26);
                }
                // This sits outside the if, so the V(464249233) opened above is matched on both
                // paths, whether or not the leading buttons were emitted.
                composer2.endReplaceableGroup();
                composer2.startReplaceableGroup(1157296644);
                boolean e4 = composer2.changed(composableFunction1);
                Object A4 = composer2.rememberedValue();
                if (e4 || A4 == empty) {
                    A4 = new EventMapper(0, composableFunction1);
                    composer2.updateRememberedValue(A4);
                }
                composer2.endReplaceableGroup();
                Function1 composableFunction12 = (Function1) A4;
                ComposableLambda d = ComposableLambdaKt.composableLambda(composer2, 1994526713, true, new ComposableSlot(2, expanded2));
                // (flags >> 6) & 14 moves flags bits 7–9 into bits 1–3, so flags 896 gives 14.
                // 3072 (bits 10 and 11) is always added.
                ToolbarButtons.ToggleButton(expanded2, composableFunction12, false, d, composer2, ((i2 >> 6) & 14) | 3072, 4);
                composer2.startReplaceableGroup(1157296644);
                boolean e5 = composer2.changed(composableFunction1);
                Object A5 = composer2.rememberedValue();
                if (e5 || A5 == empty) {
                    A5 = new ConstantEmitter(3, composableFunction1);
                    composer2.updateRememberedValue(A5);
                }
                composer2.endReplaceableGroup();
                Function0 function03 = (Function0) A5;
                ComposableLambda composableLambda3 = ToolbarPreviews.overflowPreviewLambda;
                // Enabled is the constant false here, so no flag bits are forwarded, and the last
                // argument is 30 rather than the 26 used where an enabled value is passed in.
                IconButtonKt.IconButton(function03, null, false, null, null, (Function2) composableLambda3, composer2, 196608, 30);
                return Unit.INSTANCE;
    }
}
