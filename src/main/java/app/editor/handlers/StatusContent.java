/*
 * Supplies thirteen shared composable content blocks for status UI: a loading spinner, vector
 * icons and text labels loaded from string resources. Each public static instance is a
 * two-argument function taking a Composer and an int of change flags, and invoke switches on the
 * instance's selector to decide what to emit. Three of the icons are built path by path on first
 * render and stored in static fields of other classes, so later renders reuse the same
 * ImageVector. Tint colors, where given, are read through the composer from the current color
 * schemes, so they follow the theme in effect where the block is placed.
 */
package app.editor.handlers;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.common.TextValues;
import app.common.VectorIcons;
import app.icons.StatusIconKt;
import app.library.ui2.ToolbarButtons;
import app.theme.ExtendedColorScheme;
import app.theme.ExtendedColorSchemes;
import app.theme.ThemeValues;
import app.ui.compose3.UiHelpers;
import app.ui.util2.ComposeHelpers;

/**
 * Extends Kotlin's Lambda so each instance can be passed where a Function2 is expected; the int
 * given to Lambda is its parameter count, not the render selector.
 */
public final class StatusContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Every instance below passes 2 as the Lambda arity and a distinct selector from 0 to 12;
     * selector 12 has no case of its own and is handled by the default branch of invoke.
     */
    public static final StatusContent mainLoadingIndicator = new StatusContent(2, 0);
    /**
     * Selector 1 draws a vector built on first use and cached in a static field of ComposeHelpers.
     */
    public static final StatusContent cloudAlertIcon = new StatusContent(2, 1);
    /**
     * Selectors 2, 3, 5, 6, 10, 11 and 12 each show one string resource as text and draw no icon.
     */
    public static final StatusContent firstLabel = new StatusContent(2, 2);
    public static final StatusContent secondLabel = new StatusContent(2, 3);
    /**
     * Selector 4 draws an icon, not text: the shared status icon tinted with the error color of
     * the current color scheme.
     */
    public static final StatusContent tintedLabel = new StatusContent(2, 4);
    public static final StatusContent thirdLabel = new StatusContent(2, 5);
    public static final StatusContent fourthLabel = new StatusContent(2, 6);
    /**
     * Selector 7 draws the same icon and tint as selector 4, with a modifier built from 144 added.
     */
    public static final StatusContent paddedIcon = new StatusContent(2, 7);
    public static final StatusContent checkCircleIcon = new StatusContent(2, 8);
    /**
     * Selector 9 draws a third cached vector, stored on ToolbarButtons.
     */
    public static final StatusContent wifiCancelIcon = new StatusContent(2, 9);
    public static final StatusContent fifthLabel = new StatusContent(2, 10);
    public static final StatusContent sixthLabel = new StatusContent(2, 11);
    public static final StatusContent defaultLabel = new StatusContent(2, 12);

    // Selects which status element this instance renders.
    public final int $arity;

    /**
     * i goes to Lambda as the function's parameter count, which every shared instance sets to 2;
     * i2 is stored in $arity and picks the branch taken in invoke.
     */
    public StatusContent(int i, int i2) {
        super(i);
        this.$arity = i2;
    }

    /**
     * Called with obj as the Composer and p1 as a boxed int of change flags; each branch casts
     * both, then either skips or emits its content, and returns Unit.INSTANCE because Function2
     * must return an Object.
     */
    @Override
    public final Object invoke(Object obj, Object p1) {
        // Each branch skips rendering when the composer reports nothing changed.
        switch (this.$arity) {
            case 0:
                // If obj is not a Composer or p1 not a Number, the casts throw ClassCastException
                // before anything is emitted.
                Composer $this$$receiver = (Composer) obj;
                // The mask 11 (binary 1011) keeps bits 0, 1 and 3; skipping needs exactly 2 to
                // remain, as for p1 = 2 or p1 = 6 (6 & 11 = 2), and the composer to allow it,
                // while p1 = 3 or p1 = 10 (10 & 11 = 10) always emits.
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver.getSkipping()) {
                    // skipToGroupEnd leaves the content emitted in the previous composition in
                    // place rather than removing it.
                    $this$$receiver.skipToGroupEnd();
                } else {
                    // The spinner is tagged "MainLoading" so UI tests can find it, and its color
                    // is read from LocalColorScheme at this point in the tree, so it follows
                    // whichever theme encloses this block.
                    VectorIcons.circularProgress(TestTagKt.testTag(Modifier.Companion, "MainLoading"), ThemeValues.onPrimary((ColorScheme) $this$$receiver.consume(ColorSchemeKt.getLocalColorScheme())), $this$$receiver, 6);
                }
                return Unit.INSTANCE;
            case 1:
                Composer $this$$receiver2 = (Composer) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver2.getSkipping()) {
                    $this$$receiver2.skipToGroupEnd();
                } else {
                    // Null only until this branch first builds the vector; later renders reuse the
                    // stored one, so the path code below runs again only if the field is null when
                    // rendering.
                    ImageVector imageVector = ComposeHelpers.cachedCloudAlertIcon;
                    if (imageVector == null) {
                        // Every coordinate in the path below lies between 0 and 24, the range
                        // given by the 24 values passed here.
                        ImageVector.Builder iconBuilder = VectorIcons.vectorBuilder("Cloudalertoutline", 24.0f, 24.0f, 24.0f, 24.0f);
                        SolidColor fillColor = VectorIcons.solidColor(4282991951L);
                        // Four closed subpaths: an outer outline, a second outline lying inside
                        // it, and two rectangles spanning x 11 to 13, one over y 15 to 17 and one
                        // over y 7 to 13.
                        PathBuilder path = new PathBuilder().moveTo(21.86f, 12.5f);
                        path.curveTo(21.1369f, 11.6485f, 20.1116f, 11.1107f, 19.0f, 11.0f);
                        path.curveTo(19.0f, 9.05f, 18.32f, 7.4f, 16.96f, 6.04f);
                        path.curveTo(15.6f, 4.68f, 13.95f, 4.0f, 12.0f, 4.0f);
                        path.curveTo(10.42f, 4.0f, 9.0f, 4.47f, 7.75f, 5.43f);
                        path.curveTo(6.5f, 6.39f, 5.67f, 7.62f, 5.25f, 9.15f);
                        path.curveTo(4.0f, 9.43f, 2.96f, 10.08f, 2.17f, 11.1f);
                        path.curveTo(1.38f, 12.12f, 1.0f, 13.28f, 1.0f, 14.58f);
                        path.curveTo(1.0f, 16.09f, 1.54f, 17.38f, 2.61f, 18.43f);
                        path.curveTo(3.69f, 19.5f, 5.0f, 20.0f, 6.5f, 20.0f);
                        path.horizontalLineTo(18.5f);
                        path.curveTo(19.75f, 20.0f, 20.81f, 19.56f, 21.69f, 18.69f);
                        path.curveTo(22.56f, 17.81f, 23.0f, 16.75f, 23.0f, 15.5f);
                        path.curveTo(23.0f, 14.35f, 22.62f, 13.35f, 21.86f, 12.5f);
                        path.close();
                        path.moveTo(20.27f, 17.27f);
                        path.curveTo(19.79f, 17.76f, 19.2f, 18.0f, 18.5f, 18.0f);
                        path.horizontalLineTo(6.5f);
                        path.curveTo(5.53f, 18.0f, 4.71f, 17.66f, 4.03f, 17.0f);
                        path.curveTo(3.34f, 16.29f, 3.0f, 15.47f, 3.0f, 14.5f);
                        path.curveTo(3.0f, 13.53f, 3.34f, 12.71f, 4.03f, 12.03f);
                        path.curveTo(4.71f, 11.34f, 5.53f, 11.0f, 6.5f, 11.0f);
                        path.horizontalLineTo(7.0f);
                        path.curveTo(7.0f, 9.62f, 7.5f, 8.44f, 8.46f, 7.46f);
                        path.curveTo(9.44f, 6.5f, 10.62f, 6.0f, 12.0f, 6.0f);
                        path.curveTo(13.38f, 6.0f, 14.56f, 6.5f, 15.54f, 7.46f);
                        path.curveTo(16.5f, 8.44f, 17.0f, 9.62f, 17.0f, 11.0f);
                        path.verticalLineTo(13.0f);
                        path.horizontalLineTo(18.5f);
                        path.curveTo(19.2f, 13.0f, 19.79f, 13.24f, 20.27f, 13.73f);
                        path.curveTo(20.75f, 14.22f, 21.0f, 14.8f, 21.0f, 15.5f);
                        path.curveTo(21.0f, 16.2f, 20.76f, 16.79f, 20.27f, 17.27f);
                        path.close();
                        path.moveTo(11.0f, 15.0f);
                        path.horizontalLineTo(13.0f);
                        path.verticalLineTo(17.0f);
                        path.horizontalLineTo(11.0f);
                        path.verticalLineTo(15.0f);
                        path.close();
                        path.moveTo(11.0f, 7.0f);
                        path.horizontalLineTo(13.0f);
                        path.verticalLineTo(13.0f);
                        path.horizontalLineTo(11.0f);
                        path.verticalLineTo(7.0f);
                        path.close();
                        // The path nodes go to the builder before build is called, since
                        // ImageVector.Builder is single use and the built vector is what gets
                        // cached.
                        VectorIcons.addPath(iconBuilder, path.getNodes(), 0, fillColor, 0.0f, 0, 4.0f);
                        imageVector = iconBuilder.build();
                        // Written to a static field of ComposeHelpers, so the vector outlives this
                        // composition and is shared by every later render of this case.
                        ComposeHelpers.cachedCloudAlertIcon = imageVector;
                    }
                    // The cached vector is drawn the same way whether it was just built or reused
                    // from the field.
                    VectorIcons.vectorIcon(imageVector, null, null, 0L, 12, $this$$receiver2, 48);
                }
                return Unit.INSTANCE;
            case 2:
                Composer $this$$receiver3 = (Composer) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver3.getSkipping()) {
                    $this$$receiver3.skipToGroupEnd();
                } else {
                    // Text branches differ only in the resource id; stringResource loads the
                    // string through the composer, and materialText shows it with a plain
                    // Modifier.
                    TextValues.materialText(StringResources_androidKt.stringResource(2131821006, $this$$receiver3, 0), Modifier.Companion, null, null, $this$$receiver3, 0);
                }
                return Unit.INSTANCE;
            case 3:
                Composer $this$$receiver4 = (Composer) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver4.getSkipping()) {
                    $this$$receiver4.skipToGroupEnd();
                } else {
                    // Same pattern as selector 2 with another resource id.
                    TextValues.materialText(StringResources_androidKt.stringResource(2131821005, $this$$receiver4, 0), Modifier.Companion, null, null, $this$$receiver4, 0);
                }
                return Unit.INSTANCE;
            case 4:
                Composer $this$$receiver5 = (Composer) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver5.getSkipping()) {
                    $this$$receiver5.skipToGroupEnd();
                } else {
                    // Uses the shared status icon from StatusIconKt instead of a locally built
                    // vector; the tint is read from LocalColorScheme, so it changes with the
                    // theme.
                    VectorIcons.vectorIcon(StatusIconKt.statusIcon(), null, null, ThemeValues.errorColor((ColorScheme) $this$$receiver5.consume(ColorSchemeKt.getLocalColorScheme())), 4, $this$$receiver5, 48);
                }
                return Unit.INSTANCE;
            case 5:
                Composer $this$$receiver6 = (Composer) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver6.getSkipping()) {
                    $this$$receiver6.skipToGroupEnd();
                } else {
                    TextValues.materialText(StringResources_androidKt.stringResource(2131820815, $this$$receiver6, 0), Modifier.Companion, null, null, $this$$receiver6, 0);
                }
                return Unit.INSTANCE;
            case 6:
                Composer $this$$receiver7 = (Composer) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver7.getSkipping()) {
                    $this$$receiver7.skipToGroupEnd();
                } else {
                    TextValues.materialText(StringResources_androidKt.stringResource(2131820814, $this$$receiver7, 0), Modifier.Companion, null, null, $this$$receiver7, 0);
                }
                return Unit.INSTANCE;
            case 7:
                Composer $this$$receiver8 = (Composer) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver8.getSkipping()) {
                    $this$$receiver8.skipToGroupEnd();
                } else {
                    // Identical icon and tint to selector 4; the differences are the modifier
                    // built from 144 and the other trailing integers.
                    VectorIcons.vectorIcon(StatusIconKt.statusIcon(), null, TextValues.sizeDp(Modifier.Companion, 144), ThemeValues.errorColor((ColorScheme) $this$$receiver8.consume(ColorSchemeKt.getLocalColorScheme())), 0, $this$$receiver8, 432);
                }
                return Unit.INSTANCE;
            case 8:
                Composer $this$$receiver9 = (Composer) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver9.getSkipping()) {
                    $this$$receiver9.skipToGroupEnd();
                } else {
                    // Same build-once pattern as the cloud icon, with the cache held on UiHelpers.
                    ImageVector imageVector = UiHelpers.cachedCheckCircleIcon;
                    if (imageVector == null) {
                        ImageVector.Builder iconBuilder = VectorIcons.vectorBuilder("Checkcircleoutline", 24.0f, 24.0f, 24.0f, 24.0f);
                        SolidColor fillColor = VectorIcons.solidColor(4282795599L);
                        // Three closed subpaths: a chain of straight segments that returns to
                        // (10.6, 16.6), an outer ring of radius 10 and an inner ring of radius 8,
                        // both centered at (12, 12).
                        PathBuilder path = new PathBuilder().moveTo(10.6f, 16.6f).lineTo(17.65f, 9.55f);
                        path.lineTo(16.25f, 8.15f);
                        path.lineTo(10.6f, 13.8f);
                        path.lineTo(7.75f, 10.95f);
                        path.lineTo(6.35f, 12.35f).lineTo(10.6f, 16.6f).close();
                        path.moveTo(12.0f, 22.0f);
                        path.curveTo(10.6167f, 22.0f, 9.3167f, 21.7373f, 8.1f, 21.212f);
                        path.curveTo(6.8833f, 20.6867f, 5.825f, 19.9743f, 4.925f, 19.075f);
                        path.curveTo(4.025f, 18.175f, 3.3127f, 17.1167f, 2.788f, 15.9f);
                        path.curveTo(2.2633f, 14.6833f, 2.0007f, 13.3833f, 2.0f, 12.0f);
                        path.curveTo(2.0f, 10.6167f, 2.2627f, 9.3167f, 2.788f, 8.1f);
                        path.curveTo(3.3133f, 6.8833f, 4.0257f, 5.825f, 4.925f, 4.925f);
                        path.curveTo(5.825f, 4.025f, 6.8833f, 3.3127f, 8.1f, 2.788f);
                        path.curveTo(9.3167f, 2.2633f, 10.6167f, 2.0007f, 12.0f, 2.0f);
                        path.curveTo(13.3833f, 2.0f, 14.6833f, 2.2627f, 15.9f, 2.788f);
                        path.curveTo(17.1167f, 3.3133f, 18.175f, 4.0257f, 19.075f, 4.925f);
                        path.curveTo(19.975f, 5.825f, 20.6877f, 6.8833f, 21.213f, 8.1f);
                        path.curveTo(21.7383f, 9.3167f, 22.0007f, 10.6167f, 22.0f, 12.0f);
                        path.curveTo(22.0f, 13.3833f, 21.7373f, 14.6833f, 21.212f, 15.9f);
                        path.curveTo(20.6867f, 17.1167f, 19.9743f, 18.175f, 19.075f, 19.075f);
                        path.curveTo(18.175f, 19.975f, 17.1167f, 20.6877f, 15.9f, 21.213f);
                        path.curveTo(14.6833f, 21.7383f, 13.3833f, 22.0007f, 12.0f, 22.0f);
                        path.close();
                        path.moveTo(12.0f, 20.0f);
                        path.curveTo(14.2333f, 20.0f, 16.125f, 19.225f, 17.675f, 17.675f);
                        path.curveTo(19.225f, 16.125f, 20.0f, 14.2333f, 20.0f, 12.0f);
                        path.curveTo(20.0f, 9.7667f, 19.225f, 7.875f, 17.675f, 6.325f);
                        path.curveTo(16.125f, 4.775f, 14.2333f, 4.0f, 12.0f, 4.0f);
                        path.curveTo(9.7667f, 4.0f, 7.875f, 4.775f, 6.325f, 6.325f);
                        path.curveTo(4.775f, 7.875f, 4.0f, 9.7667f, 4.0f, 12.0f);
                        path.curveTo(4.0f, 14.2333f, 4.775f, 16.125f, 6.325f, 17.675f);
                        path.curveTo(7.875f, 19.225f, 9.7667f, 20.0f, 12.0f, 20.0f);
                        path.close();
                        VectorIcons.addPath(iconBuilder, path.getNodes(), 0, fillColor, 0.0f, 0, 4.0f);
                        imageVector = iconBuilder.build();
                        UiHelpers.cachedCheckCircleIcon = imageVector;
                    }
                    // The tint is the green entry of the ExtendedColorScheme read through the
                    // composer from ExtendedColorSchemes.DEFAULT_SCHEME_HOLDER, not from the
                    // Material color scheme the other icon cases use.
                    VectorIcons.vectorIcon(imageVector, null, TextValues.sizeDp(Modifier.Companion, 144), ((ExtendedColorScheme) $this$$receiver9.consume(ExtendedColorSchemes.DEFAULT_SCHEME_HOLDER)).green.color, 0, $this$$receiver9, 432);
                }
                return Unit.INSTANCE;
            case 9:
                Composer $this$$receiver10 = (Composer) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver10.getSkipping()) {
                    $this$$receiver10.skipToGroupEnd();
                } else {
                    // Built once and cached on ToolbarButtons; the local names differ from the
                    // other icon cases but hold the same things: the builder, the fill color and
                    // the path.
                    ImageVector imageVector = ToolbarButtons.cachedWifiCancelIcon;
                    if (imageVector == null) {
                        ImageVector.Builder fill_max_size = VectorIcons.vectorBuilder("Wificancel", 24.0f, 24.0f, 24.0f, 24.0f);
                        SolidColor colorPainter = VectorIcons.solidColor(4282991951L);
                        // Six closed subpaths; the fourth is a circle of radius 4.5 centered at
                        // (18.5, 18.5), and the last two lie inside that circle.
                        PathBuilder fillPath = new PathBuilder().moveTo(12.0002f, 6.0f);
                        fillPath.curveTo(8.6202f, 6.0f, 5.5002f, 7.12f, 3.0002f, 9.0f);
                        fillPath.lineTo(1.2002f, 6.6f);
                        fillPath.curveTo(4.2102f, 4.34f, 7.9502f, 3.0f, 12.0002f, 3.0f);
                        fillPath.curveTo(16.0502f, 3.0f, 19.7902f, 4.34f, 22.8002f, 6.6f);
                        fillPath.lineTo(21.0002f, 9.0f);
                        fillPath.curveTo(18.5002f, 7.12f, 15.3802f, 6.0f, 12.0002f, 6.0f);
                        fillPath.close();
                        fillPath.moveTo(15.5302f, 12.72f);
                        fillPath.curveTo(16.4202f, 12.26f, 17.4302f, 12.0f, 18.5002f, 12.0f);
                        fillPath.horizontalLineTo(18.7402f);
                        fillPath.lineTo(19.2002f, 11.4f);
                        fillPath.curveTo(17.1902f, 9.89f, 14.7002f, 9.0f, 12.0002f, 9.0f);
                        fillPath.curveTo(9.3002f, 9.0f, 6.8102f, 9.89f, 4.8002f, 11.4f);
                        fillPath.lineTo(6.6002f, 13.8f);
                        fillPath.curveTo(8.1002f, 12.67f, 9.9702f, 12.0f, 12.0002f, 12.0f);
                        fillPath.curveTo(13.2602f, 12.0f, 14.4502f, 12.26f, 15.5302f, 12.72f);
                        fillPath.close();
                        fillPath.moveTo(12.0002f, 15.0f);
                        fillPath.curveTo(10.6502f, 15.0f, 9.4002f, 15.45f, 8.4002f, 16.2f);
                        fillPath.lineTo(12.0002f, 21.0f);
                        fillPath.lineTo(12.3402f, 20.54f);
                        fillPath.curveTo(12.1302f, 19.9f, 12.0002f, 19.22f, 12.0002f, 18.5f);
                        fillPath.curveTo(12.0002f, 17.24f, 12.3602f, 16.08f, 13.0002f, 15.08f);
                        fillPath.curveTo(12.6602f, 15.03f, 12.3302f, 15.0f, 12.0002f, 15.0f);
                        fillPath.close();
                        fillPath.moveTo(23.0002f, 18.5f);
                        fillPath.curveTo(23.0002f, 21.0f, 21.0002f, 23.0f, 18.5002f, 23.0f);
                        fillPath.curveTo(16.0002f, 23.0f, 14.0002f, 21.0f, 14.0002f, 18.5f);
                        fillPath.curveTo(14.0002f, 16.0f, 16.0002f, 14.0f, 18.5002f, 14.0f);
                        fillPath.curveTo(21.0002f, 14.0f, 23.0002f, 16.0f, 23.0002f, 18.5f);
                        fillPath.close();
                        fillPath.moveTo(20.0002f, 21.08f);
                        fillPath.lineTo(15.9202f, 17.0f);
                        fillPath.curveTo(15.6502f, 17.42f, 15.5002f, 17.94f, 15.5002f, 18.5f);
                        fillPath.curveTo(15.5002f, 20.16f, 16.8402f, 21.5f, 18.5002f, 21.5f);
                        fillPath.curveTo(19.0602f, 21.5f, 19.5802f, 21.35f, 20.0002f, 21.08f);
                        fillPath.close();
                        fillPath.moveTo(21.5002f, 18.5f);
                        fillPath.curveTo(21.5002f, 16.84f, 20.1602f, 15.5f, 18.5002f, 15.5f);
                        fillPath.curveTo(17.9402f, 15.5f, 17.4202f, 15.65f, 17.0002f, 15.92f);
                        fillPath.lineTo(21.0802f, 20.0f);
                        fillPath.curveTo(21.3502f, 19.58f, 21.5002f, 19.06f, 21.5002f, 18.5f);
                        fillPath.close();
                        // As in the other icon cases, the nodes are added before build and the
                        // result is cached immediately after, so the next render skips this block.
                        VectorIcons.addPath(fill_max_size, fillPath.getNodes(), 0, colorPainter, 0.0f, 0, 4.0f);
                        imageVector = fill_max_size.build();
                        ToolbarButtons.cachedWifiCancelIcon = imageVector;
                    }
                    VectorIcons.vectorIcon(imageVector, null, null, 0L, 12, $this$$receiver10, 48);
                }
                return Unit.INSTANCE;
            case 10:
                Composer $this$$receiver11 = (Composer) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver11.getSkipping()) {
                    $this$$receiver11.skipToGroupEnd();
                } else {
                    // Selectors 10 and 11 repeat the text pattern of selectors 2 and 3 with their
                    // own resource ids.
                    TextValues.materialText(StringResources_androidKt.stringResource(2131820806, $this$$receiver11, 0), Modifier.Companion, null, null, $this$$receiver11, 0);
                }
                return Unit.INSTANCE;
            case 11:
                Composer $this$$receiver12 = (Composer) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver12.getSkipping()) {
                    $this$$receiver12.skipToGroupEnd();
                } else {
                    TextValues.materialText(StringResources_androidKt.stringResource(2131820805, $this$$receiver12, 0), Modifier.Companion, null, null, $this$$receiver12, 0);
                }
                return Unit.INSTANCE;
            // Reached by selector 12 and by any selector outside 0 to 11, so an unexpected value
            // still renders this text instead of failing.
            default:
                Composer $this$$receiver13 = (Composer) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver13.getSkipping()) {
                    $this$$receiver13.skipToGroupEnd();
                } else {
                    // The default text uses its own resource id, distinct from every numbered text
                    // case.
                    TextValues.materialText(StringResources_androidKt.stringResource(2131820803, $this$$receiver13, 0), Modifier.Companion, null, null, $this$$receiver13, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
