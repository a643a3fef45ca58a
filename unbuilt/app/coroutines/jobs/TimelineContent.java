/*
 * Draws a scrollable timeline, or one entry of a lazy list, as a four-argument composable function
 * whose branch is fixed by the constructor used. In mode 1, invoke nests a horizontally scrolling
 * Row, a Box and a Column. The Column holds the time ruler, a lazy row of tracks fed by the items
 * provider, and the current track's item view. Vertical and horizontal scrollbars and a divider
 * are drawn over these. In mode 0, invoke renders the entry at the given index through
 * StoreUtils.TimelineItemView. Both branches share the captured editor state, callback and caller
 * flags.
 */
package app.coroutines.jobs;

import graphics.ColorValue;
import graphics.RectangleShapes;

import layout.MeasurePolicy;

import node.ComposeNodeFactory;
import node.ComposeNodeSetters;

import updater.ChangeStringFormatter;

import app.asset.loader.EffectChannel;

import app.compose.PaddingValues;
import app.compose.BoxMeasurePolicy;
import app.compose.TimelineContentLambda;
import app.compose.BoxLayout;
import app.compose.DisplaySize;
import app.compose.ArrangementHolder;
import app.compose.AlignmentHolder;
import app.compose.BoxMeasurePolicyFactory;
import app.compose.BoxScopeInstance;
import app.compose.FillModifiers;

import app.editor.ui2.EditorUiKt;
import app.editor.ui2.ComposeUiUtils;
import app.editor.ui2.Backdrops;

import app.editor.util.StoreUtils;
import app.editor.util.Constraints;

import app.motion2.HorizontalScrollState;

import app.support.CommonUtils;

import app.theme.ThemeColors;

import app.timeline.TimelineDefaults;
import app.timeline.EngineTrackEditor;

import scrollbar.SizeFactory;

import adjustment.ComposeComponents;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import draw.Backgrounds;

import extras.CreationExtras;
import extras.EmptyCreationExtras;

import lazy.RowScopeLayout;
import lazy.LazyItemScope;

import scroll.ScrollModifiers;

import viewmodel.ViewModelLocal;

import editor.ui.ByteStreams;

import functions.ComposableFunction1;
import functions.ComposableFunction4;

import unit.Density;
import unit.LayoutDirection;

import internal.Intrinsics;
import internal.Lambda;

import runtime.ComposeMarker;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.Applier;

import app.ui.util2.ComposeHelpers;

import snapshots.ItemProvider;

import model.TimelineItem;

import style.TimelineStyle;

import composable.ComposableLambda;

import compat.ComposeCompat;

import ui.ModifierCompanion;
import ui.Modifier;
import ui.AlignmentConstants;

import java.util.List;

import kotlin.Unit;

public final class TimelineContent extends Lambda implements ComposableFunction4 {
    /**
     * Selects the branch in invoke: 0 for the per-item lambda and 1 for the full timeline. Each
     * constructor sets it, and nothing changes it afterwards.
     */
    public final int mode;
    /**
     * Typed as Object because each mode casts it differently: to List in mode 0 and to
     * RowScopeLayout in mode 1.
     */
    public final Object items;
    /**
     * The caller's change bits. They are shifted and masked before being passed to child
     * composables, so each bit group lines up with the callee's parameter slot.
     */
    public final int changedFlags;
    public final EngineTrackEditor state;
    public final ComposableFunction1 callback;

    /**
     * Item-lambda form. The provider must also implement List, because invoke later casts items to
     * List to index it.
     */
    public TimelineContent(ItemProvider items, EngineTrackEditor state, ComposableFunction1 function1, int i) {
        super(4);
        this.mode = 0;
        this.items = items;
        this.state = state;
        this.callback = function1;
        this.changedFlags = i;
    }

