package app.state;

public interface ChangeListener extends S0.l_2 {
    /**
     * Called with the state whose change is reported.
     */
    void onStateChanged(ActiveState state);
}
