package ly.img.engine.internal.api.variable

/**
 * Native calls for scene variables. The engine wraps it, but nothing here calls it yet.
 */
object VariableNativeApi
