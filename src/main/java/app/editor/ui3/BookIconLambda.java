/*
 * Draws a horizontal row that holds a book icon followed by a number label, as content called with
 * a composer. invoke opens a row layout node, emits the icon and the label into it, and then
 * closes the node with the group ends at the bottom, so the start and end calls must stay paired
 * and in order. The icon's vector is built from path commands the first time the static field in
 * LibraryUiUtils is found empty, and every later call reuses that stored vector. The label's alpha
 * depends only on the count and dimmed fields set at construction.
 */
package app.editor.ui3;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.common.LayoutNodes;
import app.common.TextValues;
import app.common.VectorIcons;

import app.editor.ui2.EditorUiKt;

import app.library.ui2.LibraryUiUtils;

import ui.ComposeHelpers;


import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;



import androidx.compose.ui.draw.AlphaKt;


/**
 * Composable body that takes a composer and an int of change flags. It holds no state beyond its
 * two final fields, so each instance always renders the same count and the same dim state.
 */
public final class BookIconLambda extends Lambda implements Function2 {
    /**
     * Number shown in the label; a value of 0 also makes the label fully transparent.
     */
    public final int count;
    /**
     * When true and count is non-zero, the label is drawn at 0.75 alpha instead of 1.
     */
    public final boolean dimmed;

