package app.editor;

import androidx.compose.material3.q0_2;

import app.camera.ui2.ComposableSlot;

import app.editor.util2.ComposeLambdas;

import app.icons.ActionIcons;

import app.library.ui2.ToolbarButtons;

import app.startup.IconActionFactory;
import app.startup.ToolbarIcons;

import app.ui.fonts.ActionLambda;
import app.ui.fonts.ValueLambda;

import app.compose.c0_2;

import j6.Function0;
import j6.Function1;
import j6.Function3;

import kotlin.Unit;

import n0.L_2;
import n0.h_2;
import n0.r_2;

import u0.a_2;

/**
 * Three top app bar layouts chosen by variant. The five-argument constructor always sets variant
 * 2, which runs the default branch.
 */
public final class TopAppBarSlot extends k6.Lambda implements Function3 {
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
    public TopAppBarSlot(int flags, Function1 onAction, boolean expanded, boolean startEnabled, boolean endEnabled) {
        super(3);
        this.variant = 2;
        this.onAction = onAction;
        this.flags = flags;
        this.expanded = expanded;
        this.startEnabled = startEnabled;
        this.endEnabled = endEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each variant emits the action buttons of a different top app bar;
        // the remembered callbacks are recreated only when onAction changes.
        switch (variant) {
            case 0:
                c0_2 TopAppBar = (c0_2) obj;
                r_2 composer2 = (r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k6.Intrinsics.f(TopAppBar, "$this$TopAppBar");
                // Mask 81 keeps bits 0, 4 and 6 of the change word, and 16 means only bit 4 of
                // those is set. Only then, and only if composer2.x() also holds, is the body
                // skipped with nothing emitted.
                if ((intValue & 81) == 16 && composer2.x()) {
                    composer2.P();
                    return Unit.INSTANCE;
                }
                composer2.V(464249233);
                L_2 empty = h_2.a;
                boolean expanded2 = this.expanded;
                int i2 = this.flags;
                Function1 composableFunction1 = this.onAction;
                // When expanded is true the two leading buttons are left out. The toggle and the
                // trailing button are emitted either way.
                if (!expanded2) {
                    composer2.V(1157296644);
                    boolean e2 = composer2.e(composableFunction1);
                    Object A2 = composer2.A();
                    if (e2 || A2 == empty) {
                        A2 = new ConstantEmitter(1, composableFunction1);
                        composer2.h0(A2);
                    }
                    composer2.q(false);
                    Function0 function0 = (Function0) A2;
                    a_2 composableLambda = ToolbarPreviews.navigationPreviewLambda;
                    // This moves flags bits 10–12 down to bits 7–9 and adds the constant 196608
                    // (bits 16 and 17). For example, flags 7168 gives (7168 >> 3) & 896 = 896, so
                    // 197504 is passed.
                    q0_2.j(function0, null, this.startEnabled, null, null, composableLambda, composer2, ((i2 >> 3) & 896) | 196608, 26);
                    composer2.V(1157296644);
                    boolean e3 = composer2.e(composableFunction1);
                    Object A3 = composer2.A();
                    if (e3 || A3 == empty) {
                        A3 = new ConstantEmitter(2, composableFunction1);
                        composer2.h0(A3);
                    }
                    composer2.q(false);
                    Function0 function02 = (Function0) A3;
                    a_2 composableLambda2 = ToolbarPreviews.actionPreviewLambda;
                    // This uses the same mask with a shift of 6, so flags bits 13–15 land on bits
                    // 7–9.
                    q0_2.j(function02, null, this.endEnabled, null, null, composableLambda2, composer2, ((i2 >> 6) & 896) | 196608, 26);
                }
                // This sits outside the if, so the V(464249233) opened above is matched on both
                // paths, whether or not the leading buttons were emitted.
                composer2.q(false);
                composer2.V(1157296644);
                boolean e4 = composer2.e(composableFunction1);
                Object A4 = composer2.A();
                if (e4 || A4 == empty) {
                    A4 = new EventMapper(0, composableFunction1);
                    composer2.h0(A4);
                }
                composer2.q(false);
                Function1 composableFunction12 = (Function1) A4;
                a_2 d = ComposeLambdas.rememberLambda(composer2, 1994526713, new ComposableSlot(2, expanded2));
                // (flags >> 6) & 14 moves flags bits 7–9 into bits 1–3, so flags 896 gives 14.
                // 3072 (bits 10 and 11) is always added.
                ToolbarButtons.ToggleButton(expanded2, composableFunction12, false, d, composer2, ((i2 >> 6) & 14) | 3072, 4);
                composer2.V(1157296644);
                boolean e5 = composer2.e(composableFunction1);
                Object A5 = composer2.A();
                if (e5 || A5 == empty) {
                    A5 = new ConstantEmitter(3, composableFunction1);
                    composer2.h0(A5);
                }
                composer2.q(false);
                Function0 function03 = (Function0) A5;
                a_2 composableLambda3 = ToolbarPreviews.overflowPreviewLambda;
                // Enabled is the constant false here, so no flag bits are forwarded, and the last
                // argument is 30 rather than the 26 used where an enabled value is passed in.
                q0_2.j(function03, null, false, null, null, composableLambda3, composer2, 196608, 30);
                return Unit.INSTANCE;

            case 1:
                c0_2 TopAppBar2 = (c0_2) obj;
                r_2 composer3 = (r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                k6.Intrinsics.f(TopAppBar2, "$this$TopAppBar");
                if ((intValue2 & 81) == 16 && composer3.x()) {
                    composer3.P();
                    return Unit.INSTANCE;
                }
                // Case 1 mirrors case 0 with other callbacks and icons. The group key differs, but
                // the flag shifts and masks are identical.
                composer3.V(-152820362);
                L_2 empty2 = h_2.a;
                boolean expanded3 = this.expanded;
                int i3 = this.flags;
                Function1 composableFunction13 = this.onAction;
                if (!expanded3) {
                    composer3.V(1157296644);
                    boolean e6 = composer3.e(composableFunction13);
                    Object A6 = composer3.A();
                    if (e6 || A6 == empty2) {
                        A6 = new ActionLambda(29, composableFunction13);
                        composer3.h0(A6);
                    }
                    composer3.q(false);
                    Function0 function04 = (Function0) A6;
                    a_2 composableLambda4 = ToolbarIcons.firstButtonContent;
                    q0_2.j(function04, null, this.startEnabled, null, null, composableLambda4, composer3, ((i3 >> 3) & 896) | 196608, 26);
                    composer3.V(1157296644);
                    boolean e7 = composer3.e(composableFunction13);
                    Object A7 = composer3.A();
                    if (e7 || A7 == empty2) {
                        A7 = new IconActionFactory(0, composableFunction13);
                        composer3.h0(A7);
                    }
                    composer3.q(false);
                    Function0 function05 = (Function0) A7;
                    a_2 composableLambda5 = ToolbarIcons.secondButtonContent;
                    q0_2.j(function05, null, this.endEnabled, null, null, composableLambda5, composer3, ((i3 >> 6) & 896) | 196608, 26);
                }
                composer3.q(false);
                composer3.V(1157296644);
                boolean e8 = composer3.e(composableFunction13);
                Object A8 = composer3.A();
                if (e8 || A8 == empty2) {
                    A8 = new ValueLambda(9, composableFunction13);
                    composer3.h0(A8);
                }
                composer3.q(false);
                Function1 composableFunction14 = (Function1) A8;
                a_2 d2 = ComposeLambdas.rememberLambda(composer3, 1435921152, new ComposableSlot(5, expanded3));
                ToolbarButtons.ToggleButton(expanded3, composableFunction14, false, d2, composer3, ((i3 >> 6) & 14) | 3072, 4);
                composer3.V(1157296644);
                boolean e9 = composer3.e(composableFunction13);
                Object A9 = composer3.A();
                if (e9 || A9 == empty2) {
                    A9 = new IconActionFactory(1, composableFunction13);
                    composer3.h0(A9);
                }
                composer3.q(false);
                Function0 function06 = (Function0) A9;
                a_2 composableLambda6 = ToolbarIcons.lastButtonContent;
                q0_2.j(function06, null, false, null, null, composableLambda6, composer3, 196608, 30);
                return Unit.INSTANCE;

            default:
                c0_2 TopAppBar3 = (c0_2) obj;
                r_2 composer = (r_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                k6.Intrinsics.f(TopAppBar3, "$this$TopAppBar");
                if ((intValue3 & 81) == 16 && composer.x()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                composer.V(1157296644);
                Function1 composableFunction15 = this.onAction;
                boolean e10 = composer.e(composableFunction15);
                Object A10 = composer.A();
                L_2 empty3 = h_2.a;
                if (e10 || A10 == empty3) {
                    A10 = new IconActionFactory(13, composableFunction15);
                    composer.h0(A10);
                }
                composer.q(false);
                Function0 function07 = (Function0) A10;
                a_2 composableLambda7 = ActionIcons.firstButtonContent;
                // In this layout, expanded rather than startEnabled feeds the first button, and
                // flags bits 7–9 pass through unshifted. startEnabled and endEnabled each move one
                // button later.
                q0_2.j(function07, null, this.expanded, null, null, composableLambda7, composer, ((this.flags) & 896) | 196608, 26);

                composer.V(1157296644);
                boolean e11 = composer.e(composableFunction15);
                Object A11 = composer.A();
                if (e11 || A11 == empty3) {
                    A11 = new IconActionFactory(14, composableFunction15);
                    composer.h0(A11);
                }
                composer.q(false);
                Function0 function08 = (Function0) A11;
                a_2 composableLambda8 = ActionIcons.secondButtonContent;
                q0_2.j(function08, null, this.startEnabled, null, null, composableLambda8, composer, ((this.flags >> 3) & 896) | 196608, 26);

                composer.V(1157296644);
                boolean e12 = composer.e(composableFunction15);
                Object A12 = composer.A();
                if (e12 || A12 == empty3) {
                    A12 = new IconActionFactory(15, composableFunction15);
                    composer.h0(A12);
                }
                composer.q(false);
                Function0 function09 = (Function0) A12;
                a_2 composableLambda9 = ActionIcons.lastButtonContent;
                // q0_2.g takes one more null argument than j. So the constant becomes 196608 << 3
                // = 1572864, and the last argument grows from 26 to 58.
                q0_2.g(function09, null, this.endEnabled, null, null, null, composableLambda9, composer, ((this.flags >> 6) & 896) | 1572864, 58);
                return Unit.INSTANCE;
        }
    }
}
