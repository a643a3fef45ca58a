/*
 * Supplies two composable icon bodies from one lambda class, picked by the mode fixed at
 * construction. Mode 0 draws a flip-camera vector that is built from path commands once and then
 * reused from a static cache. Every other mode draws the close icon tinted with the theme's white.
 * Both bodies take a Composer and a change-flag integer, skip their work when Compose reports
 * nothing changed, and otherwise emit the icon through VectorIcons.vectorIcon with a content
 * description looked up from a string resource.
 */
package app.camera.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.camera.ui3.CameraComponentsKt;
import app.theme.ExtendedColorScheme;
import app.theme.ExtendedColorSchemes;
import app.ui.AppUiUtils;
import app.common.VectorIcons;
import ly.img.editor.R;
import ui.ComposeHelpers;

import kotlin.Unit;

/**
 * Arity 2 matches Function2: the first argument is the Composer and the second is the change-flag
 * integer.
 */
public final class CameraIconLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    /**
     * Mode 0 selects the flip-camera branch of invoke.
     */
    public static final CameraIconLambda FLIP_CAMERA_ICON = new CameraIconLambda(2, 0);

    /**
     * Mode 1 falls into the default branch, so any mode other than 0 yields the close icon.
     */
    public static final CameraIconLambda CLOSE_ICON = new CameraIconLambda(2, 1);
    /**
     * Read on every invoke call to choose the branch; being final, it cannot change after
     * construction.
     */
    public final int $mode;

    public CameraIconLambda(int i9, int i10) {
        super(i9);
        this.$mode = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Masking the flags with 11 and comparing with 2 tests that no input changed. The
                // group is skipped only when the composer also reports skipping; otherwise the
                // icon is emitted.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The built vector is stored in the static AppUiUtils.cachedVectorE, so the
                    // path is constructed only while that field is null; setting the field back to
                    // null forces a rebuild on the next call.
                    ImageVector vectorE = AppUiUtils.cachedVectorE;
                    if (vectorE == null) {
                        // Size and viewport are both 24 by 24, so the path coordinates below are
                        // in icon units.
                        ImageVector.Builder imageVectorBuilder = VectorIcons.vectorBuilder("Flip-camera", 24.0f, 24.0f, 24.0f, 24.0f);
                        androidx.compose.ui.graphics.SolidColor solidColorBrushE = VectorIcons.solidColor(4282795599L);
                        // First subpath: a band from (12,22) sweeping round to (2.2,14), back
                        // along an inner curve to (18.9,16), then a right-angled corner out to
                        // (22,14) and (22,20) before closing along the outer curve.
                        PathBuilder builderC = new PathBuilder().moveTo(12.0f, 22.0f);
                        builderC.curveTo(9.6167f, 22.0f, 7.5083f, 21.25f, 5.675f, 19.75f);
                        builderC.curveTo(3.8417f, 18.25f, 2.6833f, 16.3333f, 2.2f, 14.0f);
                        builderC.horizontalLineTo(4.25f);
                        builderC.curveTo(4.7167f, 15.7667f, 5.6667f, 17.2083f, 7.1f, 18.325f);
                        builderC.curveTo(8.5333f, 19.4417f, 10.1667f, 20.0f, 12.0f, 20.0f);
                        builderC.curveTo(13.4333f, 20.0f, 14.7667f, 19.646f, 16.0f, 18.938f);
                        builderC.curveTo(17.2333f, 18.2293f, 18.2f, 17.25f, 18.9f, 16.0f);
                        builderC.horizontalLineTo(16.0f).verticalLineTo(14.0f).horizontalLineTo(22.0f).verticalLineTo(20.0f);
                        builderC.horizontalLineTo(20.0f);
                        builderC.verticalLineTo(18.0f);
                        builderC.curveTo(19.05f, 19.2667f, 17.875f, 20.25f, 16.475f, 20.95f);
                        builderC.curveTo(15.075f, 21.65f, 13.5833f, 22.0f, 12.0f, 22.0f);
                        builderC.close();
                        // Second subpath: eight curve segments tracing a circle of radius 3
                        // centred on (12,12), passing through (9,12), (12,9), (15,12) and (12,15).
                        builderC.moveTo(12.0f, 15.0f);
                        builderC.curveTo(11.1667f, 15.0f, 10.4583f, 14.7083f, 9.875f, 14.125f);
                        builderC.curveTo(9.2917f, 13.5417f, 9.0f, 12.8333f, 9.0f, 12.0f);
                        builderC.curveTo(9.0f, 11.1667f, 9.2917f, 10.4583f, 9.875f, 9.875f);
                        builderC.curveTo(10.4583f, 9.2917f, 11.1667f, 9.0f, 12.0f, 9.0f);
                        builderC.curveTo(12.8333f, 9.0f, 13.5417f, 9.2917f, 14.125f, 9.875f);
                        builderC.curveTo(14.7083f, 10.4583f, 15.0f, 11.1667f, 15.0f, 12.0f);
                        builderC.curveTo(15.0f, 12.8333f, 14.7083f, 13.5417f, 14.125f, 14.125f);
                        builderC.curveTo(13.5417f, 14.7083f, 12.8333f, 15.0f, 12.0f, 15.0f);
                        builderC.close();
                        // Third subpath mirrors the first through the centre (12,12); for example
                        // (2.2,14) in the first becomes (21.8,10) here, and (4.25,14) becomes
                        // (19.75,10).
                        builderC.moveTo(2.0f, 10.0f);
                        builderC.verticalLineTo(4.0f);
                        builderC.horizontalLineTo(4.0f);
                        builderC.verticalLineTo(6.0f);
                        builderC.curveTo(4.95f, 4.7333f, 6.125f, 3.75f, 7.525f, 3.05f);
                        builderC.curveTo(8.925f, 2.35f, 10.4167f, 2.0f, 12.0f, 2.0f);
                        builderC.curveTo(14.3833f, 2.0f, 16.4917f, 2.75f, 18.325f, 4.25f);
                        builderC.curveTo(20.1583f, 5.75f, 21.3167f, 7.6667f, 21.8f, 10.0f);
                        builderC.horizontalLineTo(19.75f);
                        builderC.curveTo(19.2833f, 8.2333f, 18.3333f, 6.7917f, 16.9f, 5.675f);
                        builderC.curveTo(15.4667f, 4.5583f, 13.8333f, 4.0f, 12.0f, 4.0f);
                        builderC.curveTo(10.5667f, 4.0f, 9.2333f, 4.354f, 8.0f, 5.062f);
                        builderC.curveTo(6.7667f, 5.7707f, 5.8f, 6.75f, 5.1f, 8.0f);
                        builderC.horizontalLineTo(8.0f);
                        builderC.verticalLineTo(10.0f);
                        builderC.horizontalLineTo(2.0f);
                        builderC.close();
                        VectorIcons.addPath(imageVectorBuilder, builderC.getNodes(), 0, solidColorBrushE, 0.0f, 0, 4.0f);
                        vectorE = imageVectorBuilder.build();
                        AppUiUtils.cachedVectorE = vectorE;
                    }
                    // The description is resolved from R.string.camera_flip on every call, unlike
                    // the vector, which is cached.
                    VectorIcons.vectorIcon(vectorE, ComposeHelpers.getStringById(R.string.camera_flip, composer), composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The close vector comes from CameraComponentsKt instead of being built here.
                    // It is tinted with the white of the ExtendedColorScheme read from the
                    // DEFAULT_SCHEME_HOLDER composition local, so a different provided scheme
                    // changes the tint.
                    ImageVector vectorI = CameraComponentsKt.getCloseIcon();
                    ExtendedColorScheme extColors = (ExtendedColorScheme) composer2.consume(ExtendedColorSchemes.DEFAULT_SCHEME_HOLDER);
                    long white = extColors.white;
                    VectorIcons.vectorIcon(vectorI, ComposeHelpers.getStringById(R.string.close_camera, composer2), null, white, 0, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
