/*
 * Reads a flag, two colours and one more integer from the context's theme, plus the display
 * density, and stores them as final fields. Each lookup goes through UiHelpers.resolveAttribute. A
 * missing attribute gives false or 0 rather than an error.
 */
package theme;

import android.content.Context;
import android.util.TypedValue;

import app.ui.compose3.UiHelpers;

import res.ColorResolver;

public final class ThemeAttributes {
    /**
     * Math.round(5.1000000000000005) is 5.
     */
    public static final int ROUNDED_SCALE = (int) Math.round(5.1000000000000005d);
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int secondaryColor;
    public final int strokeWidth;

    public ThemeAttributes(Context context) {
        boolean isEnabled;
        int accent;
        int secondary;
        TypedValue enabledValue = UiHelpers.resolveAttribute(context, 2130968936);
        // True only when the attribute resolved, its type is 18 and its data is nonzero.
        if (enabledValue == null || enabledValue.type != 18 || enabledValue.data == 0) {
            isEnabled = false;
        } else {
            isEnabled = true;
        }
        TypedValue accentValue = UiHelpers.resolveAttribute(context, 2130968935);
        int i = 0;
        if (accentValue == null) {
            accent = 0;
        } else {
            // A resourceId of 0 means the value is inline, so data is used; otherwise the resource
            // is looked up through ColorResolver.
            int i2 = accentValue.resourceId;
            if (i2 == 0) {
                accent = accentValue.data;
            } else {
                accent = ColorResolver.getColor(context, i2);
            }
        }
        TypedValue secondaryValue = UiHelpers.resolveAttribute(context, 2130968934);
        if (secondaryValue == null) {
            secondary = 0;
        } else {
            int i3 = secondaryValue.resourceId;
            if (i3 == 0) {
                secondary = secondaryValue.data;
            } else {
                secondary = ColorResolver.getColor(context, i3);
            }
        }
        // strokeWidth follows the same inline-or-resource rule as the colours and stays 0 when the
        // attribute is absent.
        TypedValue strokeValue = UiHelpers.resolveAttribute(context, 2130968821);
        if (strokeValue != null) {
            int i4 = strokeValue.resourceId;
            if (i4 == 0) {
                i = strokeValue.data;
            } else {
                i = ColorResolver.getColor(context, i4);
            }
        }
        this.density = context.getResources().getDisplayMetrics().density;
        this.enabled = isEnabled;
        this.accentColor = accent;
        this.secondaryColor = secondary;
        this.strokeWidth = i;
    }
}
