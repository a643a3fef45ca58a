package app.animation;

/**
 * Continuation for controller.countValues. savedController keeps the controller across a
 * suspension.
 */
public final class SuspendedCountLoader extends b6.c {
    public AnimationController savedController;
    public Object value;
    public int label;
    public final AnimationController controller;

    public SuspendedCountLoader(AnimationController controller, Z5.d_2 completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object n(Object result) {
        this.value = result;
        // flag the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.controller.countValues(this);
    }
}
