/*
 * Runs one of three bodies, chosen by caseId121, using two captured objects and captured flags
 * that are all fixed at construction. Case 3 calls a DockButton's renderButtonContent again with
 * the stored flags. Case 4 lays out a scrolling, vertically centred Row: the DockContainer's
 * idleContent supplies the arrangement, and the children are the EditorComponents returned by
 * draining the dock registry's listener queue. Case 11 wraps a picked asset source and Uri in an
 * OnReplaceUri, sends it on an EffectChannel, then calls a captured callback. Cases 3 and 4 take a
 * Composer and an int mask; case 11 takes an AssetSource2 and a Uri.
 */
package app.animation2;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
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
import app.editor.flow.ComponentRendering;
import app.editor.flow.DockBridges;
import app.editor.flow.DockContainer;
import app.editor.flow.DockItemScope;
import app.editor.flow.EditorComponent;
import app.editor.flow.ListenerRegistry;
import app.state2.DefaultStates;
import app.state2.StateSource;

import android.net.Uri;

import app.asset.loader.EffectChannel;
import app.editor.flow.DockButton;
import app.editor.flow.DockScope;
import app.source.AssetSource2;
import app.ui.events.OnReplaceUri;

import java.util.Iterator;
import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Piece: the dock button's case (3, the restart of DockButton.renderButtonContent), the dock
// bar's row (4, DockContainer.renderDock's content) and the library's replace with a picked file
// (11, UiHelpers.LibraryCategoryScreen); the whole merged class is still in unbuilt/.
/**
 * Composable content lambdas; the case id selects which body runs.
 */
public final class ComposeContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke; only 3, 4 and 11 have bodies, and every other value throws
     * IllegalStateException.
     */
    public final int caseId121;
    /**
     * The DockButton in case 3, the DockContainer in case 4 and the EffectChannel in case 11.
     */
    public final Object capturedA;
    /**
     * The DockScope in case 3, the DockItemScope handed to idleContent in case 4 and the Function0
     * called after sending in case 11.
     */
    public final Object capturedB;
    /**
     * OR-ed with 1 in case 3, masked with 0xe for the arrangement factory in case 4, and passed as
     * the third OnReplaceUri argument in case 11.
     */
    public final int changed;

    /**
     * Differs from the next constructor only in where the flags argument sits; both fill the same
     * four fields and pass arity 2, which matches invoke's two parameters.
     */
    public ComposeContentLambda(Object first, int changedFlags, Object second, int caseId) {
        super(2);
        this.caseId121 = caseId;
        this.capturedA = first;
        this.changed = changedFlags;
        this.capturedB = second;
    }

    public ComposeContentLambda(Object first, Object second, int changedFlags, int caseId) {
        super(2);
        this.caseId121 = caseId;
        this.capturedA = first;
        this.capturedB = second;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured flags drive every case; obj2 only feeds the skip test in case 4 and
        // supplies the Uri in case 11.
        int intValue = changed;
        switch (caseId121) {
            case 3: {
                // The incoming int is read and dropped; the call gets updateChangedFlags(changed |
                // 1), so stored flags 0x6 become 0x7 before that conversion.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ((DockButton) capturedA).renderButtonContent((DockScope) capturedB, composer, RecomposeScopeImplKt.updateChangedFlags(intValue | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                // Skips only when obj2 & 0xb equals 2 and the composer allows skipping: a mask of
                // 0x6 gives 2 and may skip, while 0x7 gives 3 and forces a full run.
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Pads the Modifier companion through DockBridges.padding and adds horizontal
                    // scrolling, with a scroll state remembered from position 0 across
                    // recompositions.
                    Modifier modifier = ScrollKt.horizontalScroll(DockBridges.padding(Modifier.Companion, 0.0F, 10, 1), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    DockContainer item = (DockContainer) capturedA;
                    // The arrangement comes from the container's idleContent, called as a
                    // composable with the DockItemScope and changed & 0xe; stored flags 0x17 pass
                    // 0x6.
                    Function3 arrangementFactory = item.idleContent;
                    Arrangement.Horizontal arrangement = (Arrangement.Horizontal) arrangementFactory.invoke((DockItemScope) capturedB, composer,
                            Integer.valueOf(intValue & 0xe));
                    // Each group started from here on is ended later in this branch (the
                    // endReplaceableGroup calls and LayoutNodes.endGroups), so add or remove
                    // starts and ends only in pairs.
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    // Read from composition locals now and written onto the row's layout node once
                    // it exists.
                    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 modifierContent = LayoutKt.materializerOf(modifier);
                    // If the applier is not an Applier, invalidApplier is called. Should that return,
                    // `throw null` raises a NullPointerException, so nothing below runs.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Creates a fresh node from ComposeUiNode's constructor while inserting;
                    // otherwise it reuses the node already in the slot table.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    // The setters run after the node is chosen, so they target that node: measure
                    // policy, density and layout direction first, then the view configuration and
                    // the modifier.
                    LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), density, composer);
                    LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection, composer);
                    LayoutNodes.materialize(0, modifierContent, LayoutNodes.setLast(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()), composer,
                            2058660585);
                    composer.startReplaceableGroup(250171686);
                    // The registry's host is invoked with the registry itself before its listener
                    // queue is read.
                    ListenerRegistry caption = item.dockState.registry;
                    composer.startReplaceableGroup(-431501041);
                    // Holds one composable result per queued listener, kept in queue order.
                    LinkedList linkedList = new LinkedList<>();
                    caption.host.invoke(caption);
                    // The editor's scope (the first commit's editor-scope local is the one the dock
                    // buttons' factories read, DefaultStates.defaultState).
                    StateSource scope = (StateSource) composer.consume(DefaultStates.defaultState);
                    LinkedList pending = caption.listeners;
                    Iterator it = pending.iterator();
                    while (it.hasNext()) {
                        linkedList.add(((Function3) it.next()).invoke(scope, composer, Integer.valueOf(0)));
                    }
                    // Emptying the queue means each listener runs once; any added afterwards waits
                    // for the next pass through this branch.
                    pending.clear();
                    composer.endReplaceableGroup();
                    // Results are drawn only after the whole queue has run. Each result must be an
                    // EditorComponent, or the cast throws ClassCastException.
                    Iterator it2 = linkedList.iterator();
                    while (it2.hasNext()) {
                        // Every component is placed through the shared RowScopeInstance with flags
                        // 6.
                        ComponentRendering.RenderInRow(RowScopeInstance.INSTANCE, (EditorComponent) it2.next(), composer, 6);
                    }
                    LayoutNodes.endGroups(composer, false, false, true, false);
                    composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
            // Not composable: both arguments are null-checked, and a null throws before anything
            // is sent.
            case 11: {
                AssetSource2 assetSource = (AssetSource2) obj;
                Uri uri = (Uri) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetSource, "assetSource");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
                OnReplaceUri selection = new OnReplaceUri(assetSource, uri, intValue);
                ((EffectChannel) capturedA).send(selection);
                ((kotlin.jvm.functions.Function0) capturedB).invoke();
                // capturedB runs only after the event has been handed to the channel's send.
                return Unit.INSTANCE;
            }
            default:
                // The message includes the rejected id.
                throw new IllegalStateException("ComposeContentLambda case " + caseId121 + " is not in the build");
        }
    }
}
