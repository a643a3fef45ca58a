/*
 * Composes one cell of the page grid for a given index. An index below the page count renders that
 * page: it remembers a boolean state, an int state and a pair state in the composer's slots,
 * starts an effect keyed by the page and the int value, and lays out a column with a bordered card
 * and a 1-based number label, both highlighted when the page is the selected one. The index equal
 * to the page count renders an outlined, transparent card whose click goes through an
 * IndexCallback. Both cards share the state's page aspect ratio and the same card shape.
 */
package app.editor.state;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.bringintoview.ComposeLambda;
import app.common.LayoutNodes;
import app.common.TextValues;
import app.common.ValueText;
import app.editor.layout.ComposeLayoutKt;
import app.editor.util2.EditorUiKt;
import app.theme.ThemeValues;
import app.ui.buttons.IndexCallback;
import app.ui.style.CardStyles;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Invoked once per cell with the item scope, the cell index, the composer and the change bits.
 */
public final class StrokeGridItemContent extends Lambda implements Function4 {

    /**
     * Used as the shape of the border drawn around a page card.
     */
    public final RoundedCornerShape $borderInteractionSource;
    /**
     * Used as the shape argument of both the page card and the extra card.
     */
    public final RoundedCornerShape $interactionSource;
    public final Function1 $onItemClick;
    public final EditorPagesState $state;

