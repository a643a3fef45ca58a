/*
 * Composes a Card's content: a titled button, a padded divider, and a full-width row. That row
 * holds an inner row of two toggle buttons at one end and a text button with the weight label at
 * the other. The EditorUiState supplies the labels and toggle states. The MutableState is wrapped
 * into two click handlers and the Function1 into two toggle handlers, each remembered against its
 * own input. Groups, nodes and setters must open and close in matching order, because the composer
 * compares them with its slot table when it recomposes.
 */
package compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.camera.ui.StateSetLambda;
import app.common.LayoutNodes;
import app.editor.EventMapper;
import app.editor.flow.DockBridges;
import app.editor.ui.ComposeUiHelpers;
import app.editor.ui2.EditorUiKt;
import app.library.ui2.ToolbarButtons;
import app.ui.fillstroke.StrokeCardBridges;
import app.ui.fonts.AnimationMode;
import app.ui.fonts.EditorUiState;
import app.ui.fonts.FormatIconSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves four bodies, and kind decides how slot, menuState and onDismiss are cast. 0 is
 * a modifier body (two effect keys and a Function2). 1 is card content (EditorUiState,
 * MutableState, ComposableFunction1). 2 is a slot-table insert (SlotTable, Anchor, List of
 * Function3). Any other value is dropdown content (MutableState, ComposableFunction1,
 * EffectChannel). Mismatched field types fail with ClassCastException inside invoke.
 *
 * Build piece: kind 1, the text sheet's font card (TextPanel draws it in a Card): the font's name
 * (a click shows the font list page, PanelState.SelectFont), the bold and italic toggles, and the
 * label of the text's weight and style (a click shows PanelState.SelectFontWeight). The whole stays
 * in unbuilt/: kind 0 and 2 copy the library's composed-modifier and slot-table internals, kind 3
 * waits on the image menu's launcher; this piece throws for any other kind.
 */
public final class MenuLambda extends Lambda implements Function3 {
    /**
     * EditorUiState that supplies the button label, both toggles' checked and enabled flags, and
     * the value and mode behind the weight label.
     */
    public final Object slot;
    /**
     * MutableState wrapped by both click lambdas; when a different state object arrives, the
     * composer rebuilds them.
     */
    public final Object menuState;
    /**
     * The only constructor sets this to 1, so instances built here always take case 1 in invoke.
     */
    public final int kind;
    /**
     * Function1 that both toggle handlers wrap.
     */
    public final Object onDismiss;

