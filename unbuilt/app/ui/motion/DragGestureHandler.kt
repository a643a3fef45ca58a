/*
 * Runs a suspendable gesture handler that, when enabled, builds drag callbacks from the shared
 * drag state, anchor and item and passes them to c.j along with the gesture scope. Each invoke
 * makes a fresh copy through create, which stores the received Scope in gestureScope.
 * invokeSuspend then runs as a state machine, and label records whether c.j has already been
 * started, so a resume finishes instead of starting it again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.motion

import app.ui.transition.FloatValueC
import app.ui.transition.TransitionSpecs
import callbacks.AnchorFunction
import compose.Scope
import app.compose.DispatchLambda
import k4.c
import k6.s_2
import k6.t
import k6.u_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class DragGestureHandler(
    private val enabled: Boolean,
    private val dragState: s_2,
    private val scope: CoroutineScope,
    private val onDrag: j6.c,
    private val anchor: ScrollAnchor,
    private val bounds: t,
    private val item: u_2,
    private val onEnd: () -> Unit,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Scope, Continuation<Unit>, Any?> {

    private var label = 0
    /**
     * Set by create and read back in the first step, so it must be assigned before invokeSuspend
     * runs.
     */
    private var gestureScope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val handler = DragGestureHandler(
            enabled, dragState, scope, onDrag, anchor, bounds, item, onEnd,
            completion as Continuation<Any?>
        )
        handler.gestureScope = value
        return handler
    }

    override fun invoke(p1: Scope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as DragGestureHandler).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val gesture = gestureScope as Scope
                // When disabled, no callbacks are built and the block returns Unit at once.
                if (enabled) {
                    val handler = DispatchLambda(dragState, scope, onDrag, anchor, bounds, item)
                    val onDragStart = DragAction(dragState, anchor, onEnd, 0)
                    // Built from the same arguments as onDragStart except the last flag, 1 instead
                    // of 0.
                    val onDragEnd = DragAction(dragState, anchor, onEnd, 1)
                    val onFling = AnchorFunction(21, anchor)
                    // Set before the call so that a resume takes branch 1 and only rethrows a
                    // failure instead of registering the callbacks again.
                    label = 1
                    TransitionSpecs.defaultSpec
                    val outcome = c.j(
                        gesture,
                        FloatValueC(null, onDragStart, onDragEnd, handler, onFling),
                        this
                    )
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
