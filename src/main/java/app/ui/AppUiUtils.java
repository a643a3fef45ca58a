/*
 * Supplies vector icons and two composables for a library section. getBringForwardIcon builds its
 * icon once and keeps it in a static field, while the effect and add-camera getters return
 * placeholder icons created on first use by kotlin lazies. assetRow emits a column holding either
 * an empty-state widget or a horizontal lazy row of assets, and always a 24-unit spacer after it.
 * moreAssetsCard emits a clipped, clickable, centred column with an add icon over a label. Both
 * composables size their content from the asset type's ordinal with the same table, and both end
 * by giving the runtime a restart block.
 */
package app.ui;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.asset.loader.AssetListContent;
import app.common.LayoutNodes;
import app.common.TextValues;
import app.common.ValueText;
import app.common.VectorIcons;
import app.compose.ModifierFactory;
import app.editor.ui2.EditorUiKt;
import app.library.ui.AssetType;
import app.library.ui.SectionsDefaults;
import app.ui.buttons.ContentLambda;
import app.ui.compose3.UiHelpers;
import controls.ControlWidgets;
import effects.ScrollResetEffect;
import lazylist.SharedLambdas;
import net.ActionLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Build piece: the members of AppUiUtils that the build's callers use (the flip-camera icon's cache
// for camera/ui2/CameraIconLambda; a library section's row of assets, assetRow, and the card that
// ends it, moreAssetsCard; the bring-forward icon for canvas/menu/MenuIconLambda, its outlines
// written out); the whole merged class is still in unbuilt/.
public abstract class AppUiUtils {

    public static ImageVector cachedVectorE;
    /**
     * Null until getBringForwardIcon first runs; after that it holds the built icon, and every
     * later call returns that same instance.
     */
    public static ImageVector bringForwardIcon;
    // MenuItemFactory's as-clip icon's build-once cache (its effect icon is the docks', below).
    public static ImageVector asClipIcon;

    /**
     * The cache is checked first, so the path work below runs only while bringForwardIcon is null.
     * The icon is 24 by 24 on a 24 by 24 viewport, so path coordinates map one to one onto its
     * default size. All three subpaths share one path builder, one colour and one addPath call.
     */
    public static final ImageVector getBringForwardIcon() {
        if (bringForwardIcon != null) return bringForwardIcon;
        final float defaultWidth = 24.0f;
        final float defaultHeight = 24.0f;
        final ImageVector.Builder builder =
                VectorIcons.vectorBuilder(
                        "Bringforward",
                        defaultWidth,
                        defaultHeight,
                        24.0f,
                        24.0f);
        final SolidColor solidColor =
                VectorIcons.solidColor(
                        ColorKt.Color(
                                /* color = */ 4282991951L));
        // First subpath: a closed diamond with corners (3,8), (12,3), (21,8) and (12,13).
        final PathBuilder pathBuilder_2 =
                new PathBuilder().moveTo(3.0f, 8.0f).lineTo(12.0f, 3.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 21.0f,
                /* y1 = */ 8.0f);
        pathBuilder_2.lineTo(12.0f, 13.0f).lineTo(3.0f, 8.0f).close();
        // Second subpath: the lower outline, running from (13.2208,18.6058) down to the left point
        // (3,16) and back through (12,21). It ends at x 13.9435 and curves back to its start, so
        // it stays left of the arrow drawn next.
        pathBuilder_2.moveTo(
                /* x1 = */ 13.2208f,
                /* y1 = */ 18.6058f);
        pathBuilder_2.lineTo(
                /* x1 = */ 12.0f,
                /* y1 = */ 19.2841f);
        pathBuilder_2.lineTo(
                /* x1 = */ 6.0887f,
                /* y1 = */ 16.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 9.9443f,
                /* y1 = */ 13.858f);
        pathBuilder_2.lineTo(
                /* x1 = */ 8.4f,
                /* y1 = */ 13.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 4.5443f,
                /* y1 = */ 15.142f);
        pathBuilder_2.lineTo(
                /* x1 = */ 3.0f,
                /* y1 = */ 16.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 4.5443f,
                /* y1 = */ 16.858f);
        pathBuilder_2.lineTo(
                /* x1 = */ 12.0f,
                /* y1 = */ 21.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 13.9435f,
                /* y1 = */ 19.9203f);
        pathBuilder_2.curveTo(
                /* x1 = */ 13.6299f,
                /* y1 = */ 19.5326f,
                /* x2 = */ 13.3832f,
                /* y2 = */ 19.0886f,
                /* x3 = */ 13.2208f,
                /* y3 = */ 18.6058f);
        pathBuilder_2.close();
        // Third subpath: an upward arrow. Its shaft spans x 18 to 20 from y 20 up to 15.8, and its
        // head runs from (15,16) to the tip at (19,12) and on to (23,16).
        pathBuilder_2.moveTo(
                /* x1 = */ 18.0f,
                /* y1 = */ 20.0f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 15.8f);
        pathBuilder_2.lineTo(
                /* x1 = */ 16.4f,
                /* y1 = */ 17.4f);
        pathBuilder_2.lineTo(
                /* x1 = */ 15.0f,
                /* y1 = */ 16.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 19.0f,
                /* y1 = */ 12.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 23.0f,
                /* y1 = */ 16.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 21.6f,
                /* y1 = */ 17.4f);
        pathBuilder_2.lineTo(
                /* x1 = */ 20.0f,
                /* y1 = */ 15.8f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 20.0f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 18.0f);
        pathBuilder_2.close();
        // A single addPath receives the nodes of all three subpaths, so they are filled together
        // with the one colour built above.
        VectorIcons.addPath(
                builder,
                pathBuilder_2.getNodes(),
                1,
                solidColor,
                0.0f,
                0,
                4.0f);
        // Assigning and returning in one expression stores the icon before the first caller
        // receives it.
        return bringForwardIcon = builder.build();
    }

