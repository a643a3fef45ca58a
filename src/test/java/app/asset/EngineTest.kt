/*
 * Tests the engine's API classes directly under Robolectric. The licence test runs the real
 * start-up path up to its failure. Every other test brings the engine up by hand through start(),
 * then builds, edits, saves, exports or destroys blocks and checks what the block API reads back.
 * One Engine per test instance is shared by start(), designWithText, the test body and release().
 * Tests that call designWithText must call it before touching engine.block, because it is what
 * calls start().
 */
package app.asset

import app.editor.util.appContext
import app.engine.nativecalls.ExportSuspend
import app.engine.nativecalls.SetWidthSuspend
import app.engine.nativecalls.setHeightCall
import app.network.ConstantUnitLambda
import app.subscription.EventSubscriptionCoroutine
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import javax.imageio.ImageIO
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import ly.img.engine.DesignBlockEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.EngineException
import ly.img.engine.ExportOptions
import ly.img.engine.LicenseValidationException
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.LicenseServer

/**
 * The engine's own API classes (Engine, BlockPropertyApi, EngineSceneEditor, DesignBlockSource and
 * the native-call wrappers) over the renderer's stand-in. Except for the licence test, each test
 * begins behind the licence check: it sets up the engine as startEngine leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class EngineTest {
    /**
     * JUnit makes a new instance of the class for each test method, so every test gets its own
     * Engine here.
     */
    private val engine = Engine(1, "test", false)

    /**
     * Skips startEngine and its licence request: the native engine is created directly and
     * mainStatus is set to true by hand. appContext is assigned before the engine is created.
     */
    private fun start(): Engine {
        appContext = RuntimeEnvironment.getApplication()
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        return engine
    }

    @After
    fun release() {
        // Guarded because the licence test leaves the engine stopped, which its own
        // assertFalse(engine.isRunning) checks; only tests that got the engine running destroy it
        // here.
        if (engine.isRunning) engine.destroyEngine()
    }

    /** A scene with a page holding a text block, as the editor builds it. */
    private fun designWithText(text: String): Triple<Int, Int, Int> {
        val blocks = start().block
        // The scene and page are created by kind, and setIntValue(parent, child) links them. The
        // later assert that the page's children are exactly listOf(text) shows that it appends the
        // child.
        val scene = blocks.getIntForKey(BlockKind.scene)
        val page = blocks.getIntForKey(BlockKind.page)
        blocks.setIntValue(scene, page)
        val textBlock = blocks.getIntForKey(BlockKind.text)
        blocks.setIntValue(page, textBlock)
        // The text content goes under the "text/text" property, the same key the tests read back
        // with getStringProperty.
        blocks.setStringOption(textBlock, "text/text", text)
        return Triple(scene, page, textBlock)
    }

    @Test
    fun startEndsInTheLicenceErrorAndReleasesTheEngine() {
        appContext = RuntimeEnvironment.getApplication()
        LicenseServer().use {
            // With the LicenseServer open, startEngine fails with LicenseValidationException.
            // error.toString() is the assertion message, so a different exception or a null result
            // shows up in the failure text.
            val error = runCatching { runBlocking { engine.startEngine("YOUR_LICENSE_KEY", null, null) } }.exceptionOrNull()
            assertTrue(error.toString(), error is LicenseValidationException)
        }
        // After the failed start the engine is no longer running, so release() skips destroyEngine
        // for this test.
        assertFalse(engine.isRunning)
        // A key long enough to be a token skips the activation request and goes to the engine, which
        // accepts no licence either.
        val error = runCatching { runBlocking { engine.startEngine("k".repeat(128), null, null) } }.exceptionOrNull()
        assertTrue(error.toString(), error is EngineException)
        assertFalse(engine.isRunning)
    }

    @Test
    fun blockEventsReachASubscriber() {
        val blocks = start().block
        runBlocking {
            val events = async {
                // callbackFlow runs the subscription as the flow's producer. first() ends the
                // collection at the first batch delivered, a collection of DesignBlockEvent as the
                // later in check shows.
                callbackFlow { EventSubscriptionCoroutine(engine.eventApi, engine.eventApi, emptyList())(this) }.first()
            }
            // Three yields let the async block run on the runBlocking thread as far as its
            // subscription, before the text block is created below.
            repeat(3) { yield() }
            val text = blocks.getIntForKey(BlockKind.text)
            // The engine delivers a frame's events at the end of its update.
            engine.updateFrame(1f)
            // The created block must appear in the batch as a CREATED event; withTimeout fails the
            // test after 5 seconds instead of hanging when no batch comes.
            assertTrue(DesignBlockEvent(text, ChangeEvent.CREATED) in withTimeout(5_000) { events.await() })
        }
    }

    @Test
    fun editTextSelectAndChangeWithUndoAndRedo() {
        val (scene, page, text) = designWithText("Hello")
        val blocks = engine.block
        assertEquals(scene, engine.scene.getSceneId())
        assertEquals(listOf(text), blocks.getListValue(page))
        assertEquals("Hello", blocks.getStringProperty(text, "text/text"))

        // setBooleanOption(text, true) puts the block in the selection, which getAllKeys then
        // returns: here only the text block.
        blocks.setBooleanOption(text, true)
        assertEquals(listOf(text), blocks.getAllKeys())

        // Each addUndoStep records one step. Undo after the 48 step goes back to 24, and redo
        // returns to 48.
        blocks.setFloatProperty(text, "text/fontSize", 24f)
        engine.editor.addUndoStep()
        blocks.setFloatProperty(text, "text/fontSize", 48f)
        engine.editor.addUndoStep()
        assertTrue(engine.editor.canUndo())
        engine.editor.undo()
        assertEquals(24f, blocks.getFloatProperty(text, "text/fontSize"))
        assertTrue(engine.editor.canRedo())
        engine.editor.redo()
        assertEquals(48f, blocks.getFloatProperty(text, "text/fontSize"))
    }

    @Test
    fun savedSceneLoadsAgain() {
        val (scene, _, _) = designWithText("Saved text")
        val saved = engine.scene.saveToString(scene, listOf("bundle", "file", "https"))
        // Loading the saved string makes a new scene with a different id, which then becomes the
        // current scene.
        val loaded = engine.scene.load(saved)
        assertNotEquals(scene, loaded)
        assertEquals(loaded, engine.scene.getSceneId())
        val blocks = engine.block
        // single() on both child lists asserts that the reloaded scene has exactly one page
        // holding exactly one block.
        val page = blocks.getListValue(loaded).single()
        val text = blocks.getListValue(page).single()
        assertEquals("Saved text", blocks.getStringProperty(text, "text/text"))
    }

    @Test
    fun pageExportsAsPngOfItsSizeAndColour() {
        // Empty text, since only the page's size and fill colour are checked.
        val (_, page, _) = designWithText("")
        val blocks = engine.block
        runBlocking {
            SetWidthSuspend(blocks, blocks, page, 40f, false)
            setHeightCall(blocks, blocks, page, 30f, false)
        }
        blocks.setColor(page, RGBAColor(1f, 0f, 0f, 1f))
        // Turns the callback-based export into a suspending call: NativeCallbackImpl gets the
        // continuation, and the ByteBuffer it resumes with is the PNG.
        val png = runBlocking {
            suspendCancellableCoroutine<ByteBuffer> { continuation ->
                runBlocking {
                    ExportSuspend(BlockNativeApi.INSTANCE, engine, NativeCallbackImpl(continuation, null, null, ConstantUnitLambda.ZeroMode),
                        { }, page, MimeType.PNG, ExportOptions())
                }
            }
        }
        // Copies the bytes from the buffer's position to its limit into an array for ImageIO.
        val bytes = ByteArray(png.remaining()).also { png.get(it) }
        val image = ImageIO.read(ByteArrayInputStream(bytes))
        assertEquals(40, image.width)
        assertEquals(30, image.height)
        // getRGB returns packed ARGB. Pixel (20, 15) is the centre of the 40 by 30 image and must
        // be the opaque red given by RGBAColor(1, 0, 0, 1).
        assertEquals(0xFFFF0000.toInt(), image.getRGB(20, 15))
    }

    @Test
    fun aDestroyedBlockFailsWithTheEngineException() {
        val (_, page, text) = designWithText("Gone")
        val blocks = engine.block
        // Destroying the text block removes it from the page's children, and reading a property of
        // its id afterwards throws EngineException rather than returning a value.
        blocks.destroy(text)
        assertEquals(emptyList<Int>(), blocks.getListValue(page))
        assertThrows(EngineException::class.java) { blocks.getStringProperty(text, "text/text") }
    }
}
