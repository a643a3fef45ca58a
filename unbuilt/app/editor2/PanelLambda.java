/*
 * A two-argument composable lambda whose constructor fixes kind and thereby how the shared fields
 * are read. Kind 0 draws a bar: a box with a start row, a centre section under a scheme-derived
 * content colour, and an end row. It chooses buttons from readOnly and the SourceHolder mode and
 * remembers each click callback per action. Kind 1 calls ComposeComponents.PostcardTopBar with its
 * stored arguments. Kind 2 wraps the stored content lambda in a box whose content colour animates
 * between three colours of the stored set, dimmed when an action exists and the panel is expanded
 * or read-only.
 */
package app.editor2;

import adjustment.ComposeComponents;

import androidx.compose.material3.G_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.x_2;
import androidx.compose.material3.y0_2;
import androidx.compose.material3.z_2;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.d0_2;

import app.compose.AlignmentModifier;
import app.compose.Arrangements;
import app.compose.BoxLayout;
import app.compose.BoxMeasurePolicy;
import app.compose.HorizontalArrangement;
import app.compose.ModifierFactory;
import app.compose.PaddingValues;
import app.editor.ComposeContent;
import app.editor.ui.EditorUiKt;
import app.editor.ui2.EditorComposeUtils;
import app.editor.util2.ComposableLambdas;
import app.startup.IconActionFactory;
import app.ui.util2.ComposeHelpers;

import composeutil.ColorAnimation;
import composeutil.ComposeCompat;

import core.CallChain;

import functions.ComposableFunction1;
import functions.Function0;
import functions.Function2;

import graphics.ColorValue;

import jvm.Lambda;

import kotlin.Unit;

import lambda.ComposableLambda;

import layout.MeasurePolicy;

import layoutglue.LayoutNodes;

import modifiers.DrawModifiers;

import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.NodeSetterKey;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import runtime.EmptyComposerSlot;
import runtime.ProvidedKey;
import runtime.ProvidedValue;
import runtime.State;

import state.PanelState;

import ui.AlignmentConstants;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import unit.Density;
import unit.LayoutDirection;

public final class PanelLambda extends Lambda implements Function2 {

    // Selects which composable body invoke runs.
    public final int kind;

    /**
     * Kinds 0 and 1 keep the PanelState here; kind 2 keeps the Function2 content drawn inside its
     * box.
     */
    public final Object modifier;

    /**
     * Holds the SourceHolder mode for kinds 0 and 1, and the y0_2 colour set for kind 2.
     */
    public final Object mode;

    /**
     * Kinds 0 and 1 store a ComposableFunction1 here and cast it back before use; kind 2 stores a
     * Function2 and only tests it against null.
     */
    public final CallChain onAction;

    /**
     * In kind 0 it removes the start button and forces the end icon button. In kind 2, when
     * selected, it picks colour a over d and also turns on the dimming.
     */
    public final boolean readOnly;

    /**
     * Kind 2 chooses its colour with it; kinds 0 and 1 only pass it on.
     */
    public final boolean selected;

    /**
     * Kind 2 turns on the dimming with it; kinds 0 and 1 only pass it on.
     */
    public final boolean expanded;

    /**
     * Kind 0 forwards it to ComposeContent and ActionRowContent, kind 1 turns it into the change
     * flags for PostcardTopBar, and kind 2 derives the provider's flags from it.
     */
    public final int flags;

    /**
     * Kind 1 constructor. Its argument order matches PostcardTopBar's parameters, which kind 1
     * passes straight through.
     */
    public PanelLambda(PanelState state, ComposableFunction1 onAction, SourceHolder mode, boolean readOnly, boolean selected, boolean expanded, int flags) {
        super(2);
        this.kind = 1;
        this.modifier = state;
        this.onAction = onAction;
        this.mode = mode;
        this.readOnly = readOnly;
        this.selected = selected;
        this.expanded = expanded;
        this.flags = flags;
    }

    /**
     * Kind 2 constructor: the colour set goes into mode, the content lambda into modifier, and
     * onAction is kept only for its null test.
     */
    public PanelLambda(y0_2 colors, boolean readOnly, boolean selected, int flags, Function2 onAction, boolean expanded, Function2 content) {
        super(2);
        this.kind = 2;
        this.mode = colors;
        this.readOnly = readOnly;
        this.selected = selected;
        this.flags = flags;
        this.onAction = onAction;
        this.expanded = expanded;
        this.modifier = content;
    }

