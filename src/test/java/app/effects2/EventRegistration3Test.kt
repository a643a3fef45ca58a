/*
 * Sends time-offset and duration events through a dispatcher to handlers that work on the track
 * editor's selected clip. The test checks the block's two values and that each event is undone as
 * a separate step. trackEditor is lateinit and is built inside the test once the page exists. That
 * works because the handlers receive a lambda over the field, not its value at registration.
 */
package app.effects2

import app.asset.BlockKind
import app.asset.Engine
import app.canvas.toolbar.EventDispatcher
import app.canvas.toolbar.StateDelegate
import app.editor.state.OnUpdateDuration
import app.editor.state.OnUpdateTimeOffset
import app.editor.util.appContext
import app.timeline.EngineTrackEditor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The timeline's handlers (EventRegistration3) registered on an EventDispatcher as the view
 * model's constructor registers them, with a track editor over the engine's stand-in. Begins
 * behind the licence check: the engine is set up as startEngine leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class EventRegistration3Test {
    private val engine = Engine(1, "test", false)
    /**
     * The field is read through the delegate lambda, so it must be assigned before the first
     * dispatch or the lateinit access throws.
     */
    private lateinit var trackEditor: EngineTrackEditor

    private val dispatcher = EventDispatcher { it ->
        val dispatcher = it as EventDispatcher
        val trackEditorDelegate = StateDelegate { trackEditor }
        val engineDelegate = StateDelegate { engine }
        dispatcher.register(OnUpdateDuration::class, EventRegistration3(trackEditorDelegate, engineDelegate, 1))
        dispatcher.register(OnUpdateTimeOffset::class, EventRegistration3(trackEditorDelegate, engineDelegate, 2))
        Unit
    }

    @After
    fun release() {
        if (engine.isRunning) engine.destroyEngine()
    }

    @Test
    fun theSelectedClipIsMovedAndResizedWithOneUndoStepEach() {
        appContext = RuntimeEnvironment.getApplication()
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        val blocks = engine.block
        val scene = blocks.getIntForKey(BlockKind.scene)
        val page = blocks.getIntForKey(BlockKind.page)
        blocks.setIntValue(scene, page)
        // The scope's job is cancelled before use, so any coroutine the editor launches in it is
        // cancelled at once.
        trackEditor = EngineTrackEditor(engine, CoroutineScope(Job().apply { cancel() }))
        val audio = blocks.getIntForKey(BlockKind.audio).also { blocks.setIntValue(page, it) }
        blocks.setDoubleValue(4.0, audio)
        blocks.setDoubleOption(1.0, audio)
        // The undo step closes the setup, so the two events record their own steps after it.
        engine.editor.addUndoStep()
        // With no existing clip, updateItem builds one for the audio block. The events carry only
        // a duration and no block, so the handlers reach the block through selectedItem.
        trackEditor.updateItem(audio, null)
        val clip = trackEditor.trackList.findClip(audio)!!
        trackEditor.selectedItem.value = clip

        // The events carry raw durations, here the clip's own: it moves to 4 s and lasts 1 s.
        dispatcher.dispatch(OnUpdateTimeOffset(clip.duration))
        dispatcher.dispatch(OnUpdateDuration(clip.timeOffset))
        assertEquals(4.0, blocks.getDoubleValue(audio), 0.0)
        assertEquals(1.0, blocks.getDoubleOption(audio), 0.0)

        // Each dispatch recorded its own step. The first undo reverts only the duration event (the
        // option returns to 4.0, the value stays 4.0), and the second reverts the offset event.
        engine.editor.undo()
        assertEquals(4.0, blocks.getDoubleValue(audio), 0.0)
        assertEquals(4.0, blocks.getDoubleOption(audio), 0.0)
        engine.editor.undo()
        assertEquals(1.0, blocks.getDoubleValue(audio), 0.0)
    }
}
