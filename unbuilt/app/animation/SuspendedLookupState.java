package app.animation;

/**
 * Keeps scope and item across a suspension of SuspendedLookupHelper.lookup. That call is
 * re-entered with null arguments.
 */
public final class SuspendedLookupState extends b6.c {
    public N0.y scope;
    public N0.h_2 item;
    public Object result;
    public int label;

    @Override
    public final Object n(Object result) {
        this.result = result;
        // flag the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return SuspendedLookupHelper.lookup(null, null, this);
    }

    public SuspendedLookupState(Z5.d_2 completion) {
        super(completion);
    }
}
