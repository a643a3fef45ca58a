package app.editor.flow;

import androidx.compose.ui.platform.H0_2;

import app.animation2.ComposeContentLambda;
import app.compose.ComopseCompat;
import app.editor.util2.EditorUiKt;
import app.state.ActionLambda;
import app.state2.StateSource;
import app.ui.ToggleButtonKt;

import n0.Y_2;

/**
 * Dock button component. Its content, enter and exit slots return dockContent, labelContent and
 * overlayContent, and transitionState returns the scope given at construction.
 */
public final class DockButton extends EditorComponent {
    public final String dockId;
    public final j6.Function1 initializer;
    public final j6.Function3 startIcon;
    public final j6.Function3 endIcon;
    public final j6.Function3 selectedIcon;
    public final DockScope scope;
    public final j6.Function3 dockContent;
    public final j6.Function3 labelContent;
    public final j6.Function3 overlayContent;
    public final F5.e_2 namePrefix;

    public DockButton(String dockId, j6.Function1 initializer, j6.Function3 startIcon, j6.Function3 endIcon, j6.Function3 selectedIcon, DockScope dockScope, j6.Function3 dockContent, j6.Function3 labelContent, j6.Function3 overlayContent, F5.e_2 namePrefix) {
        this.dockId = dockId;
        this.initializer = initializer;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.selectedIcon = selectedIcon;
        this.scope = dockScope;
        this.dockContent = dockContent;
        this.labelContent = labelContent;
        this.overlayContent = overlayContent;
        this.namePrefix = namePrefix;
    }

    @Override
    public void animate(StateSource stateSource, W.i_2 animationSpec, n0.r_2 composer) {
        // 0x40 sets neither 0xe nor 0x380, so renderButton compares both the scope and this button
        // itself.
        renderButton((DockScope) stateSource, animationSpec, composer, 0x40);
    }

    @Override
    public j6.Function3 content() {
        return this.dockContent;
    }

    @Override
    public j6.Function3 enterContent() {
        return this.labelContent;
    }

    @Override
    public j6.Function3 exitContent() {
        return this.overlayContent;
    }

    @Override
    public StateSource transitionState() {
        return this.scope;
    }

    public final void renderButton(DockScope dockScope, W.i_2 animation, n0.r_2 composer, int changed) {
        // A null scope throws here, before anything is composed.
        k6.Intrinsics.checkNotNullParameter(dockScope, "<this>");
        composer.W(2119939668);
        int var2;
        // The scope's change bits go in 0xe: 4 when changed, 2 when unchanged.
        if ((changed & 0xe) == 0) {
            var2 = (composer.e(dockScope) ? 4 : 2) | changed;
        } else {
            var2 = changed;
        }
        // This button's change bits go in 0x380: 256 when changed, 128 when unchanged.
        if ((changed & 0x380) == 0) {
            var2 |= composer.e(this) ? 256 : 128;
        }
        // Composes unless both inputs are unchanged and the composer can skip.
        if ((var2 & 651) != 130 || !composer.x()) {
            y0.m_2 modifier = b0.d0_2.n(y0.j_2.X, 0.0F, 0.0F, 0.0F, 64, 7);
            composer.V(733328855);
            Q0.B_2 measurePolicy = b0.t.c(y0.a_2.X, false, composer);
            composer.V(-1323940314);
            k1.b_2 composerLocal = (k1.b_2) composer.k(androidx.compose.ui.platform.d0_2.e);
            k1.j_2 composerLocal2 = (k1.j_2) composer.k(androidx.compose.ui.platform.d0_2.k);
            H0_2 composerLocal3 = (H0_2) composer.k(androidx.compose.ui.platform.d0_2.p);
            S0.k_2.f_2.getClass();
            S0.m_2 composeNodeFactory = S0.j_2.b;
            u0.a_2 composableLambda = n5.v0_2.z(modifier);
            if (!(composer.a instanceof n0.a_2)) {
                n0.s_2.D();
                throw null;
            }
            composer.Y();
            if (composer.L) {
                composer.l(composeNodeFactory);
            } else {
                composer.j0();
            }
            composer.x = false;
            n0.s_2.N(S0.j_2.e, measurePolicy, composer);
            n0.s_2.N(S0.j_2.d, composerLocal, composer);
            n0.s_2.N(S0.j_2.f, composerLocal2, composer);
            E3.a_2.n(0, composableLambda, E3.a_2.l(composer, composerLocal3, S0.j_2.g, composer), composer, 2058660585);
            // The mask is repacked for the child call. Scope bits stay in 0xe, and this button's
            // bits move from 0x380 down to 0x70. For var2 = 0x106 the child gets 0x20 | 0x6 =
            // 0x26.
            renderButtonContent(dockScope, composer, var2 >> 3 & 112 | var2 & 14);
            W.m_2.z(composer, false, true, false, false);
        } else {
            composer.P();
        }
        Y_2 nullable = composer.s();
        if (nullable != null) {
            // The restart lambda gets the caller's original mask rather than var2, so a
            // recomposition compares both inputs again.
            nullable.d = new ComopseCompat(this, dockScope, animation, changed, 4);
        }
    }

    /**
     * Draws the toggle button. Its selection comes from selectedIcon, and its icons come from
     * startIcon and endIcon.
     */
    public final void renderButtonContent(DockScope dockScope, n0.r_2 composer, int changed) {
        k6.Intrinsics.checkNotNullParameter(dockScope, "<this>");
        composer.W(-395536607);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.e(dockScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Here this button sits in 0x70: 32 when changed, 16 when unchanged. This matches the mask
        // repacked by renderButton.
        if ((changed & 112) == 0) {
            dirty |= composer.e(this) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composer.x()) {
            Integer scopeFlags = dirty & 14;
            // selectedIcon must return a Boolean. A null result throws on unboxing.
            boolean selected = (Boolean) selectedIcon.invoke(dockScope, composer, scopeFlags);
            j6.Function3 start = startIcon;
            // A missing start or end icon passes null to ToggleButton instead of a lambda.
            u0.a_2 startLambda = start != null ? EditorUiKt.rememberComposableLambda(composer, -121405707, new DockContentLambda(start, dockScope, dirty, 0)) : null;
            j6.Function3 end = endIcon;
            u0.a_2 endLambda = end != null ? EditorUiKt.rememberComposableLambda(composer, 549075272, new DockContentLambda(end, dockScope, dirty, 1)) : null;
            composer.V(511388516);
            // The bitwise | makes both composer.e calls run every time, which || would not do.
            boolean changed3 = composer.e(this) | composer.e(dockScope);
            Object remembered = composer.A();
            // Recreates the click action only when this button or its scope changed.
            if (changed3 || remembered == n0.h_2.a) {
                remembered = new ActionLambda(this, 4, dockScope);
                composer.h0(remembered);
            }
            composer.q(false);
            ToggleButtonKt.ToggleButton((j6.Function0) remembered, null, startLambda, endLambda, selected, composer, 0, 2);
        } else {
            composer.P();
        }
        Y_2 nullable = composer.s();
        if (nullable != null) {
            nullable.d = new ComposeContentLambda(this, dockScope, changed, 3);
        }
    }

    @Override
    public String toString() {
        return this.namePrefix + "Dock.Button(id=" + EditorComponentId.describe(this.dockId) + ")";
    }
}
