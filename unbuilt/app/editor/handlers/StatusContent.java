package app.editor.handlers;

import androidx.compose.material3.G0_2;
import androidx.compose.material3.K1_2;

import kotlin.Unit;

import app.compose.ModifierFactory;
import app.library.ui2.ToolbarButtons;
import app.theme.ExtendedColorScheme;
import app.theme.ExtendedColorSchemes;
import app.ui.common.UiResources;
import app.ui.compat.ComposeCompat;
import app.ui.compose.ImageVectorBuilder;
import app.ui.compose3.UiHelpers;
import app.ui.util2.ComposeHelpers;

/**
 * Each shared constant pairs a fixed index with one branch of v, so a new status element needs
 * both a constant here and a matching case there.
 */
public final class StatusContent extends k6.l_2 implements j6.e_2 {
    /**
     * Indices run 0 to 12 in order; 12 has no case of its own and is drawn by the default branch,
     * as any index outside 0 to 11 would be.
     */
    public static final StatusContent mainLoadingIndicator = new StatusContent(2, 0);
    public static final StatusContent cloudAlertIcon = new StatusContent(2, 1);
    public static final StatusContent firstLabel = new StatusContent(2, 2);
    public static final StatusContent secondLabel = new StatusContent(2, 3);
    public static final StatusContent tintedLabel = new StatusContent(2, 4);
    public static final StatusContent thirdLabel = new StatusContent(2, 5);
    public static final StatusContent fourthLabel = new StatusContent(2, 6);
    public static final StatusContent paddedIcon = new StatusContent(2, 7);
    public static final StatusContent checkCircleIcon = new StatusContent(2, 8);
    public static final StatusContent wifiCancelIcon = new StatusContent(2, 9);
    public static final StatusContent fifthLabel = new StatusContent(2, 10);
    public static final StatusContent sixthLabel = new StatusContent(2, 11);
    public static final StatusContent defaultLabel = new StatusContent(2, 12);

    // Selects which status element this instance renders.
    public final int $arity;

    /**
     * Every shared instance passes 2 to the superclass, and v takes two arguments; the second
     * argument here picks the branch in v.
     */
    public StatusContent(int i, int i2) {
        super(i);
        this.$arity = i2;
    }

