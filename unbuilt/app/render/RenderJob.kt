/*
 * Runs a block built from a RenderRequest over doc, page and renderQueue, plus a StateValueLambda
 * over shouldCancel, in a new coroutine scope.
 */
package app.render

import Z.H0_2
import Z.d0_2
import app.camera.ui2.StateValueLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class RenderJob(
    val renderQueue: CoroutineScope,
    val page: n0.O_2,
    val doc: a0.m_2,
    val shouldCancel: n0.u0_2,
) {
    suspend operator fun N0.z_2.invoke() {
        coroutineScope(H0_2(this, RenderRequest(null, doc, page, renderQueue), StateValueLambda(shouldCancel, 7), d0_2(this), null))
    }
}
