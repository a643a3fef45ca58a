/*
 * Runs a fling by passing a FlingLambda, built from the velocity, this behavior and the scroll
 * scope, to app.pipeline.D_2.E together with the completion and the motion duration scale taken
 * from GestureDefaults at construction.
 */
package app.animation;

public final class DecayFlingBehavior implements Z.T_2 {
    public final X.t decay;
    public final y0.n_2 motionDurationScale;

    public DecayFlingBehavior(X.t decay) {
        DefaultMotionDurationScale scale = GestureDefaults.motionDurationScale;
        k6.k_2.f(decay, "flingDecay");
        k6.k_2.f(scale, "motionDurationScale");
        this.decay = decay;
        motionDurationScale = scale;
    }

    @Override
    public final Object a(Z.k0 scrollScope, float velocity, Z5.d_2 completion) {
        FlingLambda flingLambda = new FlingLambda(velocity, this, scrollScope, null);
        return app.pipeline.D_2.E(completion, motionDurationScale, flingLambda);
    }
}
