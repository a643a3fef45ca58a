/*
 * Composable content that emits one Box layout node, sized with 40 through TextValues.sizeDp and
 * centre-aligned, holding the close icon with a label from a string resource. The single INSTANCE
 * feeds PreviewHolder. invoke either skips when the composer allows it or opens its groups,
 * creates or reuses the node, sets the node's properties, and closes every group it opened through
 * LayoutNodes.endGroups.
 */
package app.ui.option;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.camera.ui3.CameraComponentsKt;
import app.common.LayoutNodes;
import app.common.TextValues;
import app.common.VectorIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import ui.ComposeHelpers;

public final class PreviewContentLambda extends Lambda implements Function2 {

    public static final PreviewContentLambda INSTANCE = new PreviewContentLambda(2);

    public PreviewContentLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Content is skipped only when the flags masked with 11 equal 2 and the composer is
        // skipping; otherwise the full node setup runs.
        if ((((Number) p1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            Modifier modifier = TextValues.sizeDp(Modifier.Companion, 40);
            Alignment center = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy box = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from the composition
            // locals here so they can be written onto the node below.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifier);
            // Node emission needs a composer with an Applier; otherwise invalidApplier throws and
            // nothing is emitted.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a fresh node is created from the ComposeUiNode constructor; on
            // recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            composer.disableReusing();
            // Measure policy, density and layout direction are set before the materializer runs,
            // and the last setter passes on the composer that the materializer then uses.
            LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), box, composer);
            LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), density, composer);
            LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection, composer);
            materializer.invoke(LayoutNodes.setLast(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The icon's content description comes from the string resource, so it follows the
            // current locale.
            VectorIcons.vectorIcon(CameraComponentsKt.getCloseIcon(), ComposeHelpers.getStringById(2131820785, composer), composer, 0);
            // Closes the groups opened above in one call; removing or reordering a start call
            // would leave the group structure unbalanced.
            LayoutNodes.endGroups(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
