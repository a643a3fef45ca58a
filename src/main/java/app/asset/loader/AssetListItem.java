/*
 * Draws one asset cell of a lazy section row: the asset picked by index from the section list,
 * shown as a selectable thumbnail above its label. invoke first checks Compose's changed flags and
 * skips the whole cell when neither the item scope nor the index changed and the composer allows
 * skipping. Otherwise it emits an outer column, then an inner wrap-content, padded column holding
 * SelectableAssetWrapper, and then the label text centered horizontally. The captured callbacks
 * are forwarded unchanged to SelectableAssetContent, which builds the thumbnail itself.
 */
package app.asset.loader;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.editor.ui2.EditorUiKt;
import app.asset.ui.AssetWrappers;
import app.common.LayoutNodes;
import app.compose.ModifierFactory;
import app.library.model.WrappedAsset;
import app.library.ui.AssetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One instance serves every index of a section. The item scope, the index, the composer and the
 * flags arrive as invoke's four arguments.
 */
public final class AssetListItem extends Lambda implements Function4 {
    public final List items;
    public final WrappedAsset asset;
    /**
     * Maps an asset to the Painter handed to SelectableAssetWrapper. It is called each time the
     * cell is composed rather than skipped.
     */
    public final Function1 thumbnailProvider;
    public final AssetType assetType;
    /**
     * onSelect, onAction and onEdit are passed on by position to SelectableAssetContent, where
     * they become its onSelect, onEdit and onDelete fields.
     */
    public final Function1 onSelect;
    public final Function1 onAction;
    public final Function1 onEdit;

    public AssetListItem(List list, WrappedAsset assetItem, Function1 function1, AssetType bl, Function1 function12, Function1 function13, Function1 function14) {
        super(4);
        this.items = list;
        this.asset = assetItem;
        this.thumbnailProvider = function1;
        this.assetType = bl;
        this.onSelect = function12;
        this.onAction = function13;
        this.onEdit = function14;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        LazyItemScope itemScope = (LazyItemScope) object;
        int index = ((Number) object2).intValue();
        Composer composer = (Composer) object3;
        int changed = ((Number) object4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int dirty;
        // When the caller passed no change information for the item scope, the composer is asked
        // whether it changed and the answer is merged into dirty. Otherwise the caller's flags are
        // used as they are.
        if ((changed & 0xE) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index is checked the same way. The masked comparison holds only when neither input
        // changed, and together with getSkipping it lets the previous output stand.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x2DB) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index is a position in items; an index past the end of the list throws
            // IndexOutOfBoundsException.
            WrappedAsset item = (WrappedAsset) this.items.get(index);
            // Outer column holding the thumbnail and the label.
            composer.startReplaceableGroup(-483455358);
            // The outer column has no modifier beyond Modifier.Companion, and uses the default top
            // arrangement and start alignment.
            Modifier modifierCompanion = Modifier.Companion;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and written onto the node, so it measures with the surrounding settings.
            CompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(localDensity);
            CompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            CompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.materializerOf(modifierCompanion);
            // The applier check is computed once here and reused for the inner column.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a node is created from the UI node factory. On recomposition
            // the existing node at this slot is reused.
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
            // setLast writes the view configuration after the other properties, and its result is
            // handed to the materialized modifier content.
            content.invoke(LayoutNodes.setLast(composer, viewConfiguration, setViewConfiguration), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Inner column wrapping the selectable thumbnail.
            Modifier columnModifier = EditorUiKt.applyPaddingDefault(ModifierFactory.wrapContent(modifierCompanion, null, 3), 0.0f, 0.0f, 0.0f, 8, 7);
            composer.startReplaceableGroup(-483455358);
            // The inner column reuses the outer column's arrangement, alignment, node factory and
            // setters; only the modifier differs.
            MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density innerDensity = (Density) composer.consume(localDensity);
            LayoutDirection innerLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration innerViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Function3 innerContent = LayoutKt.materializerOf(columnModifier);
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
            LayoutNodes.set(setMeasurePolicy, innerMeasurePolicy, composer);
            LayoutNodes.set(setDensity, innerDensity, composer);
            LayoutNodes.set(setLayoutDirection, innerLayoutDirection, composer);
            innerContent.invoke(LayoutNodes.setLast(composer, innerViewConfiguration, setViewConfiguration), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The cell counts as selected when its asset equals the captured selected asset. With
            // a null selection, no non-null asset is marked.
            boolean bl2 = Intrinsics.areEqual(item, this.asset);
            Painter painter = (Painter) this.thumbnailProvider.invoke(item);
            long l = AssetWrappers.DEFAULT;
            Function1 onAction = this.onAction;
            Function1 onEdit = this.onEdit;
            AssetType assetType = this.assetType;
            WrappedAsset selectedAsset = this.asset;
            Function1 onSelect = this.onSelect;
            // The content lambda is remembered by Compose and built from this cell's item, so each
            // cell gets its own SelectableAssetContent.
            AssetWrappers.SelectableAssetWrapper(bl2, painter, l, (Function3) ComposableLambdaKt.rememberComposableLambda(763512504, true, new SelectableAssetContent(item, assetType, selectedAsset, onSelect, onAction, onEdit), composer, 54), composer, 3456, 0);
            // This runs after the inner column's only child, and the label below is emitted after
            // it.
            LayoutNodes.endGroups(composer, false, true, false, false);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            HorizontalAlignElement alignModifier = new HorizontalAlignElement(centerHorizontally);
            String label = item.getAsset().getLabel();
            // A missing label is shown as an empty string rather than skipped, so every cell still
            // emits both the thumbnail and the text.
            String text = label == null ? "" : label;
            // The label style is labelMedium from the current Material 3 typography.
            AssetWrappers.text(text, alignModifier, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0);
            LayoutNodes.endGroups(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
