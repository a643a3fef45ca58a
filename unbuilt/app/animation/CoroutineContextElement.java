/*
 * Implements y0.n_2 by delegation: G and r pass the key to Y7.g_2.w and Y7.g_2.z, J applies the
 * operation once to initial and this element, x defers to Y7.f.H, and M returns 1.0.
 */
package app.animation;

public final class CoroutineContextElement implements y0.n_2 {
    @Override
    public final Z5.g_2 G(Z5.h_2 key) {
        k6.k_2.f(key, "key");
        return Y7.g_2.w(this, key);
    }

    @Override
    public final Object J(j6.e_2 operation, Object initial) {
        return operation.v(initial, this);
    }

    @Override
    public final float M() {
        return 1.0F;
    }

    @Override
    public final Z5.i_2 r(Z5.h_2 key) {
        k6.k_2.f(key, "key");
        return Y7.g_2.z(this, key);
    }

    @Override
    public final Z5.i_2 x(Z5.i_2 context) {
        k6.k_2.f(context, "context");
        return Y7.f.H(this, context);
    }
}
