package app.animation;

/**
 * On dispose, takes the value in stateHolder, hands callbackHolder an action wrapping it, then
 * clears the holder.
 */
public final class StateDisposable implements n0.B_2 {
    public final n0.O_2 stateHolder;
    public final a0.m_2 callbackHolder;
    public final int mode;

    public StateDisposable(n0.O_2 stateHolder, a0.m_2 callbackHolder, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void a() {
        a0.a_2 action;
        // Modes 0 and 3 match, as do mode 1 and the default; mode picks which held type is cast
        // and which action wraps it.
        switch (mode) {
            case 0:
                n0.O_2 stateHolder = this.stateHolder;
                a0.b_2 handle = (a0.b_2) stateHolder.getValue();
                // An empty holder means nothing to release, so a second call does nothing.
                if (handle != null) {
                    a0.m_2 callbackHolder = this.callbackHolder;
                    if (callbackHolder != null) {
                        action = new a0.a_2(handle);
                        callbackHolder.a.g(action);
                    }
                    // The holder is cleared even when callbackHolder is null, so the value is
                    // dropped without any action sent.
                    stateHolder.setValue(null);
                }
                return;
            case 1:
                stateHolder = this.stateHolder;
                a0.d_2 token = (a0.d_2) stateHolder.getValue();
                if (token != null) {
                    a0.e_2 action2 = new a0.e_2(token);
                    a0.m_2 callbackHolder = this.callbackHolder;
                    if (callbackHolder != null) {
                        callbackHolder.a.g(action2);
                    }
                    stateHolder.setValue(null);
                }
                return;
            case 2:
                stateHolder = this.stateHolder;
                a0.h_2 ticket = (a0.h_2) stateHolder.getValue();
                if (ticket != null) {
                    a0.i_2 action3 = new a0.i_2(ticket);
                    // Modes 2 and 5 read callbackHolder without a null check, so it must be
                    // non-null for them.
                    this.callbackHolder.a.g(action3);
                    stateHolder.setValue(null);
                }
                return;
            case 3:
                stateHolder = this.stateHolder;
                a0.b_2 handle2 = (a0.b_2) stateHolder.getValue();
                if (handle2 != null) {
                    a0.m_2 callbackHolder = this.callbackHolder;
                    if (callbackHolder != null) {
                        action = new a0.a_2(handle2);
                        callbackHolder.a.g(action);
                    }
                    stateHolder.setValue(null);
                }
                return;
            case 4:
                stateHolder = this.stateHolder;
                a0.o_2 subscription = (a0.o_2) stateHolder.getValue();
                if (subscription != null) {
                    a0.n_2 action4 = new a0.n_2(subscription);
                    a0.m_2 callbackHolder = this.callbackHolder;
                    if (callbackHolder != null) {
                        callbackHolder.a.g(action4);
                    }
                    stateHolder.setValue(null);
                }
                return;
            case 5:
                stateHolder = this.stateHolder;
                a0.o_2 subscription2 = (a0.o_2) stateHolder.getValue();
                if (subscription2 != null) {
                    a0.n_2 action5 = new a0.n_2(subscription2);
                    this.callbackHolder.a.g(action5);
                    stateHolder.setValue(null);
                }
                return;
            default:
                stateHolder = this.stateHolder;
                a0.d_2 token2 = (a0.d_2) stateHolder.getValue();
                if (token2 != null) {
                    a0.e_2 action6 = new a0.e_2(token2);
                    a0.m_2 callbackHolder = this.callbackHolder;
                    if (callbackHolder != null) {
                        callbackHolder.a.g(action6);
                    }
                    stateHolder.setValue(null);
                }
                return;
        }
    }
}
