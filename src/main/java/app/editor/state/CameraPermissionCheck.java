/*
 * Runs as a coroutine body that either launches an activity-result request or sets a shared flag
 * instead. For TakePicture or CaptureVideo contracts it reads the permissions the app declares; if
 * CAMERA is declared but not granted, it sets the shared state to true and stops. Otherwise,
 * unless the contract is a NeverReturnResultContract, it launches the launcher with the session's
 * payload, and the session's finished flag stops a second launch. The body never suspends, so each
 * invocation runs to completion.
 */
package app.editor.state;

import android.content.Context;
import androidx.compose.runtime.MutableState;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import app.upload.result.UploadSession;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CameraPermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Only the runtime type of this contract is inspected; it picks between the manifest check,
     * the launch, or neither.
     */
    public final ActivityResultContract $permissionStatus;
    public final Context $context;
    /**
     * Set to TRUE when CAMERA is declared but not granted; nothing here ever sets it back to
     * false.
     */
    public final MutableState $granted;
    /**
     * Shared with every copy made by create, so its finished flag is seen across runs.
     */
    public final UploadSession $requestState;
    public final ActivityResultLauncher $permissionLauncher;

    public CameraPermissionCheck(ActivityResultContract permissionStatus, Context context, MutableState mutableState, UploadSession uploadSession, ActivityResultLauncher permissionLauncher, Continuation continuation) {
        super(2, continuation);
        this.$permissionStatus = permissionStatus;
        this.$context = context;
        this.$granted = mutableState;
        this.$requestState = uploadSession;
        this.$permissionLauncher = permissionLauncher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UploadSession uploadSession = this.$requestState;
        ActivityResultLauncher permissionLauncher = this.$permissionLauncher;
        return new CameraPermissionCheck(this.$permissionStatus, this.$context, this.$granted, uploadSession, permissionLauncher, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Throws right away if the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(obj);
            ActivityResultContract permissionStatus = this.$permissionStatus;
            // Only CaptureVideo and TakePicture contracts trigger the manifest check. Other statuses go
            // straight to the launch step.
            if ((permissionStatus instanceof ActivityResultContracts.CaptureVideo) || (permissionStatus instanceof ActivityResultContracts.TakePicture)) {
                Context context = this.$context;
                Intrinsics.checkNotNullParameter(context, "<this>");
                // getPackageInfo can throw if the package is not found; that exception passes
                // through the catch unchanged.
                String[] requestedPermissions = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096).requestedPermissions;
                // With a null array nothing is checked and control falls through to the launch
                // step.
                if (requestedPermissions != null) {
                    for (String permission : requestedPermissions) {
                        // Only the first CAMERA entry is looked at: if granted, the loop stops and
                        // the launch follows; otherwise the method returns early.
                        if (Intrinsics.areEqual(permission, "android.permission.CAMERA")) {
                            // 0 is PackageManager.PERMISSION_GRANTED.
                            if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                                break;
                            }
                            // The camera permission is declared but not yet granted.
                            this.$granted.setValue(Boolean.TRUE);
                            // Returning here leaves finished false, so a later run with the same
                            // session can still launch.
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
            // NeverReturnResultContract statuses never launch from here.
            if (!(permissionStatus instanceof NeverReturnResultContract)) {
                UploadSession requestState = this.$requestState;
                // Guards a single launch per session: the first run sets finished to true and
                // launches, and any later run sees true and does nothing.
                if (!requestState.finished) {
                    requestState.finished = true;
                    Object arg = requestState.payload;
                    this.$permissionLauncher.launch(arg);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Casts the arguments to a scope and a continuation, builds a fresh copy and runs it with
        // Unit as the resume value; the result is always Unit because the body never suspends.
        return ((CameraPermissionCheck) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as-is and the method
        // never returns normally.
        throw (T) thrown;
    }
}
