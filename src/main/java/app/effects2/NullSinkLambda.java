/*
 * A one-argument function object that ignores both its argument and caseIndex. Both branches pass
 * a literal null to checkNotNullParameter, which throws NullPointerException, so the throw
 * statement after it is never reached.
 */
package app.effects2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Every case always throws.
public final class NullSinkLambda extends Lambda implements Function1 {
    public NullSinkLambda(int arity, int caseIndex) {
        super(arity); this.caseIndex = caseIndex;
    }
    public final int caseIndex;

    @Override
    public final Object invoke(Object p1) {
        switch (caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
        }
    }
}
