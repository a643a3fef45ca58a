package app.ui.option;

import androidx.compose.material3.Z_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.camera.ui3.CameraComponentsKt;
import app.ui.util2.ComposeHelpers;

import app.compose.d0_2;
import app.compose.t;

import compat.ComposeCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.s_2;

import text.ChangeStringFormatter;

public final class PreviewContentLambda extends Lambda implements Function2 {

    public static final PreviewContentLambda INSTANCE = new PreviewContentLambda(2);

    public PreviewContentLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposerImpl composer = (ComposerImpl) p0;
        // In the changed bits, the value 2 under mask 11 means the parent reported no change. Only
        // then, and only while the composer allows skipping, is the whole group skipped.
        if ((((Number) p1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            Modifier modifier = d0_2.l(y0.j_2.X, 40);
            y0.d_2 center = y0.a_2.j0;
            // Starts of groups opened here must be matched by the closing call at the end, in
            // reverse order.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy box = t.c(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(androidx.compose.ui.platform.d0_2.e);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.d0_2.k);
            H0_2 viewConfiguration = (H0_2) composer.consume(androidx.compose.ui.platform.d0_2.p);
            S0.k_2.f_2.getClass();
            S0.m_2 factory = S0.j_2.b;
            u0.a_2 materializer = ComposeHelpers.materializerOf(modifier);
            // Nodes can only be emitted through an Applier. Any other applier ends this call with
            // an exception.
            if (!(composer.applier instanceof Applier)) {
                s_2.D();
                throw null;
            }
            composer.Y();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            composer.x = false;
            // Measure policy, density and layout direction are set on the node before its modifier
            // is materialized.
            s_2.N(S0.j_2.e, box, composer);
            s_2.N(S0.j_2.d, density, composer);
            s_2.N(S0.j_2.f, layoutDirection, composer);
            materializer.t(ChangeStringFormatter.reconcile(composer, viewConfiguration, S0.j_2.g, composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Close icon whose description comes from a string resource.
            Z_2.b(CameraComponentsKt.getCloseIcon(), z.f.G(2131820785, composer), null, 0L, composer, 0, 12);
            // Closes the groups opened above. Adding or removing a start call above requires
            // changing this too.
            ComposeCompat.endBlock(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
