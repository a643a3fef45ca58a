/*
 * Makes plain AndroidMagnifier instances from android.widget.Magnifier for a view while reporting
 * unsupported; style, view and density are only null-checked, and zoom is not used.
 */
package app.motion2;

import android.view.View;
import android.widget.Magnifier;

public final class PlatformMagnifierFactory implements MagnifierFactory {
    public static final PlatformMagnifierFactory INSTANCE = new PlatformMagnifierFactory();

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final MagnifierInstance create(MagnifierStyle style, View view, k1.b_2 density, float zoom) {
        k6.k_2.f(style, "style");
        k6.k_2.f(view, "view");
        k6.k_2.f(density, "density");
        return new AndroidMagnifier(new Magnifier(view));
    }
}
