package ly.img.engine.internal.model

import androidx.annotation.Keep
import java.io.File

/**
 * The state of one fetch or resource load, polled by the engine through its handle. state is the
 * number the engine reads: 0 pending, 1 success, 2 failed (also reported for an unknown handle).
 */
@Keep
sealed class FetchResult(@JvmField val state: Int) {
    @Keep
    class Pending(@JvmField val progress: Int = 0) : FetchResult(0)

    @Keep
    class Success(@JvmField val file: File) : FetchResult(1)

    @Keep
    open class Failed(@JvmField val exception: Throwable) : FetchResult(2)

    // The resource loader's name for a failed load.
    @Keep
    class Failure(exception: Throwable) : Failed(exception)
}
