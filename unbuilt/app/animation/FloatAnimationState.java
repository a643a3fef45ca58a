/*
 * Frame for suspending ApplyBlockAction.apply. n stores the resumed value in input and calls
 * owner.apply again with null arguments and this frame as the last argument.
 */
package app.animation;

public final class FloatAnimationState extends b6.c {
    public ApplyBlockAction block;
    public V5.a_2 chain;
    public j6.a_2 function;
    public float progress;
    public Object input;
    public int label;
    public final ApplyBlockAction owner;

    public FloatAnimationState(ApplyBlockAction owner, Z5.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.input = result;
        // flag the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.owner.apply(null, null, this);
    }
}
