/*
 * Holds the spacing of 30 that EdgeOffsetModifier converts through density.S, and two modifiers
 * built once at class load, one for each EdgeOffsetModifier opcode.
 */
package app.motion2;

public abstract class MagnifierDefaults {
    public static final y0.m_2 horizontalMagnifierModifier;
    public static final float spacing;
    public static final y0.m_2 verticalMagnifierModifier;

    static {
        spacing = 30;
        y0.j_2 modifierCompanion = y0.j_2.X;
        horizontalMagnifierModifier = U8.d_2.u(modifierCompanion, new EdgeOffsetModifier(1));
        verticalMagnifierModifier = U8.d_2.u(modifierCompanion, new EdgeOffsetModifier(2));
    }

    public static final y0.m_2 directionalModifier(y0.m_2 $this$directionalModifier, Z.Z_2 orientation) {
        k6.k_2.f($this$directionalModifier, "<this>");
        // Vertical orientation picks the opcode-2 modifier; any other Z.Z_2 value, null included,
        // picks the opcode-1 modifier.
        return $this$directionalModifier.f0(orientation == Z.Z_2.Vertical ? verticalMagnifierModifier : horizontalMagnifierModifier);
    }
}
