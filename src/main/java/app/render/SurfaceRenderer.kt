package app.render

import android.view.SurfaceHolder
import app.asset.Engine

/**
 * Renders into the surface of holder: every surface change binds the surface at its new size
 * through engine.bindSurface, which also runs the actions waiting for a bound surface.
 */
class SurfaceRenderer(engine: Engine, val holder: SurfaceHolder) : EngineRenderer(engine), SurfaceHolder.Callback {

    init {
        holder.addCallback(this)
        // A surface that already exists sends no further change, so it is bound now.
        val frame = holder.surfaceFrame
        if (holder.surface?.isValid == true && frame.width() > 0 && frame.height() > 0) {
            bind(holder, frame.width(), frame.height())
        }
    }

    private fun bind(holder: SurfaceHolder, width: Int, height: Int) {
        if (!engine.isRunning) return
        engine.viewWidth = width
        engine.viewHeight = height
        engine.bindSurface(holder.surface, width, height)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        bind(holder, width, height)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    // Without a surface the frame loop only updates the engine (see Engine.updateFrame).
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        engine.viewWidth = 0
        engine.viewHeight = 0
    }

    override fun refresh() {
        holder.removeCallback(this)
    }
}
