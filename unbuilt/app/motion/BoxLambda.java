/*
 * A two-argument composable lambda that creates or reuses a layout node with the top-start box
 * measure policy, decorated with the modifier that ComposeUtils.withAlpha builds from padding, and
 * renders content inside it through ContentHost.render with the stored color and style. Both kind
 * branches run the same steps and differ only in how far changed is shifted before it is
 * forwarded. Each call opens replaceable groups and a node, and ComposeCompat.endNodeGroups closes
 * them at the end.
 */
package app.motion;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.d0_2;

import kotlin.Unit;

import internals.Lambda;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.Applier;
import layouts.BoxLayouts;
import layout.MeasurePolicy;
import ui.AlignmentConstants;
import ui.Modifier;
import ui.ModifierCompanion;
import compat.ComposeCompat;
import support.ChangeStringFormatter;
import node.ComposeNodeSetters;
import node.ComposeNodeScope;
import node.ComposeNodeFactory;
import unit.Density;
import unit.LayoutDirection;
import lambdas.ComposableLambda;
import app.ui.util2.ComposeHelpers;
import app.ui.util.ComposeUtils;
import text.TextStyle;

public final class BoxLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 takes the first case, and any other value takes the default
     * case.
     */
    public final int kind;
    public final float padding;
    public final long color;
    public final TextStyle style;
    public final Function2 content;
    /**
     * Packed change bits from the caller. invoke shifts them by 18 or by 21, depending on kind,
     * and masks the result with 896 before forwarding it.
     */
    public final int changed;

    public BoxLambda(float padding, long color, TextStyle style, Function2 content, int changed, int kind) {
        // Arity two matches invoke, which receives the composer and an int.
        super(2);
        this.kind = kind;
        this.padding = padding;
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The int's low bits are tested below to decide whether this call can be skipped.
                int parametersSize = ((Number) obj2).intValue();

                // Skips only when the bits masked with 11 equal 2 and the composer reports
                // skipping. For example, 2 & 11 = 2 can skip, but 3 & 11 = 3 always recomposes.
                if ((parametersSize & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                Modifier modifier = ComposeUtils.withAlpha(ModifierCompanion.instance, padding);
                // These group keys must stay identical across recompositions so the composer can
                // match the slots. endNodeGroups closes them.
                composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(AlignmentConstants.TopStart, false, composer);
                composer.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration are read from composition
                // locals here and written into the node below.
                Density density = (Density) composer.consume(d0_2.e);
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(d0_2.k);
                ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(d0_2.p);
                ComposeNodeScope nodeScope = ComposeNodeScope.instance;
                nodeScope.getClass();
                ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
                ComposableLambda materializer = ComposeHelpers.materializerOf(modifier);
                // Layout nodes can only be emitted when the applier is an Applier. Otherwise
                // invalidComposition runs and the call throws.
                if (!(composer.applier instanceof Applier)) {
                    ComposerKt.invalidComposition();
                    throw null;
                }
                composer.startNode();
                // During insertion a fresh node is created from the constructor. On recomposition
                // the node already at this slot is reused.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                composer.reusing = false;
                // Pushes the measure policy, density and layout direction into the node through
                // their setters.
                ComposerKt.setNodeValue(ComposeNodeSetters.setMeasurePolicy, measurePolicy, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.setDensity, density, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.setLayoutDirection, layoutDirection, composer);
                // Updates the view configuration, then runs the modifier's materializer and opens
                // group 2058660585 for the content.
                ChangeStringFormatter.invokeMaterializer(0, materializer, ChangeStringFormatter.updateViewConfiguration(composer, viewConfiguration, ComposeNodeSetters.setViewConfiguration, composer), composer, 2058660585);
                // Moves bits 25 to 27 of changed into bits 7 to 9. For example, changed = 1 << 25
                // gives (1 << 25) >> 18 = 128, and 128 & 896 = 128.
                ContentHost.render(color, style, content, composer, (changed >> 18) & 896, 0);
                // Closes the group, the node and the outer groups opened above, in the reverse
                // order of opening.
                ComposeCompat.endNodeGroups(composer, false, true, false, false);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int parametersSize = ((Number) obj2).intValue();

                if ((parametersSize & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                Modifier modifier = ComposeUtils.withAlpha(ModifierCompanion.instance, padding);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(AlignmentConstants.TopStart, false, composer);
                composer.startReplaceableGroup(-1323940314);
                Density density = (Density) composer.consume(d0_2.e);
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(d0_2.k);
                ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(d0_2.p);
                ComposeNodeScope nodeScope = ComposeNodeScope.instance;
                nodeScope.getClass();
                ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
                ComposableLambda materializer = ComposeHelpers.materializerOf(modifier);
                if (!(composer.applier instanceof Applier)) {
                    ComposerKt.invalidComposition();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                composer.reusing = false;
                ComposerKt.setNodeValue(ComposeNodeSetters.setMeasurePolicy, measurePolicy, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.setDensity, density, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.setLayoutDirection, layoutDirection, composer);
                ChangeStringFormatter.invokeMaterializer(0, materializer, ChangeStringFormatter.updateViewConfiguration(composer, viewConfiguration, ComposeNodeSetters.setViewConfiguration, composer), composer, 2058660585);
                // This branch reads bits 28 to 30 of changed instead. For example, 1 << 28 >> 21 =
                // 128.
                ContentHost.render(color, style, content, composer, (changed >> 21) & 896, 0);
                ComposeCompat.endNodeGroups(composer, false, true, false, false);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
