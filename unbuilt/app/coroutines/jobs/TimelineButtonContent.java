/*
 * Shared three-argument composable lambda used as the body of a TextButton, per the receiver name
 * it checks. When not skipped it emits an icon through Z_2.b and a resource string through K1_2.b.
 * The icon is built from seven paths on first use and stored in the static EditorUiKt.cachedIconH,
 * so later compositions reuse that one object.
 */
package app.coroutines.jobs;

import D0.N_2;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.M1_2;
import androidx.compose.material3.N1_2;
import androidx.compose.material3.Z_2;

import app.compose.c0_2;
import app.compose.d0_2;

import editorui.EditorUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.r_2;

import paths.ChangeStringFormatter;

public final class TimelineButtonContent extends Lambda implements Function3 {
    public static final TimelineButtonContent instance = new TimelineButtonContent(3);

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        c0_2 columnScope = (c0_2) scopeArg;
        r_2 composer = (r_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The receiver must be non-null; a null scope throws before any skip check.
        Intrinsics.checkNotNullParameter(columnScope, "$this$TextButton");
        // With mask 81, a changed value of 16 can skip while 17 cannot, since 17 & 81 is 17.
        if ((intValue & 81) == 16 && composer.x()) {
            composer.P();
        } else {
            // The timeline icon is built once and cached
            H0.d_2 icon = EditorUiKt.cachedIconH;
            // Anything that resets EditorUiKt.cachedIconH to null makes the next composition
            // rebuild the icon here.
            if (icon == null) {
                float size = (float) 24;
                // The builder gets the name Timeline and the value 24 for each of its four size
                // arguments; every coordinate the paths below use lies between 1 and 22, within
                // that range.
                H0.c builder = new H0.c("Timeline", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
                N_2 brush1 = new N_2(D0.E_2.e(4282795599L));
                H0.e_2 path1 = new H0.e_2(0, (byte) 0);
                path1.w(17.0F, 1.0F);
                path1.t(14.0F);
                path1.B(4.0F);
                path1.v(15.5F, 5.0F);
                path1.v(17.0F, 4.0F);
                path1.B(1.0F);
                path1.m();
                // Each path is finished with m(), and its b field is added to the builder with its
                // own brush; all seven brushes are made from the same color value.
                H0.c.b(builder, path1.b, 0, brush1, 1.0F, 0, 1.0F);
                N_2 brush2 = new N_2(D0.E_2.e(4282795599L));
                H0.e_2 path2 = ChangeStringFormatter.horizontalPath(2.0F, 7.0F, 10.0F, 12.0F, 7.0F);
                path2.t(2.0F);
                path2.m();
                H0.c.b(builder, path2.b, 0, brush2, 1.0F, 0, 1.0F);
                N_2 brush3 = new N_2(D0.E_2.e(4282795599L));
                H0.e_2 path3 = ChangeStringFormatter.horizontalPath(5.0F, 17.0F, 20.0F, 13.5F, 17.0F);
                path3.t(5.0F);
                path3.m();
                H0.c.b(builder, path3.b, 0, brush3, 1.0F, 0, 1.0F);
                N_2 brush4 = new N_2(D0.E_2.e(4282795599L));
                H0.e_2 path4 = ChangeStringFormatter.verticalPath(15.0F, 6.0F, 16.0F, 22.0F, 15.0F);
                path4.B(6.0F);
                path4.m();
                H0.c.b(builder, path4.b, 0, brush4, 1.0F, 0, 1.0F);
                N_2 brush5 = new N_2(D0.E_2.e(4282795599L));
                H0.e_2 path5 = ChangeStringFormatter.verticalPath(17.5F, 17.0F, 20.0F, 20.0F, 17.5F);
                path5.B(17.0F);
                path5.m();
                H0.c.b(builder, path5.b, 0, brush5, 1.0F, 0, 1.0F);
                N_2 brush6 = new N_2(D0.E_2.e(4282795599L));
                H0.e_2 path6 = ChangeStringFormatter.horizontalPath(8.0F, 12.0F, 15.0F, 13.5F, 12.0F);
                path6.t(8.0F);
                path6.m();
                H0.c.b(builder, path6.b, 0, brush6, 1.0F, 0, 1.0F);
                N_2 brush7 = new N_2(D0.E_2.e(4282795599L));
                H0.e_2 path7 = ChangeStringFormatter.verticalPath(17.5F, 12.0F, 22.0F, 15.0F, 17.5F);
                path7.B(12.0F);
                path7.m();
                H0.c.b(builder, path7.b, 0, brush7, 1.0F, 0, 1.0F);
                // Only the finished result of builder.c() is stored, after all seven paths have
                // been added.
                icon = builder.c();
                EditorUiKt.cachedIconH = icon;
            }
            y0.j_2 companion = y0.j_2.X;
            // Both calls build their layout argument from y0.j_2.X, via d0_2.l with 18 here and
            // Y7.h_2.J with 8 below.
            Z_2.b(icon, null, d0_2.l(companion, 18), 0L, composer, 432, 8);
            // The argument before the composer comes from composer.k(N1_2.a) cast to M1_2, taking
            // its m field.
            K1_2.b(z.f.G(2131820998, composer), Y7.h_2.J(companion, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M1_2) composer.k(N1_2.a)).m, composer, 48, 0, 65532);
        }
        return Unit.INSTANCE;
    }

    public TimelineButtonContent(int arity) {
        super(arity);
    }
}
