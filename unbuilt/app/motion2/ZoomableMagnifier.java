/*
 * AndroidMagnifier that also applies the zoom and places the magnifier at a separate centre.
 */
package app.motion2;

import android.widget.Magnifier;

public final class ZoomableMagnifier extends AndroidMagnifier {
    @Override
    public final void show(long sourceCenter, long magnifierCenter, float zoom) {
        // A NaN zoom leaves the magnifier's current zoom as it is.
        if (!Float.isNaN(zoom)) {
            magnifier.setZoom(zoom);
        }
        // When n4.a_2.E accepts magnifierCenter, the four-argument Magnifier.show places the
        // magnifier there; otherwise only the source centre is given.
        if (n4.a_2.E(magnifierCenter)) {
            magnifier.show(C0.c.e(sourceCenter), C0.c.f(sourceCenter), C0.c.e(magnifierCenter), C0.c.f(magnifierCenter));
        } else {
            magnifier.show(C0.c.e(sourceCenter), C0.c.f(sourceCenter));
        }
    }

    public ZoomableMagnifier(Magnifier magnifier) {
        super(magnifier);
    }
}
