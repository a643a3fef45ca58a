/*
 * Zero-argument action bound to an expanded state and another action, with its behavior fixed by
 * an integer mode chosen at construction. The two constructors differ only in argument order, and
 * the first casts its Lambda to Function0.
 */
package ui.timermenu;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class TimerToggleAction extends Lambda implements Function0 {
    public final int mode;
    public final Function0 action;
    public final MutableState expanded;

    public TimerToggleAction(MutableState mutableState, Lambda lambda, int mode) {
        super(0);
        this.mode = mode;
        this.expanded = mutableState;
        // This cast throws ClassCastException if the lambda is not a Function0.
        this.action = (Function0) lambda;
    }

    // Modes 0 and 1 show or hide the menu and then run the action; the other
    // modes tell whether the state is set or the action returns true.
    @Override
    public final Object invoke() {
        Boolean bool;
        switch (this.mode) {
            case 0:
                bool = Boolean.TRUE;
                this.expanded.setValue(bool);
                // The state is written before the action runs, so the action already sees the new
                // value.
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                bool = Boolean.FALSE;
                this.expanded.setValue(bool);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                // In this and the next two cases, || short-circuits: when the state holds true,
                // the action is not invoked at all. A null state value fails on unboxing.
                return (Boolean) this.expanded.getValue() || (Boolean) this.action.invoke();
            case 3:
                return (Boolean) this.expanded.getValue() || (Boolean) this.action.invoke();
            default:
                return (Boolean) this.expanded.getValue() || (Boolean) this.action.invoke();
        }
    }

    public TimerToggleAction(Function0 function0, MutableState mutableState, int mode) {
        super(0);
        this.mode = mode;
        this.action = function0;
        this.expanded = mutableState;
    }
}
