/*
 * Supplies two composable lambda bodies behind one Function3, and invoke picks between them by
 * classId. Case 2 emits a lazy-list item made of two nested columns. The inner column holds an
 * asset wrapper, selected when _arg0 is null, whose content wraps the callback in _arg1. A
 * centered label follows below it in the outer column. Any other classId reads an EditorPagesState
 * from the State in _arg0 and, when one is present, lays a two-column lazy grid over a
 * surface-coloured box, handing that state, the callback in _arg1 and _flags to StrokeGridBuilder.
 */
package app.ui.components;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.asset.ui.AssetWrappers;
import app.common.LayoutNodes;
import app.compose.ModifierFactory;
import app.editor.state.EditorPagesState;
import app.editor.state.PageGridBridges;
import app.editor.state.StrokeGridBuilder;
import app.editor.ui2.EditorUiKt;
import app.library.model.WrappedAsset;
import app.theme.ThemeColors;
import app.ui.RowValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/*
 * Build piece of ComposeScreenLambda: case 2, the selectable row's leading "none" item, which
 * AssetListContent variant 0 adds, and the default case, the pages overview's body (the page grid on
 * the background colour). The whole class, with its other cases, stands in
 * unbuilt/app/ui/components/ComposeScreenLambda.java.
 */
/**
 * Several composable lambda bodies in one class; {@link #classId} selects which one runs.
 */
public final class ComposeScreenLambda extends Lambda implements Function3 {

    /**
     * Chooses the branch of invoke: 2 gives the list item, and any other value gives the pages
     * grid.
     */
    public final int classId;
    /**
     * In case 2 this is an asset or null, and only its nullness is read; in the default case it is
     * a State whose value is an EditorPagesState or null.
     */
    public final Object _arg0;
    /**
     * Read only by the default case, which passes it on to StrokeGridBuilder unchanged; case 2
     * ignores it.
     */
    public final int _flags;
    /**
     * A Function1 in both cases: case 2 hands it to AssetWrappers.noneContent, and the default
     * case hands it to StrokeGridBuilder.
     */
    public final Object _arg1;

    /**
     * Fills the same four fields as the other constructor; the two differ only in whether flags
     * comes before or after arg1.
     */
    public ComposeScreenLambda(Object arg0, int flags, Object arg1, int classId) {
        super(3);
        this.classId = classId;
        this._arg0 = arg0;
        this._flags = flags;
        this._arg1 = arg1;
    }

