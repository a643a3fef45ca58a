package scrollbar;

import D0.L_2;
import D0.t;

import X.v_2;

import k1.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder whose equality and hash cover all seven fields.
 */
public final class ScrollbarLayoutSettings {
    public final float scrollbarPadding;
    public final L_2 thumbShape;
    public final float thumbThickness;
    public final long thumbColor;
    public final int hideDelayMillis;
    public final v_2 hideEasingAnimation;
    public final int durationAnimationMillis;

    /**
     * Only thumbShape and hideEasingAnimation are checked for null. The two millisecond counts and
     * the float sizes are stored without range checks, so negative values pass through.
     */
    public ScrollbarLayoutSettings(float f, L_2 thumbShape, float f2, long l, int n, v_2 hideEasingAnimation, int n2) {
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
        object = (ScrollbarLayoutSettings)object;
        // Padding and thickness are compared through d_2.a, and the color through t.c, rather than
        // with primitive ==.
        if (!d_2.a(this.scrollbarPadding, ((ScrollbarLayoutSettings)object).scrollbarPadding)) return false;
        if (!Intrinsics.areEqual((Object)this.thumbShape, (Object)((ScrollbarLayoutSettings)object).thumbShape)) return false;
        if (!d_2.a(this.thumbThickness, ((ScrollbarLayoutSettings)object).thumbThickness)) return false;
        if (!t.c(this.thumbColor, ((ScrollbarLayoutSettings)object).thumbColor)) return false;
        if (this.hideDelayMillis != ((ScrollbarLayoutSettings)object).hideDelayMillis) return false;
        if (!Intrinsics.areEqual((Object)this.hideEasingAnimation, (Object)((ScrollbarLayoutSettings)object).hideEasingAnimation)) return false;
        if (this.durationAnimationMillis != ((ScrollbarLayoutSettings)object).durationAnimationMillis) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the fields in declared order. A field added to equals
        // must also be added here, so that equal settings keep equal hashes.
        return (((((Float.hashCode(this.scrollbarPadding) * 31 + this.thumbShape.hashCode()) * 31 + Float.hashCode(this.thumbThickness)) * 31 + Long.hashCode(this.thumbColor)) * 31 + Integer.hashCode(this.hideDelayMillis)) * 31 + this.hideEasingAnimation.hashCode()) * 31 + Integer.hashCode(this.durationAnimationMillis);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ScrollbarLayoutSettings(scrollbarPadding=");
        // Sizes and color are rendered through d_2.b and t.i instead of as raw float and long
        // values.
        stringBuilder.append(d_2.b(this.scrollbarPadding));
        stringBuilder.append(", thumbShape=");
        stringBuilder.append((Object)this.thumbShape);
        stringBuilder.append(", thumbThickness=");
        stringBuilder.append(d_2.b(this.thumbThickness));
        stringBuilder.append(", thumbColor=");
        stringBuilder.append(t.i(this.thumbColor));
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
