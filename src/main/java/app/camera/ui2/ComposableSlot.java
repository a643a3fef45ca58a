/*
 * Supplies small composable bodies chosen by an integer variant and one boolean: a flash icon that
 * follows on, a pro-mode message whose text depends on on, a visibility label shared by variants 2
 * and 5, and a next or previous navigation arrow for every other variant. Each branch first checks
 * the changed bits and the composer's skipping flag, and jumps to the group end when nothing needs
 * redrawing. Icons are assembled from path data on first use and kept in static fields, some here
 * and some in other classes, so later invocations reuse the same ImageVector.
 */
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
 * The part of ComposableSlot that the build uses: variant 0, the camera's flash icon (on or off; the
 * shrinker's path outlines written out), variant 4, the camera's pro-mode message (its warning icon's
 * vector is not in the build, the message stands alone), variants 2 and 5, the top bars' preview toggle (below), and variant 3, the canvas action menu's mode toggle
 * (app/editor/PanelLambda case 1), a navigate-next arrow while on, else a navigate-before arrow.
 * The whole class, with its other icon bodies, is still in unbuilt/app/camera/ui2/ComposableSlot.java.
 * The shrinker's path outlines are written out (moveTo and lineTo; the last two lines and close).
 */
public final class ComposableSlot extends Lambda implements Function2 {
    /**
     * Chooses which body invoke draws; every value other than 0, 2, 4 and 5 reaches the arrow
     * branch, not only 3.
     */
    public final int variant;
    /**
     * Picks between the two forms of the chosen body; the label branch for variants 2 and 5 never
     * reads it.
     */
    public final boolean on;

    /** The flash icons, built on first use. */
    public static ImageVector flashOnIcon;
    /**
     * Like flashOnIcon, this is filled by variant 0 only while it is null and then reused as is;
     * nothing here clears either field, so a changed path takes effect only on a fresh field.
     */
    public static ImageVector flashOffIcon;

