/*
 * Supplies the body of an AnimatedVisibility block, choosing by mode between two composables over
 * one recording manager. Mode 0 shows LibraryUiUtils.TimerPicker with the state's current timer
 * and an ActionDispatcher in mode 0, so picking a timer replaces the timer in the recording state.
 * Any other mode remembers a boolean state that starts false and draws a button whose action comes
 * from a StateSetLambda. While the boolean is true, it also calls D_2.d with a second
 * StateSetLambda and an ActionLambda over the same state.
 */
package app.camera.ui2;

import W5.D_2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.W_2;
import androidx.compose.material3.q0_2;
import androidx.compose.runtime.MutableState;

import app.animation.ActionLambda;

import app.camera.record.RecordingManager;

import app.camera.ui.StateSetLambda;

import app.theme.ExtendedColorScheme;
import app.theme.ExtendedColorSchemes;

import app.chart.ButtonComposables;

import app.library.ui2.LibraryUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.L_2;

public final class AnimatedVisibilityContent extends Lambda implements Function3 {
    public final int mode;
    public final RecordingManager recordingManager;

    public AnimatedVisibilityContent(RecordingManager recordingManager, int mode) {
        super(3);
        this.mode = mode;
        this.recordingManager = recordingManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        n0.r_2 composer = (n0.r_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                // A new dispatcher is built on each recomposition; mode 0 selects its timer
                // branch, and the name and signature strings go only to its superclass.
                LibraryUiUtils.TimerPicker(null, this.recordingManager.getState().timer, new ActionDispatcher(1, this.recordingManager, RecordingManager.class, "setTimer", "setTimer(Lly/img/camera/record/Timer;)V", 0, 0), composer, 0, 1);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                composer.V(-492369756);
                Object remembered = composer.A();
                L_2 emptySlot = n0.h_2.a;
                // The slot value is compared with the composer's empty marker, so the boolean is
                // created once and then reused across recompositions.
                if (remembered == emptySlot) {
                    remembered = n0.s_2.F(Boolean.FALSE, L_2.j0);
                    composer.h0(remembered);
                }
                composer.q(false);
                MutableState mutableState = (MutableState) remembered;
                W_2 buttonColors = q0_2.u(((ExtendedColorScheme) composer.k(ExtendedColorSchemes.LocalExtendedColors)).contentColor, composer, 13);
                composer.V(1157296644);
                boolean changed = composer.e(mutableState);
                Object openAction = composer.A();
                // The cached action is rebuilt only if composer.e reports that the state object
                // changed or nothing is cached yet.
                if (changed || openAction == emptySlot) {
                    openAction = new StateSetLambda(mutableState, 2);
                    composer.h0(openAction);
                }
                composer.q(false);
                q0_2.j((Function0) openAction, null, false, buttonColors, null, ButtonComposables.iconContent, composer, 196608, 22);
                // Reading the value during composition makes this block recompose when the boolean
                // changes.
                if ((Boolean) mutableState.getValue()) {
                    composer.V(1157296644);
                    boolean changed2 = composer.e(mutableState);
                    Object dismissAction = composer.A();
                    if (changed2 || dismissAction == emptySlot) {
                        dismissAction = new StateSetLambda(mutableState, 3);
                        composer.h0(dismissAction);
                    }
                    composer.q(false);
                    D_2.d((Function0) dismissAction, new ActionLambda(this.recordingManager, 6, mutableState), composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
