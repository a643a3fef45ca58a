package app.asset.loader;

import androidx.compose.material3.Z_2;
import app.editor.ui.IconCache;
import app.editor.ui2.EditorComposeUtils;
import app.editor.ui2.ModifierUtils;
import graphics.PathHelpers;
import kotlin.Unit;

public final class CardContent extends k6.l_2 implements j6.f {

    /**
     * Two shared instances. Kind 0 draws the icon, and any other kind takes the default branch.
     */
    public static final CardContent cardInstance = new CardContent(3, 0);

    public static final CardContent itemInstance = new CardContent(3, 1);
    public final int kind;

    public CardContent(int argCount, int kind) {
        super(argCount);
        this.kind = kind;
    }

    @Override
    public final Object t(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                b0.u_2 boxScope = (b0.u_2) p0;
                n0.r_2 composer = (n0.r_2) p1;
                int intValue = ((Number) p2).intValue();
                // If bits 1-3 are clear, they are filled with 4 or 2 from composer.e(boxScope)
                // before the check below.
                if ((intValue & 14) == 0) {
                    intValue |= composer.e(boxScope) ? 4 : 2;
                }
                // The icon is drawn unless the masked flags equal 18 and composer.x() holds.
                if ((intValue & 91) != 18 || !composer.x()) {
                    // The icon vector is built on first use and cached.
                    H0.d_2 icon = IconCache.noneIcon;
                    if (icon == null) {
                        // All path coordinates below lie inside this 56-unit box and are centred
                        // near 28.
                        H0.c builder = new H0.c("None", 56.0F, 56.0F, 56.0F, 56.0F, 0L, 0, false, 224);
                        D0.N_2 fill = new D0.N_2(D0.E_2.e(4282795599L));
                        H0.e_2 path = PathHelpers.startPath(27.9993F, 4.667F);
                        path.o(40.8327F, 4.667F, 51.3327F, 15.167F, 51.3327F, 28.0003F);
                        path.o(51.3327F, 40.8337F, 40.8327F, 51.3337F, 27.9993F, 51.3337F);
                        path.o(15.166F, 51.3337F, 4.666F, 40.8337F, 4.666F, 28.0003F);
                        path.o(4.666F, 15.167F, 15.166F, 4.667F, 27.9993F, 4.667F);
                        path.m();
                        path.w(27.9993F, 9.3337F);
                        path.o(23.566F, 9.3337F, 19.5993F, 10.7337F, 16.566F, 13.3003F);
                        path.v(42.6993F, 39.4337F);
                        path.o(45.0327F, 36.167F, 46.666F, 32.2003F, 46.666F, 28.0003F);
                        path.o(46.666F, 17.7337F, 38.266F, 9.3337F, 27.9993F, 9.3337F);
                        path.m();
                        path.w(39.4327F, 42.7003F);
                        path.v(13.2993F, 16.567F);
                        path.o(10.7327F, 19.6003F, 9.3327F, 23.567F, 9.3327F, 28.0003F);
                        path.o(9.3327F, 38.267F, 17.7327F, 46.667F, 27.9993F, 46.667F);
                        path.o(32.4327F, 46.667F, 36.3993F, 45.267F, 39.4327F, 42.7003F);
                        path.m();
                        H0.c.b(builder, path.b, 0, fill, 0.0F, 0, 4.0F);
                        icon = builder.c();
                        // Later calls reuse the stored vector and skip the path building.
                        IconCache.noneIcon = icon;
                    }
                    Z_2.b(icon, null, boxScope.a(ModifierUtils.padding(b0.d0_2.f(y0.j_2.X), 12), y0.a_2.j0), 0L, composer, 48, 8);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            default:
                n0.r_2 composer2 = (n0.r_2) p1;
                int intValue2 = ((Number) p2).intValue();
                // This branch ignores p0 and never adjusts bits 1-3. It renders a 16-unit empty
                // box unless the masked flags equal 16 and composer2.x() holds.
                if ((intValue2 & 81) != 16 || !composer2.x()) {
                    EditorComposeUtils.EmptyLayoutBox(composer2, b0.d0_2.o(y0.j_2.X, 16));
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
        }
    }
}
