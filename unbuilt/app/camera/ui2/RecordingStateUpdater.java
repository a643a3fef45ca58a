/*
 * Runs as a coroutine body for each incoming timer state. It compares the new state with the one
 * seen before, records which transition happened and, for countdowns, copies the countdown's start
 * and end values into their own states. The previous state is overwritten only at the end of each
 * run, so the comparison uses the value from the run before.
 */
package app.camera.ui2;

import app.timer.option.TimerCountdown;
import app.timer.option.TimerIdle;
import app.timer.option.RecordingPhase;
import app.timer.option.TimerState;

import kotlin.Unit;

import n0.O_2;

import app.pipeline.C_2;

public final class RecordingStateUpdater extends b6.i_2 implements j6.e_2 {

    /**
     * Holds the timer state from the last run; it is read before the transition check and written
     * after it.
     */
    public final O_2 previousTimerState;

    /**
     * Receives a TimerTransition only for the three recognised changes; any other change leaves
     * its value as it was.
     */
    public final O_2 transitionState;

    /**
     * Updated only while the incoming state is a countdown, so it keeps the last countdown's
     * values after the countdown ends.
     */
    public final O_2 countdownStartState;

    public final O_2 countdownEndState;

    public final TimerState timerState;

    public RecordingStateUpdater(TimerState timerState, O_2 mutableState, O_2 mutableState2, O_2 mutableState3, O_2 mutableState4, Z5.d_2 continuation) {
        super(2, continuation);
        this.previousTimerState = mutableState;
        this.transitionState = mutableState2;
        this.countdownStartState = mutableState3;
        this.countdownEndState = mutableState4;
        this.timerState = timerState;
    }

    @Override
    public final Z5.d_2 j(Z5.d_2 continuation, Object obj) {
        // Builds a fresh instance over the same timer state and mutable states with the given
        // continuation; the second argument is not kept.
        return new RecordingStateUpdater(this.timerState, this.previousTimerState, this.transitionState, this.countdownStartState, this.countdownEndState, continuation);
    }

    @Override
    public final Object n(Object obj) {
        a6.a_2 coroutineSingletons = a6.a_2.COROUTINE_SUSPENDED;
        m6.b_2.H(obj);
        TimerState previous = (TimerState) this.previousTimerState.getValue();
        O_2 mutableState = this.transitionState;
        // Idle to Countdown gives TimerRunning, Countdown to RecordingPhase gives Recording and
        // Countdown to Idle gives TimerCancelled. Any other pair, such as Countdown to Countdown,
        // sets no transition.
        if ((previous instanceof TimerIdle) && (this.timerState instanceof TimerCountdown)) {
            mutableState.setValue(TimerTransition.TimerRunning);
        } else if (((TimerState) this.previousTimerState.getValue()) instanceof TimerCountdown) {
            TimerState timerState2 = this.timerState;
            if (timerState2 instanceof RecordingPhase) {
                mutableState.setValue(TimerTransition.Recording);
            } else if (timerState2 instanceof TimerIdle) {
                mutableState.setValue(TimerTransition.TimerCancelled);
            }
        }
        TimerState timerState3 = this.timerState;
        if (timerState3 instanceof TimerCountdown) {
            TimerCountdown timerCountdown = (TimerCountdown) timerState3;
            O_2 mutableState2 = this.countdownStartState;
            Integer num = timerCountdown.startValue;
            mutableState2.setValue(num);
            O_2 mutableState3 = this.countdownEndState;
            Integer num2 = timerCountdown.endValue;
            mutableState3.setValue(num2);
        }
        // This must run last: writing it before the checks would make this run compare the state
        // with itself, so no transition would ever be set.
        this.previousTimerState.setValue(this.timerState);
        return Unit.INSTANCE;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        C_2 coroutineScope = (C_2) obj;
        // Each call creates a new instance through j and runs its body immediately with Unit.
        return ((RecordingStateUpdater) j((Z5.d_2) obj2, coroutineScope)).n(Unit.INSTANCE);
    }
}
