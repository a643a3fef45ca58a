/*
 * Wraps one progress report as a Kotlin suspend function that forwards the progress to
 * sendProgress unless a shared flag says the shell exporter is running. invoke builds a fresh
 * instance bound to the given continuation and runs its body at once. The body never suspends and
 * always finishes with Unit.
 */
package app.engine.nativecalls;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import ly.img.engine.ExportVideoProgress;

public final class ExportVideoCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final ExportVideoProgress $progress;
    public final Function1 $sendProgress;
    public final Ref.BooleanRef $shellExporterRunning;

    public ExportVideoCoroutine(Ref.BooleanRef shellExporterRunning, Function1 sendProgress, ExportVideoProgress progress, Continuation continuation) {
        super(1, continuation);
        this.$shellExporterRunning = shellExporterRunning;
        this.$sendProgress = sendProgress;
        this.$progress = progress;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Each run needs an instance that holds its own continuation. The captured flag, callback
        // and progress are passed along by reference.
        return new ExportVideoCoroutine(this.$shellExporterRunning, this.$sendProgress, this.$progress, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, so a failed resume never sends
        // progress.
        ResultKt.throwOnFailure(obj);
        // The flag is read when the body runs, not when the instance is built, so a change made in
        // between decides whether progress is sent.
        if (!this.$shellExporterRunning.element) {
            this.$sendProgress.invoke(this.$progress);
        }
        return Unit.INSTANCE;
    }
}
