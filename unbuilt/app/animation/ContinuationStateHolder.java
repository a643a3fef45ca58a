package app.animation;

/**
 * Keeps the callbacks, scopes, ref and result of n5.v0_2.B across a suspension.
 */
public final class ContinuationStateHolder extends b6.c {
    public j6.c callback;
    public j6.c otherCallback;
    public N0.y scope;
    public N0.y innerScope;
    public k6.v_2 ref;
    public Object result;
    public int label;

    @Override
    public final Object n(Object result) {
        this.result = result;
        // flag the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null arguments; the real values come back from this object's fields.
        return n5.v0_2.B(null, null, 0L, null, this);
    }

    public ContinuationStateHolder(Z5.d_2 completion) {
        super(completion);
    }
}
