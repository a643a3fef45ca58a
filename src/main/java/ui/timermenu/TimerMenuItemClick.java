/*
 * Click handler for a timer menu entry that closes the menu, reports the chosen option and then
 * dismisses. On each call it uses the expanded state, the selection callback and the dismiss
 * callback, all given at construction, in that fixed order.
 */
package ui.timermenu;

import app.timer.option.TimerOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class TimerMenuItemClick extends FunctionReferenceImpl implements Function1 {
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final MutableState expanded$delegate;

    public TimerMenuItemClick(Function1 function1, Function0 function0, MutableState mutableState) {
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "onDropdownMenuItemClick", "TimerMenuItem$onDropdownMenuItemClick(Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Lly/img/camera/record/Timer;)V", 0);
        this.onSelect = function1;
        this.onDismiss = function0;
        this.expanded$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        TimerOption timerOption = (TimerOption) obj;
        // A null option throws here, before any state changes.
        Intrinsics.checkNotNullParameter(timerOption, "p0");
        // The state is set to false before either callback runs, so it already reads false inside
        // onSelect and onDismiss.
        this.expanded$delegate.setValue(Boolean.FALSE);
        this.onSelect.invoke(timerOption);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
