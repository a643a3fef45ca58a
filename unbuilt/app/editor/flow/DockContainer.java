package app.editor.flow;

import androidx.compose.material3.z1_2;

import app.animation2.ComposeContentLambda;
import app.compose.ComopseCompat;
import app.editor.util2.EditorUiKt;
import app.state2.StateSource;
import app.theme.ThemeColors;

import n0.Y_2;

/**
 * Dock bar component. Its content, enter and exit slots are iconSlot, labelSlot and badgeSlot, and
 * transitionState returns itemScope.
 */
public final class DockContainer extends EditorComponent {
    public final RegistryHolder dockState;
    public final j6.Function3 idleContent;
    public final DockItemScope itemScope;
    public final j6.Function3 iconSlot;
    public final j6.Function3 labelSlot;
    public final j6.Function3 badgeSlot;
    public final F5.e_2 namePrefix;

    public DockContainer(RegistryHolder dockState, j6.Function3 idleContent, DockItemScope itemScope, j6.Function3 iconSlot, j6.Function3 labelSlot, j6.Function3 badgeSlot, F5.e_2 namePrefix) {
        this.dockState = dockState;
        this.idleContent = idleContent;
        this.itemScope = itemScope;
        this.iconSlot = iconSlot;
        this.labelSlot = labelSlot;
        this.badgeSlot = badgeSlot;
        this.namePrefix = namePrefix;
    }

    @Override
    public void animate(StateSource state, W.i_2 spec, n0.r_2 composer) {
        DockItemScope scope = (DockItemScope) state;
        // 0x40 leaves 0xE and 0x380 clear, so renderDock compares both the scope and this
        // container.
        int changed = 0x40;
        this.renderDock(scope, spec, composer, changed);
    }

    @Override
    public j6.Function3 content() {
        return this.iconSlot;
    }

    @Override
    public j6.Function3 enterContent() {
        return this.labelSlot;
    }

    @Override
    public j6.Function3 exitContent() {
        return this.badgeSlot;
    }

    @Override
    public StateSource transitionState() {
        return this.itemScope;
    }

    public final void renderDock(DockItemScope dockItemScope, W.i_2 animation, n0.r_2 composer, int changed) {
        int dirty = changed;
        k6.Intrinsics.checkNotNullParameter(dockItemScope, "<this>");
        composer.W(-2054446751);
        // Scope bits go in 0xE (4 changed, 2 same). This container's bits go in 0x380 (0x100
        // changed, 0x80 same).
        if ((changed & 0xE) == 0) {
            dirty |= composer.e(dockItemScope) ? 4 : 2;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.e(this) ? 0x100 : 0x80;
        }
        // Composes unless both inputs are unchanged and the composer can skip.
        if ((dirty & 0x28B) != 0x82 || !composer.x()) {
            y0.m_2 modifier = b0.d0_2.g(y0.j_2.X);
            float alpha = 0.95f;
            long surfaceColor = ThemeColors.getSurfaceColor((androidx.compose.material3.x_2) composer.k(androidx.compose.material3.z_2.a), composer);
            long color = D0.t.b(alpha, surfaceColor);
            // The inner content lambda receives the full dirty mask, so it sees the same change
            // bits as this call.
            z1_2.a(modifier, null, color, 0L, 0.0f, 0.0f, null, EditorUiKt.rememberComposableLambda(composer, 1291050812, new ComposeContentLambda(this, dockItemScope, dirty, 4)), composer, 12582918, 122);
        } else {
            composer.P();
        }
        Y_2 nullable = composer.s();
        if (nullable != null) {
            // Restarts with the caller's original mask, so both inputs are compared again on
            // recomposition.
            nullable.d = new ComopseCompat(this, dockItemScope, animation, changed, 3);
        }
    }

    @Override
    public String toString() {
        // The id here is a fixed string rather than a field, so every container prints the same
        // id.
        return this.namePrefix + "Dock(id=" + EditorComponentId.describe("ly.img.component.dock") + ")";
    }
}
