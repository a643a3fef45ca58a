/*
 * Draws the dock's full-width surface. animate passes the item scope to renderDock, which, unless
 * it skips, reads the theme's surface color and draws it at 95% opacity through
 * DockBridges.dockSurface. The inner content is composed through a remembered lambda built from
 * this container, the scope and the dirty flags. The slot getters and transitionState hand the
 * constructor's functions and item scope to the EditorComponent base.
 */
package app.editor.flow;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.animation2.ComposeContentLambda;
import app.compose.ComopseCompat;
import app.editor.util2.EditorUiKt;
import app.state2.StateSource;
import app.theme.ThemeColors;

import app.common.DrawValues;

public final class DockContainer extends EditorComponent {
    public final RegistryHolder dockState;
    public final kotlin.jvm.functions.Function3 idleContent;
    public final DockItemScope itemScope;
    public final kotlin.jvm.functions.Function3 iconSlot;
    public final kotlin.jvm.functions.Function3 labelSlot;
    public final kotlin.jvm.functions.Function3 badgeSlot;
    public final Object namePrefix;

    public DockContainer(RegistryHolder dockState, kotlin.jvm.functions.Function3 idleContent, DockItemScope itemScope, kotlin.jvm.functions.Function3 iconSlot, kotlin.jvm.functions.Function3 labelSlot, kotlin.jvm.functions.Function3 badgeSlot, Object namePrefix) {
        this.dockState = dockState;
        this.idleContent = idleContent;
        this.itemScope = itemScope;
        this.iconSlot = iconSlot;
        this.labelSlot = labelSlot;
        this.badgeSlot = badgeSlot;
        this.namePrefix = namePrefix;
    }

    @Override
    public void animate(StateSource state, AnimatedVisibilityScope spec, Composer composer) {
        DockItemScope scope = (DockItemScope) state;
        // 0x40 is in the animation slot, so only the scope (0xe) and this container (0x380) get
        // checked for changes. The cast throws unless state is a DockItemScope.
        int changed = 0x40;
        this.renderDock(scope, spec, composer, changed);
    }

    @Override
    public kotlin.jvm.functions.Function3 content() {
        return this.iconSlot;
    }

    @Override
    public kotlin.jvm.functions.Function3 enterContent() {
        return this.labelSlot;
    }

    @Override
    public kotlin.jvm.functions.Function3 exitContent() {
        return this.badgeSlot;
    }

    @Override
    public StateSource transitionState() {
        return this.itemScope;
    }

    public final void renderDock(DockItemScope dockItemScope, AnimatedVisibilityScope animation, Composer composer, int changed) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dockItemScope, "<this>");
        composer.startRestartGroup(-2054446751);
        if ((changed & 0xE) == 0) {
            dirty |= composer.changed(dockItemScope) ? 4 : 2;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(this) ? 0x100 : 0x80;
        }
        // Composes unless both inputs are unchanged and the composer can skip.
        if ((dirty & 0x28B) != 0x82 || !composer.getSkipping()) {
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            float alpha = 0.95f;
            long surfaceColor = ThemeColors.getSurfaceColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
            long color = DrawValues.withAlpha(surfaceColor, alpha);
            // The inner lambda is remembered under a fixed key and captures dirty, so the content
            // sees the same change bits.
            DockBridges.dockSurface(modifier, color, (kotlin.jvm.functions.Function2) EditorUiKt.rememberComposableLambda(composer, 1291050812, new ComposeContentLambda(this, dockItemScope, dirty, 4)), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope nullable = composer.endRestartGroup();
        if (nullable != null) {
            // The restart lambda keeps the caller's changed value, not dirty.
            nullable.updateScope(new ComopseCompat(this, dockItemScope, animation, changed, 3));
        }
    }

    @Override
    public String toString() {
        // The id is a fixed string, so every container prints the same id and only namePrefix
        // tells them apart.
        return this.namePrefix + "Dock(id=" + EditorComponentId.format("ly.img.component.dock") + ")";
    }
}
