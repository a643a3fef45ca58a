/*
 * A four-argument lambda that renders an editor UI state against a StateSource receiver. Five
 * static instances are created, each with arity 4 and a variant from 0 to 4. Every branch runs the
 * same steps: it null-checks the receiver and the state, then calls
 * ComponentId.Companion.renderState with the state, the source's current state and the composer.
 * The incoming changed argument is read but discarded.
 */
package app.editor.handlers;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state2.StateSource;

public final class StateContent extends Lambda implements Function4 {
    /**
     * The 4 goes to the Lambda superclass as the arity and matches the four invoke arguments; only
     * the variant differs between the instances.
     */
    public static final StateContent stateOne = new StateContent(4, 0);

    public static final StateContent stateTwo = new StateContent(4, 1);

    public static final StateContent stateThree = new StateContent(4, 2);

    public static final StateContent stateFour = new StateContent(4, 3);

    public static final StateContent stateFive = new StateContent(4, 4);

    public final int variant;

    /**
     * bounds goes to the superclass and rule picks the branch; variants outside 0 to 3 take the
     * default branch.
     */
    public StateContent(int bounds, int rule) {
        super(bounds);
        this.variant = rule;
    }

    @Override
    public final Object invoke(Object receiver, Object stateArg, Object composerArg, Object changedArg) {
        // All branches are identical, so the variant does not change the result; it only
        // distinguishes the shared instances.
        switch (variant) {
            case 0: {
    StateSource source = (StateSource)receiver;
    EditorUiState state = (EditorUiState)stateArg;
    Composer composer = (Composer)composerArg;
    ((Number)changedArg).intValue();

    // A null receiver or state throws before any rendering, and the error names the parameter as
    // written here, for example "state".
    Intrinsics.checkNotNullParameter(source, "$this$null");
    Intrinsics.checkNotNullParameter(state, "state");
    // The source's state is read once per call, and 456 is always passed as the changed value in
    // place of the caller's mask.
    ComponentId.Companion.renderState(state, source.getState(), composer,

        456);

    return Unit.INSTANCE;
            }
            case 1: {
    StateSource source = (StateSource)receiver;
    EditorUiState state = (EditorUiState)stateArg;
    Composer composer = (Composer)composerArg;
    ((Number)changedArg).intValue();

    Intrinsics.checkNotNullParameter(source, "$this$null");
    Intrinsics.checkNotNullParameter(state, "state");
    ComponentId.Companion.renderState(state, source.getState(), composer,

        456);

    return Unit.INSTANCE;
            }
            case 2: {
    StateSource source = (StateSource)receiver;
    EditorUiState state = (EditorUiState)stateArg;
    Composer composer = (Composer)composerArg;
    ((Number)changedArg).intValue();

    Intrinsics.checkNotNullParameter(source, "$this$null");
    Intrinsics.checkNotNullParameter(state, "state");
    ComponentId.Companion.renderState(state, source.getState(), composer,

        456);

    return Unit.INSTANCE;
            }
            case 3: {
    StateSource source = (StateSource)receiver;
    EditorUiState state = (EditorUiState)stateArg;
    Composer composer = (Composer)composerArg;
    ((Number)changedArg).intValue();

    Intrinsics.checkNotNullParameter(source, "$this$null");
    Intrinsics.checkNotNullParameter(state, "state");
    ComponentId.Companion.renderState(state, source.getState(), composer,

        456);

    return Unit.INSTANCE;
            }
            default: {
    StateSource source = (StateSource)receiver;
    EditorUiState state = (EditorUiState)stateArg;
    Composer composer = (Composer)composerArg;
    ((Number)changedArg).intValue();

    Intrinsics.checkNotNullParameter(source, "$this$null");
    Intrinsics.checkNotNullParameter(state, "state");
    ComponentId.Companion.renderState(state, source.getState(), composer,

        456);

    // Unit is returned after rendering; this lambda produces no other value.
    return Unit.INSTANCE;
            }
            }
        }
    }
