package app.engine.nativecalls;

import java.util.List;
import V5.a_2;
import b6.c;
import Z5.d_2;

public final class SuspendedCallState extends c {
    public Object L$0;
    public a_2 L$1;
    public Object L$2;
    public List L$3;
    public Object result;
    public int label;
    public final BlockPropertyApi this$0;

    public SuspendedCallState(BlockPropertyApi blockPropertyApi, d_2 continuation) {
        super(continuation);
        this.this$0 = blockPropertyApi;
    }

    /**
     * Keeps the result, sets the sign bit of label while leaving its low bits intact, then
     * re-enters exportSettings with this same state object.
     */
    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportSettings(null, null, this);
    }
}
