package app.animation;

/**
 * Each variant builds a StateDisposable from the same state and key. Variants 0 to 5 pass through
 * unchanged.
 */
public final class DisposableEffectHandler extends k6.l_2 implements j6.c {
    public final int variant;
    public final n0.O_2 state;
    public final a0.m_2 key;

    public DisposableEffectHandler(n0.O_2 state, a0.m_2 key, int variant) {
        super(1);
        this.variant = variant;
        this.state = state;
        this.key = key;
    }

    @Override
    public final Object d(Object obj) {
        switch (this.variant) {
            case 0:
                k6.k_2.f((n0.C_2) obj, "$this$DisposableEffect");
                return new StateDisposable(this.state, this.key, 0);
            case 1:
                k6.k_2.f((n0.C_2) obj, "$this$DisposableEffect");
                return new StateDisposable(this.state, this.key, 1);
            case 2:
                k6.k_2.f((n0.C_2) obj, "$this$DisposableEffect");
                return new StateDisposable(this.state, this.key, 2);
            case 3:
                k6.k_2.f((n0.C_2) obj, "$this$DisposableEffect");
                return new StateDisposable(this.state, this.key, 3);
            case 4:
                k6.k_2.f((n0.C_2) obj, "$this$DisposableEffect");
                return new StateDisposable(this.state, this.key, 4);
            case 5:
                k6.k_2.f((n0.C_2) obj, "$this$DisposableEffect");
                return new StateDisposable(this.state, this.key, 5);
            // Any other variant, negatives included, builds variant 6.
            default:
                k6.k_2.f((n0.C_2) obj, "$this$DisposableEffect");
                return new StateDisposable(this.state, this.key, 6);
        }
    }
}
