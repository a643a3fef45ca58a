/*
 * Supplies two three-argument composable bodies, chosen by kind. Kind 0 draws a vector icon inside
 * a BoxScope; the vector is built once and kept in IconCache. Any other kind emits a Spacer 16 dp
 * wide. Both follow the Compose changed-flags protocol: they do their work unless the masked flags
 * show nothing changed and the composer is skipping, in which case they call skipToGroupEnd.
 */
package app.asset.loader;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.common.TextValues;
import app.common.ValueText;
import app.common.VectorIcons;
import app.editor.ui.IconCache;
import kotlin.Unit;

public final class CardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    /**
     * Singletons for kind 0 and kind 1, both with arity 3; CardComposables wraps them.
     */
    public static final CardContent cardInstance = new CardContent(3, 0);

    public static final CardContent itemInstance = new CardContent(3, 1);
    public final int kind;

    public CardContent(int argCount, int kind) {
        super(argCount);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                BoxScope boxScope = (BoxScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // When the caller gave no state for the BoxScope argument (the bits under mask 14
                // are clear), composer.changed decides it: 4 if it changed, 2 if not.
                if ((intValue & 14) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                // Skips only when the masked flags equal 18 and the composer is skipping. For
                // example, flags 18 with skipping true jump to the group end, while flags 20 give
                // 16 under the mask and so always redraw.
                if ((intValue & 91) != 18 || !composer.getSkipping()) {
                    // The icon vector is built on first use and cached.
                    ImageVector icon = IconCache.noneIcon;
                    // Later calls find the cached vector and reuse it without rebuilding the path.
                    if (icon == null) {
                        ImageVector.Builder builder = VectorIcons.vectorBuilder("None", 56.0F, 56.0F, 56.0F, 56.0F);
                        SolidColor fill = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                        PathBuilder path = new PathBuilder().moveTo(27.9993F, 4.667F);
                        path.curveTo(40.8327F, 4.667F, 51.3327F, 15.167F, 51.3327F, 28.0003F);
                        path.curveTo(51.3327F, 40.8337F, 40.8327F, 51.3337F, 27.9993F, 51.3337F);
                        path.curveTo(15.166F, 51.3337F, 4.666F, 40.8337F, 4.666F, 28.0003F);
                        path.curveTo(4.666F, 15.167F, 15.166F, 4.667F, 27.9993F, 4.667F);
                        path.close();
                        path.moveTo(27.9993F, 9.3337F);
                        path.curveTo(23.566F, 9.3337F, 19.5993F, 10.7337F, 16.566F, 13.3003F);
                        path.lineTo(42.6993F, 39.4337F);
                        path.curveTo(45.0327F, 36.167F, 46.666F, 32.2003F, 46.666F, 28.0003F);
                        path.curveTo(46.666F, 17.7337F, 38.266F, 9.3337F, 27.9993F, 9.3337F);
                        path.close();
                        path.moveTo(39.4327F, 42.7003F);
                        path.lineTo(13.2993F, 16.567F);
                        path.curveTo(10.7327F, 19.6003F, 9.3327F, 23.567F, 9.3327F, 28.0003F);
                        path.curveTo(9.3327F, 38.267F, 17.7327F, 46.667F, 27.9993F, 46.667F);
                        path.curveTo(32.4327F, 46.667F, 36.3993F, 45.267F, 39.4327F, 42.7003F);
                        path.close();
                        // The assembled path nodes go into the builder in one addPath call with
                        // the solid fill, and the built vector is written back to IconCache before
                        // it is drawn.
                        VectorIcons.addPath(builder, path.getNodes(), 0, fill, 0.0F, 0, 4.0F);
                        icon = builder.build();
                        IconCache.noneIcon = icon;
                    }
                    // The icon fills the box, is inset by padding 12 and is aligned to the center
                    // of the BoxScope; 48 is passed as the last argument.
                    VectorIcons.vectorIcon(icon, null, boxScope.align(ValueText.padding(ValueText.fillMaxSize(Modifier.Companion), 12), Alignment.Companion.getCenter()), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Number) p2).intValue();
                // The item branch ignores p0 and uses mask 81 against 16 in the same way to decide
                // whether to skip.
                if ((intValue2 & 81) != 16 || !composer2.getSkipping()) {
                    SpacerKt.Spacer(TextValues.widthDp(Modifier.Companion, 16), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
