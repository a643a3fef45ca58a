/*
 * Picks one small composable body by variant and shapes it with on. Variant 0 draws flash icons
 * and variant 1 an optional icon; variants 2, 5 and 6 draw a filled or outlined visibility icon.
 * Variant 3 draws a next or previous arrow, variant 4 a warning icon with a pro-mode message, and
 * any other variant a repeat or repeat-off icon. Each case casts the first argument to
 * ComposerImpl and runs its body only when the changed-bits guard allows, otherwise calling P on
 * the composer. Vector icons are built from path data the first time they are needed and kept in
 * static fields of several other classes, which later calls and other readers of those fields
 * share.
 */
package app.camera.ui2;

import D0.ColorKt;
import D0.SolidColor;

import H0.ImageVector;
import H0.PathBuilder;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import app.ui.common.ComposeHelpers;

import app.ui.helpers.ChangeStringFormatter;

import app.ui.icons.SizeFactory;

import app.library.ui2.LibraryUiUtils;
import app.library.ui2.ToolbarButtons;

import app.camera.ui3.CameraComponentsKt;

import app.ui.AppUiUtils;
import app.ui.SizeSpec;

import app.editor.ui2.EditorComposeUtils;

import app.ui.util.ComposeUtils;

import kotlin.Unit;

import n0.ComposerImpl;

public final class ComposableSlot extends k6.Lambda implements j6.Function2 {
    /**
     * Selects the switch case; 0 through 6 have their own cases, and any other value, negative
     * ones included, draws the repeat icons.
     */
    public final int variant;
    /**
     * Toggles each case's form; case 1 uses it to decide whether anything is drawn at all.
     */
    public final boolean on;

