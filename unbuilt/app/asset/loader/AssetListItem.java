package app.asset.loader;

import java.util.List;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.M1_2;
import androidx.compose.material3.N1_2;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.d0_2;
import app.asset.model.AssetItem;
import app.asset.section.LayoutModifiers;
import app.asset.ui.AssetWrappers;
import app.graphics.ColorValue;
import app.graphics.painter.Painter;
import app.layout.Arrangements;
import app.layout.ColumnMeasure;
import app.layout.HorizontalAlignModifier;
import app.compose.ModifierFactory;
import app.layout.VerticalArrangement;
import app.layout.measure.MeasurePolicy;
import app.layout.node.ModifierMaterializer;
import app.lazy.LazyItemScope;
import app.library.ui.BlockKind;
import app.runtime.Composer;
import app.runtime.ComposerSupport;
import app.runtime.CompositionLocal;
import app.runtime.NodeApplier;
import app.runtime.internal.ComposableLambda;
import app.runtime.lambdas.ComposableLambdas;
import app.ui.AlignmentConstants;
import app.ui.HorizontalAlignment;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.compat.ComposeCompat;
import app.ui.node.ComposeNodeScope;
import app.ui.node.ComposeNodeSetters;
import app.ui.node.NodeFactory;
import app.ui.node.NodeSetterKey;
import app.unit.Density;
import app.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One entry of a section row: a column holding the selectable thumbnail above its label. index
 * points into items.
 */
public final class AssetListItem extends Lambda implements Function4 {
    public final List items;
    public final AssetItem asset;
    public final Function1 thumbnailProvider;
    public final BlockKind assetType;
    public final Function1 onSelect;
    public final Function1 onAction;
    public final Function1 onEdit;

    public AssetListItem(List list, AssetItem assetItem, Function1 function1, BlockKind bl, Function1 function12, Function1 function13, Function1 function14) {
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
        // When bits 1-3 (0xE) carry no information about the scope, the composer is asked: 4 means
        // changed, 2 means unchanged.
        if ((changed & 0xE) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Index is checked the same way in bits 4-6 (0x70): 32 means changed, 16 unchanged.
        // Skipping needs the 0x2DB-masked flags to equal 146 (0x92) and the composer to allow it.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x2DB) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // get throws IndexOutOfBoundsException when index reaches the list size. The caller
            // registers exactly items.size() entries.
            AssetItem item = (AssetItem) this.items.get(index);
            // Outer column holding the thumbnail and the label.
            composer.startReplaceableGroup(-483455358);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = AlignmentConstants.start;
            MeasurePolicy measurePolicy = ColumnMeasure.columnMeasurePolicy(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            CompositionLocal localDensity = d0_2.e;
            Density density = (Density) composer.consume(localDensity);
            CompositionLocal localLayoutDirection = d0_2.k;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            CompositionLocal localViewConfiguration = d0_2.p;
            H0_2 viewConfiguration = (H0_2) composer.consume(localViewConfiguration);
            ComposeNodeScope.Companion.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.constructor;
            ComposableLambda content = ModifierMaterializer.materializerOf(modifierCompanion);
            // A node can only be built under a NodeApplier. The result is reused for the inner
            // column.
            boolean validApplier = composer.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposerSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the node already at this slot is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            NodeSetterKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposerSupport.set(setMeasurePolicy, measurePolicy, composer);
            NodeSetterKey setDensity = ComposeNodeSetters.setDensity;
            ComposerSupport.set(setDensity, density, composer);
            NodeSetterKey setLayoutDirection = ComposeNodeSetters.setLayoutDirection;
            ComposerSupport.set(setLayoutDirection, layoutDirection, composer);
            NodeSetterKey setViewConfiguration = ComposeNodeSetters.setViewConfiguration;
            // The view configuration is applied through skippableUpdate, unlike the three setters
            // above.
            content.invoke(ComposeCompat.skippableUpdate(composer, viewConfiguration, setViewConfiguration, composer, composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Inner column wrapping the selectable thumbnail.
            Modifier columnModifier = LayoutModifiers.padding(ModifierFactory.wrapContent(modifierCompanion, null, 3), 0.0f, 0.0f, 0.0f, 8, 7);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy innerMeasurePolicy = ColumnMeasure.columnMeasurePolicy(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            // The composition locals are read again for the inner node.
            Density innerDensity = (Density) composer.consume(localDensity);
            LayoutDirection innerLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            H0_2 innerViewConfiguration = (H0_2) composer.consume(localViewConfiguration);
            ComposableLambda innerContent = ModifierMaterializer.materializerOf(columnModifier);
            if (!validApplier) {
                ComposerSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            ComposerSupport.set(setMeasurePolicy, innerMeasurePolicy, composer);
            ComposerSupport.set(setDensity, innerDensity, composer);
            ComposerSupport.set(setLayoutDirection, innerLayoutDirection, composer);
            innerContent.invoke(ComposeCompat.skippableUpdate(composer, innerViewConfiguration, setViewConfiguration, composer, composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // An item is shown as selected when it equals the captured asset.
            boolean bl2 = Intrinsics.areEqual(item, this.asset);
            Painter painter = (Painter) this.thumbnailProvider.invoke(item);
            long l = ColorValue.DEFAULT;
            Function1 onAction = this.onAction;
            Function1 onEdit = this.onEdit;
            BlockKind assetType = this.assetType;
            AssetItem selectedAsset = this.asset;
            Function1 onSelect = this.onSelect;
            // The content lambda is remembered under a fixed key, so recompositions reuse it
            // rather than recreating it.
            AssetWrappers.SelectableAssetWrapper(bl2, painter, l, ComposableLambdas.rememberComposableLambda(composer, 763512504, new SelectableAssetContent(item, assetType, selectedAsset, onSelect, onAction, onEdit)), composer, 3456, 0);
            // Closes the inner column before the label is added to the outer one.
            ComposeCompat.endLayout(composer, false, true, false, false);
            HorizontalAlignment centerHorizontally = AlignmentConstants.centerHorizontally;
            HorizontalAlignModifier alignModifier = new HorizontalAlignModifier(centerHorizontally);
            String label = item.getAsset().getLabel();
            // A null label shows an empty string.
            String text = label == null ? "" : label;
            // The label is centred in the outer column and takes its style from the theme value
            // consumed here.
            K1_2.b(text, alignModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M1_2) composer.consume(N1_2.a)).n, composer, 0, 0, 65532);
            ComposeCompat.endLayout(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
