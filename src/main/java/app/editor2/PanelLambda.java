/*
 * A composable body for a top bar. It lays out a box holding a start row, a centre section and an
 * end row, and uses the read-only flag and the editor mode to decide which buttons each row shows.
 * Every button's click handler is an IconActionFactory built around the one stored action and
 * remembered in the composition, so it is rebuilt only when that action changes. The centre
 * section is handed to ActionRowContent under a content colour taken from the colour scheme. The
 * only constructor sets kind to 0, and invoke's switch has a single branch, so one body always
 * runs.
 */
package app.editor2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.common.LayoutNodes;
import app.compose.ModifierFactory;
import app.editor.ComposeContent;
import app.editor.util2.EditorUiKt;
import app.startup.IconActionFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body shared by three call sites; the constructor used fixes kind, and kind decides
 * how each untyped field below is read.
 *
 * Build piece: kind 0 alone, the postcard editor's top bar, which adjustment's PostcardTopBar runs
 * (the whole, with kind 1, PostcardTopBar's restart lambda, and kind 2, a box over a colour set
 * nothing identifies, material3's y0_2, stays in unbuilt/). Its PanelState is the bar's navigation
 * icon, an ImageVector, as the other editors' bars take theirs.
 */
public final class PanelLambda extends Lambda implements Function2 {

    // Selects which composable body invoke runs.
    public final int kind;

    /**
     * Holds the ImageVector passed to the constructor as state; invoke casts it back to
     * ImageVector for the icon content of the start button in Design mode.
     */
    public final Object modifier;

    /**
     * Holds the SourceHolder mode. Design picks an icon button for the start row, and Write, like
     * read-only, picks the icon button for the end row.
     */
    public final Object mode;

    /**
     * Kinds 0 and 1 hold a Function1 action; kind 2 only checks it for null when
     * deciding whether to apply alpha.
     */
    public final Function1 onAction;

    /**
     * When true, no start button is drawn and the end row gets the icon button; the value is also
     * forwarded to ActionRowContent.
     */
    public final boolean readOnly;

    /**
     * Forwarded unchanged to ActionRowContent together with expanded; this body never branches on
     * either of them.
     */
    public final boolean selected;

    public final boolean expanded;

    /**
     * Forwarded as the first argument to both ComposeContent and ActionRowContent.
     */
    public final int flags;

    /**
     * Stores every argument in its field with kind fixed at 0, putting the ImageVector into
     * modifier; super(2) gives the lambda two arguments, the composer and the change mask.
     */
    public PanelLambda(boolean readOnly, SourceHolder mode, Function1 onAction, int flags, ImageVector state, boolean selected, boolean expanded) {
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
     * Draws the bar in the composer passed as p1; p2 is the change mask whose low bits decide
     * whether the whole body may be skipped. The bar is built top-down: box node, start row node,
     * centre content, end row node, and then the groups are closed in reverse order.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int flags = this.flags;
        Modifier companion = Modifier.Companion;
        Object modifier = this.modifier;
        Function1 onAction = this.onAction;
        Object mode = this.mode;
        // The switch has only a default branch, so the same body runs whatever kind holds.
        switch (this.kind) {
            default: {
                Composer composer = (Composer) p1;
                // When the masked change bits equal 2 and the composer is skipping, nothing is
                // emitted again and the bar composed earlier stays; any other value rebuilds the
                // bar below.
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(733328855);
                    // The outer box aligns children to the top start and does not pass its minimum
                    // constraints down; each row overrides that alignment with its own align
                    // modifier.
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    // Density, layout direction and view configuration are read here and the three
                    // locals are kept, so each row node below consumes the same locals again for
                    // its own setters.
                    CompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
                    Density density = (Density) composer.consume(localDensity);
                    CompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
                    LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                    CompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
                    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    Function3 content = LayoutKt.materializerOf(companion);
                    // The applier check is done once and its result is reused before the start and
                    // end row nodes, since all three nodes go through the same composer.
                    boolean validApplier = composer.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition the composer is inserting and builds a new layout node
                    // from the constructor. On recomposition it reuses the node already in the
                    // slot table, so the setters below update that node instead of recreating it.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    // The setters run in a fixed order: measure policy, density, layout direction,
                    // then view configuration. The setter functions fetched here are reused for
                    // both rows.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    LayoutNodes.set(setMeasurePolicy, boxPolicy, composer);
                    Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
                    LayoutNodes.set(setDensity, density, composer);
                    Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
                    LayoutNodes.set(setLayoutDirection, layoutDirection, composer);
                    Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
                    LayoutNodes.materialize(0, content, LayoutNodes.setLast(composer, viewConfiguration, setViewConfiguration), composer, 2058660585);

                    // Start-aligned row
                    // The shrunk constants are read as the box's centre start and centre end (a box child
                    // takes a two-way alignment; the bar's centre row sets its height).
                    Alignment start = Alignment.Companion.getCenterStart();
                    // This box-scope align modifier is also the modifier the row's content is
                    // materialized from below, so it is what places the start row inside the outer
                    // box.
                    Modifier startAlign = BoxScopeInstance.INSTANCE.align(companion, start);
                    companion.then(startAlign);
                    composer.startReplaceableGroup(693286680);
                    // Start arrangement with top alignment; both values are reused for the end
                    // row, so its children are packed the same way.
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical top = Alignment.Companion.getTop();
                    MeasurePolicy startRowPolicy = RowKt.rowMeasurePolicy(arrangement, top, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    Density startDensity = (Density) composer.consume(localDensity);
                    LayoutDirection startLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                    ViewConfiguration startViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
                    Function3 startContent = LayoutKt.materializerOf(startAlign);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    LayoutNodes.set(setMeasurePolicy, startRowPolicy, composer);
                    LayoutNodes.set(setDensity, startDensity, composer);
                    LayoutNodes.set(setLayoutDirection, startLayoutDirection, composer);
                    LayoutNodes.materialize(0, startContent, LayoutNodes.setLast(composer, startViewConfiguration, setViewConfiguration), composer, 2058660585);
                    // The same value 4 pads the leading spacer here and the trailing spacer of the
                    // end row, giving the bar matching insets at both edges.
                    float spacing = 4;
                    SpacerKt.Spacer(ModifierFactory.padding(companion, spacing), composer, 0);
                    composer.startReplaceableGroup(872462259);
                    // The composer returns this marker for a remembered slot that was never
                    // written; comparing against it separates first composition from a stored
                    // callback.
                    Object empty = Composer.Companion.getEmpty();
                    boolean readOnly = this.readOnly;
                    SourceHolder editorMode = (SourceHolder) mode;
                    Function1 action = (Function1) onAction;
                    int currentFlags = this.flags;
                    // A read-only bar skips the start button entirely, so the start row then holds
                    // only the spacer.
                    if (!readOnly) {
                        // Design mode gets an icon button showing the stored ImageVector through
                        // ComposeContent. Every other mode, Write for example, gets a text button
                        // with the fixed start content.
                        if (editorMode == SourceHolder.Design) {
                            composer.startReplaceableGroup(2145655849);
                            composer.startReplaceableGroup(1157296644);
                            // The callback is rebuilt only if action differs from the previous
                            // composition or nothing was stored yet. Otherwise the stored
                            // IconActionFactory instance is reused, so the button receives a
                            // stable callback across recompositions.
                            boolean changed = composer.changed(action);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                // The first argument differs per button (2 here, 3 for the start
                                // text button, 7 for the end text button, 6 for the end icon
                                // button), so each button gets its own factory over the same
                                // action.
                                onClick = new IconActionFactory(2, action);
                                composer.updateRememberedValue(onClick);
                            }
                            composer.endReplaceableGroup();
                            IconButtonKt.IconButton((Function0) onClick, null, false, null, null,
                                    (Function2) EditorUiKt.rememberComposableLambda(composer, -270349517, new ComposeContent(currentFlags, 5, (ImageVector) modifier)), composer, 196608, 30);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(2145656327);
                            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                            // The text button colours are derived from the onSurface colour of the
                            // colour scheme read from the current local.
                            ButtonColors colors = PostcardBarBridges.textButtonColors(
                                    PostcardBarBridges.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0);
                            composer.startReplaceableGroup(1157296644);
                            boolean changed = composer.changed(action);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new IconActionFactory(3, action);
                                composer.updateRememberedValue(onClick);
                            }
                            composer.endReplaceableGroup();
                            ButtonKt.TextButton((Function0) onClick, null, false, null, colors, null, null, null, null, ComposableSingletons.startButtonContent, composer, 805306368,
                                    494);
                            composer.endReplaceableGroup();
                        }
                    }
                    LayoutNodes.endGroups(composer, false, false, true, false);
                    composer.endReplaceableGroup();

                    // Center content with the content color of the color scheme
                    ProvidedValue[] provided = new ProvidedValue[1];
                    // The centre section is composed with LocalContentColor set to the scheme's
                    // onSurfaceVariant, so content there that reads that local picks up this
                    // colour; ActionRowContent gets the same action as the buttons.
                    ProvidableCompositionLocal localContentColor = ContentColorKt.getLocalContentColor();
                    CompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                    provided[0] = PostcardBarBridges.provides(PostcardBarBridges.onSurfaceVariant((ColorScheme) composer.consume(localColorScheme)), localContentColor);
                    CompositionLocalKt.CompositionLocalProvider(provided, (Function2) EditorUiKt.rememberComposableLambda(composer, -1289971972, new ActionRowContent(currentFlags, action, readOnly, this.selected, this.expanded)), composer, 56);

                    // End-aligned row
                    Alignment end = Alignment.Companion.getCenterEnd();
                    Modifier endAlign = BoxScopeInstance.INSTANCE.align(companion, end);
                    companion.then(endAlign);
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy endRowPolicy = RowKt.rowMeasurePolicy(arrangement, top, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    Density endDensity = (Density) composer.consume(localDensity);
                    LayoutDirection endLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                    ViewConfiguration endViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
                    Function3 endContent = LayoutKt.materializerOf(endAlign);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    LayoutNodes.set(setMeasurePolicy, endRowPolicy, composer);
                    LayoutNodes.set(setDensity, endDensity, composer);
                    LayoutNodes.set(setLayoutDirection, endLayoutDirection, composer);
                    LayoutNodes.materialize(0, endContent, LayoutNodes.setLast(composer, endViewConfiguration, setViewConfiguration), composer, 2058660585);
                    // An editable bar outside Write mode gets the text button (code 7); a
                    // read-only bar or Write mode gets the icon button (code 6). For example,
                    // readOnly false with Design gives an icon start button and a text end button,
                    // while readOnly true gives no start button and an icon end button.
                    if (!readOnly && editorMode != SourceHolder.Write) {
                        composer.startReplaceableGroup(2145659701);
                        PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        ButtonColors colors = PostcardBarBridges.textButtonColors(
                                PostcardBarBridges.onSurface((ColorScheme) composer.consume(localColorScheme)), composer, 0);
                        composer.startReplaceableGroup(1157296644);
                        boolean changed = composer.changed(action);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new IconActionFactory(7, action);
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceableGroup();
                        ButtonKt.TextButton((Function0) onClick, null, false, null, colors, null, null, null, null, ComposableSingletons.endButtonContent, composer, 805306368, 494);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(2145659256);
                        composer.startReplaceableGroup(1157296644);
                        boolean changed = composer.changed(action);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new IconActionFactory(6, action);
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceableGroup();
                        IconButtonKt.IconButton((Function0) onClick, null, false, null, null, ComposableSingletons.endIconContent, composer, 196608, 30);
                        composer.endReplaceableGroup();
                    }
                    // Trailing spacer matching the leading one in the start row.
                    SpacerKt.Spacer(ModifierFactory.padding(companion, spacing), composer, 0);
                    // Groups close in the reverse order they were opened; each start call above
                    // needs its matching end here, or the composer's group stack is left
                    // unbalanced.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    LayoutNodes.endGroups(composer, false, false, false, true);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                // The body yields no value, so Unit is returned whether the bar was skipped or
                // drawn.
                return Unit.INSTANCE;
            }
        }
    }
}
