package app.asset.loader

import androidx.lifecycle.ViewModel
import app.asset.Engine
import app.asset.SceneMode
import app.library.ui.AssetLibrary
import app.scene.camera.getSceneMode
import app.asset.state.AssetState
import app.state2.StateSource
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The asset library's view model (named AssetEngine by some first-commit callers; U7.K_2 in the
 * obfuscated ones), built by the editor's view model factory from the editor scope and the upload
 * callback. Not in the first commit: written new with only the members the callers in the build
 * use. Its suspend members survive as the continuation and coroutine classes of this package.
 */
class EffectChannel(
    val config: StateSource,
    val provider: Function4<Any?, Any?, Any?, Any?, Any?>?,
) : ViewModel() {
    /** The editor's engine, as the editor scope hands it out. */
    val engine: Engine
        get() = config.state.engine

    /**
     * The editor's asset library (the configuration's; its replace categories are read by
     * EditorViewModel.handleOperation). Set by whoever builds this view model from the editor
     * configuration.
     */
    lateinit var assetLibrary: AssetLibrary

    /** The mode of the editor's scene, which picks the library's categories. */
    val sceneMode: SceneMode
        get() = getSceneMode(engine)

    /** The library's search state; the source look-ups read its search text. */
    val state = MutableStateFlow(AssetState(""))
}
