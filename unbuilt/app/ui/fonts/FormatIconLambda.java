package app.ui.fonts;

import D0.E_2;
import D0.N_2;

import app.editor.ui.ComposeUiHelpers;

import app.ui.util2.ComposeHelpers;

import androidx.compose.material3.Z_2;

import kotlin.Unit;

/**
 * One class for two composable lambdas. Kind 0 draws the bold icon and any other kind draws the
 * italic icon.
 */
public final class FormatIconLambda extends k6.l_2 implements j6.e_2 {

    public static final FormatIconLambda bold = new FormatIconLambda(2, 0);

    public static final FormatIconLambda italic = new FormatIconLambda(2, 1);
    public final int kind;

    public FormatIconLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        H0.d_2 builtIcon;
        H0.d_2 icon;
        switch (this.kind) {
            case 0:
                n0.r_2 composer = (n0.r_2) obj;
                // Skips drawing when the change flags show no change and the composer allows it.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.x()) {
                    // The vector is built only on first use and stored in a static field, and
                    // later compositions reuse it.
                    H0.d_2 cachedBold = ComposeHelpers.formatBold;
                    if (cachedBold != null) {
                        icon = cachedBold;
                    } else {
                        // A single 24-unit value is passed for all four size arguments.
                        float size = (float) 24.0d;
                        H0.c iconBuilder = new H0.c("Formatbold", size, size, size, size, 0L, 0, false, 224);
                        N_2 brush = new N_2(E_2.e(4282991951L));
                        H0.e_2 pathBuilder = new H0.e_2(0, (byte) 0);
                        // All path coordinates stay inside the 24-unit size set above. Later calls
                        // build on earlier ones, so the call order matters.
                        pathBuilder.w(7.0f, 18.0f);
                        pathBuilder.B(4.0f);
                        pathBuilder.t(12.5f);
                        pathBuilder.o(13.6333f, 4.0f, 14.625f, 4.3417f, 15.475f, 5.025f);
                        pathBuilder.o(16.325f, 5.7083f, 16.75f, 6.5833f, 16.75f, 7.65f);
                        pathBuilder.o(16.75f, 8.2833f, 16.5833f, 8.8707f, 16.25f, 9.412f);
                        pathBuilder.o(15.9167f, 9.954f, 15.4667f, 10.3667f, 14.9f, 10.65f);
                        pathBuilder.B(10.85f);
                        pathBuilder.o(15.6f, 11.0833f, 16.1667f, 11.4957f, 16.6f, 12.087f);
                        pathBuilder.o(17.0333f, 12.679f, 17.25f, 13.35f, 17.25f, 14.1f);
                        pathBuilder.o(17.25f, 15.25f, 16.7877f, 16.1877f, 15.863f, 16.913f);
                        pathBuilder.o(14.9377f, 17.6377f, 13.8667f, 18.0f, 12.65f, 18.0f);
                        pathBuilder.t(7.0f);
                        pathBuilder.m();
                        pathBuilder.w(9.65f, 9.7f);
                        pathBuilder.t(12.3f);
                        pathBuilder.o(12.8f, 9.7f, 13.2417f, 9.5417f, 13.625f, 9.225f);
                        pathBuilder.o(14.0083f, 8.9083f, 14.2f, 8.5083f, 14.2f, 8.025f);
                        pathBuilder.o(14.2f, 7.5417f, 14.0083f, 7.1417f, 13.625f, 6.825f);
                        pathBuilder.o(13.2417f, 6.5083f, 12.8f, 6.35f, 12.3f, 6.35f);
                        pathBuilder.t(9.65f);
                        pathBuilder.B(9.7f);
                        pathBuilder.m();
                        pathBuilder.w(9.65f, 15.6f);
                        pathBuilder.t(12.5f);
                        pathBuilder.o(13.0667f, 15.6f, 13.5583f, 15.429f, 13.975f, 15.087f);
                        pathBuilder.o(14.3917f, 14.7457f, 14.6f, 14.3083f, 14.6f, 13.775f);
                        pathBuilder.o(14.6f, 13.2417f, 14.3917f, 12.804f, 13.975f, 12.462f);
                        pathBuilder.o(13.5583f, 12.1207f, 13.0667f, 11.95f, 12.5f, 11.95f);
                        pathBuilder.t(9.65f);
                        pathBuilder.B(15.6f);
                        pathBuilder.m();
                        H0.c.b(iconBuilder, pathBuilder.b, 0, brush, 0.0f, 0, 4.0f);
                        builtIcon = iconBuilder.c();
                        ComposeHelpers.formatBold = builtIcon;
                        icon = builtIcon;
                    }
                    // The content description comes from a string resource resolved through the
                    // composer.
                    Z_2.b(icon, z.f.G(2131820779, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            default:
                n0.r_2 composer2 = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.x()) {
                    // The italic icon is cached in a different holder than the bold one. Each kind
                    // must read and write its own field, or one icon would be shown for the other.
                    H0.d_2 cachedItalic = ComposeUiHelpers.formatItalic;
                    if (cachedItalic != null) {
                        icon = cachedItalic;
                    } else {
                        float size2 = (float) 24.0d;
                        H0.c iconBuilder2 = new H0.c("Formatitalic", size2, size2, size2, size2, 0L, 0, false, 224);
                        N_2 brush2 = new N_2(E_2.e(4282991951L));
                        H0.e_2 pathBuilder2 = new H0.e_2(0, (byte) 0);
                        // Coordinates stay between 4 and 18, inside the 24-unit size.
                        pathBuilder2.w(10.0f, 4.0f);
                        pathBuilder2.B(7.0f);
                        pathBuilder2.t(12.21f);
                        pathBuilder2.v(8.79f, 15.0f);
                        pathBuilder2.t(6.0f);
                        pathBuilder2.B(18.0f);
                        pathBuilder2.t(14.0f);
                        pathBuilder2.B(15.0f);
                        pathBuilder2.t(11.79f);
                        pathBuilder2.v(15.21f, 7.0f);
                        pathBuilder2.t(18.0f);
                        pathBuilder2.B(4.0f);
                        pathBuilder2.t(10.0f);
                        pathBuilder2.m();
                        H0.c.b(iconBuilder2, pathBuilder2.b, 0, brush2, 0.0f, 0, 4.0f);
                        builtIcon = iconBuilder2.c();
                        ComposeUiHelpers.formatItalic = builtIcon;
                        icon = builtIcon;
                    }
                    Z_2.b(icon, z.f.G(2131820916, composer2), null, 0L, composer2, 0, 12);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
        }
    }
}
