/*
 * Draws one of two small format icons as composable content: kind 0 draws a bold glyph, and any
 * other kind draws an italic glyph. On its first composition, each branch builds an ImageVector
 * from a fixed path in a 24-unit space and stores it in a static field of FormatIcons; later calls
 * find the field set and reuse it. The icon is then shown through VectorIcons.vectorIcon with a
 * content description read from string resources.
 */
package app.ui.fonts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.StringResources_androidKt;

import app.common.VectorIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FormatIconLambda extends Lambda implements Function2 {

    /**
     * Kind 0, the bold branch. The arity 2 matches invoke's composer and change mask.
     */
    public static final FormatIconLambda bold = new FormatIconLambda(2, 0);

    /**
     * Kind 1. Any kind other than 0 takes this same italic branch.
     */
    public static final FormatIconLambda italic = new FormatIconLambda(2, 1);
    public final int kind;

    public FormatIconLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageVector builtIcon;
        ImageVector icon;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip rule for a two-argument composable. A mask of 2 gives 2 & 11 = 2, so a
                // skipping composer jumps to the group end; a mask of 3 gives 3, so the icon is
                // drawn again.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // The built icon is cached in a static field, so it lasts across compositions
                    // and across instances; null means it has not been built yet.
                    ImageVector cachedBold = FormatIcons.formatBold;
                    if (cachedBold != null) {
                        icon = cachedBold;
                    } else {
                        // All four size values passed to vectorBuilder are 24, and every
                        // coordinate in the path below lies between 4 and 18, inside that space.
                        float size = (float) 24.0d;
                        ImageVector.Builder iconBuilder = VectorIcons.vectorBuilder("Formatbold", size, size, size, size);
                        // Both icons are filled with this same fixed color through a SolidColor
                        // brush.
                        SolidColor brush = VectorIcons.solidColor(ColorKt.Color(4282991951L));
                        PathBuilder pathBuilder = new PathBuilder();
                        // First subpath, the outer outline of the letter. It starts at the bottom
                        // left (7, 18), goes up to (7, 4), right to x 12.5, round the upper curve
                        // down to y 10.85, round the lower curve to (12.65, 18), and back to x 7.
                        pathBuilder.moveTo(7.0f, 18.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.horizontalLineTo(12.5f);
                        pathBuilder.curveTo(13.6333f, 4.0f, 14.625f, 4.3417f, 15.475f, 5.025f);
                        pathBuilder.curveTo(16.325f, 5.7083f, 16.75f, 6.5833f, 16.75f, 7.65f);
                        pathBuilder.curveTo(16.75f, 8.2833f, 16.5833f, 8.8707f, 16.25f, 9.412f);
                        pathBuilder.curveTo(15.9167f, 9.954f, 15.4667f, 10.3667f, 14.9f, 10.65f);
                        pathBuilder.verticalLineTo(10.85f);
                        pathBuilder.curveTo(15.6f, 11.0833f, 16.1667f, 11.4957f, 16.6f, 12.087f);
                        pathBuilder.curveTo(17.0333f, 12.679f, 17.25f, 13.35f, 17.25f, 14.1f);
                        pathBuilder.curveTo(17.25f, 15.25f, 16.7877f, 16.1877f, 15.863f, 16.913f);
                        pathBuilder.curveTo(14.9377f, 17.6377f, 13.8667f, 18.0f, 12.65f, 18.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.close();
                        // Second subpath, the upper inner shape, spanning x 9.65 to 14.2 between y
                        // 6.35 and 9.7.
                        pathBuilder.moveTo(9.65f, 9.7f);
                        pathBuilder.horizontalLineTo(12.3f);
                        pathBuilder.curveTo(12.8f, 9.7f, 13.2417f, 9.5417f, 13.625f, 9.225f);
                        pathBuilder.curveTo(14.0083f, 8.9083f, 14.2f, 8.5083f, 14.2f, 8.025f);
                        pathBuilder.curveTo(14.2f, 7.5417f, 14.0083f, 7.1417f, 13.625f, 6.825f);
                        pathBuilder.curveTo(13.2417f, 6.5083f, 12.8f, 6.35f, 12.3f, 6.35f);
                        pathBuilder.horizontalLineTo(9.65f);
                        pathBuilder.verticalLineTo(9.7f);
                        pathBuilder.close();
                        // Third subpath, the lower inner shape, spanning x 9.65 to 14.6 between y
                        // 11.95 and 15.6.
                        pathBuilder.moveTo(9.65f, 15.6f);
                        pathBuilder.horizontalLineTo(12.5f);
                        pathBuilder.curveTo(13.0667f, 15.6f, 13.5583f, 15.429f, 13.975f, 15.087f);
                        pathBuilder.curveTo(14.3917f, 14.7457f, 14.6f, 14.3083f, 14.6f, 13.775f);
                        pathBuilder.curveTo(14.6f, 13.2417f, 14.3917f, 12.804f, 13.975f, 12.462f);
                        pathBuilder.curveTo(13.5583f, 12.1207f, 13.0667f, 11.95f, 12.5f, 11.95f);
                        pathBuilder.horizontalLineTo(9.65f);
                        pathBuilder.verticalLineTo(15.6f);
                        pathBuilder.close();
                        VectorIcons.addPath(iconBuilder, pathBuilder.getNodes(), 0, brush, 0.0f, 0, 4.0f);
                        builtIcon = iconBuilder.build();
                        // Written back before drawing, so the next composition takes the cached
                        // branch.
                        FormatIcons.formatBold = builtIcon;
                        icon = builtIcon;
                    }
                    // The description string is looked up in this composition and passed with the
                    // icon to VectorIcons.vectorIcon.
                    VectorIcons.vectorIcon(icon, StringResources_androidKt.stringResource(2131820779, composer, 0), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    // The italic icon is cached in a different field than the bold one. Each kind
                    // must read and write its own field, or one icon would be shown for the other.
                    ImageVector cachedItalic = FormatIcons.formatItalic;
                    if (cachedItalic != null) {
                        icon = cachedItalic;
                    } else {
                        float size2 = (float) 24.0d;
                        ImageVector.Builder iconBuilder2 = VectorIcons.vectorBuilder("Formatitalic", size2, size2, size2, size2);
                        SolidColor brush2 = VectorIcons.solidColor(ColorKt.Color(4282991951L));
                        PathBuilder pathBuilder2 = new PathBuilder();
                        // A single closed outline: a top bar from x 10 to 18 between y 4 and 7, a
                        // stem slanting from (12.21, 7) down to (8.79, 15), and a bottom bar from
                        // x 6 to 14 between y 15 and 18. The return edge runs from (11.79, 15) up
                        // to (15.21, 7).
                        pathBuilder2.moveTo(10.0f, 4.0f);
                        pathBuilder2.verticalLineTo(7.0f);
                        pathBuilder2.horizontalLineTo(12.21f);
                        pathBuilder2.lineTo(8.79f, 15.0f);
                        pathBuilder2.horizontalLineTo(6.0f);
                        pathBuilder2.verticalLineTo(18.0f);
                        pathBuilder2.horizontalLineTo(14.0f);
                        pathBuilder2.verticalLineTo(15.0f);
                        pathBuilder2.horizontalLineTo(11.79f);
                        pathBuilder2.lineTo(15.21f, 7.0f);
                        pathBuilder2.horizontalLineTo(18.0f);
                        pathBuilder2.verticalLineTo(4.0f);
                        pathBuilder2.horizontalLineTo(10.0f);
                        pathBuilder2.close();
                        VectorIcons.addPath(iconBuilder2, pathBuilder2.getNodes(), 0, brush2, 0.0f, 0, 4.0f);
                        builtIcon = iconBuilder2.build();
                        FormatIcons.formatItalic = builtIcon;
                        icon = builtIcon;
                    }
                    // Same drawing step as the bold branch, with a different description string.
                    VectorIcons.vectorIcon(icon, StringResources_androidKt.stringResource(2131820916, composer2, 0), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
