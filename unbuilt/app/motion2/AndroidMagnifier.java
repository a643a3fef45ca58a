/*
 * Adapts android.widget.Magnifier to MagnifierInstance by passing dismiss and update straight
 * through and packing width and height through k4.c.b. Its show uses only sourceCenter;
 * ZoomableMagnifier overrides show to also use zoom and the magnifier centre.
 */
package app.motion2;

import android.widget.Magnifier;

public class AndroidMagnifier implements MagnifierInstance {
    public final Magnifier magnifier;

    @Override
    public void show(long sourceCenter, long magnifierCenter, float zoom) {
        magnifier.show(C0.c.e(sourceCenter), C0.c.f(sourceCenter));
    }

    public final void dismiss() {
        magnifier.dismiss();
    }

    public final long getSize() {
        return k4.c.b(magnifier.getWidth(), magnifier.getHeight());
    }

    public final void update() {
        magnifier.update();
    }

    public AndroidMagnifier(Magnifier magnifier) {
        this.magnifier = magnifier;
    }
}
