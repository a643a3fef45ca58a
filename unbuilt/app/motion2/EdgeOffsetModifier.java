/*
 * Outline-and-draw object whose bounds extend a given size by the spacing on one axis, while draw
 * only calls receiver.b(). MagnifierDefaults uses opcodes 1 and 2, and IndicationFactory uses ZERO
 * as its no-op indication.
 */
package app.motion2;

public final class EdgeOffsetModifier implements EmptyObject, D0.L_2 {
    public static final EdgeOffsetModifier ZERO = new EdgeOffsetModifier(0);
    public final int $opcode;

    public EdgeOffsetModifier(int opcode) {
        this.$opcode = opcode;
    }

    @Override
    public D0.E_2 e(long size, k1.j_2 layoutDirection, k1.b_2 density) {
        switch (this.$opcode) {
            case 1: {
                k6.k_2.f(layoutDirection, "layoutDirection");
                k6.k_2.f(density, "density");
                float spacingPx = density.S(MagnifierDefaults.spacing);
                // Opcode 1 pushes the second and fourth values out by spacingPx. For example,
                // spacingPx 10 with size values 100 and 50 gives (0, -10, 100, 60).
                C0.d_2 rectangle = new C0.d_2(0.0F, -spacingPx, C0.f.d(size), C0.f.b(size) + spacingPx);
                return new D0.A_2(rectangle);
            }
            default: {
                k6.k_2.f(layoutDirection, "layoutDirection");
                k6.k_2.f(density, "density");
                float spacingPx2 = density.S(MagnifierDefaults.spacing);
                // Opcodes 0 and 2 do the same on the first and third values; the same numbers give
                // (-10, 0, 110, 50).
                C0.d_2 rectangle2 = new C0.d_2(-spacingPx2, 0.0F, C0.f.d(size) + spacingPx2, C0.f.b(size));
                return new D0.A_2(rectangle2);
            }
        }
    }

    @Override
    public void draw(S0.F_2 receiver) {
        k6.k_2.f(receiver, "<this>");
        receiver.b();
    }
}
