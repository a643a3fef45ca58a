/*
 * Returns a dragged item to rest. It first applies startValue to owner.offset through d, then
 * springs the offset to 0, and finally clears owner.dragged. label tracks which of the two
 * suspending calls a resume belongs to, so each step runs only once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.motion

import X.c
import app.editor.ui.createSpringSpec
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ResetOffsetAnimation(
    private val owner: ReorderState,
    private val startValue: Float,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResetOffsetAnimation(owner, startValue, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ResetOffsetAnimation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                label = 1
                if (owner.offset.d(this, startValue) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Resuming after the first call falls through to the spring step below.
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                // Resuming after the spring clears the dragged item here, which matches the path
                // that finished without suspending.
                owner.dragged.value = null
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // dragged is cleared only after this spring returns, so a failure during the spring leaves
        // dragged set.
        val spec = createSpringSpec(stiffness = 400.0f, visibilityThreshold = 1.0f)
        label = 2
        if (c.a(owner.offset, 0.0f, spec, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        owner.dragged.value = null
        return Unit
    }
}
