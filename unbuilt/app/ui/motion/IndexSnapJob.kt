/*
 * Scrolls the owner's store to a given index while keeping the current scroll offset, then calls
 * the owner's onMove callback with the two offsets it was built with. invoke copies the job
 * through create and starts invokeSuspend. There, label separates the first run from the resume
 * after the scroll suspends, and both paths end at the callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.motion

import app.animation2.PageLoader
import app.motion2.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import lists.AnimatedOffset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class IndexSnapJob(
    private val owner: ReorderState,
    private val index: Int?,
    private val fromOffset: AnimatedOffset,
    private val toOffset: AnimatedOffset,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return IndexSnapJob(
            owner, index, fromOffset, toOffset, completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as IndexSnapJob).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val store = owner.store
                // A null index fails here with NullPointerException before any scrolling, so the
                // callback is not called.
                val targetIndex: Int = index!!
                // Read from the store's current position before the scroll begins, and passed with
                // the index to PageLoader.
                val scrollOffset = owner.store.position.scrollOffset()
                label = 1
                val loader = PageLoader(store, targetIndex, scrollOffset, null)
                if (store.scroll(DispatcherHolder.Default, loader, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Notify the move callback with both item offsets
        (owner.onMove.value as Function2<Any?, Any?, Any?>).invoke(fromOffset, toOffset)
        return Unit
    }
}
