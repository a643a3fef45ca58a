/*
 * Copies each value a flow emits into one Compose MutableState, casting it by case id: cases 0 and
 * 2 expect an IntRange and the others a Boolean. The collector keeps no other state, so the flow
 * it is attached to decides when and how often the state changes.
 */
package app.catalog.ui;

import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ranges.IntRange;

public final class StateSetterCollector implements FlowCollector {
    public final int caseId;
    public final MutableState state;

    public StateSetterCollector(MutableState mutableState, int i) {
        this.caseId = i;
        this.state = mutableState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                this.state.setValue((IntRange) obj);
                return Unit.INSTANCE;
            // Unboxing comes first, so a non-Boolean fails the cast and a null throws before the
            // state is written.
            case 1:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue((IntRange) obj);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
