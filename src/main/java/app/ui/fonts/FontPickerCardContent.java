/*
 * Each invoke casts its three arguments to the card's column scope, a Composer and a change mask,
 * then either skips or builds Row layout nodes directly through the Composer. For each row it
 * opens groups, creates or reuses a node, pushes the measure policy, density, layout direction and
 * view configuration into it, and then emits toggles inside. The toggles read their selected value
 * from the captured EditorUiState and receive an EventMapper that wraps the captured onSelect with
 * a per-row code. That wrapper is remembered in the composition and rebuilt only when onSelect
 * changes, so repeated recompositions give the toggles the same callback object.
 */
package app.ui.fonts;

import adjustment.EditorComposablesKt;

import app.editor.EventMapper;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.common.LayoutNodes;
import app.editor.flow.DockBridges;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ly.img.engine.TextCase;

import toggles.OptionToggles;

/**
 * Card content by kind. Kind 0 is a row of text-case toggles. Kind 1 is two rows of mode toggles
 * inside an outer row. Other kinds show an animation picker plus an optional auto-hide switch.
 *
 * Build piece: kinds 0 and 1, the text sheet's case and alignment toggles (TextPanel draws them in
 * cards). The whole, with the animation picker, which calls EditorUiKt.PropertyPickerSheet and
 * LabeledSwitch (they exist nowhere), stays in unbuilt/; this piece throws for any other kind.
 */
public final class FontPickerCardContent extends Lambda implements Function3 {
    /**
     * Fixed at construction; it picks the switch branch on every call.
     */
    public final int kind;
    /**
     * Read on every composition rather than copied, so the toggles show whatever textCase,
     * editMode and secondaryEditMode hold at that moment.
     */
    public final EditorUiState $state;
    /**
     * Not called directly here; it is handed to EventMapper. Passing in a different instance
     * causes the remembered wrappers to be rebuilt.
     */
    public final Function1 $onSelect;