    public ComposeScreenLambda(Object arg0, Object arg1, int flags, int classId) {
        super(3);
        this.classId = classId;
        this._arg0 = arg0;
        this._arg1 = arg1;
        this._flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.classId) {
            case 2: {
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Bits 0, 4 and 6 (mask 81) must equal exactly 16 for a skip. For obj3 = 16, 16 &
                // 81 = 16, so the previous output is kept when the composer allows skipping. For
                // obj3 = 17, bit 0 is set, 17 & 81 = 17, and the body runs again.
                if ((iIntValue3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The outer column is top-arranged and start-aligned. The group keys must stay
                    // fixed so that recomposition matches these groups with the ones it wrote
                    // before.
                    composer3.startReplaceableGroup(-483455358);
                    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                    MeasurePolicy measurePolicyColumnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer3, 0);
                    composer3.startReplaceableGroup(-1323940314);
                    // The three locals are read here for the outer node and read again for the
                    // inner node, so each layout node receives its own density, layout direction
                    // and view configuration.
                    CompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
                    Density density3 = (Density) composer3.consume(densityLocal);
                    CompositionLocal layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
                    LayoutDirection layoutDirection3 = (LayoutDirection) composer3.consume(layoutDirectionLocal);
                    CompositionLocal viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
                    ViewConfiguration viewConfiguration3 = (ViewConfiguration) composer3.consume(viewConfigurationLocal);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor3 = ComposeUiNode.Companion.getConstructor();
                    Function3 materializer3 = LayoutKt.materializerOf(modifierCompanion);
                    // The applier test is done once and reused for the inner column, because the
                    // composer's applier does not change during this call; a failing test calls
                    // invalidApplier and the branch ends with a throw.
                    boolean z3 = composer3.getApplier() instanceof Applier;
                    if (!z3) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer3.startReusableNode();
                    // A new layout node is built from the constructor only while inserting; on
                    // recomposition the node already in place is reused, so its state carries
                    // over.
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeConstructor3);
                    } else {
                        composer3.useNode();
                    }
                    composer3.disableReusing();
                    // Properties go on in a fixed order: measure policy, density, layout
                    // direction, then view configuration, after which the materializer applies the
                    // modifier. The setter keys stay in locals because the inner column sets the
                    // same ones.
                    Function2 nodeSetterKey2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    LayoutNodes.set(nodeSetterKey2, measurePolicyColumnMeasurePolicy3, composer3);
                    Function2 nodeSetterKey3 = ComposeUiNode.Companion.getSetDensity();
                    LayoutNodes.set(nodeSetterKey3, density3, composer3);
                    Function2 nodeSetterKey4 = ComposeUiNode.Companion.getSetLayoutDirection();
                    LayoutNodes.set(nodeSetterKey4, layoutDirection3, composer3);
                    Function2 nodeSetterKey5 = ComposeUiNode.Companion.getSetViewConfiguration();
                    LayoutNodes.materialize(0, materializer3, LayoutNodes.setLast(composer3, viewConfiguration3, nodeSetterKey5), composer3, 2058660585);
                    // The inner column's modifier has to exist before that node is built, because
                    // its materializer is taken from it.
                    Modifier modifierApplyPaddingDefault = EditorUiKt.applyPaddingDefault(ModifierFactory.wrapContent(modifierCompanion, null, 3), 0.0f, 0.0f, 0.0f, 8, 7);
                    composer3.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicyColumnMeasurePolicy4 = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer3, 0);
                    composer3.startReplaceableGroup(-1323940314);
                    Density density4 = (Density) composer3.consume(densityLocal);
                    LayoutDirection layoutDirection4 = (LayoutDirection) composer3.consume(layoutDirectionLocal);
                    ViewConfiguration viewConfiguration4 = (ViewConfiguration) composer3.consume(viewConfigurationLocal);
                    Function3 materializer4 = LayoutKt.materializerOf(modifierApplyPaddingDefault);
                    if (!z3) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        // The inner column reuses the outer column's node constructor, since both
                        // are plain layout nodes.
                        composer3.createNode(nodeConstructor3);
                    } else {
                        composer3.useNode();
                    }
                    composer3.disableReusing();
                    LayoutNodes.set(nodeSetterKey2, measurePolicyColumnMeasurePolicy4, composer3);
                    LayoutNodes.set(nodeSetterKey3, density4, composer3);
                    LayoutNodes.set(nodeSetterKey4, layoutDirection4, composer3);
                    LayoutNodes.materialize(0, materializer4, LayoutNodes.setLast(composer3, viewConfiguration4, nodeSetterKey5), composer3, 2058660585);
                    // The first argument is true only when no asset is held in _arg0. The
                    // content is the composable lambda itself (remembered under key 714119130 in the
                    // whole, whose wrapper of it Compose 1.7's arity check refuses).
                    AssetWrappers.SelectableAssetWrapper((WrappedAsset) this._arg0 == null, null, 0L, (Function3) AssetWrappers.noneContent((Function1) this._arg1), composer3, 3120, 4);
                    // Ends the inner column, so the label that follows is placed in the outer
                    // column, below the wrapper.
                    LayoutNodes.endGroups(composer3, false, true, false, false);
                    // The label is centered horizontally through a HorizontalAlignElement, even
                    // though the column aligns its children to the start.
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    HorizontalAlignElement textAlignment = new HorizontalAlignElement(centerHorizontally);
                    AssetWrappers.text(StringResources_androidKt.stringResource(2131820948, composer3, 0), textAlignment, ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer3, 0);
                    // Ends the outer column opened at the top of this case.
                    LayoutNodes.endGroups(composer3, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                // obj3 is read but never used, and this branch has no skip test, so its body runs
                // in full on every invocation.
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
                Composer composer7 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                // When the state's value is null nothing is emitted and the call just returns
                // Unit.
                EditorPagesState editorPagesState = (EditorPagesState) ((State) this._arg0).getValue();
                if (editorPagesState != null) {
                    // The box's background is the theme's surface colour taken from the current
                    // ColorScheme, and the grid below is placed inside it.
                    Modifier modifierBackgroundWithColor = PageGridBridges.background(modifierCompanion, ThemeColors.getSurfaceColor((ColorScheme) composer7.consume(ColorSchemeKt.getLocalColorScheme()), composer7));
                    composer7.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicyBox = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer7, 0);
                    composer7.startReplaceableGroup(-1323940314);
                    Density density7 = (Density) composer7.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection7 = (LayoutDirection) composer7.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration7 = (ViewConfiguration) composer7.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0 nodeConstructor5 = ComposeUiNode.Companion.getConstructor();
                    Function3 materializer7 = LayoutKt.materializerOf(modifierBackgroundWithColor);
                    if (!(composer7.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(nodeConstructor5);
                    } else {
                        composer7.useNode();
                    }
                    composer7.disableReusing();
                    LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyBox, composer7);
                    LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), density7, composer7);
                    LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection7, composer7);
                    LayoutNodes.materialize(0, materializer7, LayoutNodes.setLast(composer7, viewConfiguration7, ComposeUiNode.Companion.getSetViewConfiguration()), composer7, 2058660585);
                    // Both shapes are remembered without keys. Each is built only while its slot
                    // still reads Composer.Companion.getEmpty(), and the same instances then reach
                    // StrokeGridBuilder on later recompositions.
                    composer7.startReplaceableGroup(-492369756);
                    Object objRememberSaved2 = composer7.rememberedValue();
                    if (objRememberSaved2 == Composer.Companion.getEmpty()) {
                        objRememberSaved2 = RoundedCornerShapeKt.RoundedCornerShape(12);
                        composer7.updateRememberedValue(objRememberSaved2);
                    }
                    composer7.endReplaceableGroup();
                    // smallCornerShape is built from 12 and largeCornerShape from 18, and the
                    // builder receives them in that order.
                    RoundedCornerShape smallCornerShape = (RoundedCornerShape) objRememberSaved2;
                    composer7.startReplaceableGroup(-492369756);
                    Object objRememberedValue7 = composer7.rememberedValue();
                    if (objRememberedValue7 == Composer.Companion.getEmpty()) {
                        objRememberedValue7 = RoundedCornerShapeKt.RoundedCornerShape(18);
                        composer7.updateRememberedValue(objRememberedValue7);
                    }
                    composer7.endReplaceableGroup();
                    RoundedCornerShape largeCornerShape = (RoundedCornerShape) objRememberedValue7;
                    // The grid fills the box's full height and gets 24 of content padding on all
                    // four sides.
                    Modifier modifierFillMaxHeight = SizeKt.fillMaxHeight(modifierCompanion, 1.0F);
                    float contentPadding = 24;
                    PaddingValues paddingValues = PageGridBridges.paddingValues(contentPadding, contentPadding, contentPadding, contentPadding);
                    // Fixed(2) gives two columns whatever the available width.
                    GridCells gridCells = new GridCells.Fixed(2);
                    // The same spacing of 20 is used for the gaps in both directions.
                    float itemSpacing = 20;
                    LazyGridDslKt.LazyVerticalGrid(gridCells, modifierFillMaxHeight, null, paddingValues, false, RowValues.spacedBy(itemSpacing), RowValues.spacedBy(itemSpacing), null, false, new StrokeGridBuilder(editorPagesState, (Function1) this._arg1, this._flags, smallCornerShape, largeCornerShape), composer7, 1772592, 404);
                    // Closes the box opened for the background.
                    LayoutNodes.endGroups(composer7, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
