/*
 * An activity result contract whose createIntent and parseResult both throw IllegalStateException,
 * so a launch through it fails while the intent is being built.
 */
package app.editor.state;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * It is never return.
 */
public final class NeverReturnResultContract extends ActivityResultContract {

    /**
     * Shared instance; the contract keeps no state.
     */
    public static final NeverReturnResultContract INSTANCE = new NeverReturnResultContract();

    public NeverReturnResultContract(){}

    @Override
    public final Intent createIntent(final Context context, final Object o) {
        // The input is cast to Unit and null-checked before the throw, so a wrong type or a null
        // fails with those errors first.
        final Unit input = (Unit) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        throw new IllegalStateException("Should never enter".toString());
    }

    @Override
    public final Object parseResult(final int i, final Intent intent) {
        throw new IllegalStateException("Should never enter".toString());
    }

}
