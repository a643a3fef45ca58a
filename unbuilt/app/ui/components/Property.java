package app.ui.components;

/**
 * A menu entry. MenuLambda compares textRes with its selected value and uses the whole object as a
 * remember key, so equals decides when the click lambda is rebuilt.
 */
public final class Property {
    public final int textRes;
    public final String value;
    public final H0.d_2 icon;

    public Property(int textRes, String value, H0.d_2 icon) {
        this.textRes = textRes;
        this.value = value;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Property)) {
            return false;
        }
        Property property = (Property) obj;
        int otherTextRes = property.textRes;
        if (this.textRes != otherTextRes) {
            return false;
        }
        if (!k6.k_2.b(this.value, property.value)) {
            return false;
        }
        if (!k6.k_2.b(this.icon, property.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal entries hash alike; a null icon adds 0.
        int g = W.m_2.g(Integer.hashCode(this.textRes) * 31, 31, this.value);
        H0.d_2 icon = this.icon;
        return g + (icon == null ? 0 : icon.hashCode());
    }

    @Override
    public final String toString() {
        return "Property(textRes=" + this.textRes + ", value=" + this.value + ", icon=" + this.icon + ")";
    }
}
