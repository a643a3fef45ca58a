/*
 * Node interface with one setter that takes a FocusState.
 */
package app.state;

public interface StateSink extends S0.l_2 {
    void setState(FocusState focusState);
}
