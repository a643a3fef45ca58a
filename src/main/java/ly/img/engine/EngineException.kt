package ly.img.engine

import androidx.annotation.Keep

/**
 * An error the engine reported through NativeCallback.onError, with its message.
 */
@Keep
class EngineException(message: String) : Exception(message)
