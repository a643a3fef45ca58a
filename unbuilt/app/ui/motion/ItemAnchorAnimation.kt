/*
 * Scrolls the anchor's target to a position built from the container's X, the anchor's current
 * offset and half the item's X. It suspends until the scroller's scrollTo finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.motion

import k6.t
import k6.u_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ItemAnchorAnimation(
    private val container: t,
    private val anchor: ScrollAnchor,
    private val item: u_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ItemAnchorAnimation(container, anchor, item, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ItemAnchorAnimation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val containerW = container.X
                // The value is cast to Number, so any numeric type works; a non-numeric value
                // throws ClassCastException.
                val pixelOffset = (anchor.offset.read() as Number).toFloat()
                val containerHalf = containerW - pixelOffset
                // Worked example: a container X of 400 and an offset of 100 give 300, and an item
                // X of 80 adds 40, so centerX is 340.
                val centerX = item.X / 2.0f + containerHalf
                // Set before scrollTo so that a resume lands in branch 1 and does not scroll a
                // second time.
                label = 1
                if (anchor.scroller.scrollTo(anchor.target, centerX, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
