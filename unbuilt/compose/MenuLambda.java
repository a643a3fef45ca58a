/*
 * Function3 that runs one of four bodies chosen by kind, casting slot, menuState and onDismiss per
 * kind. Kind 0 is a composed modifier with two restart keys. Kind 1 is the font card content. Kind
 * 2 replays recorded changes into a separate slot table and moves its anchored group into the live
 * slots. Any other kind is dropdown content with edit, gallery-pick and remove items. The card
 * constructor gives kind 1, the menu constructor gives 3, and the four-argument constructor takes
 * the kind from its caller.
 */
package compose;

import android.content.Context;

import androidx.compose.material3.q0_2;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.d0_2;

import app.ui.AppUiUtils;

import app.asset.loader.AssetSourceLambda;

import common.ComposeHelpers;

import composables.ComposableLambda;

import contracts.KotlinPreamble2;

import coroutines.CoroutineContext;

import app.ui.fonts.EditorUiState;
import app.ui.fonts.FormatIconSingletons;
import editor.ValueLabels;

import app.editor.EventMapper;

import app.compose.AlignmentHolder;
import app.compose.BoxMeasurePolicy;
import foundation.ColumnScope;
import foundation.HorizontalArrangement;
import app.compose.ModifierFactory;

import functions.Action;
import functions.ComposableFunction1;

import graphics.VectorIcon;

import helpers.ComposeCompat;

import app.support.CommonUtils;

import app.asset.loader.EffectChannel;
import importer.PickContract;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import launcher.SourceHolder;

import layout.MeasurePolicy;

import app.bringintoview.BringIntoViewLambda;

import app.editor.ui2.EditorComposeUtils;
import modifiers.PaddingModifiers;

import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.NodeSetterKey;

import app.editor.ui.ComposeUiHelpers;

import results.FlowKt;

import runtime.Anchor;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import runtime.EffectLauncher;
import runtime.MutableState;
import runtime.RememberManager;
import runtime.RuntimeConstant;
import runtime.SlotTable;
import runtime.SlotWriter;

import app.camera.ui.StateSetLambda;

import app.core.SwitchLambda;

import tasks.TaskFactory;

import app.library.ui2.ToolbarButtons;

import ui.AlignmentConstants;
import ui.BiasAlignment;
import ui.EmptyModifier;
import ui.Modifier;

import unit.Density;
import unit.LayoutDirection;

import widgets.SettingsItems;

public final class MenuLambda extends Lambda implements Function3 {
    /**
     * Per kind: first effect key (0), EditorUiState (1), SlotTable (2), MutableState (3).
     */
    public final Object slot;
    /**
     * Per kind: second effect key (0), card MutableState (1), Anchor into the slot table (2),
     * ComposableFunction1 (3).
     */
    public final Object menuState;
    /**
     * Chooses the invoke branch: 0, 1 and 2 have their own cases, and every other value runs the
     * dropdown branch.
     */
    public final int kind;
    /**
     * Per kind: Function2 effect body (0), ComposableFunction1 for the toggles (1), List of
     * Function3 changes (2), EffectChannel (3).
     */
    public final Object onDismiss;

