/*
 * Wraps block and receiver as a suspend lambda whose label steps through two states. The first run
 * calls block once, and a later resume returns the resumed value as the result. invoke creates a
 * fresh instance for each call and starts it with Unit.
 */
package app.coroutines

import coroutines.Continuation
import functions.Function2
import intrinsics.CoroutineSingletons
import lambdas.SuspendLambda
import results.ResultKt
import app.pipeline.CoroutineScope

/** Suspend lambda that calls [block] with [receiver] once and returns its result. */
class SuspendInvoker(
    completion: Continuation<Any?>?,
    val block: Function2<Any?, Continuation<*>, Any?>,
    val receiver: Any?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun invokeSuspend(suspended: Any?): Any? {
        val t = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(suspended)
                label = 1
                // label is set to 1 before the call, so a resume after block suspends lands in the
                // second branch.
                val r = block.invoke(receiver, this)
                return if (r === t) t else r
            }

            1 -> {
                ResultKt.throwOnFailure(suspended)
                // Here suspended is block's result, delivered by resume.
                return suspended
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        completion: Continuation<*>,
        value: Any?,
    ): Continuation<Unit> =
        SuspendInvoker(completion as Continuation<Any?>, block, receiver)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p2, p1) as SuspendInvoker).invokeSuspend(Unit)
}
