/*
 * Six shared two-argument functions, one per kind, each composing one element unless the flag
 * check routes to P(). Kind 0 builds a vector image named Backspace on first use, caches it in
 * ToolbarButtons.cachedBackspaceIcon and hands it to Z_2.b with a description string. Kind 1 puts
 * ButtonComposables.FOCUSED_CONTENT, itself built from kind 0, inside EditorUiKt.RoundedContainer.
 * Kinds 2 to 5 each pass one string resource to K1_2.b and differ only in that resource.
 */
package app.chart;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.Z_2;

import app.editor.ui.EditorUiKt;

import app.library.ui2.ToolbarButtons;

import app.ui.common.ComposeHelpers;

import kotlin.Unit;

public final class IconComposables extends k6.l_2 implements j6.e_2 {
    /**
     * The first argument, 2, is the arity matching the two parameters of v; the second is the
     * kind.
     */
    public static final IconComposables BACKSPACE_ICON = new IconComposables(2, 0);
    public static final IconComposables BACK_CONTENT = new IconComposables(2, 3);
    public static final IconComposables CLOSE_CONTENT = new IconComposables(2, 5);
    public static final IconComposables DELETE_CONTENT = new IconComposables(2, 2);
    public static final IconComposables EXIT_CONTENT = new IconComposables(2, 4);
    public static final IconComposables SWITCH_CONTENT = new IconComposables(2, 1);
    /**
     * Only 0 to 4 have their own branches; 5 and any other value share the last one.
     */
    public final int kind;

    public IconComposables(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                n0.r_2 composer = (n0.r_2) obj;
                // 2 and 6 mask with 11 to 2 and take the P() path when x() is true; any value that
                // masks otherwise always composes.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    H0.d_2 modifier = ToolbarButtons.cachedBackspaceIcon;
                    // A null cache means the image has not been built yet; after the first build,
                    // every later composition reuses the stored image instead of rebuilding the
                    // path.
                    if (modifier == null) {
                        H0.c imageVectorBuilder = new H0.c("Backspace", (float) 24.0d, (float) 24.0d, 24.0f, 24.0f, 0L, 0, false, 224);
                        D0.N_2 solidColorBrush = new D0.N_2(D0.E_2.e(4282795599L));
                        // Two contours are added to this builder, the second starting after the
                        // call to m(), and both end up in pathBuilder.b.
                        H0.e_2 pathBuilder = new H0.e_2(0, (byte) 0);
                        pathBuilder.w(22.0f, 3.0f);
                        pathBuilder.t(7.0f);
                        pathBuilder.o(6.31f, 3.0f, 5.77f, 3.35f, 5.41f, 3.88f);
                        pathBuilder.v(0.0f, 12.0f);
                        pathBuilder.v(5.41f, 20.11f);
                        pathBuilder.o(5.77f, 20.64f, 6.31f, 21.0f, 7.0f, 21.0f);
                        pathBuilder.t(22.0f);
                        pathBuilder.o(22.5304f, 21.0f, 23.0391f, 20.7893f, 23.4142f, 20.4142f);
                        pathBuilder.o(23.7893f, 20.0391f, 24.0f, 19.5304f, 24.0f, 19.0f);
                        pathBuilder.B(5.0f);
                        pathBuilder.o(24.0f, 4.4696f, 23.7893f, 3.9609f, 23.4142f, 3.5858f);
                        pathBuilder.o(23.0391f, 3.2107f, 22.5304f, 3.0f, 22.0f, 3.0f);
                        pathBuilder.m();
                        pathBuilder.w(19.0f, 15.59f);
                        pathBuilder.v(17.59f, 17.0f);
                        pathBuilder.v(14.0f, 13.41f);
                        pathBuilder.v(10.41f, 17.0f);
                        pathBuilder.v(9.0f, 15.59f);
                        pathBuilder.v(12.59f, 12.0f);
                        pathBuilder.v(9.0f, 8.41f);
                        pathBuilder.v(10.41f, 7.0f);
                        pathBuilder.v(14.0f, 10.59f);
                        pathBuilder.v(17.59f, 7.0f);
                        pathBuilder.v(19.0f, 8.41f);
                        pathBuilder.v(15.41f, 12.0f);
                        // The path goes into the image with the solid brush created above, and the
                        // result of c() is both cached and used below.
                        H0.c.b(imageVectorBuilder, pathBuilder.b, 0, solidColorBrush, 0.0f, 0, 4.0f);
                        modifier = imageVectorBuilder.c();
                        ToolbarButtons.cachedBackspaceIcon = modifier;
                    }
                    // The description comes from a string resource that is looked up through the
                    // composer on each composition.
                    Z_2.b(modifier, ComposeHelpers.getStringById(2131820711, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            case 1:
                n0.r_2 composer2 = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.x()) {
                    composer2.P();
                } else {
                    // This nests kind 0 inside the container, since FOCUSED_CONTENT is built from
                    // BACKSPACE_ICON; the static fields of IconComposables do not refer to
                    // ButtonComposables, so that reference is only resolved when this branch runs.
                    EditorUiKt.RoundedContainer(null, false, 0L, 0.0f, 0.0f, 0.0f, ButtonComposables.FOCUSED_CONTENT, composer2, 1572864, 63);
                }
                return Unit.INSTANCE;
            case 2:
                n0.r_2 composer3 = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.x()) {
                    composer3.P();
                } else {
                    // Kinds 2 to 5 pass identical arguments apart from the string resource id.
                    K1_2.b(ComposeHelpers.getStringById(2131820716, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                n0.r_2 composer4 = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.x()) {
                    composer4.P();
                } else {
                    K1_2.b(ComposeHelpers.getStringById(2131820715, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                n0.r_2 composer5 = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.x()) {
                    composer5.P();
                } else {
                    K1_2.b(ComposeHelpers.getStringById(2131820713, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                n0.r_2 composer6 = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.x()) {
                    composer6.P();
                } else {
                    K1_2.b(ComposeHelpers.getStringById(2131820712, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
