/*
 * Suspension frame for EditorHelpersKt.calculate. Its fields carry calculate's locals, indices and
 * float values across suspension points. On resume, it stores the result in value and calls
 * calculate again with this frame.
 */
package app.ui.transition;

import java.io.Serializable;

import Z5.Continuation;
import app.editor.util.EditorHelpersKt;
import b6.ContinuationImpl;

public final class LayoutContinuationI extends ContinuationImpl {
    public Object scope;
    public Object target;
    public Object state;
    public Object source;
    public Serializable data;
    public N0.l_2 change;
    public int index;
    public float startValue;
    public float endValue;
    public float delta;
    public Object value;
    public int label;

    public LayoutContinuationI(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Under the Kotlin coroutine convention, the sign bit marks a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return EditorHelpersKt.calculate(null, null, null, null, null, this);
    }
}
