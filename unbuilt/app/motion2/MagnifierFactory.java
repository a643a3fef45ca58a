/*
 * Creates a magnifier instance for a view, style, density and zoom, and reports whether that is
 * supported.
 */
package app.motion2;

import android.view.View;

public interface MagnifierFactory {
    MagnifierInstance create(MagnifierStyle style, View view, k1.b_2 density, float zoom);

    boolean isSupported();
}
