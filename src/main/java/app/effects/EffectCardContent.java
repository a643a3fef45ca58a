/*
 * Composable card body, called with the card's ColumnScope, the Composer and the changed flags. It
 * emits one full-width row node, arranged space-between and centered vertically, whose first child
 * is the effect type's label text and whose second is a ColoredProgress for the stored color
 * value. The row node is built by hand: a replaceable group is started, the node is created or
 * reused, its measure policy, density, layout direction and view configuration are set, the
 * modifier is materialized, both children are emitted, and the groups are ended through
 * LayoutNodes.endGroups.
 */
package app.effects;

import app.common.LayoutNodes;
import app.editor.ui2.EditorUiKt;
import app.common.TextValues;
import app.library.ui2.LibraryUiUtils;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import ui.AdjustmentType;

// ─── CARD CONTENT ───────────────────────────────────────────────────────────

/**
 * Card content: a padded full-width row with the effect's label and its value.
 */
public final class EffectCardContent extends Lambda implements Function3 {
    /**
     * Only its labelRes is read, to load the label string.
     */
    public final AdjustmentType effectType;
    /**
     * Passed unchanged as the first argument of ColoredProgress.
     */
    public final long colorValue;

    public EffectCardContent(AdjustmentType adjustmentType0, long long0) {
        super(3);
        this.effectType = adjustmentType0;
        this.colorValue = long0;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        ColumnScope cardScope0 = (ColumnScope) object0;
        Composer composer0 = (Composer) object1;
        int v = ((Number) object2).intValue();
        Intrinsics.checkNotNullParameter(cardScope0, "$this$Card");
        // When the bit test on the changed flags passes and the composer reports that it may skip,
        // nothing is emitted and the earlier output stays; otherwise the whole row is emitted
        // again.
        if ((v & 0x51) == 16 && composer0.getSkipping()) {
            composer0.skipToGroupEnd();
        } else {
            // Full width is applied before the padding helper with 16 and 8, so the padding lies
            // inside the full-width bounds rather than widening them.
            Modifier modifier0 = app.editor.spacing.EditorUiKt.applySymmetricPaddingDefault(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16, 8, 0);
            Arrangement.HorizontalOrVertical arrangement0 = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical alignment0 = Alignment.Companion.getCenterVertically();
            composer0.startReplaceableGroup(693286680);
            // Built from the space-between arrangement and vertical centering above, and installed
            // on the node below through setMeasurePolicy.
            MeasurePolicy rowMeasurePolicy0 = RowKt.rowMeasurePolicy(arrangement0, alignment0, composer0, 0);
            composer0.startReplaceableGroup(-1323940314);
            // These three values come from composition locals so the row node picks up its
            // surroundings; they are written to the node only after it exists.
            Density density0 = (Density) composer0.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection0 = (LayoutDirection) composer0.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration0 = (ViewConfiguration) composer0.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory0 = ComposeUiNode.Companion.getConstructor();
            Function3 modifierContent0 = LayoutKt.materializerOf(modifier0);
            if (!(composer0.getApplier() instanceof Applier)) {
                // Reports an invalid applier; never returns normally.
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer0.startReusableNode();
            // While inserting, a new node is made from the ComposeUiNode constructor; on
            // recomposition the existing node is kept and only its properties are set again below.
            if (composer0.getInserting()) {
                composer0.createNode(nodeFactory0);
            } else {
                composer0.useNode();
            }
            composer0.disableReusing();
            LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy0, composer0);
            LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), density0, composer0);
            LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection0, composer0);
            LayoutNodes.materialize(0, modifierContent0,
                    LayoutNodes.setLast(composer0, viewConfiguration0, ComposeUiNode.Companion.getSetViewConfiguration()), composer0, 2058660585);
            // The label is resolved from the effect type's string resource and styled with the
            // theme's bodyLarge text style.
            String s = StringResources_androidKt.stringResource(this.effectType.labelRes, composer0, 0);
            TextStyle textStyle0 = ((Typography) composer0.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            TextValues.materialText(s, Modifier.Companion, null, textStyle0, composer0, 0);
            // With the row's space-between arrangement this second child sits at the far end from
            // the label.
            LibraryUiUtils.ColoredProgress(this.colorValue, null, false, null, composer0, 3072, 6);
            // Runs after both children, so the label and the progress are the row node's content.
            LayoutNodes.endGroups(composer0, false, true, false, false);
        }
        // Unit is returned on both the skipped and the emitted path.
        return Unit.INSTANCE;
    }
}