    /**
     * Kind 0 constructor. It has the same parameter types as the kind 1 constructor in a different
     * order, so argument order alone decides which kind is built.
     */
    public PanelLambda(boolean readOnly, SourceHolder mode, ComposableFunction1 onAction, int flags, PanelState state, boolean selected, boolean expanded) {
        super(2);
        this.kind = 0;
        this.readOnly = readOnly;
        this.mode = mode;
        this.onAction = onAction;
        this.flags = flags;
        this.modifier = state;
        this.selected = selected;
        this.expanded = expanded;
    }

    /**
     * p1 is the composer and p2 the change mask. Kinds 0 and 2 may skip on the mask, while kind 1
     * ignores p2 and always delegates; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int flags = this.flags;
        Modifier companion = ModifierCompanion.Instance;
        Object modifier = this.modifier;
        CallChain onAction = this.onAction;
        Object mode = this.mode;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // When the masked change bits equal 2 and the composer is skipping, the output
                // composed earlier is kept and nothing below runs.
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(733328855);
                    // The outer box has top-start alignment and no minimum-constraint propagation;
                    // the rows inside set their own start and end alignment.
                    MeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(AlignmentConstants.TopStart, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    // The three locals are consumed for the box node and kept, so each row node
                    // consumes them again for its own setters.
                    CompositionLocal localDensity = d0_2.e;
                    Density density = (Density) composer.consume(localDensity);
                    CompositionLocal localLayoutDirection = d0_2.k;
                    LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                    CompositionLocal localViewConfiguration = d0_2.p;
                    H0_2 viewConfiguration = (H0_2) composer.consume(localViewConfiguration);
                    ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
                    ComposableLambda content = ComposeHelpers.withModifierContent(companion);
                    // The applier check is done once and its result is reused before both row
                    // nodes.
                    boolean validApplier = composer.applier instanceof Applier;
                    if (!validApplier) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // A new node is built from the constructor on first composition; on
                    // recomposition the existing node is reused and only its values are set again.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    composer.reusing = false;
                    // The setters run in a fixed order: measure policy, density, layout direction,
                    // view configuration. The keys fetched here are reused for both rows.
                    NodeSetterKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposerKt.setNodeValue(setMeasurePolicy, boxPolicy, composer);
                    NodeSetterKey setDensity = ComposeNodeSetters.setDensity;
                    ComposerKt.setNodeValue(setDensity, density, composer);
                    NodeSetterKey setLayoutDirection = ComposeNodeSetters.setLayoutDirection;
                    ComposerKt.setNodeValue(setLayoutDirection, layoutDirection, composer);
                    NodeSetterKey setViewConfiguration = ComposeNodeSetters.setViewConfiguration;
                    LayoutNodes.invokeContent(0, content, LayoutNodes.setViewConfiguration(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585);

                    // Start-aligned row
                    HorizontalAlignment start = AlignmentConstants.Start;
                    // The row's content is built from this alignment modifier below, so it is what
                    // places the start row inside the box.
                    AlignmentModifier startAlign = new AlignmentModifier(start, false);
                    companion.then(startAlign);
                    composer.startReplaceableGroup(693286680);
                    // Start arrangement with top alignment, reused unchanged for the end row.
                    HorizontalArrangement arrangement = Arrangements.Start;
                    VerticalAlignment top = AlignmentConstants.Top;
                    MeasurePolicy startRowPolicy = BoxMeasurePolicy.rememberMeasurePolicy(arrangement, top, composer);
                    composer.startReplaceableGroup(-1323940314);
                    Density startDensity = (Density) composer.consume(localDensity);
                    LayoutDirection startLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                    H0_2 startViewConfiguration = (H0_2) composer.consume(localViewConfiguration);
                    ComposableLambda startContent = ComposeHelpers.withModifierContent(startAlign);
                    if (!validApplier) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    composer.reusing = false;
                    ComposerKt.setNodeValue(setMeasurePolicy, startRowPolicy, composer);
                    ComposerKt.setNodeValue(setDensity, startDensity, composer);
                    ComposerKt.setNodeValue(setLayoutDirection, startLayoutDirection, composer);
                    LayoutNodes.invokeContent(0, startContent, LayoutNodes.setViewConfiguration(composer, startViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
                    // The value 4 pads both the leading spacer here and the trailing one in the
                    // end row.
                    float spacing = 4;
                    EditorComposeUtils.EmptyLayoutBox(composer, ModifierFactory.padding(companion, spacing));
                    composer.startReplaceableGroup(872462259);
                    // The composer's empty marker; a remembered slot equal to it has never been
                    // written.
                    EmptyComposerSlot empty = ComposerEmpty.Empty;
                    boolean readOnly = this.readOnly;
                    SourceHolder editorMode = (SourceHolder) mode;
                    ComposableFunction1 action = (ComposableFunction1) onAction;
                    int currentFlags = this.flags;
                    // A read-only bar gets no start button. An editable bar in Design mode gets
                    // q0_2.j with the PanelState icon content through ComposeContent, and any
                    // other mode gets q0_2.o with the fixed start content.
                    if (!readOnly) {
                        if (editorMode == SourceHolder.Design) {
                            composer.startReplaceableGroup(2145655849);
                            composer.startReplaceableGroup(1157296644);
                            // The callback is rebuilt only when action changed since the last
                            // composition or the slot is empty; otherwise the button receives the
                            // same instance.
                            boolean changed = composer.changed(action);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                // Each button uses a different first argument around the same
                                // action: 2 here, and 3, 7 and 6 below.
                                onClick = new IconActionFactory(2, action);
                                composer.updateRememberedValue(onClick);
                            }
                            composer.endGroup(false);
                            q0_2.j((Function0) onClick, null, false, null, null,
                                    ComposableLambdas.rememberComposableLambda(composer, -270349517, new ComposeContent(currentFlags, 5, (PanelState) modifier)), composer, 196608, 30);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(2145656327);
                            PaddingValues contentPadding = androidx.compose.material3.n_2.a;
                            // Only the second of the four colour arguments comes from the colour
                            // scheme, through m(); the others are passed as 0L.
                            androidx.compose.material3.m_2 colors = androidx.compose.material3.n_2.d(0L,
                                    ((x_2) composer.consume(z_2.a)).m(), 0L, 0L, composer, 13);
                            composer.startReplaceableGroup(1157296644);
                            boolean changed = composer.changed(action);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new IconActionFactory(3, action);
                                composer.updateRememberedValue(onClick);
                            }
                            composer.endGroup(false);
                            q0_2.o((Function0) onClick, null, false, null, colors, null, null, null, null, ComposableSingletons.startButtonContent, composer, 805306368,
                                    494);
                            composer.endGroup(false);
                        }
                    }
                    ComposeCompat.endScope(composer, false, false, true, false);
                    composer.endGroup(false);

                    // Center content with the content color of the color scheme
                    ProvidedValue[] provided = new ProvidedValue[1];
                    ProvidedKey localContentColor = G_2.a;
                    CompositionLocal localColorScheme = z_2.a;
                    // The centre section runs with the content colour set to the scheme's n(), so
                    // content reading that local picks it up; ActionRowContent receives the same
                    // action and flags as the buttons.
                    provided[0] = ComposeCompat.provides(((x_2) composer.consume(localColorScheme)).n(), localContentColor);
                    ComposerKt.provideLocals(provided, ComposableLambdas.rememberComposableLambda(composer, -1289971972, new ActionRowContent(currentFlags, action, readOnly, this.selected, this.expanded)), composer, 56);

                    // End-aligned row
                    HorizontalAlignment end = AlignmentConstants.End;
                    AlignmentModifier endAlign = new AlignmentModifier(end, false);
                    companion.then(endAlign);
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy endRowPolicy = BoxMeasurePolicy.rememberMeasurePolicy(arrangement, top, composer);
                    composer.startReplaceableGroup(-1323940314);
                    Density endDensity = (Density) composer.consume(localDensity);
                    LayoutDirection endLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                    H0_2 endViewConfiguration = (H0_2) composer.consume(localViewConfiguration);
                    ComposableLambda endContent = ComposeHelpers.withModifierContent(endAlign);
                    if (!validApplier) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    composer.reusing = false;
                    ComposerKt.setNodeValue(setMeasurePolicy, endRowPolicy, composer);
                    ComposerKt.setNodeValue(setDensity, endDensity, composer);
                    ComposerKt.setNodeValue(setLayoutDirection, endLayoutDirection, composer);
                    LayoutNodes.invokeContent(0, endContent, LayoutNodes.setViewConfiguration(composer, endViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
                    // An editable bar outside Write mode gets q0_2.o with code 7; a read-only bar
                    // or Write mode gets q0_2.j with code 6. For example, Write with readOnly
                    // false yields q0_2.o (3) at the start and q0_2.j (6) at the end, while Design
                    // yields q0_2.j (2) at the start and q0_2.o (7) at the end.
                    if (!readOnly && editorMode != SourceHolder.Write) {
                        composer.startReplaceableGroup(2145659701);
                        PaddingValues contentPadding = androidx.compose.material3.n_2.a;
                        androidx.compose.material3.m_2 colors = androidx.compose.material3.n_2.d(0L,
                                ((x_2) composer.consume(localColorScheme)).m(), 0L, 0L, composer, 13);
                        composer.startReplaceableGroup(1157296644);
                        boolean changed = composer.changed(action);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new IconActionFactory(7, action);
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endGroup(false);
                        q0_2.o((Function0) onClick, null, false, null, colors, null, null, null, null, ComposableSingletons.endButtonContent, composer, 805306368, 494);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(2145659256);
                        composer.startReplaceableGroup(1157296644);
                        boolean changed = composer.changed(action);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new IconActionFactory(6, action);
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endGroup(false);
                        q0_2.j((Function0) onClick, null, false, null, null, ComposableSingletons.endIconContent, composer, 196608, 30);
                        composer.endGroup(false);
                    }
                    // Trailing spacer mirroring the start row's leading one.
                    EditorComposeUtils.EmptyLayoutBox(composer, ModifierFactory.padding(companion, spacing));
                    // Groups close in reverse order of opening; each start call above needs its
                    // matching end here, or the composer's group stack is left unbalanced.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    ComposeCompat.endScope(composer, false, false, false, true);
                    composer.endGroup(false);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                // The low bit is forced on before updateChangedFlags, so flags 6, for example,
                // goes in as 7.
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                boolean selected = this.selected;
                boolean expanded = this.expanded;
                // Every stored field is passed back unchanged and p2 is never read, so this branch
                // re-runs PostcardTopBar without a skip check.
                ComposeComponents.PostcardTopBar((PanelState) modifier, (ComposableFunction1) onAction, (SourceHolder) mode, this.readOnly, selected, expanded, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    y0_2 colors = (y0_2) mode;
                    composer.startReplaceableGroup(-1012982249);
                    boolean selected = this.selected;
                    boolean readOnly = this.readOnly;
                    // The target colour is f when not selected, a when selected and read-only, and
                    // d when selected and editable. The tween built here is handed to
                    // animateColor, whose State is read later for the content colour.
                    State color = ColorAnimation.animateColor(!selected ? colors.f : readOnly ? colors.a : colors.d, EditorUiKt.tween(100, 0, null, 6), null, composer, 48, 12);
                    composer.endGroup(false);
                    // Alpha is applied only when an action exists and the panel is expanded or
                    // read-only. For example, onAction set with expanded false and readOnly true
                    // gives alpha, while onAction null never does, whatever the flags.
                    Modifier boxModifier = onAction != null && (this.expanded || readOnly)
                            ? DrawModifiers.alpha(androidx.compose.material3.k_2.n0) : companion;
                    composer.startReplaceableGroup(733328855);
                    // A single box node built the same way as kind 0's outer box, except that its
                    // content comes from the modifier chosen above, so the alpha covers everything
                    // inside.
                    MeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(AlignmentConstants.TopStart, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    Density density = (Density) composer.consume(d0_2.e);
                    LayoutDirection layoutDirection = (LayoutDirection) composer.consume(d0_2.k);
                    H0_2 viewConfiguration = (H0_2) composer.consume(d0_2.p);
                    ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
                    ComposableLambda content = ComposeHelpers.withModifierContent(boxModifier);
                    if (!(composer.applier instanceof Applier)) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    composer.reusing = false;
                    ComposerKt.setNodeValue(ComposeNodeSetters.setMeasurePolicy, boxPolicy, composer);
                    ComposerKt.setNodeValue(ComposeNodeSetters.setDensity, density, composer);
                    ComposerKt.setNodeValue(ComposeNodeSetters.setLayoutDirection, layoutDirection, composer);
                    content.invoke(ComposeCompat.setViewConfiguration(composer, viewConfiguration, ComposeNodeSetters.setViewConfiguration, composer, composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ProvidedValue[] provided = new ProvidedValue[1];
                    ProvidedKey localContentColor = G_2.a;
                    // The animated colour's current value becomes the content colour for the
                    // wrapped content; reading the State here ties this group to the animation's
                    // updates.
                    provided[0] = ComposeCompat.provides(((ColorValue) color.getValue()).value, localContentColor);
                    // The content lambda from modifier is drawn under that colour with flags
                    // derived from the caller's: for flags 0x1C00, shifting by 6 gives 0x70, the
                    // mask keeps 0x70, and OR 8 gives 0x78.
                    ComposerKt.provideLocals(provided, (Function2) modifier, composer, flags >> 6 & 0x70 | 8);
                    ComposeCompat.endScope(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