    public MenuLambda(EditorUiState state, MutableState colorState, Function1 onDismiss, int flags) {
        super(3);
        this.kind = 1;
        this.slot = state;
        this.menuState = colorState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Modifier.Companion is the empty modifier from which the divider, row and inner row build
        // their modifiers.
        Modifier emptyModifier = Modifier.Companion;
        // The composer's empty sentinel: a remembered value equal to it means nothing is stored in
        // that slot yet, so the first composition always builds the lambdas.
        Object companion = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 1: {
                final ColumnScope scope = (ColumnScope) p0;
                final Composer composer = (Composer) p1;
                // The third argument is the changed-flags bitmask the caller passes for this
                // content.
                final int changedFlags = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // Skips only when the flags masked by 0x51 are exactly 0x10 and the composer
                // allows skipping. Flags 0x10 can skip, while 0x11 and 0x50 mask to 0x11 and 0x50
                // and always recompose.
                if ((changedFlags & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final String title = StringResources_androidKt.stringResource(2131820903, composer, 0);
                    final EditorUiState editorUiState = (EditorUiState) this.slot;
                    final String label = editorUiState.label;
                    // Remember pattern: the click lambda is recreated only when cardState differs
                    // from what this slot last saw or the slot is empty, so later recompositions
                    // hand TitledButton the same instance.
                    composer.startReplaceableGroup(1157296644);
                    final MutableState cardState = (MutableState) this.menuState;
                    final boolean changedState = composer.changed(cardState);
                    Object titleClick = composer.rememberedValue();
                    if (changedState || titleClick == companion) {
                        titleClick = new StateSetLambda(cardState, 14);
                        composer.updateRememberedValue(titleClick);
                    }
                    composer.endReplaceableGroup();
                    ComposeUiHelpers.TitledButton(title, label, (Function0) titleClick, composer, 0, 0);
                    // The same 16 serves as the divider's horizontal inset and as a padding value
                    // of the row below.
                    final float horizontalPadding = 16;
                    StrokeCardBridges.Divider(DockBridges.padding(emptyModifier, horizontalPadding, 0.0F, 2), composer, 6);
                    // The row spans the full width, which SpaceBetween needs in order to push its
                    // two children to opposite edges.
                    final Modifier fillWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    final float verticalPadding = 4;
                    // verticalPadding 4 fills two of the padding arguments.
                    final Modifier rowModifier = EditorUiKt.applyPaddingDefault(fillWidth, horizontalPadding, verticalPadding, 0, verticalPadding, 0);
                    // From here to the closing calls, this is an inlined Row. It opens its groups,
                    // builds the measure policy from SpaceBetween and vertical centering, and
                    // reads density, layout direction and view configuration from composition
                    // locals. Then it emits or reuses the layout node.
                    composer.startReplaceableGroup(693286680);
                    final Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceBetween();
                    final Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    final CompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
                    final Density density = (Density) composer.consume(localDensity);
                    final CompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
                    final LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                    final CompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
                    final ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
                    final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    final Function3 rowContent = LayoutKt.materializerOf(rowModifier);
                    // invalidApplier throws, so the throw null after it never runs; composition
                    // stops here when the composer has no applier.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A node is created only while the composer is inserting this position for the
                    // first time. On recomposition the existing node is reused, and only the
                    // setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    final kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Setters run in a fixed order: measure policy, density, layout direction,
                    // then the view configuration inside setLast, whose result is handed to the
                    // row content.
                    LayoutNodes.set(setMeasurePolicy, rowPolicy, composer);
                    final kotlin.jvm.functions.Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
                    LayoutNodes.set(setDensity, density, composer);
                    final kotlin.jvm.functions.Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
                    LayoutNodes.set(setLayoutDirection, layoutDirection, composer);
                    final kotlin.jvm.functions.Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
                    rowContent.invoke(LayoutNodes.setLast(composer, viewConfiguration, setViewConfiguration), composer, 0);
                    // Opens the row's content group. The inner row and then the value button
                    // become the row's children in that order, so SpaceBetween puts the toggles at
                    // the start and the label at the end.
                    composer.startReplaceableGroup(2058660585);
                    final Arrangement.Horizontal innerArrangement = Arrangement.INSTANCE.getStart();
                    // The inner row uses Start arrangement and Top alignment, which keeps both
                    // toggles side by side as a single child of the outer row.
                    composer.startReplaceableGroup(693286680);
                    final MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(innerArrangement, Alignment.Companion.getTop(), composer, 0);
                    // Reuses the outer row's composition-local keys, node factory and setters;
                    // only the measure policy and the values read here belong to the inner row.
                    composer.startReplaceableGroup(-1323940314);
                    final Density innerDensity = (Density) composer.consume(localDensity);
                    final LayoutDirection innerLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                    final ViewConfiguration innerViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
                    final Function3 innerContent = LayoutKt.materializerOf(emptyModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    LayoutNodes.set(setMeasurePolicy, innerPolicy, composer);
                    LayoutNodes.set(setDensity, innerDensity, composer);
                    LayoutNodes.set(setLayoutDirection, innerLayoutDirection, composer);
                    innerContent.invoke(LayoutNodes.setLast(composer, innerViewConfiguration, setViewConfiguration), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // Both toggle handlers wrap the same Function1 and are keyed on it alone. They
                    // differ only in EventMapper's first argument: 18 for the first toggle, 19 for
                    // the second.
                    composer.startReplaceableGroup(1157296644);
                    final Function1 composableFunction1 = (Function1) this.onDismiss;
                    final boolean changedFirst = composer.changed(composableFunction1);
                    Object firstToggle = composer.rememberedValue();
                    if (changedFirst || firstToggle == companion) {
                        firstToggle = new EventMapper(18, composableFunction1);
                        composer.updateRememberedValue(firstToggle);
                    }
                    composer.endReplaceableGroup();
                    final ComposableLambda firstIcon = FormatIconSingletons.boldIcon;
                    // Checked and enabled come straight from editorUiState, so the toggle holds no
                    // state of its own here.
                    ToolbarButtons.ToggleButton(editorUiState.firstChecked, (Function1) firstToggle, editorUiState.firstEnabled, firstIcon, composer, 3072, 0);
                    composer.startReplaceableGroup(1157296644);
                    final boolean changedSecond = composer.changed(composableFunction1);
                    Object secondToggle = composer.rememberedValue();
                    if (changedSecond || secondToggle == companion) {
                        secondToggle = new EventMapper(19, composableFunction1);
                        composer.updateRememberedValue(secondToggle);
                    }
                    composer.endReplaceableGroup();
                    final ComposableLambda secondIcon = FormatIconSingletons.italicIcon;
                    ToolbarButtons.ToggleButton(editorUiState.secondChecked, (Function1) secondToggle, editorUiState.secondEnabled, secondIcon, composer, 3072, 0);
                    // This closes, in reverse, the inner row's content group, the inner node (true
                    // marks a node end), and its two groups.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // AnimationMode.labelRes picks a resource id from a FontWeight built on the
                    // current value, together with the mode, and stringResource turns that id into
                    // the text.
                    final String valueText = StringResources_androidKt.stringResource(AnimationMode.labelRes(new FontWeight(editorUiState.valueState.getValue()), editorUiState.mode), composer, 0);
                    // Keyed on the same cardState as the title click but built with 15 instead of
                    // 14, giving two separate StateSetLambda instances over one state.
                    composer.startReplaceableGroup(1157296644);
                    final boolean changedValue = composer.changed(cardState);
                    Object valueClick = composer.rememberedValue();
                    if (changedValue || valueClick == companion) {
                        valueClick = new StateSetLambda(cardState, 15);
                        composer.updateRememberedValue(valueClick);
                    }
                    composer.endReplaceableGroup();
                    ComposeUiHelpers.TextActionButton(null, valueText, (Function0) valueClick, composer, 0, 1);
                    // This closes the outer row in the same pattern: content group, node, then
                    // its two groups.
                    LayoutNodes.endGroups(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            default:
                // Reached only for a kind other than 1; the message includes the offending value.
                throw new IllegalStateException("MenuLambda kind " + this.kind + " is not in the build");
        }
    }
}