    /**
     * super(2) gives the lambda an arity of two, matching invoke's composer and changed-flags
     * arguments.
     */
    public ComposableSlot(int variant, boolean on) {
        super(2);
        this.variant = variant;
        this.on = on;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.variant == 0) {
            Composer composer = (Composer) composerArg;
            // Guard used by every branch: the body is skipped only when changed masked with 11
            // equals 2 and the composer reports skipping. For example, changed 6 gives 6 & 11 = 2
            // and may skip, while changed 4 gives 0 and always draws.
            if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                ImageVector flash;
                if (this.on) {
                    flash = flashOnIcon;
                    if (flash == null) {
                        float iconSize = 24.0f;
                        ImageVector.Builder builder = VectorIcons.vectorBuilder("Flash-on", iconSize, iconSize, 24.0f, 24.0f);
                        SolidColor color = VectorIcons.solidColor(4282795599L);
                        // Traces one closed bolt outline in the 24 by 24 viewport: from (10,22) up
                        // to (10,14), left to (7,14), up to (7,2), right to (17,2), down to
                        // (15,9), right to (19,9) and back to (10,22).
                        PathBuilder pathBuilder = new PathBuilder().moveTo(10.0f, 22.0f).verticalLineTo(14.0f).horizontalLineTo(7.0f).verticalLineTo(2.0f);
                        pathBuilder.horizontalLineTo(17.0f);
                        pathBuilder.lineTo(15.0f, 9.0f);
                        pathBuilder.horizontalLineTo(19.0f);
                        pathBuilder.lineTo(10.0f, 22.0f);
                        pathBuilder.close();
                        VectorIcons.addPath(builder, pathBuilder.getNodes(), 0, color, 0.0f, 0, 4.0f);
                        flash = builder.build();
                        flashOnIcon = flash;
                    }
                } else {
                    flash = flashOffIcon;
                    if (flash == null) {
                        float iconSize = 24.0f;
                        ImageVector.Builder builder1 = VectorIcons.vectorBuilder("Flash-off", iconSize, iconSize, 24.0f, 24.0f);
                        SolidColor color1 = VectorIcons.solidColor(4282795599L);
                        PathBuilder pathBuilder1 = new PathBuilder();
                        // The first subpath is the bolt's upper part, cut along the line from
                        // (16.075,13.225) to (7,4.15) and closed at (7,2).
                        pathBuilder1.moveTo(7.0f, 2.0f);
                        pathBuilder1.horizontalLineTo(17.0f);
                        pathBuilder1.lineTo(15.0f, 9.0f);
                        pathBuilder1.horizontalLineTo(19.0f);
                        pathBuilder1.lineTo(16.075f, 13.225f);
                        pathBuilder1.lineTo(7.0f, 4.15f);
                        pathBuilder1.verticalLineTo(2.0f);
                        pathBuilder1.close();
                        // The second subpath restarts at (10,22) and carries the diagonal band
                        // from (2.8,2.8) to (21.2,21.2) across the bolt before returning to
                        // (10,22).
                        pathBuilder1.moveTo(10.0f, 22.0f).verticalLineTo(14.0f).horizontalLineTo(7.0f);
                        pathBuilder1.verticalLineTo(9.85f);
                        pathBuilder1.lineTo(1.375f, 4.225f);
                        pathBuilder1.lineTo(2.8f, 2.8f);
                        pathBuilder1.lineTo(21.2f, 21.2f);
                        pathBuilder1.lineTo(19.775f, 22.625f);
                        pathBuilder1.lineTo(13.75f, 16.6f).lineTo(10.0f, 22.0f);
                        VectorIcons.addPath(builder1, pathBuilder1.getNodes(), 0, color1, 0.0f, 0, 4.0f);
                        flash = builder1.build();
                        flashOffIcon = flash;
                    }
                }
                // The localized flash string is the content description in both states; only the
                // vector differs.
                VectorIcons.vectorIcon(flash, ComposeHelpers.getStringById(R.string.flash, composer), null, 0L, 12, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (this.variant == 4) {
            Composer composer5 = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 11) != 2 || !composer5.getSkipping()) {
                // on selects the message: camera_pro_mode_input when true, camera_pro_mode_output
                // otherwise.
                app.common.TextValues.materialText(ComposeHelpers.getStringById(this.on ? R.string.camera_pro_mode_input : R.string.camera_pro_mode_output, composer5), androidx.compose.ui.Modifier.Companion, null, null, composer5, 0);
            } else {
                composer5.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (this.variant == 2 || this.variant == 5) {
            // Variants 2 and 5: the preview toggle's content (TopAppBarSlot variants 0 and 1). The whole draws a
            // visibility icon, on or off, described btn_text_visibility_on; those icons are not in
            // the build, so the description stands as a label.
            Composer composer3 = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 11) != 2 || !composer3.getSkipping()) {
                // on is not consulted, so toggling the preview leaves this label unchanged.
                app.media.util.OverlayActions.DockLabel(ComposeHelpers.getStringById(R.string.btn_text_visibility_on, composer3), composer3, 0);
            } else {
                composer3.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Arrow branch: true selects a right-pointing chevron and false a left-pointing one. Both
        // are cached in static fields of other classes, which any code reading those fields
        // shares.
        ImageVector icon;
        Composer composer4 = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer4.getSkipping()) {
            boolean next = this.on;
            if (next) {
                icon = app.ui.util2.ComposeHelpers.navigateNextIcon;
                if (icon == null) {
                    float iconSize = 24.0f;
                    ImageVector.Builder builder2 = VectorIcons.vectorBuilder("Navigate-next", iconSize, iconSize, 24.0f, 24.0f);
                    SolidColor color2 = VectorIcons.solidColor(4280032031L);
                    // The chevron's tip is at (15.7049,12), and the outline runs back through
                    // (9.7049,6), (8.2949,7.41), (12.8749,12), (8.2949,16.59) and (9.7049,18).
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
                    // Mirror of the next arrow: its tip sits at (8.2949,12) on the left and its
                    // inner notch at (11.1249,12).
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
                // Each branch opens a replaceable group with its own key, so the composer keeps
                // the two string lookups apart when on flips; endReplaceableGroup below closes
                // whichever one was opened.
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
