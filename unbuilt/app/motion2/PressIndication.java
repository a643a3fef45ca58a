/*
 * Draws press feedback for IndicationFactory's default kind. After receiver.b(), it fills the draw
 * area with a colour from D0.t.b with 0.3F while pressed, or with 0.1F while hovered or focused.
 */
package app.motion2;

public final class PressIndication implements EmptyObject {
    public final n0.u0_2 isFocused;
    public final n0.u0_2 isHovered;
    public final n0.u0_2 isPressed;

    public PressIndication(n0.O_2 isPressed, n0.O_2 isHovered, n0.O_2 isFocused) {
        k6.k_2.f(isPressed, "isPressed");
        k6.k_2.f(isHovered, "isHovered");
        k6.k_2.f(isFocused, "isFocused");
        this.isPressed = isPressed;
        this.isHovered = isHovered;
        this.isFocused = isFocused;
    }

    @Override
    public final void draw(S0.F_2 receiver) {
        k6.k_2.f(receiver, "<this>");
        receiver.b();
        boolean pressed = (Boolean) this.isPressed.getValue();
        F0.d_2 drawScope = receiver.X;
        // Pressed takes priority over hovered and focused, so at most one fill is drawn; with no
        // state set, only receiver.b() runs.
        if (pressed) {
            F0.d_2.j0(receiver, D0.t.b(0.3F, D0.t.b), 0L, drawScope.j(), 0.0F, null, 122);
        } else if ((Boolean) this.isHovered.getValue() || (Boolean) this.isFocused.getValue()) {
            F0.d_2.j0(receiver, D0.t.b(0.1F, D0.t.b), 0L, drawScope.j(), 0.0F, null, 122);
        }
    }
}
