package app.render

import app.asset.Engine

/**
 * The renderer of an engine without a view (for example the export engine). The engine binds the
 * 1x1 offscreen context itself, so there is nothing to detach.
 */
class OffscreenRenderer(engine: Engine) : EngineRenderer(engine) {
    override fun refresh() {
    }
}
