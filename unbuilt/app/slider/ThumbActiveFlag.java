package app.slider;

import W5.n_2;

import c0.C_2;
import c0.j_2;

import k6.l_2;

import n0.O_2;
import n0.u0_2;

/**
 * The mode follows constructor argument order: (store, state) gives mode 1, and (state, store)
 * gives mode 0.
 */
public final class ThumbActiveFlag extends l_2 implements j6.a_2 {
    public final int mode;
    public final u0_2 value;
    public final C_2 store;

    public ThumbActiveFlag(C_2 store, O_2 state) {
        super(0);
        this.mode = 1;
        this.store = store;
        this.value = state;
    }

    @Override
    public final Object U() {
        switch (mode) {
            case 0:
                j_2 current = (j_2) this.value.getValue();
                // Returns false when value holds nothing or when n_2.b0 yields no first item.
                if (current == null) {
                    return Boolean.FALSE;
                }
                int index = current.getIndex();
                j_2 first = (j_2) n_2.b0(this.store.f().b());
                return first != null ? Boolean.valueOf(index != first.getIndex()) : Boolean.FALSE;
            default:
                // In this mode, value must hold a Boolean.
                return Boolean.valueOf(this.store.c() || ((Boolean) this.value.getValue()).booleanValue());
        }
    }

    public ThumbActiveFlag(u0_2 state, C_2 store) {
        super(0);
        this.mode = 0;
        this.value = state;
        this.store = store;
    }
}
