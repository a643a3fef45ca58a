package app.editor.state

import android.net.Uri
import android.os.Looper
import app.asset.BlockKind
import app.asset.Engine
import app.asset.loader.EffectChannel
import app.block.BlockType
import app.editor.util.appContext
import app.state2.StateSource
import app.timeline.isValid
import app.ui.option.OptionType
import editor.viewmodel.EditorState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The editor's view model as the editor page builds it (from the editor scope and the library's
 * view model), over the renderer's stand-in. Each test begins behind the licence check: it sets up
 * the engine as startEngine leaves it, as EngineTest does.
 */
@RunWith(RobolectricTestRunner::class)
class EditorViewModelTest {
    private val engine = Engine(1, "test", false)

    @After
    fun release() {
        if (engine.isRunning) engine.destroyEngine()
    }

    private fun viewModel(onExport: suspend (StateSource) -> Unit = {}, onClose: suspend (StateSource, Boolean) -> Unit = { _, _ -> }): EditorViewModel {
        appContext = RuntimeEnvironment.getApplication()
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        val scope = object : StateSource() {
            override fun getState() = EditorState(engine, EditorState.Actions { }, Uri.parse("file:///android_asset/"))
        }
        @Suppress("UNCHECKED_CAST")
        return EditorViewModel(scope, { _, _ -> Unit }, onExport as Function2<*, *, *>, onClose as Function3<*, *, *, *>, { _, _, _ -> Unit },
            EffectChannel(scope, null))
    }

    @Test
    fun deleteFromTheOptionMenuIsTakenBackByTheHistoryEvents() {
        val viewModel = viewModel()
        val blocks = engine.block
        val scene = blocks.getIntForKey(BlockKind.scene)
        val page = blocks.getIntForKey(BlockKind.page)
        blocks.setIntValue(scene, page)
        val text = blocks.getIntForKey(BlockKind.text)
        blocks.setIntValue(page, text)
        engine.editor.addUndoStep()
        blocks.setBooleanOption(text, true)
        viewModel.setSelectedBlock(BlockState(text, BlockType.Text, emptyList<Any>()))

        // The option menu's click reaches handleOperation through the view model's dispatcher.
        viewModel.send(OptionClickEvent(OptionType.DELETE))
        assertFalse(isValid(blocks, text))
        assertTrue(engine.editor.canUndo())

        // EditorEventHandler registers undo for OnClearSelection and redo for OnCloseMenu.
        viewModel.send(OnClearSelection.INSTANCE)
        assertTrue(isValid(blocks, text))
        assertEquals(listOf(text), blocks.getListValue(page))
        viewModel.send(OnCloseMenu.INSTANCE)
        assertFalse(isValid(blocks, text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun previewModeDeniesSelectionAndRestoresItsScope() {
        val viewModel = viewModel()
        val blocks = engine.block
        val scene = blocks.getIntForKey(BlockKind.scene)
        blocks.setIntValue(scene, blocks.getIntForKey(BlockKind.page))
        viewModel.configureEditor()
        assertEquals(ly.img.engine.GlobalScope.DEFER, engine.editor.getGlobalScope("editor/select"))

        viewModel.send(OnTogglePreviewMode(true))
        assertEquals(ly.img.engine.GlobalScope.DENY, engine.editor.getGlobalScope("editor/select"))
        assertTrue(viewModel.selectedIdsState.value as Boolean)
        viewModel.send(OnTogglePreviewMode(false))
        assertEquals(ly.img.engine.GlobalScope.DEFER, engine.editor.getGlobalScope("editor/select"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The top bar's export (LoadSceneEvent) runs the page's onExport once at a time; a request while it runs is dropped. */
    @Test
    fun anExportRequestWhileOneRunsIsDropped() {
        val done = kotlinx.coroutines.CompletableDeferred<Unit>()
        var exports = 0
        val viewModel = viewModel(onExport = { exports++; done.await() })
        viewModel.send(LoadSceneEvent.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.send(LoadSceneEvent.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, exports)
        done.complete(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.send(LoadSceneEvent.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, exports)
    }

    /** Back with nothing to close hands the page's onClose whether the history has steps (CropSize). */
    @Test
    fun backWithNothingOpenAsksThePagesOnCloseWithTheChanges() {
        val closes = mutableListOf<Boolean>()
        val viewModel = viewModel(onClose = { _, changed -> closes += changed })
        val blocks = engine.block
        blocks.setIntValue(blocks.getIntForKey(BlockKind.scene), blocks.getIntForKey(BlockKind.page))
        engine.editor.addUndoStep()
        viewModel.send(CropSize(1f, 1f))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), closes)
    }
}
