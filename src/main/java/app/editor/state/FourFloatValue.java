/*
 * A change event carrying four corner values as floats. It is compared and hashed by value, and
 * its toString labels it OnChangeRectCornerRadius.
 */
package app.editor.state;

public final class FourFloatValue implements OnChangeCallback {
    public final float topLeft;
    public final float topRight;
    public final float bottomLeft;
    public final float bottomRight;

    public FourFloatValue(final float topLeft, final float topRight, final float bottomLeft, final float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FourFloatValue)) {
            return false;
        }
        final FourFloatValue rectOnChangeRectCornerRadius = (FourFloatValue) o;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.topLeft, rectOnChangeRectCornerRadius.topLeft) == 0 && Float.compare(this.topRight, rectOnChangeRectCornerRadius.topRight) == 0 && Float.compare(this.bottomLeft, rectOnChangeRectCornerRadius.bottomLeft) == 0 && Float.compare(this.bottomRight, rectOnChangeRectCornerRadius.bottomRight) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: ((h(topLeft)*31 +
        // h(topRight))*31 + h(bottomLeft))*31 + h(bottomRight), and int overflow simply wraps.
        return Float.hashCode(this.bottomRight) + ((Float.hashCode(this.topLeft) * 31 + Float.hashCode(this.topRight)) * 31 + Float.hashCode(this.bottomLeft)) * 31;
    }

    @Override
    public final String toString() {
        // Produces text such as OnChangeRectCornerRadius(topLeft=1.0, topRight=2.0,
        // bottomLeft=3.0, bottomRight=4.0).
        final StringBuilder sb = new StringBuilder("OnChangeRectCornerRadius(topLeft=");
        sb.append(this.topLeft);
        sb.append(", topRight=");
        sb.append(this.topRight);
        sb.append(", bottomLeft=");
        sb.append(this.bottomLeft);
        sb.append(", bottomRight=");
        return sb.append(this.bottomRight).append(')').toString();
    }
}
