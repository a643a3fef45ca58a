package app.slider;

import c0.C_2;
import c0.j_2;

import java.util.Iterator;

import k6.l_2;

/**
 * Mode 0 yields a j_2 or null, mode 1 yields store.f().g(), and any other mode yields store.a.c()
 * boxed.
 */
public final class SelectedItemFinder extends l_2 implements j6.a_2 {
    public final C_2 store;
    public final int mode;

    public SelectedItemFinder(C_2 store, int mode) {
        super(0);
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final Object U() {
        switch (mode) {
            case 0:
                C_2 listState = this.store;
                Iterator it = listState.f().b().iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // Returns the first item whose index equals store.a.c(), or null when none
                        // matches.
                        if (((j_2) next).getIndex() == listState.a.c()) {
                            return (j_2) next;
                        }
                    } else {
                        return null;
                    }
                }
            case 1:
                return this.store.f().g();
            default:
                return Integer.valueOf(this.store.a.c());
        }
    }
}
