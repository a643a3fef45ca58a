/*
 * Listener whose onEvent ignores every event and keeps no state.
 */
package overscroll;

import runtime.Listener;

public final class NoOpListener implements Listener {
    @Override
    public final void onEvent() {
    }
}
