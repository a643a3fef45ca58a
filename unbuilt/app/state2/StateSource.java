package app.state2;

/**
 * Callers obtain state only through getState.
 */
public abstract class StateSource {
    public abstract g8.b_2 getState();
}
