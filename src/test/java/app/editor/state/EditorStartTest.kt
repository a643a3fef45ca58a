/*
 * Checks the editor's start-up against a real scene load. Before each test the flag provider is
 * initialised, the platform's prepare job is awaited, the engine is created and the resource
 * loader is pointed at the engine's resource dispatcher. Each test builds a view model whose
 * onCreate loads a named catalog scene and whose error callback fills errors, sends the first
 * layout event, and idles the main looper until a condition holds. The tests then read the loaded
 * scene, the failure path, the history collectors and the selection collector.
 */
package app.editor.state

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.geometry.Rect
import app.analytics.AppFlagProvider
import app.asset.BlockKind
import app.asset.Engine
import app.asset.loader.EffectChannel
import app.catalog.CatalogPageLambda
import app.engine.nativecalls.getTypeface
import app.state2.StateSource
import editor.viewmodel.EditorState
import kotlinx.coroutines.runBlocking
import ly.img.engine.EngineException
import ly.img.engine.internal.android.PlatformService
import ly.img.engine.internal.android.ResourceLoaderService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The editor's start-up: once its engine has started (behind the licence check: the engine is set up
 * as startEngine leaves it, as EditorScenesTest does), the editor page's first layout event
 * (LoadSceneStateEvent) makes the view model run the page's onCreate and the editor's set-up.
 */
@RunWith(RobolectricTestRunner::class)
class EditorStartTest {
    private val engine = Engine(1, "test", false)
    /**
     * Filled by the view model's error callback; the failure test polls it, and the assertions
     * that pass errors.toString() print it as their message.
     */
    private val errors = mutableListOf<Throwable>()

    @Before
    fun start() {
        AppFlagProvider.initialize(RuntimeEnvironment.getApplication())
        runBlocking { PlatformService.prepareJob?.join() }
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        // Resource loads for this engine id run on the engine's own resource dispatcher.
        ResourceLoaderService.getInstance(engine.getEngineId()).engineDispatcher = engine.resourceDispatcher.value
    }

    @After
    fun release() {
        if (engine.isRunning) engine.destroyEngine()
    }

    private fun viewModel(scene: String): EditorViewModel {
        val scope = object : StateSource() {
            // Held in a field so that every getState call returns the same EditorState, unlike a
            // scope that builds a new one on each call.
            val editorState = EditorState(engine, EditorState.Actions { }, Uri.parse("file:///android_asset/"))
            override fun getState() = editorState
        }
        // The second argument is the page's onCreate for the named scene; the fifth records each
        // error, cast to Throwable.
        return EditorViewModel(scope, CatalogPageLambda.onCreate(scene), { _, _ -> Unit }, { _, _, _ -> Unit },
            { _, error, _ -> errors.add(error as Throwable); Unit }, EffectChannel(scope, null))
    }

    // The start-up runs on the main looper, which the engine's resource loads answer on too.
    private fun startUntil(viewModel: EditorViewModel, done: () -> Boolean) {
        viewModel.send(LoadSceneStateEvent(1920f, Rect.Zero, true))
        // Polls at most 300 times, idling the looper and sleeping 10 ms each round, about 3 s in
        // all; once done holds the remaining rounds do nothing, and a condition that never holds
        // simply ends the loop.
        repeat(300) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
    }

    private fun loaded(viewModel: EditorViewModel) = !viewModel.isLoading()

    @Test
    fun theFirstLayoutLoadsTheSceneAndSetsTheEditorUp() {
        val viewModel = viewModel("design_ui_instagram_story_template")
        assertTrue(viewModel.isLoading())
        startUntil(viewModel) { loaded(viewModel) }
        // The collected errors become the failure message if the scene never finished loading.
        assertTrue(errors.toString(), loaded(viewModel))
        val state = viewModel.uiState.value as EditorUiViewState
        assertTrue(state.isCanvasVisible && state.isDockVisible)
        val blocks = engine.block
        // single() fails unless the scene holds exactly one page.
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        assertEquals(1080f to 1920f, blocks.getFloatRatio(page) to blocks.getFloatOption(page))
        assertEquals(3, blocks.getListValue(page).size)
        // The text is in the default typeface (the template's own, which the set-up's typeface load keeps).
        val text = blocks.getListForKey(BlockKind.text).single()
        assertEquals("Roboto", runBlocking { blocks.getTypeface(blocks, text) }.name)
    }

    @Test
    fun anOnCreateThatFailsEndsInTheErrorCallback() {
        val viewModel = viewModel("design_ui_unknown")
        startUntil(viewModel) { errors.isNotEmpty() }
        // An unknown scene name must yield exactly one error, and it must be an EngineException.
        assertTrue(errors.toString(), errors.single() is EngineException)
        assertTrue(viewModel.isLoading())
    }

    /** The start-up's collectors: the history updates refresh the undo state and the overview's list. */
    @Test
    fun aPageDeletedInTheOverviewLeavesItsListAndUndoBringsItBack() {
        val viewModel = viewModel("design_ui_instagram_story_template")
        startUntil(viewModel) { loaded(viewModel) }
        fun state(): EditorUiViewState {
            // Idling first lets the start-up's collectors, which run on the main looper, publish
            // before the state is read.
            shadowOf(Looper.getMainLooper()).idle()
            return viewModel.uiState.value as EditorUiViewState
        }
        viewModel.send(OnEnterPagesMode.INSTANCE)
        viewModel.send(OnAddPage(1))
        // Adding a page made a history step: undo is enabled and there is nothing to redo.
        assertTrue(state().isUndoEnabled && !state().isRedoEnabled)
        val second = engine.scene.getPages()[1]
        assertEquals(2, state().pagesState!!.pages.size)

        viewModel.send(OnDeleteNonSelected(second))
        assertEquals(listOf(engine.scene.getPages().single()), state().pagesState!!.pages.map { (it as Page).block })
        // OnClearSelection drives undo here, which brings the deleted page back after the first
        // one.
        viewModel.send(OnClearSelection.INSTANCE)
        assertEquals(listOf(second), state().pagesState!!.pages.map { (it as Page).block }.drop(1))
        assertTrue(state().isRedoEnabled)
    }

    /** The start-up's selection collector: the engine's selection becomes the view model's, with its menu. */
    @Test
    fun theEnginesSelectionBecomesTheSelectedBlockWithItsMenu() {
        val viewModel = viewModel("design_ui_instagram_story_template")
        startUntil(viewModel) { loaded(viewModel) }
        val text = engine.block.getListForKey(BlockKind.text).single()
        // Clears the engine's selection so that the text is the only selected block.
        helpers.EngineExtensions.deselectAll(engine)
        // Setting the text's boolean option selects it in the engine; the view model learns of it
        // only after the looper idles.
        engine.block.setBooleanOption(text, true)
        shadowOf(Looper.getMainLooper()).idle()
        val selected = viewModel.getSelectedBlock()!!
        assertEquals(text to app.block.BlockType.Text, selected.designBlock to selected.type)
        // Its options: a text's own (edit, format) first, delete last.
        val options = selected.options.map { (it as app.ui.option.OptionItemData).optionType }
        assertEquals(listOf(app.ui.option.OptionType.EDIT, app.ui.option.OptionType.FORMAT), options.take(2))
        assertEquals(app.ui.option.OptionType.DELETE, options.last())
        assertEquals(text, (viewModel.canvasActionMenu.value as app.canvas.menu.CanvasActionMenuUiState).selectedBlock)
    }
}
