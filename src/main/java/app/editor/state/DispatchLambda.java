/*
 * One Function1 class whose behavior is picked by the kind field, with shared instances for kinds
 * 0 to 5. Kinds 0 and 1 unbox a number to its int. Kind 2 hands out the pending upload session.
 * Kinds 3 and 4 null-check their argument and return Unit. Kind 5 returns null.
 */
package app.editor.state;

import kotlin.ResultKt;
import app.ui.option.TypeItem;
import app.upload.result.Paused;
import app.upload.result.Started;
import app.upload.result.UploadSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements Function1 {

    public static final DispatchLambda intIdentityFirst = new DispatchLambda(1, 0);
    public static final DispatchLambda intIdentitySecond = new DispatchLambda(1, 1);
    public static final DispatchLambda flagConsumer = new DispatchLambda(1, 2);
    public static final DispatchLambda unitConsumer = new DispatchLambda(1, 3);
    public static final DispatchLambda unitConsumerDetail = new DispatchLambda(1, 4);
    public static final DispatchLambda nullableConsumer = new DispatchLambda(1, 5);
    /**
     * Set once in the constructor; invoke switches on it to pick the behavior.
     */
    public final int kind;

    /**
     * The first argument is the arity given to Lambda; every shared instance passes 1.
     */
    public DispatchLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public Object invoke(final Object obj) {
        switch (this.kind) {
            case 0:
                // Truncates any Number to an int, so 5L or 5.7 both come back as 5.
                return ((Number) obj).intValue();
            case 1:
                return ((Number) obj).intValue();
            case 2:
                // The argument is cast to Boolean first, so a non-Boolean argument throws
                // ClassCastException and the session is left in place.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Hands out the pending session once and clears it
                final UploadSession session = UploadSession.instance;
                // Because the static field is cleared, a second call returns null until the field
                // is set again.
                UploadSession.instance = null;
                return session;
            case 3:
                Started started = (Started) obj;
                // A null Started argument throws here instead of being silently accepted.
                Intrinsics.checkNotNullParameter(started, "it");
                return Unit.INSTANCE;
            case 4:
                Paused paused = (Paused) obj;
                Intrinsics.checkNotNullParameter(paused, "it");
                return Unit.INSTANCE;
            case 5:
                TypeItem uRationalLockObjects = (TypeItem) obj;
                return null;
            case 6:
                ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            default:
                ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
        }
    }
}
