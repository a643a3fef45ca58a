/*
 * Builds the indication drawn for an interaction source. Kind 0 remembers a PressIndication fed by
 * pressed, hovered and focused states. Kind 1, and any other value, returns
 * EdgeOffsetModifier.ZERO, which draws nothing beyond receiver.b().
 */
package app.motion2;

public final class IndicationFactory implements IndicationInstanceFactory {
    public static final IndicationFactory DEFAULT = new IndicationFactory(0);
    public static final IndicationFactory NONE = new IndicationFactory(1);
    public final int kind;

    public IndicationFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final EmptyObject rememberIndication(a0.l_2 interactionSource, n0.r_2 composer) {
        switch (this.kind) {
            case 0: {
                k6.k_2.f(interactionSource, "interactionSource");
                // There are five composer.V calls in this branch, each matched by one
                // composer.q(false); the pairs must stay nested in this order.
                composer.V(1683566979);
                n0.O_2 isPressed = Y5.a_2.o(interactionSource, composer, 0);
                composer.V(1206586544);
                composer.V(-492369756);
                Object hoveredSlot = composer.A();
                n0.L_2 empty = n0.h_2.a;
                // The hover state is created only once, starting at false, when composer.A()
                // yields the n0.h_2.a sentinel; later compositions get the stored object back.
                if (hoveredSlot == empty) {
                    hoveredSlot = n0.s_2.F(Boolean.FALSE, n0.L_2.j0);
                    composer.h0(hoveredSlot);
                }
                composer.q(false);
                n0.O_2 isHoveredMutable = (n0.O_2) hoveredSlot;
                composer.V(511388516);
                // The bitwise | makes both composer.e calls run every time; using || would skip
                // the second call whenever the first returned true.
                boolean observerChanged = composer.e(interactionSource) | composer.e(isHoveredMutable);
                Object it = composer.A();
                // The a0.j_2 object is rebuilt when the source or the hover state object changed,
                // and is then handed to n0.s_2.d together with the source.
                if (observerChanged || it == empty) {
                    it = new a0.j_2(interactionSource, isHoveredMutable, null);
                    composer.h0(it);
                }
                composer.q(false);
                n0.s_2.d((j6.e_2) it, interactionSource, composer);
                composer.q(false);
                n0.O_2 isFocused = Y4.c.g(interactionSource, composer, 0);
                composer.V(1157296644);
                boolean sourceChanged = composer.e(interactionSource);
                Object instance = composer.A();
                // Only a new interactionSource rebuilds PressIndication; the three states are read
                // inside draw, so changes to their values need no rebuild.
                if (sourceChanged || instance == empty) {
                    instance = new PressIndication(isPressed, isHoveredMutable, isFocused);
                    composer.h0(instance);
                }
                composer.q(false);
                PressIndication pressIndication = (PressIndication) instance;
                composer.q(false);
                return pressIndication;
            }
            default: {
                k6.k_2.f(interactionSource, "interactionSource");
                composer.V(285654452);
                EdgeOffsetModifier noIndication = EdgeOffsetModifier.ZERO;
                composer.q(false);
                return noIndication;
            }
        }
    }
}
