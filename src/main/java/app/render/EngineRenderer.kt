package app.render

import app.asset.Engine

/**
 * What an engine renders into: a surface or an offscreen context. The engine holds one at a time
 * and calls refresh when it lets go of it, before releasing the native context.
 */
abstract class EngineRenderer(val engine: Engine) {
    /** Detaches the renderer from its target, so no further binds reach the engine. */
    abstract fun refresh()
}
