/*
 * Feeds the default display to one FloatValueE listener: once on register, then on each change to
 * the default display that DisplayManager reports, until unregister stops the callbacks and drops
 * the listener.
 */
package video;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Display;

import display.FloatValueE;
import util.MediaUtil;

public final class DisplayListenerImpl
        implements DisplayListener, android.hardware.display.DisplayManager.DisplayListener {

    public final DisplayManager displayManager;

    public FloatValueE listener;

    public DisplayListenerImpl(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    @Override
    public void register(FloatValueE listener) {
        this.listener = listener;
        Handler handler = MediaUtil.createHandler(null);
        displayManager.registerDisplayListener(this, handler);
        // The current display is pushed immediately, so the listener does not wait for the first
        // change.
        listener.updateDisplay(displayManager.getDisplay(Display.DEFAULT_DISPLAY));
    }

    @Override
    public void unregister() {
        displayManager.unregisterDisplayListener(this);
        listener = null;
    }

    @Override
    public void onDisplayAdded(int displayId) {}

    @Override
    public void onDisplayRemoved(int displayId) {}

    @Override
    public void onDisplayChanged(int displayId) {
        // The field is read once into a local, so an unregister that nulls it between the check
        // and the call cannot cause a NullPointerException.
        FloatValueE listener = this.listener;
        if (listener != null && displayId == Display.DEFAULT_DISPLAY) {
            listener.updateDisplay(displayManager.getDisplay(Display.DEFAULT_DISPLAY));
        }
    }
}