    /**
     * Full-timeline form. invoke casts items back to RowScopeLayout for both lazyRow and
     * ListScrollbar.
     */
    public TimelineContent(int changedFlags, RowScopeLayout pickerListBlocks, ComposableFunction1 function1, EngineTrackEditor state) {
        super(4);
        this.mode = 1;
        this.items = pickerListBlocks;
        this.changedFlags = changedFlags;
        this.state = state;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // p0 to p3 are the receiver, the scroll state, the Composer and the incoming change mask,
        // in that order.
        if (mode != 0) {
            DisplaySize TimelineBaseView = (DisplaySize) p0;
            HorizontalScrollState horizontalScrollState = (HorizontalScrollState) p1;
            Composer composer = (Composer) p2;
            int changed = ((Number) p3).intValue();
            Intrinsics.checkNotNullParameter(TimelineBaseView, "$this$TimelineBaseView");
            Intrinsics.checkNotNullParameter(horizontalScrollState, "horizontalScrollState");
            // Each argument owns a 3-bit slot. If the caller left a slot empty, it is filled by
            // asking the composer: 4 means changed and 2 means same for the receiver, and 32 or 16
            // likewise for the scroll state.
            if ((changed & 14) == 0) {
                changed |= composer.changed(TimelineBaseView) ? 4 : 2;
            }
            if ((changed & 112) == 0) {
                changed |= composer.changed(horizontalScrollState) ? 32 : 16;
            }
            // The body is skipped only when the masked bits equal 146: both argument slots marked
            // same (2 and 16), bit 128 set, and bit 0 clear. The composer must also allow
            // skipping. Any other combination re-emits the whole subtree below.
            if ((changed & 731) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Half of the available height is used on both sides of the content. For example,
                // a maxHeight of 200 gives halfHeight 100, which becomes the ruler box height, the
                // left content padding and each side margin of the track list.
                float fullHeight = TimelineBaseView.maxHeight();
                float halfHeight = fullHeight / 2;
                // halfHeight converted to pixels. It is handed to each track item through
                // TimelineContentLambda.
                int b10 = ComposeComponents.toPx(halfHeight, composer);
                // Space reserved below the backdrop: two track spacings plus one track height. The
                // vertical scrollbar's bottom padding reuses this value.
                float bottomInset = TimelineDefaults.trackSpacing * 2 + TimelineDefaults.trackHeight;
                Backdrops.Backdrop(TimelineBaseView.align(EditorUiKt.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, bottomInset, 7), AlignmentConstants.BottomStart), composer, 0);
                float rulerHeight = TimelineDefaults.rulerHeight;

                // Resolve the view model from the current ViewModelStoreOwner.
                composer.startReplaceableGroup(1729797275);
                // Reads the ViewModelStoreOwner for the current composition. With no owner the
                // timeline cannot obtain its EffectChannel, so it fails immediately.
                ViewModelStoreOwner owner = ViewModelLocal.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Uses the owner's default creation extras when it offers them, and falls back to
                // the empty extras otherwise.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                ViewModel viewModel = Constraints.viewModel(EffectChannel.class, owner, null, extras, composer);
                composer.endGroup(false);
                EffectChannel effectChannel = (EffectChannel) viewModel;

                // Horizontally scrolling row
                Modifier n10 = ScrollModifiers.horizontalScroll(ModifierCompanion.INSTANCE, horizontalScrollState);
                // Opens the Row node, whose measure policy places children from the start, aligned
                // to the top. The group it starts stays open until the last of the four endLayout
                // calls below.
                composer.startReplaceableGroup(693286680);
                MeasurePolicy a10 = BoxMeasurePolicy.rowMeasurePolicy(AlignmentHolder.Start, AlignmentConstants.Top, composer);
                composer.startReplaceableGroup(-1323940314);
                Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.LocalLayoutDirection);
                ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.LocalViewConfiguration);
                ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.Constructor;
                ComposableLambda children = ComposeHelpers.materializerOf(n10);
                // Emitting a node needs a composer whose applier is an Applier. Otherwise
                // invalidApplier is called and the method throws before any node is created.
                if (!(composer.applier instanceof Applier)) {
                    ComposerKt.invalidApplier();
                    throw null;
                }
                // A fresh node is created while the composer is inserting, and the existing node
                // is reused during recomposition. The measure policy, density and layout direction
                // are then written onto it in either case.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                composer.reusing = false;
                ComposerKt.setNodeValue(ComposeNodeSetters.SetMeasurePolicy, a10, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.SetDensity, density, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.SetLayoutDirection, layoutDirection, composer);
                ChangeStringFormatter.emitContent(0, children, ChangeStringFormatter.applyViewConfiguration(composer, viewConfiguration, ComposeNodeSetters.SetViewConfiguration, composer), composer, 2058660585);