    /**
     * super(2) declares the two arguments that invoke expects.
     */
    public BookIconLambda(int i, boolean z) {
        super(2);
        this.count = i;
        this.dimmed = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the flags masked with 11 equal 2 and the composer reports
        // that it may skip. For example, flags 2 give 2 & 11 = 2 and skip, while flags 3 give 3
        // and recompose. Skipping leaves the previously emitted row untouched.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical biasAlignment = Alignment.Companion.getTop();
            composer.startReplaceableGroup(693286680);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Children are packed from the start edge of the row and aligned to its top.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), biasAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here and written onto the node below, so the row follows the surrounding settings.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            // Factory used to create the layout node the first time this row is inserted.
            Function0 companion = ComposeUiNode.Companion.getConstructor();
            Function3 withModifierContent = LayoutKt.materializerOf(modifierCompanion);
            // A layout node can only be emitted through an Applier; without one, this call ends
            // with an exception and no row is emitted.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new node is created from the factory; on recomposition the node
            // already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(companion);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // The measure policy, density and layout direction are written through ComposeUiNode's
            // setters before the modifier content is materialized.
            LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), density, composer);
            LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection, composer);
            // The view configuration is the last property written, after which the row's modifier
            // content is applied and the icon and label emitted below land inside the row.
            LayoutNodes.materialize(0, withModifierContent, LayoutNodes.setLast(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()), composer, 2058660585);
            // The book icon is built once and cached for later compositions.
            ImageVector imageVector = LibraryUiUtils.bookIcon;
            if (imageVector == null) {
                float width;
                float height = width = 24.0f;
                // Size and viewport are both 24 by 24, so path units map one to one onto the icon;
                // every coordinate below lies between 1 and 23 horizontally and between 4 and 20
                // vertically.
                ImageVector.Builder imageVectorBuilder = VectorIcons.vectorBuilder("Book", width, height, 24.0f, 24.0f);
                // A single solid colour brush fills the whole path.
                SolidColor solidColorBrush = VectorIcons.solidColor(4282795599L);
                PathBuilder pathBuilder = new PathBuilder();
                // First of three closed strips spanning x 14 to 20. Each strip has nearly the same
                // outline, moved down in steps of 2.75: this one starts at y 9.9, the middle one
                // at 12.65 and the lowest at 15.4.
                pathBuilder.moveTo(14.0f, 9.9f);
                pathBuilder.verticalLineTo(8.2f);
                pathBuilder.curveTo(14.55f, 7.9667f, 15.1127f, 7.7917f, 15.688f, 7.675f);
                pathBuilder.curveTo(16.2633f, 7.5583f, 16.8673f, 7.5f, 17.5f, 7.5f);
                pathBuilder.curveTo(17.9333f, 7.5f, 18.3583f, 7.5333f, 18.775f, 7.6f);
                pathBuilder.curveTo(19.1917f, 7.6667f, 19.6f, 7.75f, 20.0f, 7.85f);
                pathBuilder.verticalLineTo(9.45f);
                pathBuilder.curveTo(19.6f, 9.3f, 19.1957f, 9.1877f, 18.787f, 9.113f);
                pathBuilder.curveTo(18.3783f, 9.0383f, 17.9493f, 9.0007f, 17.5f, 9.0f);
                pathBuilder.curveTo(16.8667f, 9.0f, 16.2583f, 9.0793f, 15.675f, 9.238f);
                pathBuilder.curveTo(15.0917f, 9.3967f, 14.5333f, 9.6173f, 14.0f, 9.9f);
                pathBuilder.close();
                // Lowest strip, 5.5 below the first (9.9 + 5.5 = 15.4).
                pathBuilder.moveTo(14.0f, 15.4f);
                pathBuilder.verticalLineTo(13.7f);
                pathBuilder.curveTo(14.55f, 13.4667f, 15.1127f, 13.2917f, 15.688f, 13.175f);
                pathBuilder.curveTo(16.2633f, 13.0583f, 16.8673f, 13.0f, 17.5f, 13.0f);
                pathBuilder.curveTo(17.9333f, 13.0f, 18.3583f, 13.0333f, 18.775f, 13.1f);
                pathBuilder.curveTo(19.1917f, 13.1667f, 19.6f, 13.25f, 20.0f, 13.35f);
                pathBuilder.verticalLineTo(14.95f);
                pathBuilder.curveTo(19.6f, 14.8f, 19.1957f, 14.6873f, 18.787f, 14.612f);
                pathBuilder.curveTo(18.3783f, 14.5367f, 17.9493f, 14.4993f, 17.5f, 14.5f);
                pathBuilder.curveTo(16.8667f, 14.5f, 16.2583f, 14.575f, 15.675f, 14.725f);
                pathBuilder.curveTo(15.0917f, 14.875f, 14.5333f, 15.1f, 14.0f, 15.4f);
                pathBuilder.close();
                // Middle strip, halfway between the other two at 12.65.
                pathBuilder.moveTo(14.0f, 12.65f);
                pathBuilder.verticalLineTo(10.95f);
                pathBuilder.curveTo(14.55f, 10.7167f, 15.1127f, 10.5417f, 15.688f, 10.425f);
                pathBuilder.curveTo(16.2633f, 10.3083f, 16.8673f, 10.25f, 17.5f, 10.25f);
                pathBuilder.curveTo(17.9333f, 10.25f, 18.3583f, 10.2833f, 18.775f, 10.35f);
                pathBuilder.curveTo(19.1917f, 10.4167f, 19.6f, 10.5f, 20.0f, 10.6f);
                pathBuilder.verticalLineTo(12.2f);
                pathBuilder.curveTo(19.6f, 12.05f, 19.1957f, 11.9373f, 18.787f, 11.862f);
                pathBuilder.curveTo(18.3783f, 11.7867f, 17.9493f, 11.7493f, 17.5f, 11.75f);
                pathBuilder.curveTo(16.8667f, 11.75f, 16.2583f, 11.8293f, 15.675f, 11.988f);
                pathBuilder.curveTo(15.0917f, 12.1467f, 14.5333f, 12.3673f, 14.0f, 12.65f);
                pathBuilder.close();
                // Left page outline, from x 3 to 11 and from y 6 to about 17.
                pathBuilder.moveTo(6.5f, 16.0f);
                pathBuilder.curveTo(7.2833f, 16.0f, 8.046f, 16.0877f, 8.788f, 16.263f);
                pathBuilder.curveTo(9.53f, 16.4383f, 10.2673f, 16.7007f, 11.0f, 17.05f);
                pathBuilder.verticalLineTo(7.2f);
                pathBuilder.curveTo(10.3167f, 6.8f, 9.5917f, 6.5f, 8.825f, 6.3f);
                pathBuilder.curveTo(8.0583f, 6.1f, 7.2833f, 6.0f, 6.5f, 6.0f);
                pathBuilder.curveTo(5.9f, 6.0f, 5.304f, 6.0583f, 4.712f, 6.175f);
                pathBuilder.curveTo(4.12f, 6.2917f, 3.5493f, 6.4667f, 3.0f, 6.7f);
                pathBuilder.verticalLineTo(16.6f);
                pathBuilder.curveTo(3.5833f, 16.4f, 4.1627f, 16.25f, 4.738f, 16.15f);
                pathBuilder.curveTo(5.3133f, 16.05f, 5.9007f, 16.0f, 6.5f, 16.0f);
                pathBuilder.close();
                // Right page outline, the left one mirrored across x = 12, so it runs from x 13 to
                // 21.
                pathBuilder.moveTo(13.0f, 17.05f);
                pathBuilder.curveTo(13.7333f, 16.7f, 14.471f, 16.4377f, 15.213f, 16.263f);
                pathBuilder.curveTo(15.955f, 16.0883f, 16.7173f, 16.0007f, 17.5f, 16.0f);
                pathBuilder.curveTo(18.1f, 16.0f, 18.6877f, 16.05f, 19.263f, 16.15f);
                pathBuilder.curveTo(19.8383f, 16.25f, 20.4173f, 16.4f, 21.0f, 16.6f);
                pathBuilder.verticalLineTo(6.7f);
                pathBuilder.curveTo(20.45f, 6.4667f, 19.879f, 6.2917f, 19.287f, 6.175f);
                pathBuilder.curveTo(18.695f, 6.0583f, 18.0993f, 6.0f, 17.5f, 6.0f);
                pathBuilder.curveTo(16.7167f, 6.0f, 15.9417f, 6.1f, 15.175f, 6.3f);
                pathBuilder.curveTo(14.4083f, 6.5f, 13.6833f, 6.8f, 13.0f, 7.2f);
                pathBuilder.verticalLineTo(17.05f);
                pathBuilder.close();
                // Outer cover from x 1 to 23; its top edges meet at (12, 5.5) and its bottom edges
                // at (12, 20).
                pathBuilder.moveTo(12.0f, 20.0f);
                pathBuilder.curveTo(11.2f, 19.3667f, 10.3333f, 18.875f, 9.4f, 18.525f);
                pathBuilder.curveTo(8.4667f, 18.175f, 7.5f, 18.0f, 6.5f, 18.0f);
                pathBuilder.curveTo(5.8f, 18.0f, 5.1127f, 18.0917f, 4.438f, 18.275f);
                pathBuilder.curveTo(3.7633f, 18.4583f, 3.1173f, 18.7167f, 2.5f, 19.05f);
                pathBuilder.curveTo(2.15f, 19.2333f, 1.8127f, 19.225f, 1.488f, 19.025f);
                pathBuilder.curveTo(1.1633f, 18.825f, 1.0007f, 18.5333f, 1.0f, 18.15f);
                pathBuilder.verticalLineTo(6.1f);
                pathBuilder.curveTo(1.0f, 5.9167f, 1.046f, 5.7417f, 1.138f, 5.575f);
                pathBuilder.curveTo(1.23f, 5.4083f, 1.3673f, 5.2833f, 1.55f, 5.2f);
                pathBuilder.curveTo(2.3167f, 4.8f, 3.1167f, 4.5f, 3.95f, 4.3f);
                pathBuilder.curveTo(4.7833f, 4.1f, 5.6333f, 4.0f, 6.5f, 4.0f);
                pathBuilder.curveTo(7.4667f, 4.0f, 8.4127f, 4.125f, 9.338f, 4.375f);
                pathBuilder.curveTo(10.2633f, 4.625f, 11.1507f, 5.0f, 12.0f, 5.5f);
                pathBuilder.curveTo(12.85f, 5.0f, 13.7377f, 4.625f, 14.663f, 4.375f);
                pathBuilder.curveTo(15.5883f, 4.125f, 16.534f, 4.0f, 17.5f, 4.0f);
                pathBuilder.curveTo(18.3667f, 4.0f, 19.2167f, 4.1f, 20.05f, 4.3f);
                pathBuilder.curveTo(20.8833f, 4.5f, 21.6833f, 4.8f, 22.45f, 5.2f);
                pathBuilder.curveTo(22.6333f, 5.2833f, 22.771f, 5.4083f, 22.863f, 5.575f);
                pathBuilder.curveTo(22.955f, 5.7417f, 23.0007f, 5.9167f, 23.0f, 6.1f);
                pathBuilder.verticalLineTo(18.15f);
                pathBuilder.curveTo(23.0f, 18.5333f, 22.8377f, 18.825f, 22.513f, 19.025f);
                pathBuilder.curveTo(22.1883f, 19.225f, 21.8507f, 19.2333f, 21.5f, 19.05f);
                pathBuilder.curveTo(20.8833f, 18.7167f, 20.2377f, 18.4583f, 19.563f, 18.275f);
                pathBuilder.curveTo(18.8883f, 18.0917f, 18.2007f, 18.0f, 17.5f, 18.0f);
                pathBuilder.curveTo(16.5f, 18.0f, 15.5333f, 18.175f, 14.6f, 18.525f);
                pathBuilder.curveTo(13.6667f, 18.875f, 12.8f, 19.3667f, 12.0f, 20.0f);
                pathBuilder.close();
                // All six closed subpaths are added as one path filled with the one brush.
                VectorIcons.addPath(imageVectorBuilder, pathBuilder.getNodes(), 0, solidColorBrush, 0.0f, 0, 4.0f);
                // build() turns the builder into the ImageVector that is stored and reused.
                imageVector = imageVectorBuilder.build();
                LibraryUiUtils.bookIcon = imageVector;
            }
            // Draws the cached vector with a text looked up from a string resource by id.
            VectorIcons.vectorIcon(imageVector, ComposeHelpers.getStringById(2131821001, composer), null, 0L, 12, composer, 0);
            int i = this.count;
            // Hidden when there is nothing to count, faded while dimmed.
            float f3 = i == 0 ? 0.0f : this.dimmed ? 0.75f : 1.0f;
            // Alpha changes only drawing, so a zero count still lays out its "0" text and the row
            // keeps its width. For example, count 0 gives alpha 0.0 whatever dimmed is, count 4
            // with dimmed gives 0.75, and count 4 without it gives 1.0.
            Modifier modifier = AlphaKt.alpha(EditorUiKt.applyPaddingDefault(modifierCompanion, 3, 0.0f, 0.0f, 0.0f, 14), f3);
            // String.valueOf gives the plain decimal form, so 12 becomes "12" with no grouping or
            // clamping.
            String text = String.valueOf(i);
            // The label style is taken from the typography provided by the surrounding theme.
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            TextValues.materialText(text, modifier, null, textStyle, composer, 0);
            // Closes the groups and the node opened for the row. It must come after both children
            // so that they end up inside the row.
            LayoutNodes.endGroups(composer, false, true, false, false);
        }
        // Unit is returned from both branches, because Function2 must return an object.
        return Unit.INSTANCE;
    }
}