    // Placeholders for the photo and video docks (AddIcons, ToolLambdas): the effect icon and the video scenes' camera icon; their drawings stay in the whole (unbuilt/).
    private static final kotlin.Lazy effectPlaceholder = kotlin.LazyKt.lazy(() -> app.icons.PlaceholderIconKt.placeholderIcon("Effect"));

    /**
     * Reads the lazy's value. The first call creates the placeholder under kotlin's default
     * synchronized lazy mode, so placeholderIcon runs once for this name, and later calls return
     * the same instance.
     */
    public static final ImageVector getEffectIcon() {
        return (ImageVector) effectPlaceholder.getValue();
    }

    // (see above)
    private static final kotlin.Lazy addCameraPlaceholder = kotlin.LazyKt.lazy(() -> app.icons.PlaceholderIconKt.placeholderIcon("Addcamera"));

    /**
     * Same lazy pattern as getEffectIcon, here for the add-camera placeholder.
     */
    public static final ImageVector getAddCameraIcon() {
        return (ImageVector) addCameraPlaceholder.getValue();
    }

    /**
     * Emits one column node. It holds the empty-state widget when wrappedAssets is empty,
     * otherwise a horizontal lazy row whose height depends on assetType, and in both cases a
     * 24-unit spacer after it. No argument is compared here, so unlike moreAssetsCard this body
     * never skips: it runs in full whenever it is invoked or its restart group is invalidated.
     */
    public static final void assetRow(List wrappedAssets, SectionsDefaults selection, Function1 onAssetClick,
            Function1 onAssetLongClick, Function1 onSeeAllClick, AssetType assetType, Composer composer,
            int changed) {
        // The restart group key and every group key below must be the same on each composition,
        // because the slot table matches groups by key.
        composer = composer.startRestartGroup(1799282044);
        composer.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        // Top arrangement and start alignment; with the bare modifier the column just wraps its
        // children.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        Function3 columnContent = LayoutKt.materializerOf(modifier);
        // invalidApplier throws, so the throw null after it is never reached; it only ends the
        // branch for Java's flow rules.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On first composition a fresh layout node is created with the constructor; on later
        // compositions the node already in the slot table is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        // Pushes measure policy, density and layout direction onto the node; the view
        // configuration is set inside the setLast call below.
        LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
        LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), density, composer);
        LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), direction, composer);
        // The materializer is a ComposableLambda (LayoutNodes.materialize can't take it): the outline is written out.
        columnContent.invoke(LayoutNodes.setLast(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // Each branch opens its own group with its own key, so switching between an empty and a
        // non-empty list replaces that branch's slots instead of mixing them.
        if (wrappedAssets.isEmpty()) {
            composer.startReplaceableGroup(-1848088460);
            // changed >> 15 & 0xe moves assetType's change bits, which sit in the sixth
            // parameter's slot at 0x70000, down into the first slot, where emptyAssets reads its
            // only value argument.
            ControlWidgets.emptyAssets(assetType, composer, changed >> 15 & 0xe);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1848088389);
            // The row starts at the first item with zero offset; 3 marks both of those initial
            // values as defaults.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            composer.startReplaceableGroup(1157296644);
            // The effect object is rebuilt only when listState changes, so recompositions with the
            // same state reuse it.
            boolean listStateChanged = composer.changed(listState);
            Object effectValue = composer.rememberedValue();
            if (listStateChanged || effectValue == Composer.Companion.getEmpty()) {
                effectValue = new ScrollResetEffect(listState, null);
                composer.updateRememberedValue(effectValue);
            }
            composer.endReplaceableGroup();
            // LaunchedEffect is keyed on wrappedAssets: whenever the list differs from the
            // previous one by equality, it cancels the running effect and relaunches the
            // remembered ScrollResetEffect.
            EffectsKt.LaunchedEffect(wrappedAssets, (Function2) effectValue, composer, 8);
            // Row height by ordinal: 0, 2, 3, 8, 9 and 10 give 96; 1 and 6 give 216; every other
            // ordinal (4, 5, 7 and any above 10) gives 80. An asset type with ordinal 6 therefore
            // gets a 216-high row, and one with ordinal 5 an 80-high row.
            int ordinal = assetType.ordinal();
            int rowHeight;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2 || ordinal == 3) {
                        rowHeight = 96;
                    } else if (ordinal != 6) {
                        switch (ordinal) {
                            case 8:
                            case 9:
                            case 10:
                                rowHeight = 96;
                                break;
                            default:
                                rowHeight = 80;
                                break;
                        }
                    } else {
                        rowHeight = 216;
                    }
                } else {
                    rowHeight = 216;
                }
            } else {
                rowHeight = 96;
            }
            // Items are spaced 4 apart. The trailing 24960 and 232 are LazyRow's change and
            // default masks and must stay in step with which arguments are passed and which are
            // left at their defaults. AssetListContent receives changed together with every value
            // parameter.
            LazyDslKt.LazyRow(ModifierFactory.sizeOf(modifier, rowHeight), listState, EditorUiKt.symmetricPaddingValues(16, 0.0F, 2),
                    false, RowValues.spacedBy(4), null, null, false,
                    new AssetListContent(changed, assetType, selection, onAssetClick, onAssetLongClick, onSeeAllClick,
                            wrappedAssets),
                    composer, 24960, 232);
            composer.endReplaceableGroup();
        }
        // The spacer sits inside the column after either branch, so an empty section keeps the
        // same 24-unit gap below it.
        SpacerKt.Spacer(ModifierFactory.sizeOf(modifier, 24), composer, 0);
        // Closes the four groups opened for the column in reverse order; the single true flag is
        // in the position of the node.
        LayoutNodes.endGroups(composer, false, true, false, false);
        // endRestartGroup returns null when nothing read here can invalidate this call. Otherwise
        // the block handed to updateScope is what the runtime runs to recompose just this
        // function, with the captured arguments and the incoming change flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(wrappedAssets, onAssetClick, onAssetLongClick, onSeeAllClick, selection, assetType, changed, 2));
        }
    }

    /**
     * Emits a square card: sized, clipped to the theme's medium shape, clickable, with a centred
     * add icon over a label. It can skip: when neither assetType nor onClick has changed and the
     * composer allows skipping, the whole body is passed over.
     */
    public static final void moreAssetsCard(AssetType assetType, Function0 onClick, Composer composer,
            int changed) {
        composer = composer.startRestartGroup(523573505);
        int dirty;
        // Each parameter has a three-bit slot, 0xe for assetType and 0x70 for onClick. When the
        // caller left a slot empty, the composer is asked and writes 4 for changed or 2 for
        // unchanged; in the second slot those values are 32 or 16.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(assetType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when both slots read unchanged. With changed = 0 and equal arguments, dirty
        // becomes 2 | 16 = 18, and 18 & 0x5b = 18, so skipToGroupEnd runs; a changed value sets 4
        // or 32 instead and the test fails.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x5b) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // Card size uses the same ordinal table as assetRow's row height, so the card matches
            // the row it ends: 96, 216 or 80.
            int ordinal = assetType.ordinal();
            int cardSize;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2 || ordinal == 3) {
                        cardSize = 96;
                    } else if (ordinal != 6) {
                        switch (ordinal) {
                            case 8:
                            case 9:
                            case 10:
                                cardSize = 96;
                                break;
                            default:
                                cardSize = 80;
                                break;
                        }
                    } else {
                        cardSize = 216;
                    }
                } else {
                    cardSize = 216;
                }
            } else {
                cardSize = 96;
            }
            // Sizing comes first, then clipping, so the medium shape is cut at the card's final
            // size before the click handling is added.
            Modifier clippedModifier = ClipKt.clip(TextValues.sizeDp(modifier, cardSize),
                    ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getMedium());
            // The click wrapper is remembered per onClick instance: ActionLambdas(onClick, 11) is
            // rebuilt only when onClick changes, so the clickable modifier stays stable across
            // recompositions.
            composer.startReplaceableGroup(1157296644);
            boolean clickChanged = composer.changed(onClick);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == Composer.Companion.getEmpty()) {
                clickValue = new ActionLambdas(onClick, 11);
                composer.updateRememberedValue(clickValue);
            }
            composer.endReplaceableGroup();
            Modifier clickableModifier = CardValues.clickable(clippedModifier, (Function0) clickValue);
            composer.startReplaceableGroup(-483455358);
            // Centre arrangement and centre horizontal alignment place the icon and the label in
            // the middle of the card.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.materializerOf(clickableModifier);
            if (!(composer.getApplier() instanceof Applier)) {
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
            LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), density, composer);
            LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), direction, composer);
            columnContent.invoke(LayoutNodes.setLast(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The icon gets a circular border 1 wide in a colour from the current colour scheme,
            // followed by 12 of padding, which keeps the icon inset inside the ring.
            VectorIcons.vectorIcon(UiHelpers.getAddIcon(), null,
                    ValueText.padding(CardValues.circleBorder(modifier, 1,
                            (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 12), composer, 48);
            // The label text is a string resource drawn in the theme's labelLarge style.
            TextValues.materialText(StringResources_androidKt.stringResource(2131820960, composer, 0), modifier, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0);
            LayoutNodes.endGroups(composer, false, true, false, false);
        }
        // The restart block captures assetType, onClick and the incoming changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SharedLambdas(assetType, onClick, changed, 14));
        }
    }
}
