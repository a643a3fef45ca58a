package app.camera.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.camera.ui3.CameraComponentsKt;
import app.common.VectorIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ly.img.editor.R;

import ui.ComposeHelpers;

/**
 * The part of ComposableSlot that the build uses: variants 2 and 5, the top bars' preview toggle (below), and variant 3, the canvas action menu's mode toggle
 * (app/editor/PanelLambda case 1), a navigate-next arrow while on, else a navigate-before arrow.
 * The whole class, with its other icon bodies, is still in unbuilt/app/camera/ui2/ComposableSlot.java.
 * The shrinker's path outlines are written out (moveTo and lineTo; the last two lines and close).
 */
public final class ComposableSlot extends Lambda implements Function2 {
    public final int variant;
    public final boolean on;

    public ComposableSlot(int variant, boolean on) {
        super(2);
        this.variant = variant;
        this.on = on;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.variant == 2 || this.variant == 5) {
            // Variants 2 and 5: the preview toggle's content (TopAppBarSlot variants 0 and 1). The whole draws a
            // visibility icon, on or off, described btn_text_visibility_on; those icons are not in
            // the build, so the description stands as a label.
            Composer composer3 = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 11) != 2 || !composer3.getSkipping()) {
                app.media.util.OverlayActions.DockLabel(ComposeHelpers.getStringById(R.string.btn_text_visibility_on, composer3), composer3, 0);
            } else {
                composer3.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        ImageVector icon;
        Composer composer4 = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer4.getSkipping()) {
            // The icon and the description string both follow `next`, so the arrow and its
            // label always come from the same branch.
            boolean next = this.on;
            if (next) {
                icon = app.ui.util2.ComposeHelpers.navigateNextIcon;
                if (icon == null) {
                    float iconSize = 24.0f;
                    ImageVector.Builder builder2 = VectorIcons.vectorBuilder("Navigate-next", iconSize, iconSize, 24.0f, 24.0f);
                    SolidColor color2 = VectorIcons.solidColor(4280032031L);
                    PathBuilder pathBuilder2 = new PathBuilder().moveTo(9.7049f, 6.0f).lineTo(8.2949f, 7.41f);
                    pathBuilder2.lineTo(12.8749f, 12.0f);
                    pathBuilder2.lineTo(8.2949f, 16.59f);
                    pathBuilder2.lineTo(9.7049f, 18.0f);
                    pathBuilder2.lineTo(15.7049f, 12.0f).lineTo(9.7049f, 6.0f).close();
                    VectorIcons.addPath(builder2, pathBuilder2.getNodes(), 0, color2, 0.0f, 0, 4.0f);
                    icon = builder2.build();
                    app.ui.util2.ComposeHelpers.navigateNextIcon = icon;
                }
            } else {
                icon = CameraComponentsKt.navigateBeforeIcon;
                if (icon == null) {
                    float iconSize = 24.0f;
                    ImageVector.Builder builder3 = VectorIcons.vectorBuilder("Navigate-before", iconSize, iconSize, 24.0f, 24.0f);
                    SolidColor color3 = VectorIcons.solidColor(4280032031L);
                    PathBuilder pathBuilder3 = new PathBuilder().moveTo(15.7049f, 7.41f).lineTo(14.2949f, 6.0f);
                    pathBuilder3.lineTo(8.2949f, 12.0f);
                    pathBuilder3.lineTo(14.2949f, 18.0f);
                    pathBuilder3.lineTo(15.7049f, 16.59f);
                    pathBuilder3.lineTo(11.1249f, 12.0f).lineTo(15.7049f, 7.41f).close();
                    VectorIcons.addPath(builder3, pathBuilder3.getNodes(), 0, color3, 0.0f, 0, 4.0f);
                    icon = builder3.build();
                    CameraComponentsKt.navigateBeforeIcon = icon;
                }
            }
            String description;
            if (next) {
                composer4.startReplaceableGroup(-1413751768);
                description = ComposeHelpers.getStringById(R.string.ic_name_navigate_next, composer4);
            } else {
                composer4.startReplaceableGroup(-1413751579);
                description = ComposeHelpers.getStringById(R.string.ic_name_navigate_before, composer4);
            }
            composer4.endReplaceableGroup();
            VectorIcons.vectorIcon(icon, description, null, 0L, 12, composer4, 0);
        } else {
            composer4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
