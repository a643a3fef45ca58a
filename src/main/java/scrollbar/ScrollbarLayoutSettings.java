/*
 * Holds the values that shape and time a scrollbar thumb: padding, shape, thickness, packed color,
 * a hide delay, an easing curve and an animation duration. Instances are immutable and compare by
 * value, so two settings built from equal parts are interchangeable in equality checks and as
 * keys. The constructor refuses a null shape or easing, so equals and hashCode can call them
 * without null checks.
 */
package scrollbar;

import androidx.compose.animation.core.Easing;
import androidx.compose.ui.graphics.Shape;

import app.common.ValueText;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollbarLayoutSettings {
    /**
     * Dp value held as a raw float; thumbThickness is stored the same way.
     */
    public final float scrollbarPadding;
    public final Shape thumbShape;
    public final float thumbThickness;
    /**
     * Packed color value, compared and hashed as a plain long.
     */
    public final long thumbColor;
    /**
     * Milliseconds. hideDelayMillis and durationAnimationMillis are stored as given, with no range
     * check.
     */
    public final int hideDelayMillis;
    public final Easing hideEasingAnimation;
    public final int durationAnimationMillis;

    public ScrollbarLayoutSettings(float f, Shape thumbShape, float f2, long l, int n, Easing hideEasingAnimation, int n2) {
        // Both checks throw before any field is set, so no instance ever holds a null shape or
        // easing.
        Intrinsics.checkNotNullParameter((Object)thumbShape, "thumbShape");
        Intrinsics.checkNotNullParameter((Object)hideEasingAnimation, "hideEasingAnimation");
        this.scrollbarPadding = f;
        this.thumbShape = thumbShape;
        this.thumbThickness = f2;
        this.thumbColor = l;
        this.hideDelayMillis = n;
        this.hideEasingAnimation = hideEasingAnimation;
        this.durationAnimationMillis = n2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ScrollbarLayoutSettings)) {
            return false;
        }
        // Padding and thickness are compared as Dp values (Float.compare), and the color as packed values.
        if (Float.compare(this.scrollbarPadding, ((ScrollbarLayoutSettings)object).scrollbarPadding) != 0) return false;
        if (!Intrinsics.areEqual((Object)this.thumbShape, (Object)((ScrollbarLayoutSettings)object).thumbShape)) return false;
        if (Float.compare(this.thumbThickness, ((ScrollbarLayoutSettings)object).thumbThickness) != 0) return false;
        if (this.thumbColor != ((ScrollbarLayoutSettings)object).thumbColor) return false;
        if (this.hideDelayMillis != ((ScrollbarLayoutSettings)object).hideDelayMillis) return false;
        if (!Intrinsics.areEqual((Object)this.hideEasingAnimation, (Object)((ScrollbarLayoutSettings)object).hideEasingAnimation)) return false;
        if (this.durationAnimationMillis != ((ScrollbarLayoutSettings)object).durationAnimationMillis) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields in declaration order with the multiplier 31. Float.hashCode uses
        // the same bit view as Float.compare, so settings that are equal under equals always hash
        // alike.
        return (((((Float.hashCode(this.scrollbarPadding) * 31 + this.thumbShape.hashCode()) * 31 + Float.hashCode(this.thumbThickness)) * 31 + Long.hashCode(this.thumbColor)) * 31 + Integer.hashCode(this.hideDelayMillis)) * 31 + this.hideEasingAnimation.hashCode()) * 31 + Integer.hashCode(this.durationAnimationMillis);
    }

    @Override
    public final String toString() {
        // Output follows the pattern ScrollbarLayoutSettings(scrollbarPadding=..., thumbShape=...,
        // ...) with the fields in declaration order.
        StringBuilder stringBuilder = new StringBuilder("ScrollbarLayoutSettings(scrollbarPadding=");
        // Sizes and color are rendered as Dp and Color instead of as raw float and long
        // values.
        stringBuilder.append(ValueText.dpToString(this.scrollbarPadding));
        stringBuilder.append(", thumbShape=");
        // Shape and easing fall back to their own toString.
        stringBuilder.append((Object)this.thumbShape);
        stringBuilder.append(", thumbThickness=");
        stringBuilder.append(ValueText.dpToString(this.thumbThickness));
        stringBuilder.append(", thumbColor=");
        stringBuilder.append(ValueText.colorToString(this.thumbColor));
        stringBuilder.append(", hideDelayMillis=");
        stringBuilder.append(this.hideDelayMillis);
        stringBuilder.append(", hideEasingAnimation=");
        stringBuilder.append((Object)this.hideEasingAnimation);
        stringBuilder.append(", durationAnimationMillis=");
        stringBuilder.append(this.durationAnimationMillis);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
