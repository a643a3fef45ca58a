/*
 * Holds a text resource id, a string value and an optional vector icon, with equality and hashing
 * over all three fields. MenuLambda's drop-down branch uses a Property as a change key, so two
 * objects with equal fields count as unchanged and keep their cached click lambdas.
 */
package app.ui.components;

public final class Property {
    public final int textRes;
    public final String value;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;

    public Property(int textRes, String value, androidx.compose.ui.graphics.vector.ImageVector icon) {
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
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, property.value)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.icon, property.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the 31 multiplier: textRes 1, value "a" (hash 97) and a null
        // icon give (1*31 + 97)*31 + 0 = 3968.
        int g = ((Integer.hashCode(this.textRes) * 31) + this.value.hashCode()) * 31;
        androidx.compose.ui.graphics.vector.ImageVector icon = this.icon;
        return g + (icon == null ? 0 : icon.hashCode());
    }

    @Override
    public final String toString() {
        return "Property(textRes=" + this.textRes + ", value=" + this.value + ", icon=" + this.icon + ")";
    }
}
