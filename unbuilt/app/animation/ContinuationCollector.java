package app.animation;

/**
 * Continuation for AnimationDefaults.awaitFrame. scope survives the suspension, and the call is
 * re-entered with null.
 */
public final class ContinuationCollector extends b6.c {
    public N0.y scope;
    public Object result;
    public int label;

    @Override
    public final Object n(Object result) {
        this.result = result;
        // flag the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return AnimationDefaults.awaitFrame(null, this);
    }

    public ContinuationCollector(Z5.d_2 completion) {
        super(completion);
    }
}
