/*
 * Continuation state for a suspended emit call on a FilterCollector. When resumed, it stores the
 * result, sets the label's sign bit and calls emit again with null and itself.
 */
package app.editor.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int suspendLabel;
    public final FilterCollector processor;

    public ProcessContinuation(final FilterCollector processor, final Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORs in the sign bit, so the label becomes negative while its lower bits are kept.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.processor.emit(null, this);
    }
}
