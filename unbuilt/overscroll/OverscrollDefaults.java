/*
 * Holds one o0_2 instance, created once when the class loads.
 */
package overscroll;

import androidx.compose.ui.platform.o0_2;

public abstract class OverscrollDefaults {
    public static final o0_2 defaults = new o0_2();
}