    /**
     * obj is cast to the composer and p1 to a Number holding flags; every branch returns Unit, so
     * the drawing is the only effect.
     */
    @Override
    public final Object v(Object obj, Object p1) {
        // Each branch skips rendering when the composer reports nothing changed.
        switch (this.$arity) {
            case 0:
                n0.r_2 $this$$receiver = (n0.r_2) obj;
                // Only bits 0, 1 and 3 are tested. For example, p1 = 6 gives 6 & 11 = 2 and may
                // skip, while p1 = 3 gives 3 and always draws.
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver.x()) {
                    $this$$receiver.P();
                } else {
                    G0_2.b(androidx.compose.ui.platform.i0_2.y(y0.j_2.X, "MainLoading"), ((androidx.compose.material3.x_2) $this$$receiver.k(androidx.compose.material3.z_2.a)).i(), 0.0f, 0L, 0, $this$$receiver, 6, 28);
                }
                return Unit.INSTANCE;
            case 1:
                n0.r_2 $this$$receiver2 = (n0.r_2) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver2.x()) {
                    $this$$receiver2.P();
                } else {
                    // The vector is built once and kept in a shared static field; once that field
                    // is non-null, the path below is not rebuilt.
                    H0.d_2 imageVector = ComposeHelpers.cachedCloudAlertIcon;
                    if (imageVector == null) {
                        // All path coordinates lie inside the 24 by 24 viewport given here.
                        H0.c iconBuilder = new H0.c("Cloudalertoutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        // Same fill value as the wifi icon in case 9.
                        D0.N_2 fillColor = new D0.N_2(D0.E_2.e(4282991951L));
                        H0.e_2 path = ImageVectorBuilder.startPath(21.86f, 12.5f);
                        path.o(21.1369f, 11.6485f, 20.1116f, 11.1107f, 19.0f, 11.0f);
                        path.o(19.0f, 9.05f, 18.32f, 7.4f, 16.96f, 6.04f);
                        path.o(15.6f, 4.68f, 13.95f, 4.0f, 12.0f, 4.0f);
                        path.o(10.42f, 4.0f, 9.0f, 4.47f, 7.75f, 5.43f);
                        path.o(6.5f, 6.39f, 5.67f, 7.62f, 5.25f, 9.15f);
                        path.o(4.0f, 9.43f, 2.96f, 10.08f, 2.17f, 11.1f);
                        path.o(1.38f, 12.12f, 1.0f, 13.28f, 1.0f, 14.58f);
                        path.o(1.0f, 16.09f, 1.54f, 17.38f, 2.61f, 18.43f);
                        path.o(3.69f, 19.5f, 5.0f, 20.0f, 6.5f, 20.0f);
                        path.t(18.5f);
                        path.o(19.75f, 20.0f, 20.81f, 19.56f, 21.69f, 18.69f);
                        path.o(22.56f, 17.81f, 23.0f, 16.75f, 23.0f, 15.5f);
                        path.o(23.0f, 14.35f, 22.62f, 13.35f, 21.86f, 12.5f);
                        path.m();
                        path.w(20.27f, 17.27f);
                        path.o(19.79f, 17.76f, 19.2f, 18.0f, 18.5f, 18.0f);
                        path.t(6.5f);
                        path.o(5.53f, 18.0f, 4.71f, 17.66f, 4.03f, 17.0f);
                        path.o(3.34f, 16.29f, 3.0f, 15.47f, 3.0f, 14.5f);
                        path.o(3.0f, 13.53f, 3.34f, 12.71f, 4.03f, 12.03f);
                        path.o(4.71f, 11.34f, 5.53f, 11.0f, 6.5f, 11.0f);
                        path.t(7.0f);
                        path.o(7.0f, 9.62f, 7.5f, 8.44f, 8.46f, 7.46f);
                        path.o(9.44f, 6.5f, 10.62f, 6.0f, 12.0f, 6.0f);
                        path.o(13.38f, 6.0f, 14.56f, 6.5f, 15.54f, 7.46f);
                        path.o(16.5f, 8.44f, 17.0f, 9.62f, 17.0f, 11.0f);
                        path.B(13.0f);
                        path.t(18.5f);
                        path.o(19.2f, 13.0f, 19.79f, 13.24f, 20.27f, 13.73f);
                        path.o(20.75f, 14.22f, 21.0f, 14.8f, 21.0f, 15.5f);
                        path.o(21.0f, 16.2f, 20.76f, 16.79f, 20.27f, 17.27f);
                        path.m();
                        path.w(11.0f, 15.0f);
                        path.t(13.0f);
                        path.B(17.0f);
                        path.t(11.0f);
                        path.B(15.0f);
                        path.m();
                        path.w(11.0f, 7.0f);
                        path.t(13.0f);
                        path.B(13.0f);
                        path.t(11.0f);
                        path.B(7.0f);
                        path.m();
                        // The path has to be complete before it is handed to the builder; the
                        // finished vector is then stored for reuse.
                        H0.c.b(iconBuilder, path.b, 0, fillColor, 0.0f, 0, 4.0f);
                        imageVector = iconBuilder.c();
                        ComposeHelpers.cachedCloudAlertIcon = imageVector;
                    }
                    // Drawn with the same arguments as the wifi icon in case 9.
                    androidx.compose.material3.Z_2.b(imageVector, null, null, 0L, $this$$receiver2, 48, 12);
                }
                return Unit.INSTANCE;
            case 2:
                n0.r_2 $this$$receiver3 = (n0.r_2) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver3.x()) {
                    $this$$receiver3.P();
                } else {
                    // The label cases 2, 3, 5, 6, 10, 11 and default differ only in the string
                    // resource id; all other arguments match.
                    K1_2.b(UiResources.stringResource(2131821006, $this$$receiver3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$$receiver3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                n0.r_2 $this$$receiver4 = (n0.r_2) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver4.x()) {
                    $this$$receiver4.P();
                } else {
                    K1_2.b(UiResources.stringResource(2131821005, $this$$receiver4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$$receiver4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                n0.r_2 $this$$receiver5 = (n0.r_2) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver5.x()) {
                    $this$$receiver5.P();
                } else {
                    // Same icon and colour as case 7, but without the size modifier and with
                    // different trailing ints.
                    androidx.compose.material3.Z_2.b(UiResources.statusIcon(), null, null, ((androidx.compose.material3.x_2) $this$$receiver5.k(androidx.compose.material3.z_2.a)).b(), $this$$receiver5, 48, 4);
                }
                return Unit.INSTANCE;
            case 5:
                n0.r_2 $this$$receiver6 = (n0.r_2) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver6.x()) {
                    $this$$receiver6.P();
                } else {
                    K1_2.b(UiResources.stringResource(2131820815, $this$$receiver6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$$receiver6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                n0.r_2 $this$$receiver7 = (n0.r_2) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver7.x()) {
                    $this$$receiver7.P();
                } else {
                    K1_2.b(UiResources.stringResource(2131820814, $this$$receiver7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$$receiver7, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                n0.r_2 $this$$receiver8 = (n0.r_2) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver8.x()) {
                    $this$$receiver8.P();
                } else {
                    // The size of 144 and trailing value 432 match the check icon in case 8, so
                    // both render at the same size.
                    androidx.compose.material3.Z_2.b(UiResources.statusIcon(), null, ModifierFactory.size(y0.j_2.X, 144), ((androidx.compose.material3.x_2) $this$$receiver8.k(androidx.compose.material3.z_2.a)).b(), $this$$receiver8, 432, 0);
                }
                return Unit.INSTANCE;
            case 8:
                n0.r_2 $this$$receiver9 = (n0.r_2) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver9.x()) {
                    $this$$receiver9.P();
                } else {
                    // Built lazily and cached in a shared static field, as in case 1; a non-null
                    // field skips construction.
                    H0.d_2 imageVector = UiHelpers.cachedCheckCircleIcon;
                    if (imageVector == null) {
                        H0.c iconBuilder = new H0.c("Checkcircleoutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        D0.N_2 fillColor = new D0.N_2(D0.E_2.e(4282795599L));
                        // The check mark is traced first, then the two rings below.
                        H0.e_2 path = ComposeCompat.startPathWithLine(10.6f, 16.6f, 17.65f, 9.55f);
                        path.v(16.25f, 8.15f);
                        path.v(10.6f, 13.8f);
                        path.v(7.75f, 10.95f);
                        ComposeCompat.addLines(path, 6.35f, 12.35f, 10.6f, 16.6f);
                        // Outer ring: points such as (12, 22) and (2, 12) put it at radius 10
                        // around (12, 12).
                        path.w(12.0f, 22.0f);
                        path.o(10.6167f, 22.0f, 9.3167f, 21.7373f, 8.1f, 21.212f);
                        path.o(6.8833f, 20.6867f, 5.825f, 19.9743f, 4.925f, 19.075f);
                        path.o(4.025f, 18.175f, 3.3127f, 17.1167f, 2.788f, 15.9f);
                        path.o(2.2633f, 14.6833f, 2.0007f, 13.3833f, 2.0f, 12.0f);
                        path.o(2.0f, 10.6167f, 2.2627f, 9.3167f, 2.788f, 8.1f);
                        path.o(3.3133f, 6.8833f, 4.0257f, 5.825f, 4.925f, 4.925f);
                        path.o(5.825f, 4.025f, 6.8833f, 3.3127f, 8.1f, 2.788f);
                        path.o(9.3167f, 2.2633f, 10.6167f, 2.0007f, 12.0f, 2.0f);
                        path.o(13.3833f, 2.0f, 14.6833f, 2.2627f, 15.9f, 2.788f);
                        path.o(17.1167f, 3.3133f, 18.175f, 4.0257f, 19.075f, 4.925f);
                        path.o(19.975f, 5.825f, 20.6877f, 6.8833f, 21.213f, 8.1f);
                        path.o(21.7383f, 9.3167f, 22.0007f, 10.6167f, 22.0f, 12.0f);
                        path.o(22.0f, 13.3833f, 21.7373f, 14.6833f, 21.212f, 15.9f);
                        path.o(20.6867f, 17.1167f, 19.9743f, 18.175f, 19.075f, 19.075f);
                        path.o(18.175f, 19.975f, 17.1167f, 20.6877f, 15.9f, 21.213f);
                        path.o(14.6833f, 21.7383f, 13.3833f, 22.0007f, 12.0f, 22.0f);
                        path.m();
                        // Inner ring at radius 8 around (12, 12), from (12, 20) to (4, 12); the
                        // band between the rings forms the outline.
                        path.w(12.0f, 20.0f);
                        path.o(14.2333f, 20.0f, 16.125f, 19.225f, 17.675f, 17.675f);
                        path.o(19.225f, 16.125f, 20.0f, 14.2333f, 20.0f, 12.0f);
                        path.o(20.0f, 9.7667f, 19.225f, 7.875f, 17.675f, 6.325f);
                        path.o(16.125f, 4.775f, 14.2333f, 4.0f, 12.0f, 4.0f);
                        path.o(9.7667f, 4.0f, 7.875f, 4.775f, 6.325f, 6.325f);
                        path.o(4.775f, 7.875f, 4.0f, 9.7667f, 4.0f, 12.0f);
                        path.o(4.0f, 14.2333f, 4.775f, 16.125f, 6.325f, 17.675f);
                        path.o(7.875f, 19.225f, 9.7667f, 20.0f, 12.0f, 20.0f);
                        path.m();
                        H0.c.b(iconBuilder, path.b, 0, fillColor, 0.0f, 0, 4.0f);
                        imageVector = iconBuilder.c();
                        UiHelpers.cachedCheckCircleIcon = imageVector;
                    }
                    // Colour comes from the extended scheme's green entry rather than the material
                    // scheme used in cases 4 and 7.
                    androidx.compose.material3.Z_2.b(imageVector, null, ModifierFactory.size(y0.j_2.X, 144), ((ExtendedColorScheme) $this$$receiver9.k(ExtendedColorSchemes.localExtendedColorScheme)).green.color, $this$$receiver9, 432, 0);
                }
                return Unit.INSTANCE;
            case 9:
                n0.r_2 $this$$receiver10 = (n0.r_2) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver10.x()) {
                    $this$$receiver10.P();
                } else {
                    // Built lazily and cached in a shared static field; a non-null field skips
                    // construction.
                    H0.d_2 imageVector = ToolbarButtons.cachedWifiCancelIcon;
                    if (imageVector == null) {
                        H0.c fill_max_size = new H0.c("Wificancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        D0.N_2 colorPainter = new D0.N_2(D0.E_2.e(4282991951L));
                        H0.e_2 fillPath = ImageVectorBuilder.startPath(12.0002f, 6.0f);
                        fillPath.o(8.6202f, 6.0f, 5.5002f, 7.12f, 3.0002f, 9.0f);
                        fillPath.v(1.2002f, 6.6f);
                        fillPath.o(4.2102f, 4.34f, 7.9502f, 3.0f, 12.0002f, 3.0f);
                        fillPath.o(16.0502f, 3.0f, 19.7902f, 4.34f, 22.8002f, 6.6f);
                        fillPath.v(21.0002f, 9.0f);
                        fillPath.o(18.5002f, 7.12f, 15.3802f, 6.0f, 12.0002f, 6.0f);
                        fillPath.m();
                        fillPath.w(15.5302f, 12.72f);
                        fillPath.o(16.4202f, 12.26f, 17.4302f, 12.0f, 18.5002f, 12.0f);
                        fillPath.t(18.7402f);
                        fillPath.v(19.2002f, 11.4f);
                        fillPath.o(17.1902f, 9.89f, 14.7002f, 9.0f, 12.0002f, 9.0f);
                        fillPath.o(9.3002f, 9.0f, 6.8102f, 9.89f, 4.8002f, 11.4f);
                        fillPath.v(6.6002f, 13.8f);
                        fillPath.o(8.1002f, 12.67f, 9.9702f, 12.0f, 12.0002f, 12.0f);
                        fillPath.o(13.2602f, 12.0f, 14.4502f, 12.26f, 15.5302f, 12.72f);
                        fillPath.m();
                        fillPath.w(12.0002f, 15.0f);
                        fillPath.o(10.6502f, 15.0f, 9.4002f, 15.45f, 8.4002f, 16.2f);
                        fillPath.v(12.0002f, 21.0f);
                        fillPath.v(12.3402f, 20.54f);
                        fillPath.o(12.1302f, 19.9f, 12.0002f, 19.22f, 12.0002f, 18.5f);
                        fillPath.o(12.0002f, 17.24f, 12.3602f, 16.08f, 13.0002f, 15.08f);
                        fillPath.o(12.6602f, 15.03f, 12.3302f, 15.0f, 12.0002f, 15.0f);
                        fillPath.m();
                        // Badge circle of radius 4.5 centred at (18.5, 18.5), spanning x from 14
                        // to 23.
                        fillPath.w(23.0002f, 18.5f);
                        fillPath.o(23.0002f, 21.0f, 21.0002f, 23.0f, 18.5002f, 23.0f);
                        fillPath.o(16.0002f, 23.0f, 14.0002f, 21.0f, 14.0002f, 18.5f);
                        fillPath.o(14.0002f, 16.0f, 16.0002f, 14.0f, 18.5002f, 14.0f);
                        fillPath.o(21.0002f, 14.0f, 23.0002f, 16.0f, 23.0002f, 18.5f);
                        fillPath.m();
                        fillPath.w(20.0002f, 21.08f);
                        fillPath.v(15.9202f, 17.0f);
                        fillPath.o(15.6502f, 17.42f, 15.5002f, 17.94f, 15.5002f, 18.5f);
                        fillPath.o(15.5002f, 20.16f, 16.8402f, 21.5f, 18.5002f, 21.5f);
                        fillPath.o(19.0602f, 21.5f, 19.5802f, 21.35f, 20.0002f, 21.08f);
                        fillPath.m();
                        fillPath.w(21.5002f, 18.5f);
                        fillPath.o(21.5002f, 16.84f, 20.1602f, 15.5f, 18.5002f, 15.5f);
                        fillPath.o(17.9402f, 15.5f, 17.4202f, 15.65f, 17.0002f, 15.92f);
                        fillPath.v(21.0802f, 20.0f);
                        fillPath.o(21.3502f, 19.58f, 21.5002f, 19.06f, 21.5002f, 18.5f);
                        fillPath.m();
                        H0.c.b(fill_max_size, fillPath.b, 0, colorPainter, 0.0f, 0, 4.0f);
                        imageVector = fill_max_size.c();
                        ToolbarButtons.cachedWifiCancelIcon = imageVector;
                    }
                    androidx.compose.material3.Z_2.b(imageVector, null, null, 0L, $this$$receiver10, 48, 12);
                }
                return Unit.INSTANCE;
            case 10:
                n0.r_2 $this$$receiver11 = (n0.r_2) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver11.x()) {
                    $this$$receiver11.P();
                } else {
                    K1_2.b(UiResources.stringResource(2131820806, $this$$receiver11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$$receiver11, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                n0.r_2 $this$$receiver12 = (n0.r_2) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver12.x()) {
                    $this$$receiver12.P();
                } else {
                    K1_2.b(UiResources.stringResource(2131820805, $this$$receiver12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$$receiver12, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Catches index 12 as well as any index without its own case.
            default:
                n0.r_2 $this$$receiver13 = (n0.r_2) obj;
                if (((((Number) p1).intValue() & 11) == 2) && $this$$receiver13.x()) {
                    $this$$receiver13.P();
                } else {
                    K1_2.b(UiResources.stringResource(2131820803, $this$$receiver13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$$receiver13, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
