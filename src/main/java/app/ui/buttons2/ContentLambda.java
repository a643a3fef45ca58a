/*
 * Supplies the composable bodies for button and gradient-card slots. Opcodes 0 and 3 emit one text
 * from a string resource inside a row-scoped button. Opcode 1 lays out a full-size box with an add
 * icon centred in it. Opcode 2 lays out a full-size, centred column with the add icon above a
 * titleSmall text. ButtonContentHolder, ButtonLambdaHolder and CardLambdaHolder wrap the four
 * static instances for Compose, and every branch runs the same skip check before it emits
 * anything.
 */
package app.ui.buttons2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.common.LayoutNodes;
import app.common.TextValues;
import app.common.ValueText;
import app.common.VectorIcons;
import app.editor.ui2.EditorUiKt;
import app.ui.compose3.UiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * One class serves four composable content lambdas, and $opcode picks the body. Arity 3 means invoke
 * receives the receiver scope, the composer and the change flags.
 */
public final class ContentLambda extends Lambda implements Function3 {
    public static final ContentLambda buttonLabel = new ContentLambda(3, 0);
    public static final ContentLambda gradientCardContent = new ContentLambda(3, 1);
    public static final ContentLambda gradientCardButton = new ContentLambda(3, 2);
    /**
     * Opcode 3 has no case of its own and runs the default branch; any opcode other than 0, 1 or 2
     * would also land there.
     */
    public static final ContentLambda outlinedButtonLabel = new ContentLambda(3, 3);
    public final int $opcode;

    public ContentLambda(int arity, int opcode) {
        super(arity);
        this.$opcode = opcode;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.$opcode) {
            case 0: {
                RowScope $this$Button = (RowScope) p0;
                Composer composer = (Composer) p1;
                // The change-flag word Compose passes in; its bits decide below whether this call
                // may skip.
                int $changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                // Emits unless the flags masked with 81 equal 16 and the composer reports
                // skipping; only in that case does skipToGroupEnd keep the previous output. For
                // example, $changed 16 on a skipping composer skips, while $changed 0 always
                // emits.
                if (($changed & 81) != 16 || !composer.getSkipping()) {
                    // Uses the same resource id as case 2 and TextLambda case 0, so all three show
                    // the same label.
                    TextValues.materialText(StringResources_androidKt.stringResource(2131820729, composer, 0), Modifier.Companion, null, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoxScope $this$GradientCard = (BoxScope) p0;
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter($this$GradientCard, "$this$GradientCard");
                if (($changed & 81) != 16 || !composer.getSkipping()) {
                    // The box fills the space the card gives it, so the icon's centre alignment is
                    // measured against the whole card.
                    Modifier cardModifier = ValueText.fillMaxSize(Modifier.Companion);
                    // Opens the first group for this box; when editing, the start calls here must
                    // stay matched with the group endings at the end of the branch.
                    composer.startReplaceableGroup(733328855);
                    // Top-start is the box's default placement for children; the icon overrides it
                    // with its own centre alignment below.
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    // Density, layout direction and view configuration are read from composition
                    // locals here so they can be written onto the layout node once it is created
                    // or reused.
                    Density density$iv = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection$iv = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration$iv = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion.getClass();
                    Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
                    Function3 modifiedContent = LayoutKt.materializerOf(cardModifier);
                    // Guard that must pass before any node is emitted: if the composer's applier
                    // is not an Applier, invalidApplier reports the error, and the throw null
                    // marks that path as ending.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition the node is created from the factory; on recomposition
                    // the node already at this position is reused, so the setters below must run
                    // in both cases.
                    if (composer.getInserting()) {
                        composer.createNode(factory$iv);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    // Measure policy, density and layout direction are set on the node in this
                    // order, and view configuration goes last through setLast before the modifier
                    // content is materialized.
                    LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), density$iv, composer);
                    LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection$iv, composer);
                    LayoutNodes.materialize(0, modifiedContent, LayoutNodes.setLast(composer, viewConfiguration$iv, ComposeUiNode.Companion.getSetViewConfiguration()), composer, 2058660585);
                    Alignment alignment = Alignment.Companion.getCenter();
                    // Centres the icon inside the box despite the top-start policy set above.
                    Modifier alignedModifier = BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
                    VectorIcons.vectorIcon(UiHelpers.getAddIcon(), null, alignedModifier, 0L, 8, composer, 48);
                    LayoutNodes.endGroups(composer, false, true, false, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BoxScope $this$GradientCard = (BoxScope) p0;
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter($this$GradientCard, "$this$GradientCard");
                if (($changed & 81) != 16 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Filling the card lets the column centre its children across the whole card
                    // area.
                    Modifier cardModifier = ValueText.fillMaxSize(modifierCompanion);
                    // Centred on both axes: each child is aligned horizontally and the children
                    // are arranged vertically as one group, so the icon and text sit together in
                    // the middle.
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
                    composer.startReplaceableGroup(-483455358);
                    // A column measure policy, built from the arrangement and alignment above,
                    // takes the place of the box policy used in case 1.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    Density density$iv = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection$iv = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration$iv = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion.getClass();
                    Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
                    Function3 modifiedContent = LayoutKt.materializerOf(cardModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory$iv);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), density$iv, composer);
                    LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection$iv, composer);
                    // Unlike case 1, the modifier content is invoked directly here and the content
                    // group is opened on the next line, so these two lines must keep this order.
                    modifiedContent.invoke(LayoutNodes.setLast(composer, viewConfiguration$iv, ComposeUiNode.Companion.getSetViewConfiguration()), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // The icon comes first because a column stacks its children top to bottom in
                    // the order they are emitted.
                    VectorIcons.vectorIcon(UiHelpers.getAddIcon(), null, null, 0L, 12, composer, 48);
                    // Padding is applied to a fresh Modifier, not to the fill-size card modifier,
                    // so only the text gets it.
                    Modifier textModifier = EditorUiKt.applyPaddingDefault(modifierCompanion, 0.0F, 2, 0.0F, 2, 0);
                    // Takes titleSmall from the current Typography composition local, so the label
                    // follows the theme.
                    TextValues.materialText(StringResources_androidKt.stringResource(2131820729, composer, 0), textModifier, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 48);
                    LayoutNodes.endGroups(composer, false, true, false, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Runs for outlinedButtonLabel: same skip rule as case 0, but with a different
                // string resource; CardLambdaHolder wraps this instance.
                RowScope $this$Button = (RowScope) p0;
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (($changed & 81) != 16 || !composer.getSkipping()) {
                    TextValues.materialText(StringResources_androidKt.stringResource(2131820954, composer, 0), Modifier.Companion, null, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
