/*
 * Node that forwards every state change to listener.d; listener must be set before the first call.
 */
package app.state;

public final class ChangeNotifier extends y0.l_2 implements ChangeListener {
    public j6.c listener;

    @Override
    public final void onStateChanged(ActiveState state) {
        this.listener.d(state);
    }
}
