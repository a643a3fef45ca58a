package app.editor.state;

import D0.t;
import androidx.compose.material3.x_2;
import androidx.compose.material3.z_2;
import app.state2.StateSource;
import app.upload.result.UploadSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import n0.P_2;
import n0.r_2;
import n0.s_2;
import v0.a_2;

/**
 * One class backs six shared two-argument lambdas; the index fixed at construction selects the
 * branch in invoke.
 */
public final class SwitchLambda extends Lambda implements Function2 {
    public static final SwitchLambda Lambda0 = new SwitchLambda(2, 0);
    public static final SwitchLambda Lambda1 = new SwitchLambda(2, 1);
    public static final SwitchLambda Lambda2 = new SwitchLambda(2, 2);
    public static final SwitchLambda Lambda3 = new SwitchLambda(2, 3);
    public static final SwitchLambda Lambda4 = new SwitchLambda(2, 4);
    public static final SwitchLambda Lambda5 = new SwitchLambda(2, 5);
    public final int index;

    public SwitchLambda(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts both arguments to its own types, so an instance must only receive the
        // types its index expects.
        switch (index) {
            case 0:
                {
                    r_2 composer = (r_2) p1;
                    ((Number) p2).intValue();
                    // Cases 0, 1 and 3 differ only in the key passed to V; each opens with V and
                    // closes with q(false) around the read.
                    composer.V(-1697436156);
                    long color = ((x_2) composer.k(z_2.a)).b();
                    composer.q(false);
                    return new t(color);
                }
            case 1:
                {
                    r_2 composer = (r_2) p1;
                    ((Number) p2).intValue();
                    composer.V(2081472030);
                    long color = ((x_2) composer.k(z_2.a)).b();
                    composer.q(false);
                    return new t(color);
                }
            case 2:
                {
                    r_2 composer = (r_2) p1;
                    // Takes the P() path only when the bits under mask 0xb equal 2 and x() holds;
                    // e.g. 0b0110 matches, 0b0011 does not.
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        P_2 marker = s_2.a;
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    r_2 composer = (r_2) p1;
                    ((Number) p2).intValue();
                    composer.V(1237250519);
                    long color = ((x_2) composer.k(z_2.a)).b();
                    composer.q(false);
                    return new t(color);
                }
            case 4:
                {
                    a_2 saverScope = (a_2) p1;
                    UploadSession session = (UploadSession) p2;
                    Intrinsics.checkNotNullParameter(saverScope, "$this$Saver");
                    Intrinsics.checkNotNullParameter(session, "it");
                    // Side effect: the session becomes the static shared instance; the result is
                    // always TRUE.
                    UploadSession.instance = session;
                    return Boolean.TRUE;
                }
            default:
                {
                    StateSource receiver = (StateSource) p1;
                    Unit unit = (Unit) p2;
                    Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
                    Intrinsics.checkNotNullParameter(unit, "it");
                    return Unit.INSTANCE;
                }
        }
    }
}