    public FontPickerCardContent(EditorUiState editorUiState, Function1 onSelect, int flags, int kind) {
        super(3);
        this.kind = kind;
        this.$state = editorUiState;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // Skip rule. changed = 16 gives 16 & 81 = 16, so a skipping composer jumps to the
                // group end; any other masked value, such as 17, rebuilds the row.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row fills the card width and is padded through DockBridges.padding with
                    // 16 and 0. SpaceBetween places the first and last toggle at the padded edges
                    // and spreads the rest evenly between them.
                    Modifier rowModifier = DockBridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16, 0.0F, 2);
                    Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
                    // The groups opened from here stay open while the toggles are emitted and are
                    // matched by the calls after the loop. Any start added or removed here needs
                    // its matching end adjusted there.
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    // Density, layout direction and view configuration are read from composition
                    // locals at this point, so the row node matches the surrounding tree and is
                    // updated when those locals change.
                    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 rowContent = LayoutKt.materializerOf(rowModifier);
                    // Emitting a layout node needs an Applier. Without one, invalidApplier throws,
                    // so control does not reach throw null.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition the composer is inserting, so a new node comes from the
                    // factory. On later compositions the node already at this position is reused,
                    // so the row is not recreated on each change.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    // These setters copy the row measure policy and two of the locals into the
                    // node. The view configuration goes in through setLast just before the row
                    // content is materialized.
                    LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), density, composer);
                    LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection, composer);
                    LayoutNodes.materialize(0, rowContent, LayoutNodes.setLast(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()), composer, 2058660585);
                    composer.startReplaceableGroup(1584022010);
                    // One CasingToggle is emitted per TextCase entry, in the enum's declaration
                    // order.
                    for (TextCase textCase : (Iterable<TextCase>) TextCases.textCases) {
                        // The same current case is passed to every toggle alongside that toggle's
                        // own entry.
                        TextCase selectedCase = this.$state.textCase;
                        // Remember step for each toggle. EventMapper with code 20 is built on
                        // first composition or when onSelect is a different instance; otherwise
                        // the stored wrapper is reused. Each loop pass has its own stored slot,
                        // tied to its position.
                        composer.startReplaceableGroup(1157296644);
                        Function1 onSelect = this.$onSelect;
                        boolean callbackChanged = composer.changed(onSelect);
                        Object callback = composer.rememberedValue();
                        if (callbackChanged || callback == Composer.Companion.getEmpty()) {
                            callback = new EventMapper(20, onSelect);
                            composer.updateRememberedValue(callback);
                        }
                        composer.endReplaceableGroup();
                        EditorComposablesKt.CasingToggle(textCase, selectedCase, null, (Function1) callback, composer, 0, 4);
                    }
                    // These two calls close the node and groups opened before the loop, so they
                    // must stay after it.
                    LayoutNodes.endGroups(composer, false, false, true, false);
                    composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // The skip rule written the other way round: the body runs unless the masked value
                // is 16 and the composer is skipping, in which case the else branch jumps to the
                // group end.
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    Modifier modifierCompanion = Modifier.Companion;
                    // modifierCompanion is kept aside for the two inner rows, which use the plain
                    // modifier with no width or padding.
                    Modifier rowModifier = DockBridges.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16, 0.0F, 2);
                    Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
                    composer.startReplaceableGroup(693286680);
                    // Top alignment is reused by both inner rows below.
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    CompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
                    Density density = (Density) composer.consume(localDensity);
                    CompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
                    LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                    CompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
                    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 rowContent = LayoutKt.materializerOf(rowModifier);
                    // The applier is checked once, and the result is reused for the two inner
                    // nodes, since the same composer emits all three nodes.
                    boolean validApplier = composer.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    LayoutNodes.set(setMeasurePolicy, measurePolicy, composer);
                    Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
                    LayoutNodes.set(setDensity, density, composer);
                    Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
                    LayoutNodes.set(setLayoutDirection, layoutDirection, composer);
                    Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
                    LayoutNodes.materialize(0, rowContent, LayoutNodes.setLast(composer, viewConfiguration, setViewConfiguration), composer, 2058660585);
                    // First inner row. Arrangement.Start packs its toggles from the leading edge,
                    // and because the outer row uses SpaceBetween, the two inner rows end up at
                    // opposite ends of the card.
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    // The locals are read again from the same CompositionLocal objects, this time
                    // for the inner node.
                    Density innerDensity = (Density) composer.consume(localDensity);
                    LayoutDirection innerLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                    ViewConfiguration innerViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
                    Function3 innerContent = LayoutKt.materializerOf(modifierCompanion);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    LayoutNodes.set(setMeasurePolicy, innerPolicy, composer);
                    LayoutNodes.set(setDensity, innerDensity, composer);
                    LayoutNodes.set(setLayoutDirection, innerLayoutDirection, composer);
                    LayoutNodes.materialize(0, innerContent, LayoutNodes.setLast(composer, innerViewConfiguration, setViewConfiguration), composer, 2058660585);
                    composer.startReplaceableGroup(727415062);
                    // The fully qualified name is needed because androidx Alignment is also
                    // imported in this file. app.ui.fonts.Alignment.modes supplies the entries for
                    // the first inner row.
                    Iterator iterator = app.ui.fonts.Alignment.modes.iterator();
                    Object empty;
                    EditorUiState state;
                    Function1 onSelect;
                    // empty, state and onSelect are assigned on every pass, including the final
                    // one that breaks, so after the loop they still hold values that the second
                    // row reuses.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        empty = Composer.Companion.getEmpty();
                        state = this.$state;
                        onSelect = this.$onSelect;
                        if (!hasNext) {
                            break;
                        }
                        app.ui.fonts.Alignment mode = (app.ui.fonts.Alignment) iterator.next();
                        // The current editMode is passed to every Toggle alongside that toggle's
                        // own mode.
                        app.ui.fonts.Alignment selectedMode = state.editMode;
                        composer.startReplaceableGroup(1157296644);
                        boolean callbackChanged = composer.changed(onSelect);
                        Object callback = composer.rememberedValue();
                        if (callbackChanged || callback == empty) {
                            // This row's EventMapper code is 23; the case row uses 20 and the
                            // second inner row uses 24. The remember step keeps one stored wrapper
                            // per toggle.
                            callback = new EventMapper(23, onSelect);
                            composer.updateRememberedValue(callback);
                        }
                        composer.endReplaceableGroup();
                        OptionToggles.Toggle(mode, selectedMode, (Function1) callback, composer, 0);
                    }
                    // The first inner row is ended here, before the second is opened, so the two
                    // rows are siblings inside the outer row rather than nested.
                    LayoutNodes.endGroups(composer, false, false, true, false);
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy secondaryPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    Density secondaryDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection secondaryLayoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration secondaryViewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    // Second inner row, built the same way as the first, with its locals and node
                    // factory read again.
                    Function0 secondaryFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 secondaryContent = LayoutKt.materializerOf(modifierCompanion);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(secondaryFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), secondaryPolicy, composer);
                    LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), secondaryDensity, composer);
                    LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), secondaryLayoutDirection, composer);
                    LayoutNodes.materialize(0, secondaryContent, LayoutNodes.setLast(composer, secondaryViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()), composer, 2058660585);
                    composer.startReplaceableGroup(727415758);
                    // Toggles come from FontAlignment.modes, and the current secondaryEditMode is
                    // passed to every Toggle as the selection.
                    for (FontAlignment secondaryMode : FontAlignment.modes) {
                        FontAlignment selectedSecondary = state.secondaryEditMode;
                        composer.startReplaceableGroup(1157296644);
                        boolean callbackChanged = composer.changed(onSelect);
                        Object callback = composer.rememberedValue();
                        if (callbackChanged || callback == empty) {
                            callback = new EventMapper(24, onSelect);
                            composer.updateRememberedValue(callback);
                        }
                        composer.endReplaceableGroup();
                        OptionToggles.Toggle(secondaryMode, selectedSecondary, (Function1) callback, composer, 0);
                    }
                    // Two endGroups calls follow the loop: one pairs with this second inner row,
                    // and the other with the outer row opened at the start of the branch. Removing
                    // either leaves the groups unbalanced.
                    LayoutNodes.endGroups(composer, false, false, true, false);
                    LayoutNodes.endGroups(composer, false, false, true, false);
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // For example, kind 2 produces the message Kind 2 is not in this piece.
                throw new IllegalArgumentException("Kind " + this.kind + " is not in this piece");
        }
    }
}
