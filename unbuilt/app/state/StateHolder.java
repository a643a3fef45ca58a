/*
 * Stores a new FocusState and passes it to listener.d only when k6.k_2.b on the old and new states
 * returns false.
 */
package app.state;

public final class StateHolder extends y0.l_2 implements StateSink {
    public FocusState state;
    public j6.c listener;

    @Override
    public void setState(FocusState newState) {
        if (!k6.k_2.b(this.state, newState)) {
            this.state = newState;
            this.listener.d(newState);
        }
    }
}
