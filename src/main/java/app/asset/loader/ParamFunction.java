/*
 * One-argument function whose behaviour is picked by variant. It can apply a content fill mode to
 * a block through the engine and request a render, forward a boolean together with target to a
 * two-argument callback, add target to a float bounded by a range, insert a collection into a list
 * at target, or find an audio codec by channel count. value and target hold the inputs for each
 * variant.
 */
package app.asset.loader;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import android.media.MediaCodecInfo;
import app.asset.Engine;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.ContentFillModeSetter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlinx.coroutines.BuildersKt;
import ly.img.engine.internal.api.BaseApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParamFunction extends Lambda implements Function1 {
    public final int variant;
    public final Object value;
    public final int target;
    public ParamFunction(int i, Object value, int p) {
        super(1);
        this.variant = p;
        this.target = i;
        this.value = value;
    }

    /**
     * Fills the same fields as the other constructor, with value and target in swapped parameter
     * order.
     */
    public ParamFunction(Object value, int i, int p) {
        super(1);
        this.variant = p;
        this.value = value;
        this.target = i;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.variant) {
            case 0:
                ((Number) p).intValue();
                // The argument is unboxed and ignored. value must be a BaseApi, whose engine
                // supplies the block API; getClass below dereferences it, so a null block API
                // fails there.
                BlockPropertyApi blockApi = ((BaseApi) this.value).engine.getBlock();
                blockApi.getClass();
                try {
                    // runBlocking makes the caller wait until the setter's fetch for target
                    // finishes, and only then is a render scheduled.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new ContentFillModeSetter(blockApi, blockApi, this.target, 3).fetch(cont));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                Engine.scheduleRender(blockApi.engine);
                return Unit.INSTANCE;

            case 1:
                Boolean bl = (Boolean) p;
                bl.booleanValue();
                Integer num = Integer.valueOf(this.target);
                Function2 lambda = (Function2) this.value;
                // The callback receives the boolean first and target second.
                lambda.invoke(bl, num);
                return Unit.INSTANCE;

            case 2:
                float sum = ((Number) p).floatValue() + (float) this.target;
                // Only the upper bound is checked. With an end of 10 and target 1, an input of 9.5
                // gives null because 10.5 exceeds the end, while 9 gives 10.0.
                return sum > ((Number) ((ClosedFloatingPointRange) this.value).getEndInclusive()).floatValue() ? null : Float.valueOf(sum);

            case 3:
                List itx = (List) p;
                Intrinsics.checkNotNullParameter(itx, "it");
                // Inserts every element of value before position target and returns whether the
                // list changed. A target above the list size throws IndexOutOfBoundsException.
                return itx.addAll(this.target, (Collection) this.value);

            default:
                List list = (List) p;
                Intrinsics.checkNotNullParameter(list, "mediaCodecList");
                List list2 = list;
                String mimeType = (String) this.value;
                int numberOfChannels = this.target;
                Iterator codecs = list2.iterator();
                // First codec whose audio capabilities take the requested number of input channels.
                while (codecs.hasNext()) {
                    // Each codec must support mimeType as an audio type, because the capability
                    // and audio-capability lookups are used without checks.
                    MediaCodecInfo codec = (MediaCodecInfo) codecs.next();
                    // List order decides which matching codec wins. Null is returned when none
                    // takes them.
                    if (codec.getCapabilitiesForType(mimeType).getAudioCapabilities().getMaxInputChannelCount() >= numberOfChannels) {
                        return codec.getName();
                    }
                }
                return null;
        }
    }
}
