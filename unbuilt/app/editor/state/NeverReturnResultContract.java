package app.editor.state;

import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * It is never return.
 */
public final class NeverReturnResultContract extends Y6.c {

    public static final NeverReturnResultContract INSTANCE = new NeverReturnResultContract();

    public NeverReturnResultContract(){}

    @Override
    public final Intent t(final androidx.activity.i_2 context, final Object o) {
        final Unit input = (Unit) o;
        // Null arguments fail these checks before the IllegalStateException is reached.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        throw new IllegalStateException("Should never enter".toString());
    }

    @Override
    public final Object A(final Intent intent, final int i) {
        throw new IllegalStateException("Should never enter".toString());
    }

}
