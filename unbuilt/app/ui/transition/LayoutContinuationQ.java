/*
 * Suspension frame for EditorHelpersKt.fling. Its fields hold callbacks, nodes and a reference
 * across suspension points. On resume, it records the result and calls fling again with this
 * frame.
 */
package app.ui.transition;

import Z5.Continuation;
import app.editor.util.EditorHelpersKt;
import b6.ContinuationImpl;

public final class LayoutContinuationQ extends ContinuationImpl {
    public j6.c block;
    public j6.c callback;
    public N0.y node;
    public N0.y lastNode;
    public k6.v_2 ref;
    public int label;
    public Object result;

    public LayoutContinuationQ(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return EditorHelpersKt.fling(null, null, 0L, null, this);
    }
}
