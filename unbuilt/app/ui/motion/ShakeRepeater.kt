/*
 * Repeatedly nudges the controller's list in one direction for as long as the store reports it can
 * still scroll that way. Each pass launches an OffsetAnimationJob and a UiState on the received
 * scope, then waits 100 ms before checking again. The scope from create is kept in a field and
 * rewritten before each suspension, so the loop can launch again after resuming.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.motion

import app.pipeline.BlockingBridge
import kotlinx.coroutines.CoroutineScope
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ShakeRepeater(
    private val controller: MotionController,
    private val direction: ShakeDirection,
    private val amplitude: Float,
    private val onFinished: () -> Unit,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0
    private var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val repeater = ShakeRepeater(controller, direction, amplitude, onFinished, completion as Continuation<Any?>)
        repeater.scope = value
        return repeater
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ShakeRepeater).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val bridgeScope: CoroutineScope
        when (label) {
            0 -> {
                result.throwOnFailure()
                bridgeScope = scope as CoroutineScope
            }
            1 -> {
                bridgeScope = scope as CoroutineScope
                try {
                    result.throwOnFailure()
                } catch (e: Exception) {
                    return Unit
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Keep nudging the list while it can still move in the requested direction
        while (true) {
            val ordinal = try {
                val store = controller.store
                // Ordinal 0 checks backward scrolling and ordinal 1 checks forward scrolling; any
                // other ordinal throws, and the catch turns that into a break.
                val canMove = when (direction.ordinal) {
                    0 -> store.canScrollBackward()
                    1 -> store.canScrollForward()
                    else -> throw NoWhenBranchMatchedException()
                }
                if (!canMove) break
                direction.ordinal
            } catch (e: Exception) {
                break
            }
            var offset = amplitude
            try {
                when (ordinal) {
                    // Worked example: an amplitude of 24 becomes -24 for ordinal 0 and stays 24
                    // for ordinal 1.
                    0 -> offset = -offset
                    1 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                // Each pass animates by offset over 100 ms, the same length as the delay that
                // follows.
                BlockingBridge.launch(bridgeScope, null, 0, OffsetAnimationJob(controller, offset, 100L, null), 3)
                BlockingBridge.launch(bridgeScope, null, 0, UiState(controller, onFinished, direction, null), 3)
                scope = bridgeScope
                label = 1
                // The loop continues only after this delay resumes at label 1, and then the scroll
                // check runs again.
                if (BlockingBridge.delay(100L, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: Exception) {
                break
            }
        }
        return Unit
    }
}