    public StrokeGridItemContent(EditorPagesState editorPagesState, Function1 function1, int i, RoundedCornerShape interactionSource, RoundedCornerShape interactionSource2) {
        super(4);
        this.$state = editorPagesState;
        this.$onItemClick = function1;
        this.$interactionSource = interactionSource;
        this.$borderInteractionSource = interactionSource2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope itemScope = (LazyGridItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Skip recomposition when the index is unchanged and the composer allows skipping.
        if ((((i2 & 0x70) == 0 ? i2 | (composer.changed(i) ? 32 : 16) : i2) & 0x2d1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final EditorPagesState editorPagesState = this.$state;
            int pageCount = editorPagesState.pages.size();
            Object emptySlot = Composer.Companion.getEmpty();
            Modifier.Companion modifier = Modifier.Companion;
            float aspectRatio = editorPagesState.pageAspectRatio;
            Function1 function1 = this.$onItemClick;
            // Because the grid has pages.size() + 1 cells, the only index that reaches the else
            // branch is the last one, equal to pageCount.
            if (i < pageCount) {
                composer.startReplaceableGroup(-820000239);
                final Page page = (Page) editorPagesState.pages.get(i);
                composer.startReplaceableGroup(-492369756);
                // Created only on first composition of this cell; later recompositions get the
                // same state back from the slot.
                Object remembered = composer.rememberedValue();
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                if (remembered == emptySlot) {
                    remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                MutableState mutableState = (MutableState) remembered;
                composer.startReplaceableGroup(-492369756);
                Object remembered2 = composer.rememberedValue();
                if (remembered2 == emptySlot) {
                    // Its value is also a key of the effect below, so any write that changes it
                    // cancels and restarts that effect.
                    remembered2 = SnapshotStateKt.mutableStateOf(0, policy);
                    composer.updateRememberedValue(remembered2);
                }
                composer.endReplaceableGroup();
                final MutableState mutableState2 = (MutableState) remembered2;
                Integer numValueOf = ((Number) mutableState2.getValue()).intValue();
                Function1 composableFunction13 = this.$onItemClick;
                // Restarts when the page object or the int value changes; the effect gets both
                // remembered states, which the card content below also reads.
                EffectsKt.LaunchedEffect(page, numValueOf, (Function2) PageGridBridges.pollFlag(composableFunction13, page, mutableState2, mutableState), composer, 0);
                Modifier columnModifier = SizeKt.fillMaxWidth(PageGridBridges.animateSize(modifier), 1.0F);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                androidx.compose.runtime.CompositionLocal compositionLocal = CompositionLocalsKt.getLocalDensity();
                Density density = (Density) composer.consume(compositionLocal);
                androidx.compose.runtime.CompositionLocal compositionLocal2 = CompositionLocalsKt.getLocalLayoutDirection();
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(compositionLocal2);
                androidx.compose.runtime.CompositionLocal compositionLocal3 = CompositionLocalsKt.getLocalViewConfiguration();
                ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(compositionLocal3);
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3 columnContent = LayoutKt.materializerOf(columnModifier);
                // Checked once and reused for the box node below, since the applier does not
                // change within one pass.
                boolean hasApplier = composer.getApplier() instanceof Applier;
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // A new layout node is created on first insertion; on later passes the existing
                // node is reused and only its properties are set again.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                LayoutNodes.set(setMeasurePolicy, columnMeasurePolicy, composer);
                Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
                LayoutNodes.set(setDensity, density, composer);
                Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
                LayoutNodes.set(setLayoutDirection, layoutDirection, composer);
                Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
                LayoutNodes.materialize(0, columnContent, LayoutNodes.setLast(composer, viewConfiguration, setViewConfiguration), composer, 2058660585);
                composer.startReplaceableGroup(1146629788);
                Page selectedPage = editorPagesState.selectedPage;
                // areEqual is null-safe, so when no page is selected every page gets a transparent
                // border.
                long borderColor = Intrinsics.areEqual(page, selectedPage) ? ThemeValues.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())) : PageGridBridges.transparent();
                composer.endReplaceableGroup();
                // 2 is used both as the padding around the bordered box and as both elevation
                // values of the card.
                final float f = 2;
                // Applies padding of 2 and full width, then a 3-unit border in borderColor shaped
                // by $borderInteractionSource.
                Modifier borderModifier = PageGridBridges.border(SizeKt.fillMaxWidth(PageGridBridges.padding(modifier, f), 1.0F), 3, borderColor, this.$borderInteractionSource);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                Density density2 = (Density) composer.consume(compositionLocal);
                LayoutDirection layoutDirection2 = (LayoutDirection) composer.consume(compositionLocal2);
                ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer.consume(compositionLocal3);
                Function3 boxContent = LayoutKt.materializerOf(borderModifier);
                if (!hasApplier) {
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
                LayoutNodes.set(setMeasurePolicy, boxMeasurePolicy, composer);
                LayoutNodes.set(setDensity, density2, composer);
                LayoutNodes.set(setLayoutDirection, layoutDirection2, composer);
                LayoutNodes.materialize(0, boxContent, LayoutNodes.setLast(composer, viewConfiguration2, setViewConfiguration), composer, 2058660585);
                composer.startReplaceableGroup(-492369756);
                Object remembered4 = composer.rememberedValue();
                if (remembered4 == emptySlot) {
                    // Pair(0, 0L) is the starting value handed to DebouncedTapHandler with the
                    // callback, page and index.
                    remembered4 = SnapshotStateKt.mutableStateOf(new Pair(0, 0L), policy);
                    composer.updateRememberedValue(remembered4);
                }
                composer.endReplaceableGroup();
                // Stays the same state across recompositions, so each new DebouncedTapHandler
                // below sees the values written by earlier ones.
                MutableState mutableState4 = (MutableState) remembered4;
                // Padding of 6 and full width, then sized by the shared page aspect ratio, so
                // every page card has the same proportions.
                Modifier cardModifier = ComposeLayoutKt.withRelativeSize(SizeKt.fillMaxWidth(PageGridBridges.padding(modifier, 6), 1.0F), aspectRatio);
                CardElevation spacing = CardStyles.rememberSpacing(f, f, composer, 60);
                // Built anew on each composition and not remembered; only the pair state it holds
                // carries over.
                DebouncedTapHandler onPageClick = new DebouncedTapHandler(function1, page, i, mutableState4);
                // The card body shows the page through PageCardContent with the same two states
                // given to the effect, so a change by one is seen by the other.
                ComposableLambda cardContent = EditorUiKt.composableLambda(composer, -1308591206, (Function3) (scope, cardComposer, changed) -> {
                    PageGridBridges.PageCardContent(mutableState2, page, mutableState, (Composer) cardComposer, 0);
                    return Unit.INSTANCE;
                });
                CardKt.Card(onPageClick, cardModifier, false, this.$interactionSource, null, spacing, null, null, (Function3) cardContent, composer, 100666368, 212);
                // Closes the box node and its groups so the label that follows becomes the next
                // child of the column.
                LayoutNodes.endGroups(composer, false, true, false, false);
                Modifier paddedModifier = app.editor.ui2.EditorUiKt.applyPaddingDefault(modifier, 0.0F, 12, 0.0F, 0.0F, 13);
                Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                // Centers the number label horizontally under the card inside the column.
                Modifier labelModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.align(paddedModifier, alignment);
                TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                long textColor;
                // Each color branch has its own replaceable group key, so a change of selection
                // swaps groups instead of mixing slots.
                if (Intrinsics.areEqual(page, selectedPage)) {
                    composer.startReplaceableGroup(1146635843);
                    textColor = ThemeValues.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1146635970);
                    textColor = ThemeValues.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer.endReplaceableGroup();
                }
                // The label is 1-based: index 0 shows "1", index 2 shows "3".
                TextValues.materialText(String.valueOf(i + 1), labelModifier, ValueText.boxColor(textColor), textStyle, composer, 0);
                LayoutNodes.endGroups(composer, false, true, false, false);
                // Closes the page branch group opened with key -820000239.
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-819992648);
                // Padding of 8, full width and the same aspect ratio as the page cards, so the
                // extra cell lines up with them.
                Modifier addModifier = ComposeLayoutKt.withRelativeSize(PageGridBridges.animateSize(SizeKt.fillMaxWidth(PageGridBridges.padding(modifier, 8), 1.0F)), aspectRatio);
                // A 1-unit outline in the theme's outlineVariant color on a transparent container
                // marks this cell apart from the page cards.
                BorderStroke outlineStroke = PageGridBridges.borderStroke(1, PageGridBridges.outlineVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
                CardColors surfaceColors = CardStyles.rememberColors(PageGridBridges.transparent(), composer, 6);
                Integer index = i;
                composer.startReplaceableGroup(511388516);
                boolean onItemClickChanged = composer.changed(function1);
                // A bitwise | is used so both changed() calls always run and record their slots in
                // a fixed order.
                boolean changed = composer.changed(index) | onItemClickChanged;
                Object remembered = composer.rememberedValue();
                // The callback is rebuilt only when the click function or the index changes;
                // otherwise the remembered one is reused.
                if (changed || remembered == emptySlot) {
                    remembered = new IndexCallback(i, 2, function1);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                Function0 onAddClick = (Function0) remembered;
                final RoundedCornerShape interactionSource = this.$interactionSource;
                // Uses the same card shape as the page cards; its content comes from a
                // ComposeLambda that captures that shape.
                CardKt.Card(onAddClick, addModifier, false, interactionSource, surfaceColors, null, outlineStroke, null, (Function3) EditorUiKt.composableLambda(composer, 1051216807, new ComposeLambda(17, interactionSource)), composer, 100666368, 164);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
