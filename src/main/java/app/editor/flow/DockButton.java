/*
 * Draws one dock toggle button. animate passes the dock scope to renderButton, which emits a
 * layout node with a top-start Box policy and composes renderButtonContent inside it. That method
 * reads the selected state from selectedIcon, wraps the optional start and end icons in
 * DockContentLambda, remembers the click action and calls ToggleButton. Both render methods fold
 * per-parameter change bits into a dirty value, skip when nothing changed, and register a restart
 * lambda when their group ends.
 */
package app.editor.flow;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.internal.ComposableLambda;
import app.common.LayoutNodes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.animation2.ComposeContentLambda;
import app.compose.ComopseCompat;
import app.editor.util2.EditorUiKt;
import app.state.ActionLambda;
import app.state2.StateSource;
import app.ui.ToggleButtonKt;


public final class DockButton extends EditorComponent {
    public final String dockId;
    public final Function1 initializer;
    /**
     * Optional; when null the toggle gets no start lambda. endIcon works the same way.
     */
    public final Function3 startIcon;
    public final Function3 endIcon;
    /**
     * Invoked as a composable that returns the toggle's selected state; the result is cast to
     * Boolean, so any other return type throws.
     */
    public final Function3 selectedIcon;
    public final DockScope scope;
    public final Function3 dockContent;
    public final Function3 labelContent;
    public final Function3 overlayContent;
    public final Object namePrefix;

    public DockButton(String dockId, Function1 initializer, Function3 startIcon, Function3 endIcon, Function3 selectedIcon, DockScope dockScope, Function3 dockContent, Function3 labelContent, Function3 overlayContent, Object namePrefix) {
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
    public void animate(StateSource stateSource, AnimatedVisibilityScope animationSpec, Composer composer) {
        // 0x40 lies in the animation slot (mask 0x70). That leaves the dockScope slot (0xe) and
        // this button's slot (0x380) at zero, so both get checked with composer.changed. The cast
        // throws unless stateSource is a DockScope.
        renderButton((DockScope) stateSource, animationSpec, composer, 0x40);
    }

    @Override
    public Function3 content() {
        return this.dockContent;
    }

    @Override
    public Function3 enterContent() {
        return this.labelContent;
    }

    @Override
    public Function3 exitContent() {
        return this.overlayContent;
    }

    @Override
    public StateSource transitionState() {
        return this.scope;
    }

    public final void renderButton(DockScope dockScope, AnimatedVisibilityScope animation, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dockScope, "<this>");
        composer.startRestartGroup(2119939668);
        int var2;
        // A zero slot means the caller did not know whether the argument changed, so
        // composer.changed decides: 4 for changed, 2 for same.
        if ((changed & 0xe) == 0) {
            var2 = (composer.changed(dockScope) ? 4 : 2) | changed;
        } else {
            var2 = changed;
        }
        if ((changed & 0x380) == 0) {
            var2 |= composer.changed(this) ? 256 : 128;
        }
        // Composes unless both inputs are unchanged and the composer can skip.
        if ((var2 & 651) != 130 || !composer.getSkipping()) {
            Modifier modifier = DockBridges.sizeIn(Modifier.Companion, 0.0F, 0.0F, 0.0F, 64, 7);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density composerLocal = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection composerLocal2 = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration composerLocal3 = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 composableLambda = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only on first insertion; later compositions reuse it, and the
            // setters below update it in place.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), composerLocal, composer);
            LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), composerLocal2, composer);
            LayoutNodes.materialize(0, composableLambda, LayoutNodes.setLast(composer, composerLocal3, ComposeUiNode.Companion.getSetViewConfiguration()), composer, 2058660585);
            // Repacks the flags for renderButtonContent, where this button's slot is 0x70. var2 >>
            // 3 & 112 moves this button's bits down from 0x380, and var2 & 14 keeps dockScope's.
            // From 130 this yields 16 | 2 = 18, the value that lets the inner group skip too.
            renderButtonContent(dockScope, composer, var2 >> 3 & 112 | var2 & 14);
            LayoutNodes.endGroups(composer, false, true, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a restart lambda holding the same arguments and the caller's
        // changed value, not var2.
        ScopeUpdateScope nullable = composer.endRestartGroup();
        if (nullable != null) {
            nullable.updateScope(new ComopseCompat(this, dockScope, animation, changed, 4));
        }
    }

    public final void renderButtonContent(DockScope dockScope, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dockScope, "<this>");
        composer.startRestartGroup(-395536607);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(dockScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(this) ? 32 : 16;
        }
        // Skips only when (dirty & 91) == 18: dockScope is the same (2), this button is the same
        // (16), and the force bit is clear.
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            Integer scopeFlags = dirty & 14;
            boolean selected = (Boolean) selectedIcon.invoke(dockScope, composer, scopeFlags);
            Function3 start = startIcon;
            // Each icon lambda is remembered under its own key. dirty goes in so the lambda can
            // pass the scope's change bits on.
            ComposableLambda startLambda = start != null ? EditorUiKt.rememberComposableLambda(composer, -121405707, new DockContentLambda(start, dockScope, dirty, 0)) : null;
            Function3 end = endIcon;
            ComposableLambda endLambda = end != null ? EditorUiKt.rememberComposableLambda(composer, 549075272, new DockContentLambda(end, dockScope, dirty, 1)) : null;
            composer.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed calls always run, so the composer's slot
            // reads stay in step.
            boolean changed3 = composer.changed(this) | composer.changed(dockScope);
            Object remembered = composer.rememberedValue();
            // Recreates the click action only when this button or its scope changed.
            if (changed3 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionLambda(this, 4, dockScope);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The trailing 2 marks the second argument, passed as null, as defaulted.
            ToggleButtonKt.ToggleButton((Function0) remembered, null, (kotlin.jvm.functions.Function2) startLambda, (kotlin.jvm.functions.Function2) endLambda, selected, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope nullable = composer.endRestartGroup();
        if (nullable != null) {
            nullable.updateScope(new ComposeContentLambda(this, dockScope, changed, 3));
        }
    }

    @Override
    public String toString() {
        // A null namePrefix prints as the text null in front of Dock.Button.
        return this.namePrefix + "Dock.Button(id=" + EditorComponentId.format(this.dockId) + ")";
    }
}
