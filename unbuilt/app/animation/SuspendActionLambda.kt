/*
 * Runs the bring-into-view animation as a two-argument suspend function: invoke creates a fresh
 * instance with the FlingSpec as receiver and starts its state machine. The first run sets the
 * owner node's animation initial value from BringIntoViewNode.computeInitial, then launches the
 * animation with a SwitchLambda body and a BringIntoViewAction completion. It returns
 * COROUTINE_SUSPENDED if the launch suspends; otherwise, and on resume, it rethrows any failure
 * and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import app.gestures.FlingSpec
import app.pipeline.PipelineScope
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendActionLambda(
    val owner: BringIntoViewNode,
    val target: PipelineScope,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    2,
    completion
), Function2<Any?, Any?, Any?> {

    var label = 0

    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda =
            SuspendActionLambda(owner, target, completion as Continuation<Any?>)
        lambda.receiver = value
        return lambda
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val spec = receiver as FlingSpec
            val node = owner
            node.animationState.initialValue = BringIntoViewNode.computeInitial(node)
            val block = SwitchLambda(node, spec, target, 0)
            val onComplete = BringIntoViewAction(0, node)
            // label is set to 1 before the launch, so a resume after suspension takes the label-1
            // path instead of launching again.
            label = 1
            if (node.animationState.launchAnimation(block, onComplete, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val spec = value as FlingSpec
        return (create(spec, completion as Continuation<*>) as SuspendActionLambda).invokeSuspend(
            Result.success(Unit)
        )
    }
}
