/*
 * Packs several no-argument callbacks into one Function0 class: invoke casts the four untyped
 * captures according to kind and runs one branch, and any kind not listed falls to the final
 * branch. Most branches return Unit, while kinds 0 and 3 return a newly built provider.
 */
package app.animation2

import app.clip.Clip
import app.delta.DeltaItem
import app.editor.state.NeverReturnResultContract
import app.editor.state.ReorderAction
import app.transition.TransitionHandler
import app.upload.result.UploadSession
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Several unrelated no-argument lambdas share this class; [kind] selects which one runs.
class AnimationSetupLambda(
    private val kind: Int,
    private val capture0: Any?,
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // The captured holder's value is a configuration block, applied to a fresh builder
            // before its items are read.
            val builder = AnimatorBuilder().apply((capture0 as n0.u0_2<*>).value as AnimatorBuilder.() -> Unit)
            LazyItemProvider(
                builder.items,
                (capture1 as n0.u0_2<*>).value as IntRange,
                capture2 as ItemsHolder,
                capture3 as PageStore,
            )
        }

        1 -> {
            val item = capture0 as DeltaItem
            // Chooses capture2 only when the tapped item equals capture1, otherwise capture3;
            // either one receives the item.
            if (item == capture1) (capture2 as (DeltaItem) -> Unit).invoke(item)
            else (capture3 as (DeltaItem) -> Unit).invoke(item)
            Unit
        }

        2 -> {
            val holder = capture1 as X.E_2
            // Rebuilds only when capture0 or capture2 differs from the values stored in the
            // holder, so repeated calls with the same inputs change nothing.
            if (capture0 != holder.X || capture2 != holder.Y) {
                val spec = capture3 as X.D_2
                holder.X = capture0
                holder.Y = capture2
                holder.j0 = X.Y_2(spec, holder.Z, capture0, capture2, null)
                holder.n0_3.b.value = true
                holder.k0 = false
                holder.l0 = true
            }
            Unit
        }

        3 -> {
            val builder = c0.y().apply((capture0 as n0.u0_2<*>).value as c0.y.() -> Unit)
            c0.q_2(
                builder.b,
                (capture1 as n0.u0_2<*>).value as IntRange,
                capture2 as c0.e_2,
                capture3 as c0.C_2
            )
        }

        4 -> {
            val dragged = capture3 as Ref.ObjectRef<Int?>
            // If the dragged id is absent from both lists, both indexes are -1 and nothing is
            // sent; a drop at the same position also sends nothing.
            val targetKey = (capture0 as w0.p_2<Clip>).map { it.id }.indexOfFirst { it == dragged.element }
            val currentKey = (capture1 as List<Clip>).map { it.id }.indexOfFirst { it == dragged.element }
            if (targetKey != currentKey) {
                (capture2 as (ReorderAction) -> Unit).invoke(
                    ReorderAction(dragged.element as Int, targetKey)
                )
            }
            // Cleared whether or not an action was sent, which ends the drag.
            dragged.element = null
            Unit
        }

        5 -> {
            (capture0 as n1.p_2).h(
                capture1 as () -> Unit,
                capture2 as n1.n_2,
                capture3 as k1.j_2,
            )
            Unit
        }

        else -> {
            (capture0 as n0.O_2<Boolean>).value = false
            val result = capture1
            // A NeverReturnResultContract result only clears the flag in capture0 and delivers
            // nothing.
            if (result !is NeverReturnResultContract) {
                val continuation = capture2 as UploadSession
                // The finished flag lets the result reach the handler at most once, even if this
                // runs again.
                if (!continuation.finished) {
                    continuation.finished = true
                    (capture3 as TransitionHandler).onResult(continuation.result)
                }
            }
            Unit
        }
    }
}
