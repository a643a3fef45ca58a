/*
 * Passes target, request and index, packed into one z_2, to owner.queryChannel through its a call.
 */
package app.asset.loader

import x6.z_2

class SubmitQueryContinuation(
    private val owner: EffectChannel,
    private val target: (Any?) -> Unit,
    private val request: () -> Unit,
    private val index: Int,
) {
    suspend fun invokeSuspend() {
        owner.queryChannel.a(z_2(
            target,
            request,
            index
        ))
    }
}
