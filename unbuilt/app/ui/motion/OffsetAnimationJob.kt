/*
 * Animates the controller's store by distance using a tween of durationMs built by
 * createTweenSpecDefault, passing both to b_2.i and suspending until it returns. ShakeRepeater
 * launches this job with a duration of 100 ms for each nudge.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.motion

import X.y
import Y4.b_2
import app.editor.ui.createTweenSpecDefault
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class OffsetAnimationJob(
    private val controller: MotionController,
    private val distance: Float,
    private val durationMs: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return OffsetAnimationJob(controller, distance, durationMs, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val store = controller.store
                val spec = createTweenSpecDefault(
                    durationMillis = durationMs.toInt(),
                    easing = y.d
                )
                // label moves to 1 before the call, so a resume only rethrows a failure and then
                // returns Unit.
                label = 1
                if (b_2.i(store, distance, spec, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as OffsetAnimationJob).invokeSuspend(Result.success(Unit))
    }
}