    public MenuLambda(EditorUiState state, MutableState colorState, ComposableFunction1 onDismiss, int flags) {
        super(3);
        this.kind = 1;
        this.slot = state;
        this.menuState = colorState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // EmptyModifier is the start of every modifier chain below.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // A remembered value equal to this marks a slot where nothing is stored yet.
        RuntimeConstant companion = ComposerEmpty.EMPTY;
        // Flags handed to pending content in the dropdown branch; nothing changes this value.
        int defaultFlags = 0;
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) p0;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                composer.startGroup(1175567217);
                final Density density = (Density) composer.consume(d0_2.e);
                final H0_2 viewConfiguration = (H0_2) composer.consume(d0_2.p);
                // The ComposedModifierState is remembered against density only.
                composer.startGroup(1157296644);
                boolean changed = composer.changed(density);
                Object value = composer.rememberedValue();
                if (changed || value == companion) {
                    value = new ComposedModifierState(viewConfiguration, density);
                    composer.updateRememberedValue(value);
                }
                composer.endGroup(false);
                final ComposedModifierState composedModifierState = (ComposedModifierState) value;
                // In kind 0, onDismiss holds the Function2 effect body.
                final KeyedComposedEffect composedEffect = new KeyedComposedEffect(composedModifierState, (Function2) this.onDismiss, null);
                composer.startGroup(-54093371);
                // Inlined LaunchedEffect: the effect context comes from the parent composition
                // context, and the launcher is replaced whenever the state or either key changes.
                final CoroutineContext effectContext = composer.parentContext.effectContext();
                composer.startGroup(1618982084);
                // The | operator, rather than ||, makes every changed call run and consume its
                // slot each time. Short-circuiting would skip slots and misalign the comparisons
                // that follow.
                boolean changedKeys = composer.changed(composedModifierState) | composer.changed(this.slot) | composer.changed(this.menuState);
                Object effectValue = composer.rememberedValue();
                if (changedKeys || effectValue == companion) {
                    // The new launcher is stored without reassigning effectValue, because nothing
                    // below reads it.
                    composer.updateRememberedValue(new EffectLauncher(effectContext, composedEffect));
                }
                // Closes the key group, the effect group and the outer modifier group, innermost
                // first, before the state is returned.
                composer.endGroup(false);
                composer.endGroup(false);
                composer.endGroup(false);
                return composedModifierState;
            }
            case 1: {
                final ColumnScope scope = (ColumnScope) p0;
                final Composer composer = (Composer) p1;
                final int changedFlags = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // Only flags that mask with 0x51 to 0x10 can skip. For example, 0x30 & 0x51 = 0x10
                // can skip, while 0x31 gives 0x11 and recomposes.
                if ((changedFlags & 0x51) == 0x10 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final String title = ComposeUiHelpers.stringResource(2131820903, composer);
                    final EditorUiState editorUiState = (EditorUiState) this.slot;
                    final String label = editorUiState.label;
                    // Remembered against cardState: rebuilt only when that state object changes or
                    // the slot is empty.
                    composer.startGroup(1157296644);
                    final MutableState cardState = (MutableState) this.menuState;
                    final boolean changedState = composer.changed(cardState);
                    Object titleClick = composer.rememberedValue();
                    if (changedState || titleClick == companion) {
                        titleClick = new StateSetLambda(cardState, 14);
                        composer.updateRememberedValue(titleClick);
                    }
                    composer.endGroup(false);
                    SettingsItems.ValueRow(title, label, (Action) titleClick, composer, 0, 0);
                    final float horizontalPadding = 16;
                    q0_2.c(PaddingModifiers.paddingHorizontal(emptyModifier, horizontalPadding, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
                    final Modifier fillWidth = ModifierFactory.fillMaxWidth(emptyModifier);
                    final float verticalPadding = 4;
                    // Padding comes after fillMaxWidth in the chain, so it is applied inside the
                    // full-width bounds.
                    final Modifier rowModifier = PaddingModifiers.padding(fillWidth, horizontalPadding, verticalPadding, 0, verticalPadding);
                    // Inlined row: opens the layout groups, builds a measure policy from
                    // SpaceBetween and vertical centering, reads three composition locals, then
                    // emits the node.
                    composer.startGroup(693286680);
                    final HorizontalArrangement arrangement = AlignmentHolder.spaceBetween;
                    final BiasAlignment verticalAlignment = AlignmentConstants.centerVertically;
                    final MeasurePolicy rowPolicy = BoxMeasurePolicy.measurePolicy(arrangement, verticalAlignment, composer);
                    composer.startGroup(-1323940314);
                    final CompositionLocal localDensity = d0_2.e;
                    final Density density = (Density) composer.consume(localDensity);
                    final CompositionLocal localLayoutDirection = d0_2.k;
                    final LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                    final CompositionLocal localViewConfiguration = d0_2.p;
                    final H0_2 viewConfiguration = (H0_2) composer.consume(localViewConfiguration);
                    final ComposeNodeFactory nodeFactory = ComposeNodeSetters.factory;
                    final ComposableLambda rowContent = ComposeHelpers.materializerOf(rowModifier);
                    if (!(composer.applier instanceof Applier)) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    // The node is created only on first insertion and reused otherwise;
                    // nodeExpected is cleared once the node is in place.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    composer.nodeExpected = false;
                    final NodeSetterKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    // Setters run in order: measure policy, density, layout direction, then view
                    // configuration, whose call returns the value passed to the row content.
                    ComposerKt.updateNode(setMeasurePolicy, rowPolicy, composer);
                    final NodeSetterKey setDensity = ComposeNodeSetters.setDensity;
                    ComposerKt.updateNode(setDensity, density, composer);
                    final NodeSetterKey setLayoutDirection = ComposeNodeSetters.setLayoutDirection;
                    ComposerKt.updateNode(setLayoutDirection, layoutDirection, composer);
                    final NodeSetterKey setViewConfiguration = ComposeNodeSetters.setViewConfiguration;
                    rowContent.invoke(ComposeCompat.updateViewConfiguration(composer, viewConfiguration, setViewConfiguration, composer, composer), composer, 0);
                    composer.startGroup(2058660585);
                    final HorizontalArrangement innerArrangement = AlignmentHolder.start;
                    // Start and Top keep the two toggles together as one child of the SpaceBetween
                    // row, opposite the value button.
                    composer.startGroup(693286680);
                    final MeasurePolicy innerPolicy = BoxMeasurePolicy.measurePolicy(innerArrangement, AlignmentConstants.top, composer);
                    composer.startGroup(-1323940314);
                    final Density innerDensity = (Density) composer.consume(localDensity);
                    final LayoutDirection innerLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                    final H0_2 innerViewConfiguration = (H0_2) composer.consume(localViewConfiguration);
                    final ComposableLambda innerContent = ComposeHelpers.materializerOf(emptyModifier);
                    if (!(composer.applier instanceof Applier)) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    composer.nodeExpected = false;
                    ComposerKt.updateNode(setMeasurePolicy, innerPolicy, composer);
                    ComposerKt.updateNode(setDensity, innerDensity, composer);
                    ComposerKt.updateNode(setLayoutDirection, innerLayoutDirection, composer);
                    innerContent.invoke(ComposeCompat.updateViewConfiguration(composer, innerViewConfiguration, setViewConfiguration, composer, composer), composer, 0);
                    composer.startGroup(2058660585);
                    composer.startGroup(1157296644);
                    // Both toggles wrap this same function and are keyed on it alone; only
                    // EventMapper's first argument, 18 or 19, differs between them.
                    final ComposableFunction1 composableFunction1 = (ComposableFunction1) this.onDismiss;
                    final boolean changedFirst = composer.changed(composableFunction1);
                    Object firstToggle = composer.rememberedValue();
                    if (changedFirst || firstToggle == companion) {
                        firstToggle = new EventMapper(18, composableFunction1);
                        composer.updateRememberedValue(firstToggle);
                    }
                    composer.endGroup(false);
                    final ComposableLambda firstIcon = FormatIconSingletons.firstIcon;
                    ToolbarButtons.toggle(editorUiState.firstChecked, (ComposableFunction1) firstToggle, editorUiState.firstEnabled, firstIcon, composer, 3072, 0);
                    composer.startGroup(1157296644);
                    final boolean changedSecond = composer.changed(composableFunction1);
                    Object secondToggle = composer.rememberedValue();
                    if (changedSecond || secondToggle == companion) {
                        secondToggle = new EventMapper(19, composableFunction1);
                        composer.updateRememberedValue(secondToggle);
                    }
                    composer.endGroup(false);
                    final ComposableLambda secondIcon = FormatIconSingletons.secondIcon;
                    ToolbarButtons.toggle(editorUiState.secondChecked, (ComposableFunction1) secondToggle, editorUiState.secondEnabled, secondIcon, composer, 3072, 0);
                    // Closes the inner row innermost first: its content group, then the node
                    // (true), then its two layout groups. Only after that does the value button
                    // follow as the outer row's second child.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                    composer.endGroup(false);
                    // TaskFactory wraps the current value, ValueLabels.labelFor picks a resource
                    // id from it and the mode, and stringResource resolves that id to text.
                    final String valueText = ComposeUiHelpers.stringResource(ValueLabels.labelFor(new TaskFactory(editorUiState.valueState.getValue()), editorUiState.mode), composer);
                    composer.startGroup(1157296644);
                    final boolean changedValue = composer.changed(cardState);
                    Object valueClick = composer.rememberedValue();
                    if (changedValue || valueClick == companion) {
                        // Uses 15 instead of the title click's 14, so the two clicks are separate
                        // lambdas over the same card state.
                        valueClick = new StateSetLambda(cardState, 15);
                        composer.updateRememberedValue(valueClick);
                    }
                    composer.endGroup(false);
                    SettingsItems.TextActionButton(null, valueText, (Action) valueClick, composer, 0, 1);
                    // Closes the outer row the same way: content group, node, then its two layout
                    // groups.
                    ComposeCompat.endGroups(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            // Replays the recorded changes into a separate table, then moves that table's anchored
            // group into the live slots.
            case 2: {
                final Applier applier = (Applier) p0;
                final SlotWriter slots = (SlotWriter) p1;
                final RememberManager rememberManager = (RememberManager) p2;
                Intrinsics.checkNotNullParameter(applier, "applier");
                Intrinsics.checkNotNullParameter(slots, "slots");
                Intrinsics.checkNotNullParameter(rememberManager, "rememberManager");
                final List list = (List) this.onDismiss;
                final SlotTable table = (SlotTable) this.slot;
                // The finally block closes the writer even if a change throws, and the table is
                // read for the move only after that. An empty list moves the table's group
                // unchanged.
                final SlotWriter writer = table.openWriter();
                try {
                    for (int size = list.size(), index = 0; index < size; ++index) {
                        ((Function3) list.get(index)).invoke(applier, writer, rememberManager);
                    }
                } finally {
                    writer.close();
                }
                // The move is bracketed by beginInsert and endInsert; anchorIndex turns the Anchor
                // held in menuState into the group's index in the table.
                slots.beginInsert();
                slots.moveFrom(table, table.anchorIndex((Anchor) this.menuState));
                slots.endInsert();
                return Unit.INSTANCE;
            }
            default: {
                final ColumnScope scope = (ColumnScope) p0;
                final Composer composer2 = (Composer) p1;
                final int changedFlags = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
                if ((changedFlags & 0x51) == 0x10 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Remembered with no keys, so each menu position keeps one MutableState, which
                    // starts at null.
                    composer2.startGroup(-492369756);
                    Object remembered = composer2.rememberedValue();
                    if (remembered == companion) {
                        remembered = ComposerKt.mutableStateOf(null, RuntimeConstant.structuralPolicy);
                        composer2.updateRememberedValue(remembered);
                    }
                    composer2.endGroup(false);
                    final MutableState pendingContent = (MutableState) remembered;
                    // If a Function2 has been stored, it runs here with flags 0 inside its own
                    // group and is reset to null right after, so each stored content runs for this
                    // pass only.
                    final Function2 content = (Function2) pendingContent.getValue();
                    composer2.startGroup(-396075380);
                    if (content != null) {
                        content.invoke(composer2, defaultFlags);
                    }
                    composer2.endGroup(false);
                    pendingContent.setValue(null);
                    final VectorIcon editIcon = AppUiUtils.editIcon();
                    // The edit click is rebuilt when the slot state, the ComposableFunction1 or
                    // pendingContent changes; | keeps all three changed calls running.
                    composer2.startGroup(1618982084);
                    final MutableState slotState = (MutableState) this.slot;
                    final boolean changedSlot = composer2.changed(slotState);
                    final ComposableFunction1 composableFunction2 = (ComposableFunction1) this.menuState;
                    final boolean changedAny = changedSlot | composer2.changed(composableFunction2) | composer2.changed(pendingContent);
                    Object editClick = composer2.rememberedValue();
                    if (changedAny || editClick == companion) {
                        editClick = new BringIntoViewLambda(composableFunction2, slotState, pendingContent, 15);
                        composer2.updateRememberedValue(editClick);
                    }
                    composer2.endGroup(false);
                    ComposeUiHelpers.menuItem(2131820780, editIcon, (Action) editClick, composer2, 0);
                    // The EffectChannel and slot state go into the pick callback
                    // (AssetSourceLambda with 2), which PickContract receives along with the
                    // current Context.
                    final EffectChannel channel = (EffectChannel) this.onDismiss;
                    final AssetSourceLambda onPicked = new AssetSourceLambda(channel, 2, slotState);
                    composer2.startGroup(-1459847196);
                    final Context context = (Context) composer2.consume(androidx.compose.ui.platform.K_2.b);
                    // The launcher returned by FlowKt.rememberLauncher, built in its own group, is
                    // what the gallery item's SwitchLambda click receives.
                    final SourceHolder resultLauncher = FlowKt.rememberLauncher(new KotlinPreamble2(1), new PickContract(context, onPicked, true, 1), composer2, 0);
                    composer2.endGroup(false);
                    ComposeUiHelpers.menuItem(2131820909, CommonUtils.createAddGalleryIcon(), new SwitchLambda(14, resultLauncher), composer2, 0);
                    // A spacing of 8 above and below q0_2.c separates the first two items from the
                    // remove item.
                    final float spacing = 8;
                    EditorComposeUtils.spacer(composer2, ModifierFactory.height(emptyModifier, spacing));
                    q0_2.c(null, 0.0f, 0L, composer2, 0, 7);
                    EditorComposeUtils.spacer(composer2, ModifierFactory.height(emptyModifier, spacing));
                    // Unlike the remembered edit click, the remove click is built fresh on each
                    // composition; it gets the function, the channel and the slot state.
                    ComposeUiHelpers.menuItem(2131820925, ComposeHelpers.removeIcon(), new BringIntoViewLambda(composableFunction2, channel, slotState, 16), composer2, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: the caller picks the kind and must pass field types that match that
     * kind's casts in invoke.
     */
    public MenuLambda(Object slot, Object menuState, Object onDismiss, int kind) {
        super(3);
        this.kind = kind;
        this.slot = slot;
        this.menuState = menuState;
        this.onDismiss = onDismiss;
    }

    /**
     * Dropdown constructor; kind 3 falls into invoke's default branch.
     */
    public MenuLambda(MutableState newColor, ComposableFunction1 onChange, int flags, EffectChannel channel) {
        super(3);
        this.kind = 3;
        this.slot = newColor;
        this.menuState = onChange;
        this.onDismiss = channel;
    }
}
