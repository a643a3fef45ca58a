/*
 * Creates an animator, reports its starting size through the callback in offsetState if one is
 * set, refreshes content on each emission of context, then collects a flow driven by
 * refreshMagnifier, releasing the animator however collection ends.
 */
package app.motion2

import android.view.View
import k1.b_2
import k1.f
import k4.D
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import n0.O
import n0.O_2
import n0.u0_2
import x6.T_2

public suspend fun CoroutineScope.runViewAnimation(layout: MagnifierFactory, host: MagnifierStyle, view: View, density: b_2, targetProgress: Float, context: T_2<Unit>, offsetState: u0_2<((f) -> Unit)?>, startOffsetUnit: u0_2<*>, topState: u0_2<*>, endState: u0_2<*>, onFinish: O_2<*>, progressNow: u0_2<*>) {
  val animator = layout.create(host, view, density, targetProgress)
  val layoutBox = Ref.LongRef()
  val size = animator.size
  // Report the initial size before any updates arrive.
  val onSize = offsetState.value
  if (onSize != null) {
    onSize(density.C(D(size)))
  }
  // Seeded with the starting size and handed to refreshMagnifier as shared state.
  layoutBox.element = size
  // Refresh the content whenever the update flow emits.
  context.onEach { animator.updateContent() }.launchIn(this)
  try {
    O { refreshMagnifier(animator, density, startOffsetUnit, topState, endState, onFinish, progressNow, layoutBox, offsetState) }.collect()
  } finally {
    // Runs on completion, error or cancellation alike.
    animator.swallow()
  }
}
