/*
 * Two composable bodies in one lambda class. Variant 0 hands its three booleans and two Function0
 * values straight to CameraComponentsKt.CameraControls. Variant 1 builds a box whose content
 * colour follows checked and enabled, then composes the stored content inside it. leadingContent
 * and content are typed broadly so the Function0 and Function2 constructors can share them; invoke
 * casts them back, so each variant has to be created through its own constructor.
 */
package app.camera.ui2;

import app.ui.SizeSpec;
import app.ui.buttons.TransitionSpec;

import app.ui.helpers.ChangeStringFormatter;

import app.camera.ui3.CameraComponentsKt;

import androidx.compose.material3.ContentColorKt;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.Unit;

import n0.ComposerImpl;
import n0.D_2;

public final class LabeledContent extends k6.Lambda implements j6.Function2 {
    public final int variant;
    public final boolean checked;
    public final boolean enabled;
    /**
     * A Function0 in variant 0; variant 1 reads only whether it is null, to choose the label
     * modifier.
     */
    public final V5.Function leadingContent;
    public final boolean selected;
    public final V5.Function content;
    /**
     * Changed flags from the caller: variant 0 passes them on with bit 0 set, and variant 1 shifts
     * them into the content's flags.
     */
    public final int changed;

    public LabeledContent(boolean checked, boolean enabled, j6.Function2 leadingContent, boolean selected, j6.Function2 content, int changed) {
        super(2);
        this.variant = 1;
        this.checked = checked;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
    }

    public LabeledContent(boolean checked, boolean enabled, boolean selected, j6.Function0 leadingContent, j6.Function0 content, int changed) {
        super(2);
        this.variant = 0;
        this.checked = checked;
        this.enabled = enabled;
        this.selected = selected;
        this.leadingContent = leadingContent;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Number) changedArg).intValue();
                // changed | 1 sets the lowest bit before n0.s_2.P, so 4 becomes 5.
                int updated = n0.s_2.P(this.changed | 1);
                boolean isChecked = this.checked;
                boolean isEnabled = this.enabled;
                boolean isSelected = this.selected;
                j6.Function0 onFirst = (j6.Function0) this.leadingContent;
                j6.Function0 onSecond = (j6.Function0) this.content;
                CameraComponentsKt.CameraControls(isChecked, isEnabled, isSelected, onFirst, onSecond, composer, updated);
                return Unit.INSTANCE;
            default:
                ComposerImpl composer7 = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer7.x()) {
                    boolean checked = this.checked;
                    boolean enabled = this.enabled;
                    long targetColor;
                    // Three colour targets: unchecked passes 0.38 and n() to D0.Color.b, checked
                    // and enabled uses l(), and checked but disabled uses n() as is. Each branch
                    // opens its own key with V and closes with q(false).
                    if (!checked) {
                        composer7.V(-2050838818);
                        targetColor = D0.Color.b(0.38f, ((androidx.compose.material3.ColorScheme) composer7.k(androidx.compose.material3.ColorSchemeKt.a)).n());
                        composer7.q(false);
                    } else if (enabled) {
                        composer7.V(-2050838744);
                        targetColor = ((androidx.compose.material3.ColorScheme) composer7.k(androidx.compose.material3.ColorSchemeKt.a)).l();
                        composer7.q(false);
                    } else {
                        composer7.V(-2050838673);
                        targetColor = ((androidx.compose.material3.ColorScheme) composer7.k(androidx.compose.material3.ColorSchemeKt.a)).n();
                        composer7.q(false);
                    }
                    // The value of this State, read as a D0.Color, is what the content sees
                    // through ContentColorKt.a below.
                    n0.State animColor = W.B_2.a(targetColor, W5.E_2.X(100, 0, null, 6), null, composer7, 48, 12);
                    // The ClearSemantics modifier applies only when leadingContent exists and the
                    // item is selected or enabled; otherwise the plain y0.j_2.X is used.
                    y0.Modifier labelModifier = (this.leadingContent == null || (!this.selected && !enabled)) ? y0.j_2.X : SizeSpec.toModifier(TransitionSpec.ClearSemantics);
                    composer7.V(733328855);
                    Q0.MeasurePolicy measurePolicy = b0.t.c(y0.a_2.X, false, composer7);
                    composer7.V(-1323940314);
                    k1.Density density = (k1.Density) composer7.k(CompositionLocalsKt.e);
                    k1.LayoutDirection layoutDirection = (k1.LayoutDirection) composer7.k(CompositionLocalsKt.k);
                    ViewConfiguration viewConfiguration = (ViewConfiguration) composer7.k(CompositionLocalsKt.p);
                    S0.k_2.f_2.getClass();
                    S0.m_2 factory = S0.j_2.b;
                    u0.ComposableLambda composableLambda = app.ui.util2.ComposeHelpers.withModifierContent(labelModifier);
                    // If the composer's applier is not an n0.Applier, n0.s_2.D() runs, and throw
                    // null raises a NullPointerException should it return, so no node is created.
                    if (!(composer7.a instanceof n0.Applier)) {
                        n0.s_2.D();
                        throw null;
                    }
                    composer7.Y();
                    // composer7.L chooses between l(factory) and j0(). The measure policy, density
                    // and layout direction are then each passed to n0.s_2.N with their S0.j_2
                    // keys, in that order.
                    if (composer7.L) {
                        composer7.l(factory);
                    } else {
                        composer7.j0();
                    }
                    composer7.x = false;
                    n0.s_2.N(S0.j_2.e, measurePolicy, composer7);
                    n0.s_2.N(S0.j_2.d, density, composer7);
                    n0.s_2.N(S0.j_2.f, layoutDirection, composer7);
                    ChangeStringFormatter.startContent(0, composableLambda, ChangeStringFormatter.updateViewConfiguration(composer7, viewConfiguration, S0.j_2.g, composer7), composer7, 2058660585);
                    n0.ProvidedValue[] providedValues = new n0.ProvidedValue[1];
                    D_2 localColor = ContentColorKt.a;
                    providedValues[0] = W.m_2.p(((D0.Color) animColor.getValue()).a, localColor);
                    int changed = this.changed;
                    // The content's flags are changed shifted right 3, masked with 112 and ORed
                    // with 8. For example, changed 896 gives 112 | 8 = 120, and changed 0 gives 8.
                    n0.s_2.a(providedValues, (j6.Function2) this.content, composer7, ((changed >> 3) & 112) | 8);
                    W.m_2.z(composer7, false, true, false, false);
                } else {
                    composer7.P();
                }
                return Unit.INSTANCE;
        }
    }
}
