package app.animation;

/**
 * Continuation for controller.loadState. Resuming stores the result and calls loadState again with
 * this object.
 */
public final class SuspendedStateLoader extends b6.c {
    public Object result;
    public int label;
    public final AnimationController controller;

    public SuspendedStateLoader(AnimationController controller, Z5.d_2 completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // flag the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.controller.loadState(this);
    }
}
