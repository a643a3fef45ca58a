/*
 * Drives the pages overview through the view model's send: it builds the engine and view model and
 * attaches one 1080 by 1920 page to a scene. It then enters the overview, adds, selects, moves and
 * deletes a page, and exits. After each step it checks both the view model's pagesState and the
 * engine's page list, so each check relies on the state the earlier sends left; the move, for
 * instance, puts the added page in front before the delete removes it.
 */
package app.editor.state

import android.net.Uri
import android.os.Looper
import app.asset.BlockKind
import app.asset.Engine
import app.asset.loader.EffectChannel
import app.engine.nativecalls.SetWidthSuspend
import app.engine.nativecalls.setHeightCall
import app.editor.util.appContext
import app.state2.StateSource
import app.timeline.currentPage
import editor.viewmodel.EditorState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The pages overview through the editor's view model, over the renderer's stand-in; behind the
 * licence check, the engine set up as startEngine leaves it (as EditorViewModelTest does).
 */
@RunWith(RobolectricTestRunner::class)
class EditorPagesTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own Engine.
     */
    private val engine = Engine(1, "test", false)

    @After
    fun release() {
        if (engine.isRunning) engine.destroyEngine()
    }

    @Test
    fun aPageAddedAndSelectedInTheOverviewThenMovedAndDeleted() {
        appContext = RuntimeEnvironment.getApplication()
        // The id from createEngine is stored on the engine so that later block and scene calls
        // address it.
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        val scope = object : StateSource() {
            override fun getState() = EditorState(engine, EditorState.Actions { }, Uri.parse("file:///android_asset/"))
        }
        val viewModel = EditorViewModel(scope, { _, _ -> Unit }, { _, _ -> Unit }, { _, _, _ -> Unit }, { _, _, _ -> Unit },
            EffectChannel(scope, null))
        val blocks = engine.block
        val scene = blocks.getIntForKey(BlockKind.scene)
        val first = blocks.getIntForKey(BlockKind.page)
        blocks.setIntValue(scene, first)
        runBlocking {
            // Sizes the first page; the added page later takes its 1920 height, which the check
            // after OnAddPage reads back.
            SetWidthSuspend(blocks, blocks, first, 1080f, false)
            setHeightCall(blocks, blocks, first, 1920f, false)
        }

        viewModel.send(OnEnterPagesMode.INSTANCE)
        val entered = (viewModel.uiState.value as EditorUiViewState).pagesState!!
        // Entering the overview lists the scene's one page, marked selected.
        assertEquals(listOf(Page(first, true)), entered.pages)

        // The overview's add card passes the index after the last page.
        viewModel.send(OnAddPage(1))
        val pages = engine.scene.getPages()
        assertEquals(2, pages.size)
        // Index 1 is the page added after the last one.
        val second = pages[1]
        assertEquals(1920f, blocks.getFloatOption(second))

        // A tap on a page card sends the selection change, then the page's index.
        viewModel.send(OnPagesModePageSelectionChange(Page(second, false)))
        viewModel.send(OnPage(1))
        val selected = (viewModel.uiState.value as EditorUiViewState).pagesState!!
        assertEquals(second, selected.selectedPage.block)
        assertEquals(2, selected.pages.size)
        assertEquals(1, viewModel.currentPageIndex.value)
        assertEquals(second, currentPage(engine))

        // Moving the added page one step back puts it in front: second, then first.
        viewModel.send(OnBackwardNonSelected(second))
        assertEquals(listOf(second, first), engine.scene.getPages())
        viewModel.send(OnDeleteNonSelected(second))
        assertEquals(listOf(first), engine.scene.getPages())

        viewModel.send(OnExitPagesMode.INSTANCE)
        assertNull((viewModel.uiState.value as EditorUiViewState).pagesState)
        // Runs work still posted to the main looper before teardown.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
