/*
 * A three-argument composable lambda that takes a modifier and places content inside a top-start
 * box node decorated with ComposeUtils.withAlpha(modifier, strokeWidth). Inside the node it
 * resolves a label color from colors using enabled, pressed and whether interactionSource is
 * active, holds that color in an updated state, reads a text style from the Typography local, and
 * hands color, style and content to ContentHost.render. The groups and node it opens are closed by
 * endNodeGroups.
 */
package app.motion;

import androidx.compose.material3.N1_2;
import androidx.compose.material3.Typography;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.d0_2;

import kotlin.Unit;

import internals.Lambda;
import internals.Intrinsics;
import functions.ContentLambda3;
import functions.Function2;
import runtime.Composer;
import runtime.State;
import runtime.ComposerKt;
import runtime.Applier;
import text.TextStyle;
import layouts.BoxLayouts;
import layout.MeasurePolicy;
import ui.AlignmentConstants;
import ui.Modifier;
import compat.ComposeCompat;
import app.ui.util.ComposeUtils;
import app.ui.util2.ComposeHelpers;
import support.ChangeStringFormatter;
import node.ComposeNodeSetters;
import node.ComposeNodeScope;
import node.ComposeNodeFactory;
import unit.Density;
import unit.LayoutDirection;
import lambdas.ComposableLambda;
import interactions.InteractionSource;
import interactionstate.InteractionStates;
import graphics.ColorValue;

public final class SurfaceLambda extends Lambda implements ContentLambda3 {
    public final float strokeWidth;
    public final EmptyObject colors;
    public final boolean enabled;
    public final boolean pressed;
    public final InteractionSource interactionSource;
    /**
     * Packed bits from the caller. invoke derives the argument for collectActiveState from them.
     */
    public final int flags;
    public final Function2 content;
    /**
     * Packed change bits. invoke forwards bits 16 to 18 as the changed argument of
     * ContentHost.render.
     */
    public final int changed;

    public SurfaceLambda(float strokeWidth, EmptyObject colors, boolean enabled, boolean pressed, InteractionSource interactionSource, int flags, Function2 content, int changed) {
        super(3);
        this.strokeWidth = strokeWidth;
        this.colors = colors;
        this.enabled = enabled;
        this.pressed = pressed;
        this.interactionSource = interactionSource;
        this.flags = flags;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int parametersSize = ((Number) obj3).intValue();

        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // If bits 1 to 3 say nothing about the modifier, composer.changed adds 4 for a changed
        // modifier or 2 for an unchanged one. The call skips only when the result masked with 91
        // equals 18. For example, 16 with an unchanged modifier gives 18 and can skip, while 0
        // gives 2 and recomposes.
        if ((((parametersSize & 14) == 0 ? parametersSize | (composer.changed(modifier) ? 4 : 2) : parametersSize) & 91) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier2 = ComposeUtils.withAlpha(modifier, strokeWidth);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(AlignmentConstants.TopStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(d0_2.e);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(d0_2.k);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(d0_2.p);
            ComposeNodeScope nodeScope = ComposeNodeScope.instance;
            nodeScope.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            ComposableLambda materializer = ComposeHelpers.materializerOf(modifier2);
            // The node is built only under an Applier. Any other applier hits invalidComposition
            // and throws.
            if (composer.applier instanceof Applier) {
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                composer.reusing = false;
                ComposerKt.setNodeValue(ComposeNodeSetters.setMeasurePolicy, measurePolicyRememberBoxMeasurePolicy, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.setDensity, density, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.setLayoutDirection, layoutDirection, composer);
                ChangeStringFormatter.invokeMaterializer(0, materializer, ChangeStringFormatter.updateViewConfiguration(composer, viewConfiguration, ComposeNodeSetters.setViewConfiguration, composer), composer, 2058660585);
                int flagBits = flags;
                int shiftedFlags = flagBits >> 6;
                EmptyObject colors = this.colors;
                // Forces a null check on colors before its color fields are read below.
                colors.getClass();
                InteractionSource interactionSource = this.interactionSource;
                Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
                composer.startReplaceableGroup(1538217793);
                // Only the shiftedFlags & 0x380 term reaches bits 7 to 9, which the final >> 6 &
                // 0xe keeps, so the argument equals (flags >> 12) & 0xe. For example, flags =
                // 0x2000 gives 2.
                State stateValueOf = InteractionStates.collectActiveState(interactionSource, composer, (flagBits >> 9 & 0x1c00 | (shiftedFlags & 0x380 | (shiftedFlags & 0xe | shiftedFlags & 0x70))) >> 6 & 0xe);
                // Picks the label color from the enabled, pressed and interaction state.
                long targetColor = !enabled ? colors.disabledColor : pressed ? colors.pressedColor : ((Boolean) stateValueOf.getValue()).booleanValue() ? colors.activeColor : colors.inactiveColor;
                // rememberUpdatedState keeps a single State across recompositions and overwrites
                // its value with the newly chosen color each time.
                State state = ComposerKt.rememberUpdatedState(new ColorValue(targetColor), composer);
                composer.endReplaceableGroup(false);
                long labelColor = ((ColorValue) state.getValue()).value;
                // The j style of the current Typography supplies the label's text style.
                TextStyle textStyle = ((Typography) composer.consume(N1_2.a)).j;
                int changedFlags = changed;
                // Moves bits 16 to 18 of changed into bits 7 to 9. For example, 1 << 16 >> 9 =
                // 128.
                ContentHost.render(labelColor, textStyle, content, composer, (changedFlags >> 9) & 896, 0);
                ComposeCompat.endNodeGroups(composer, false, true, false, false);
            } else {
                ComposerKt.invalidComposition();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
