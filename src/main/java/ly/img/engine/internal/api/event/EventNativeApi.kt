package ly.img.engine.internal.api.event

import ly.img.engine.DesignBlockEvent
import ly.img.engine.internal.api.NativeCallback

/**
 * Block events. subscribe returns a subscription id that CoreNativeApi.releaseSubscription ends;
 * an empty block list subscribes to every block.
 */
object EventNativeApi {
    external fun subscribe(ctx: Int, blocks: List<Int>, callback: NativeCallback<List<DesignBlockEvent>, Unit>): Int
}