    public ComposableSlot(int variant, boolean on) {
        super(2);
        this.variant = variant;
        this.on = on;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ImageVector icon;
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) composerArg;
                // Every case repeats this guard: the body runs unless changed masked with 11
                // equals 2 and composer.x() returns true. For example, changed 10 gives 10 & 11 =
                // 10 and always draws.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.x()) {
                    if (this.on) {
                        icon = LibraryUiUtils.flashOnIcon;
                        // A null static means the icon has not been built yet; it is assembled
                        // here and stored in LibraryUiUtils, so no later call rebuilds it.
                        if (icon == null) {
                            float iconSize = 24.0f;
                            // A 24 by 24 viewport, matching the coordinates the path below uses.
                            H0.c builder = new H0.c("Flash-on", iconSize, iconSize, 24.0f, 24.0f, 0L, 0, false, 224);
                            SolidColor color = new SolidColor(ColorKt.e(4282795599L));
                            PathBuilder pathBuilder = ChangeStringFormatter.startPath(10.0f, 22.0f, 14.0f, 7.0f, 2.0f);
                            pathBuilder.t(17.0f);
                            pathBuilder.v(15.0f, 9.0f);
                            pathBuilder.t(19.0f);
                            pathBuilder.v(10.0f, 22.0f);
                            pathBuilder.m();
                            H0.c.b(builder, pathBuilder.b, 0, color, 0.0f, 0, 4.0f);
                            icon = builder.c();
                            LibraryUiUtils.flashOnIcon = icon;
                        }
                    } else {
                        // Flash-off is cached in ToolbarButtons, a different class from the
                        // flash-on cache, so each state is built independently.
                        icon = ToolbarButtons.flashOffIcon;
                        if (icon == null) {
                            float iconSize = 24.0f;
                            H0.c builder1 = new H0.c("Flash-off", iconSize, iconSize, 24.0f, 24.0f, 0L, 0, false, 224);
                            SolidColor color1 = new SolidColor(ColorKt.e(4282795599L));
                            PathBuilder pathBuilder1 = new PathBuilder(0, (byte) 0);
                            pathBuilder1.w(7.0f, 2.0f);
                            pathBuilder1.t(17.0f);
                            pathBuilder1.v(15.0f, 9.0f);
                            pathBuilder1.t(19.0f);
                            pathBuilder1.v(16.075f, 13.225f);
                            pathBuilder1.v(7.0f, 4.15f);
                            pathBuilder1.B(2.0f);
                            pathBuilder1.m();
                            ChangeStringFormatter.appendPath(pathBuilder1, 10.0f, 22.0f, 14.0f, 7.0f);
                            pathBuilder1.B(9.85f);
                            pathBuilder1.v(1.375f, 4.225f);
                            pathBuilder1.v(2.8f, 2.8f);
                            pathBuilder1.v(21.2f, 21.2f);
                            pathBuilder1.v(19.775f, 22.625f);
                            W.m_2.v(pathBuilder1, 13.75f, 16.6f, 10.0f, 22.0f);
                            H0.c.b(builder1, pathBuilder1.b, 0, color1, 0.0f, 0, 4.0f);
                            icon = builder1.c();
                            ToolbarButtons.flashOffIcon = icon;
                        }
                    }
                    // The flash string labels the icon whichever vector was chosen.
                    IconKt.b(icon, ComposeHelpers.getStringById(R.string.flash, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer2.x()) {
                    // When on is false, the case returns without drawing and without calling P.
                    // When on is true, the icon gets a null description and passes 48 where the
                    // other cases pass 0.
                    if (this.on) {
                        IconKt.b(SizeFactory.getOnIcon(), null, null, 0L, composer2, 48, 12);
                    }
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer3.x()) {
                    // The filled visibility icon shows while on and the outlined one otherwise,
                    // but the description is btn_text_visibility_on in both states.
                    IconKt.b(this.on ? CameraComponentsKt.getVisibilityIcon() : app.ui.util2.ComposeHelpers.getVisibilityOutlineIcon(), ComposeHelpers.getStringById(R.string.btn_text_visibility_on, composer3), null, 0L, composer3, 0, 12);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            case 3:
                ComposerImpl composer4 = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer4.x()) {
                    // next captures on once, so the icon choice and the description choice below
                    // cannot disagree.
                    boolean next = this.on;
                    if (next) {
                        icon = app.ui.util2.ComposeHelpers.navigateNextIcon;
                        if (icon == null) {
                            float iconSize = 24.0f;
                            H0.c builder2 = new H0.c("Navigate-next", iconSize, iconSize, 24.0f, 24.0f, 0L, 0, false, 224);
                            SolidColor color2 = new SolidColor(ColorKt.e(4280032031L));
                            // The outline's points run from (9.7049,6) out to (15.7049,12) and
                            // back, so its rightmost point lies at x 15.7049 on the centre line y
                            // 12. The before arrow below mirrors it, with its leftmost point at x
                            // 8.2949.
                            PathBuilder pathBuilder2 = W.m_2.j(9.7049f, 6.0f, 8.2949f, 7.41f);
                            pathBuilder2.v(12.8749f, 12.0f);
                            pathBuilder2.v(8.2949f, 16.59f);
                            pathBuilder2.v(9.7049f, 18.0f);
                            W.m_2.v(pathBuilder2, 15.7049f, 12.0f, 9.7049f, 6.0f);
                            H0.c.b(builder2, pathBuilder2.b, 0, color2, 0.0f, 0, 4.0f);
                            icon = builder2.c();
                            app.ui.util2.ComposeHelpers.navigateNextIcon = icon;
                        }
                    } else {
                        icon = CameraComponentsKt.navigateBeforeIcon;
                        if (icon == null) {
                            float iconSize = 24.0f;
                            H0.c builder3 = new H0.c("Navigate-before", iconSize, iconSize, 24.0f, 24.0f, 0L, 0, false, 224);
                            SolidColor color3 = new SolidColor(ColorKt.e(4280032031L));
                            PathBuilder pathBuilder3 = W.m_2.j(15.7049f, 7.41f, 14.2949f, 6.0f);
                            pathBuilder3.v(8.2949f, 12.0f);
                            pathBuilder3.v(14.2949f, 18.0f);
                            pathBuilder3.v(15.7049f, 16.59f);
                            W.m_2.v(pathBuilder3, 11.1249f, 12.0f, 15.7049f, 7.41f);
                            H0.c.b(builder3, pathBuilder3.b, 0, color3, 0.0f, 0, 4.0f);
                            icon = builder3.c();
                            CameraComponentsKt.navigateBeforeIcon = icon;
                        }
                    }
                    // Each branch hands groupedString its own key and string resource, so the key
                    // and the text change together when on flips.
                    IconKt.b(icon, next ? ChangeStringFormatter.groupedString(composer4, -1413751768, R.string.ic_name_navigate_next, composer4, false) : ChangeStringFormatter.groupedString(composer4, -1413751579, R.string.ic_name_navigate_before, composer4, false), null, 0L, composer4, 0, 12);
                } else {
                    composer4.P();
                }
                return Unit.INSTANCE;
            case 4:
                ComposerImpl composer5 = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer5.x()) {
                    // Draws the warning icon first, then EmptyLayoutBox, then the message text. on
                    // picks camera_pro_mode_input or camera_pro_mode_output, and the style is the
                    // j field of the Typography read through composer5.k.
                    IconKt.b(ComposeUtils.getWarningIcon(), null, b0.d0_2.l(y0.j_2.X, 64), 0L, composer5, 432, 8);
                    EditorComposeUtils.EmptyLayoutBox(composer5, b0.d0_2.h(y0.j_2.X, 24));
                    TextKt.b(ComposeHelpers.getStringById(this.on ? R.string.camera_pro_mode_input : R.string.camera_pro_mode_output, composer5), null, 0L, 0L, null, null, null, 0L, null, new j1.TextAlign(3), 0L, 0, false, 0, 0, null, ((Typography) composer5.k(TypographyKt.a)).j, composer5, 0, 0, 65022);
                } else {
                    composer5.P();
                }
                return Unit.INSTANCE;
            // Cases 5 and 6 repeat case 2 line for line, so a change to one has to be copied to
            // the others to keep them alike.
            case 5:
                ComposerImpl composer6 = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer6.x()) {
                    IconKt.b(this.on ? CameraComponentsKt.getVisibilityIcon() : app.ui.util2.ComposeHelpers.getVisibilityOutlineIcon(), ComposeHelpers.getStringById(R.string.btn_text_visibility_on, composer6), null, 0L, composer6, 0, 12);
                } else {
                    composer6.P();
                }
                return Unit.INSTANCE;
            case 6:
                ComposerImpl composer7 = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer7.x()) {
                    IconKt.b(this.on ? CameraComponentsKt.getVisibilityIcon() : app.ui.util2.ComposeHelpers.getVisibilityOutlineIcon(), ComposeHelpers.getStringById(R.string.btn_text_visibility_on, composer7), null, 0L, composer7, 0, 12);
                } else {
                    composer7.P();
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composer8 = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer8.x()) {
                    // Repeat icon when on, repeat-off icon when off; each is built once and cached
                    // in its own static field.
                    if (this.on) {
                        icon = AppUiUtils.repeatIcon;
                        if (icon == null) {
                            // The int 24 widens to 24.0f, the same size as the float the other
                            // icons use.
                            float iconSize = 24;
                            H0.c builder4 = new H0.c("Repeat", iconSize, iconSize, 24.0f, 24.0f, 0L, 0, false, 224);
                            SolidColor color4 = new SolidColor(ColorKt.e(4282795599L));
                            PathBuilder pathBuilder4 = ChangeStringFormatter.startPathAt(4.0f, 10.0f);
                            pathBuilder4.o(4.0f, 7.7909f, 5.7909f, 6.0f, 8.0f, 6.0f);
                            pathBuilder4.t(16.0f);
                            pathBuilder4.o(18.2091f, 6.0f, 20.0f, 7.7909f, 20.0f, 10.0f);
                            pathBuilder4.B(14.0f);
                            pathBuilder4.o(20.0f, 16.2091f, 18.2091f, 18.0f, 16.0f, 18.0f);
                            pathBuilder4.t(14.8f);
                            pathBuilder4.v(16.4f, 19.6f);
                            pathBuilder4.v(15.0f, 21.0f);
                            pathBuilder4.v(11.0f, 17.0f);
                            pathBuilder4.v(15.0f, 13.0f);
                            pathBuilder4.v(16.4f, 14.4f);
                            pathBuilder4.v(14.8f, 16.0f);
                            pathBuilder4.t(16.0f);
                            pathBuilder4.o(17.1046f, 16.0f, 18.0f, 15.1046f, 18.0f, 14.0f);
                            pathBuilder4.B(10.0f);
                            pathBuilder4.o(18.0f, 8.8954f, 17.1046f, 8.0f, 16.0f, 8.0f);
                            pathBuilder4.t(8.0f);
                            pathBuilder4.o(6.8954f, 8.0f, 6.0f, 8.8954f, 6.0f, 10.0f);
                            pathBuilder4.B(14.0f);
                            pathBuilder4.o(6.0f, 15.1046f, 6.8954f, 16.0f, 8.0f, 16.0f);
                            pathBuilder4.t(9.0f);
                            pathBuilder4.B(18.0f);
                            pathBuilder4.t(8.0f);
                            pathBuilder4.o(5.7909f, 18.0f, 4.0f, 16.2091f, 4.0f, 14.0f);
                            pathBuilder4.B(10.0f);
                            pathBuilder4.m();
                            H0.c.b(builder4, pathBuilder4.b, 0, color4, 1.0f, 0, 1.0f);
                            icon = builder4.c();
                            AppUiUtils.repeatIcon = icon;
                        }
                    } else {
                        icon = SizeSpec.customRepeatOffIcon;
                        // Repeat-off uses one builder with two paths: the first is added with 1 as
                        // its third argument and the second with 0. Both are added before
                        // builder5.c(), so the cached icon holds both outlines.
                        if (icon == null) {
                            float iconSize = 24;
                            H0.c builder5 = new H0.c("CustomRepeatOff", iconSize, iconSize, 24.0f, 24.0f, 0L, 0, false, 224);
                            SolidColor solidColor = new SolidColor(ColorKt.e(4282795599L));
                            PathBuilder pathBuilder5 = W.m_2.j(4.27f, 3.0f, 3.0f, 4.27f);
                            pathBuilder5.v(5.56008f, 6.83008f);
                            pathBuilder5.o(4.6113f, 7.5615f, 4.0f, 8.7094f, 4.0f, 10.0f);
                            pathBuilder5.B(14.0f);
                            pathBuilder5.o(4.0f, 16.2091f, 5.7909f, 18.0f, 8.0f, 18.0f);
                            pathBuilder5.B(16.0f);
                            pathBuilder5.o(6.8954f, 16.0f, 6.0f, 15.1046f, 6.0f, 14.0f);
                            pathBuilder5.B(10.0f);
                            pathBuilder5.o(6.0f, 9.2604f, 6.4015f, 8.6145f, 6.9985f, 8.2685f);
                            pathBuilder5.v(12.865f, 14.135f);
                            pathBuilder5.v(10.0f, 17.0f);
                            pathBuilder5.v(14.0f, 21.0f);
                            pathBuilder5.v(15.4f, 19.6f);
                            pathBuilder5.v(13.8f, 18.0f);
                            pathBuilder5.t(16.0f);
                            pathBuilder5.o(16.2295f, 18.0f, 16.4546f, 17.9807f, 16.6735f, 17.9435f);
                            pathBuilder5.v(19.73f, 21.0f);
                            pathBuilder5.v(21.0f, 19.73f);
                            pathBuilder5.v(7.3265f, 6.05646f);
                            pathBuilder5.o(7.3265f, 6.0565f, 7.3265f, 6.0565f, 7.3265f, 6.0565f);
                            pathBuilder5.v(4.27f, 3.0f);
                            pathBuilder5.m();
                            pathBuilder5.w(14.265f, 15.535f);
                            pathBuilder5.v(14.73f, 16.0f);
                            pathBuilder5.t(13.8f);
                            pathBuilder5.v(14.265f, 15.535f);
                            pathBuilder5.m();
                            H0.c.b(builder5, pathBuilder5.b, 1, solidColor, 1.0f, 0, 1.0f);
                            SolidColor color5 = new SolidColor(ColorKt.e(4282795599L));
                            PathBuilder pathBuilder6 = new PathBuilder(0, (byte) 0);
                            pathBuilder6.w(9.81004f, 6.0f);
                            pathBuilder6.v(11.81f, 8.0f);
                            pathBuilder6.t(16.0f);
                            pathBuilder6.o(17.1046f, 8.0f, 18.0f, 8.8954f, 18.0f, 10.0f);
                            pathBuilder6.B(14.0f);
                            pathBuilder6.o(18.0f, 14.0613f, 17.9972f, 14.1219f, 17.9918f, 14.1818f);
                            pathBuilder6.v(19.5854f, 15.7754f);
                            pathBuilder6.o(19.8508f, 15.2404f, 20.0f, 14.6376f, 20.0f, 14.0f);
                            pathBuilder6.B(10.0f);
                            pathBuilder6.o(20.0f, 7.7909f, 18.2091f, 6.0f, 16.0f, 6.0f);
                            pathBuilder6.t(9.81004f);
                            pathBuilder6.m();
                            H0.c.b(builder5, pathBuilder6.b, 0, color5, 1.0f, 0, 1.0f);
                            icon = builder5.c();
                            SizeSpec.customRepeatOffIcon = icon;
                        }
                    }
                    // repeat_mode labels both states. The colour argument comes from the
                    // ColorScheme read through composer8.k, and the last argument is 4 here rather
                    // than the 12 the other icons pass.
                    IconKt.b(icon, ComposeHelpers.getStringById(R.string.repeat_mode, composer8), null, ((androidx.compose.material3.ColorScheme) composer8.k(androidx.compose.material3.ColorSchemeKt.a)).n(), composer8, 0, 4);
                } else {
                    composer8.P();
                }
                return Unit.INSTANCE;
        }
    }
}
