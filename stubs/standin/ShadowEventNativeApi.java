/* Stand-in for the native engine under Robolectric: EventNativeApi's block-event subscription. */
package standin;

import java.util.List;
import kotlin.Unit;
import ly.img.engine.DesignBlockEvent;
import ly.img.engine.internal.api.NativeCallback;
import ly.img.engine.internal.api.event.EventNativeApi;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(EventNativeApi.class)
public class ShadowEventNativeApi {

    /** After each call, lists the blocks it created, updated or destroyed; no blocks means every block. */
    @Implementation
    protected int subscribe(int ctx, List<Integer> blocks, NativeCallback<List<DesignBlockEvent>, Unit> callback) {
        return EngineState.subscribe(ctx, EngineState.EVENTS, blocks, callback);
    }
}
