/*
 * Holds three composable bodies in one lambda class. Each constructor fixes the variant and packs
 * its arguments into shared fields; state and body are typed as Object and cast back in invoke
 * according to the variant. Variant 0 lays out one or two icon buttons, and variant 1 supplies a
 * colour value and a text style to the body it wraps. Variant 2 forwards everything to
 * EditorComposeUtils.applyDirectionalInset.
 */
package app.camera.ui2;

import app.ui.buttons.ComponentId;

import Y0.TextStyle;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.y0_2;

import app.editor.util2.EditorUiKt;

import app.editor.ui2.EditorComposeUtils;

import kotlin.Unit;

import n0.ComposerImpl;
import n0.ProvidedValue;
import n0.State;

import y0.Modifier;

public final class ControlPanelContent extends k6.Lambda implements j6.Function2 {
    public final int variant;
    public final boolean active;
    public final boolean flag;
    public final int changedBits;
    /**
     * Holds a Function0 click handler in variant 0, a y0_2 in variant 1 and a Modifier in variant
     * 2; a mismatch would throw ClassCastException in invoke.
     */
    public final Object state;
    /**
     * The second click handler in variant 0, the wrapped Function2 in variant 1 and a j1.k_2 in
     * variant 2.
     */
    public final Object body;

    public ControlPanelContent(y0_2 componentIdState, boolean active, boolean flag, int changedBits, j6.Function2 body) {
        super(2);
        this.variant = 1;
        this.state = componentIdState;
        this.active = active;
        this.flag = flag;
        this.changedBits = changedBits;
        this.body = body;
    }

    public ControlPanelContent(Modifier modifier, boolean active, j1.k_2 onLayout, boolean flag, int changedBits) {
        super(2);
        this.variant = 2;
        this.state = modifier;
        this.active = active;
        this.body = onLayout;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    public ControlPanelContent(boolean active, j6.Function0 content, int changedBits, j6.Function0 onLayout, boolean flag) {
        super(2);
        this.variant = 0;
        this.active = active;
        this.state = content;
        this.changedBits = changedBits;
        this.body = onLayout;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.ComposableLambda composableLambda;
        State animateColorAsState;
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.x()) {
                    composer.V(1768795074);
                    boolean active = this.active;
                    int handled = this.changedBits;
                    // The first button, which shows the flash icon through ComposableSlot variant
                    // 0 with flag as its on state, is added only when active; the second button is
                    // always added.
                    if (active) {
                        y0.d_2 alignment = y0.a_2.i0;
                        b0.m_2 alignModifier = new b0.m_2(alignment, false);
                        u0.ComposableLambda contentSlot = EditorUiKt.rememberComposableLambda(composer, -616789308, new ComposableSlot(0, this.flag));
                        // The flags are changedBits shifted right 9, masked with 14 and ORed with
                        // 196608. For example, changedBits 7168 gives 7168 >> 9 = 14 and 14 & 14 =
                        // 14, so 196622 is passed.
                        IconButtonKt.j((j6.Function0) this.state, alignModifier, false, null, null, contentSlot, composer, (handled >> 9 & 14) | 196608, 28);
                    }
                    composer.q(false);
                    y0.d_2 alignment2 = y0.a_2.k0;
                    b0.m_2 alignModifier2 = new b0.m_2(alignment2, false);
                    u0.ComposableLambda content = CameraIconSingletons.flipCameraIconLambda;
                    // Same recipe with a shift of 12: changedBits 57344 gives 57344 >> 12 = 14, so
                    // 196622 again.
                    IconButtonKt.j((j6.Function0) this.body, alignModifier2, false, null, null, content, composer, (handled >> 12 & 14) | 196608, 28);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer3 = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer3.x()) {
                    TextStyle textStyle = TypographyKt.a((Typography) composer3.k(TypographyKt.a), m0.q_2.h);
                    y0_2 componentIdState = (y0_2) this.state;
                    // Throws NullPointerException if the stored state is null, before any colour
                    // is read.
                    componentIdState.getClass();
                    composer3.V(-1833866293);
                    // flag false picks g regardless of active; flag true picks b when active and e
                    // otherwise.
                    long contentColor = !this.flag ? componentIdState.g : this.active ? componentIdState.b : componentIdState.e;
                    ProvidedValue[] providedValues = new ProvidedValue[1];
                    // The State returned here is read below as a D0.Color and bound to
                    // ContentColorKt.a for the wrapped content.
                    animateColorAsState = W.B_2.a(contentColor, W5.E_2.X(100, 0, null, 6), null, composer3, 48, 12);
                    composer3.q(false);
                    n0.D_2 localColor = ContentColorKt.a;
                    providedValues[0] = W.m_2.p(((D0.Color) animateColorAsState.getValue()).a, localColor);
                    // ComponentId receives the text style, the wrapped body, changedBits and 2,
                    // and is composed inside the provided value.
                    composableLambda = EditorUiKt.rememberComposableLambda(composer3, 2061683080, new ComponentId(textStyle, (j6.Function2) this.body, this.changedBits, 2));
                    n0.s_2.a(providedValues, composableLambda, composer3, 56);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composer6 = (ComposerImpl) composerArg;
                ((Number) changedArg).intValue();
                Modifier contentModifier = (Modifier) this.state;
                boolean isActive = this.active;
                j1.k_2 onLayout = (j1.k_2) this.body;
                boolean flag = this.flag;
                EditorComposeUtils.applyDirectionalInset(contentModifier, isActive, onLayout, flag, composer6, n0.s_2.P(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
