package app.animation2

import app.clip.Clip
import app.editor.state.ReorderAction
import app.library.model.WrappedAsset
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Build piece: kind 1 (a selectable library item's tap, SelectableAssetContent) and kind 4 (the
// reorder sheet's drop, TimelineScreen); the whole, with the
// other kinds, is still in unbuilt/ (its constructor takes the kind first; its Java callers pass it
// last, as here).
// Several unrelated no-argument lambdas share this class; [kind] selects which one runs.
class AnimationSetupLambda(
    private val capture0: Any?,
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        4 -> {
            val dragged = capture3 as Ref.ObjectRef<Int?>
            // indexOfFirst gives -1 when the dragged id is not in a list, so two misses send
            // nothing.
            val targetKey = (capture0 as List<Clip>).map { it.id }.indexOfFirst { it == dragged.element }
            val currentKey = (capture1 as List<Clip>).map { it.id }.indexOfFirst { it == dragged.element }
            if (targetKey != currentKey) {
                (capture2 as (ReorderAction) -> Unit).invoke(
                    ReorderAction(dragged.element as Int, targetKey)
                )
            }
            // Cleared whether or not a reorder was sent.
            dragged.element = null
            Unit
        }

        else -> {
            val item = capture0 as WrappedAsset
            // capture1 is compared with equals; the item goes to capture2 on a match and to
            // capture3 otherwise.
            if (item == capture1) (capture2 as (WrappedAsset) -> Unit).invoke(item)
            else (capture3 as (WrappedAsset) -> Unit).invoke(item)
            Unit
        }
    }
}
