/*
 * Builds a lookup array indexed by LayoutDirection ordinal in which only ordinal 1 maps to case 1
 * and every other ordinal stays 0.
 */
package app.motion;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class EnumSwitchMapHolder {
    // Switch table over LayoutDirection ordinals.
    public static final int[] $SwitchMap$unit$LayoutDirection;

    static {
        int[] ordinals = new int[LayoutDirection.values().length];
        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unit$LayoutDirection = ordinals;
    }
}