                // Opens a top-start Box inside the Row. It stays open until the track section
                // below is finished.
                composer.startReplaceableGroup(733328855);
                MeasurePolicy c11 = BoxLayout.boxMeasurePolicy(AlignmentConstants.TopStart, false, composer);
                composer.startReplaceableGroup(-1323940314);
                Density density2 = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
                LayoutDirection layoutDirection2 = (LayoutDirection) composer.consume(CompositionLocalsKt.LocalLayoutDirection);
                ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer.consume(CompositionLocalsKt.LocalViewConfiguration);
                ComposableLambda children2 = ComposeHelpers.materializerOf(ModifierCompanion.INSTANCE);
                if (!(composer.applier instanceof Applier)) {
                    ComposerKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                composer.reusing = false;
                ComposerKt.setNodeValue(ComposeNodeSetters.SetMeasurePolicy, c11, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.SetDensity, density2, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.SetLayoutDirection, layoutDirection2, composer);
                ChangeStringFormatter.emitContent(0, children2, ChangeStringFormatter.applyViewConfiguration(composer, viewConfiguration2, ComposeNodeSetters.SetViewConfiguration, composer), composer, 2058660585);
                EngineTrackEditor state = this.state;
                // The timeline's full duration in pixels, taken from the scale calculator. It sets
                // the ruler width, the track list width and the action slot height.
                float d10 = state.scaleCalculator.durationToPixels(state.getDuration());

                // Opens a Column, top-arranged and start-aligned, that stacks the ruler, track
                // list and current item.
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy b11 = BoxMeasurePolicyFactory.columnMeasurePolicy(AlignmentHolder.Top, AlignmentConstants.Start, composer);
                composer.startReplaceableGroup(-1323940314);
                Density density3 = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
                LayoutDirection layoutDirection3 = (LayoutDirection) composer.consume(CompositionLocalsKt.LocalLayoutDirection);
                ViewConfiguration viewConfiguration3 = (ViewConfiguration) composer.consume(CompositionLocalsKt.LocalViewConfiguration);
                ComposableLambda children3 = ComposeHelpers.materializerOf(ModifierCompanion.INSTANCE);
                if (!(composer.applier instanceof Applier)) {
                    ComposerKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                composer.reusing = false;
                ComposerKt.setNodeValue(ComposeNodeSetters.SetMeasurePolicy, b11, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.SetDensity, density3, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.SetLayoutDirection, layoutDirection3, composer);
                ChangeStringFormatter.emitContent(0, children3, ChangeStringFormatter.applyViewConfiguration(composer, viewConfiguration3, ComposeNodeSetters.SetViewConfiguration, composer), composer, 2058660585);

                // Ruler
                Modifier n11 = ComposeUiUtils.height(ModifierCompanion.INSTANCE, halfHeight);
                // Opens the ruler Box, sized to halfHeight. Unlike the outer containers, it is
                // closed right after its contents.
                composer.startReplaceableGroup(733328855);
                MeasurePolicy c12 = BoxLayout.boxMeasurePolicy(AlignmentConstants.TopStart, false, composer);
                composer.startReplaceableGroup(-1323940314);
                Density density4 = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
                LayoutDirection layoutDirection4 = (LayoutDirection) composer.consume(CompositionLocalsKt.LocalLayoutDirection);
                ViewConfiguration viewConfiguration4 = (ViewConfiguration) composer.consume(CompositionLocalsKt.LocalViewConfiguration);
                ComposableLambda children4 = ComposeHelpers.materializerOf(n11);
                if (!(composer.applier instanceof Applier)) {
                    ComposerKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                composer.reusing = false;
                ComposerKt.setNodeValue(ComposeNodeSetters.SetMeasurePolicy, c12, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.SetDensity, density4, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.SetLayoutDirection, layoutDirection4, composer);
                ChangeStringFormatter.emitContent(0, children4, ChangeStringFormatter.applyViewConfiguration(composer, viewConfiguration4, ComposeNodeSetters.SetViewConfiguration, composer), composer, 2058660585);
                // A background strip exactly d10 wide and rulerHeight tall, filled with the
                // theme's timeline background, sits under the ruler ticks.
                Modifier n12 = BoxScopeInstance.height(BoxScopeInstance.width(ModifierCompanion.INSTANCE, d10), rulerHeight);
                BoxLayout.Box(Backgrounds.background(n12, ThemeColors.timelineBackground((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme), composer), RectangleShapes.Rectangle), composer, 0);
                // The duration and scale calculator come from the same state, so the ticks cover
                // the same width as d10.
                ByteStreams.TimeRuler(state.getDuration(), state.scaleCalculator, rulerHeight, halfHeight, composer, 384);
                // Closes only the ruler Box. The Column, Box and Row stay open for the next
                // children.
                ComposeCompat.endLayout(composer, false, true, false, false);

                // Track list
                Modifier n13 = BoxScopeInstance.width(FillModifiers.fillMaxHeight(ModifierCompanion.INSTANCE), halfHeight + d10 + halfHeight);
                // The start padding of halfHeight matches the extra leading width, and track
                // spacing pads the top and bottom.
                PaddingValues contentPadding = EditorUiKt.paddingValues(halfHeight, TimelineDefaults.trackSpacing, 0.0F, TimelineDefaults.trackSpacing, 4);
                ArrangementHolder arrangement = new ArrangementHolder(TimelineDefaults.trackSpacing);
                ComposableFunction1 function1 = this.callback;
                int changedFlags = this.changedFlags;
                // Each lazy-row item gets the editor state, callback, flags, scroll state,
                // half-height in pixels and effect channel.
                TimelineContentLambda itemContent = new TimelineContentLambda(state, function1, changedFlags, horizontalScrollState, b10, effectChannel);
                // Bits 4 to 6 of changedFlags are kept and ORed with 24576 to form the lazy row's
                // change mask.
                EditorUiKt.lazyRow(n13, (RowScopeLayout) this.items, contentPadding, false, arrangement, null, null, false, itemContent, composer, changedFlags & 112 | 24576, 232);

                // A halfHeight-tall Box with symmetric vertical padding of one track spacing holds
                // the current track's item view and the action slot.
                Modifier he = EditorUiKt.paddingSymmetric(ComposeUiUtils.height(ModifierCompanion.INSTANCE, halfHeight), 0.0F, TimelineDefaults.trackSpacing, 1);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy c13 = BoxLayout.boxMeasurePolicy(AlignmentConstants.TopStart, false, composer);
                composer.startReplaceableGroup(-1323940314);
                Density density5 = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
                LayoutDirection layoutDirection5 = (LayoutDirection) composer.consume(CompositionLocalsKt.LocalLayoutDirection);
                ViewConfiguration viewConfiguration5 = (ViewConfiguration) composer.consume(CompositionLocalsKt.LocalViewConfiguration);
                ComposableLambda children5 = ComposeHelpers.materializerOf(he);
                if (!(composer.applier instanceof Applier)) {
                    ComposerKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                composer.reusing = false;
                ComposerKt.setNodeValue(ComposeNodeSetters.SetMeasurePolicy, c13, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.SetDensity, density5, composer);
                ComposerKt.setNodeValue(ComposeNodeSetters.SetLayoutDirection, layoutDirection5, composer);
                ChangeStringFormatter.emitContent(0, children5, ChangeStringFormatter.applyViewConfiguration(composer, viewConfiguration5, ComposeNodeSetters.SetViewConfiguration, composer), composer, 2058660585);
                // The state's trackList value is taken as the current TimelineItem, and its
                // entries decide the action slot height.
                TimelineItem timelineItem = (TimelineItem) state.trackList.value;
                // `changedFlags << 3 & 7168` moves bits 7 to 9 into bits 10 to 12, the slot
                // TimelineItemView reads for the callback. 72 is ORed on top.
                StoreUtils.TimelineItemView(timelineItem, state, null, function1, composer, changedFlags << 3 & 7168 | 72, 4);
                // An empty entry list shrinks the slot to a height of 1. Otherwise it is as tall
                // as the duration width d10.
                EditorUiKt.ActionSlot(ComposeUiUtils.height(ModifierCompanion.INSTANCE, timelineItem.entries.isEmpty() ? 1.0f : d10), function1, composer, changedFlags >> 3 & 112);
                // Closes, innermost first, the item Box, the Column, the top-start Box and the
                // Row, matching the order in which they were opened above.
                ComposeCompat.endLayout(composer, false, true, false, false);
                ComposeCompat.endLayout(composer, false, true, false, false);
                ComposeCompat.endLayout(composer, false, true, false, false);
                ComposeCompat.endLayout(composer, false, true, false, false);

                // Scrollbars and divider
                long j2 = ColorValue.withAlpha(0.75f, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).n());
                TimelineStyle timelineStyle1 = TimelineStyle.DEFAULT;
                // Copies the default style with its second field set to false and its color
                // replaced by the translucent scheme color.
                TimelineStyle timelineStyle = new TimelineStyle(timelineStyle1.enabled, false, timelineStyle1.thickness, timelineStyle1.padding, timelineStyle1.shape, timelineStyle1.minLength, timelineStyle1.maxLength, j2, timelineStyle1.side, timelineStyle1.selectionMode, timelineStyle1.hideDelayMillis);
                // The vertical scrollbar sits at the end edge. It starts 2 below the ruler and
                // stops 2 above the bottom inset.
                Modifier J = EditorUiKt.padding(TimelineBaseView.align(ModifierCompanion.INSTANCE, AlignmentConstants.CenterEnd), 0.0f, rulerHeight + 2, 0.0f, bottomInset + 2, 5);
                TimelineStyle timelineStyle2 = TimelineStyle.withSizes(timelineStyle, 2, 2);
                // A vertical scrollbar driven by the same RowScopeLayout as the lazy row, with
                // sizes from withSizes(…, 2, 2).
                CommonUtils.ListScrollbar((RowScopeLayout) this.items, J, timelineStyle2, composer, changedFlags >> 3 & 14, 0);
                // A horizontal scrollbar tied to the Row's scroll state, with withSizes(…, 1, 2)
                // and the full height passed in.
                SizeFactory.ScrollbarView(horizontalScrollState, null, TimelineStyle.withSizes(timelineStyle, 1, 2), TimelineBaseView.maxHeight(), composer, changed >> 3 & 14, 2);
                // The divider is centered, with top padding of rulerHeight − 1.
                Constraints.Divider(EditorUiKt.padding(TimelineBaseView.align(ModifierCompanion.INSTANCE, AlignmentConstants.Center), 0.0f, rulerHeight - 1, 0.0f, 0.0f, 13), 0L, 0L, 0L, composer, 0, 14);
            }
            return Unit.INSTANCE;
        } else {
            // Per-item branch: p0 is the lazy item scope, p1 the item index, p2 the Composer and
            // p3 the change mask.
            LazyItemScope items = (LazyItemScope) p0;
            int intValue = ((Number) p1).intValue();
            Composer composer2 = (Composer) p2;
            int updateChangedFlags = ((Number) p3).intValue();
            Intrinsics.checkNotNullParameter(items, "$this$items");
            if ((updateChangedFlags & 14) == 0) {
                updateChangedFlags |= composer2.changed(items) ? 4 : 2;
            }
            if ((updateChangedFlags & 112) == 0) {
                // The index is compared as an int, so an unchanged index with an unchanged scope
                // lets this item skip.
                updateChangedFlags |= composer2.changedInt(intValue) ? 32 : 16;
            }
            if ((updateChangedFlags & 731) == 146 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                ComposeMarker composeMarker = ComposerKt.marker;
                // items must be a List for this cast, and the index must be within its size, or
                // get throws.
                TimelineItem a10 = (TimelineItem) ((List) this.items).get(intValue);
                ComposableFunction1 callback = this.callback;
                // Applies the same flag shift as the full-timeline branch, so the callback's bits
                // reach TimelineItemView's callback slot.
                StoreUtils.TimelineItemView(a10, this.state, null, callback, composer2, (this.changedFlags << 3) & 7168 | 72, 4);
            }
            return Unit.INSTANCE;
        }
    }
}
