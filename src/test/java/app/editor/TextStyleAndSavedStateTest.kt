package app.editor

import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.platform.app.InstrumentationRegistry
import app.asset.Engine
import app.asset.RecoverSceneJob
import app.block.BlockType
import app.engine.nativecalls.TextFontStylesFetcher
import app.engine.nativecalls.TextFontWeightsFetcher
import app.engine.nativecalls.getTypeface
import app.ui.option.OptionType
import kotlinx.coroutines.runBlocking
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight
import ly.img.engine.internal.android.PlatformService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A template's text styled with the shipped typeface's fonts, and the scene kept across
 * process death: the engine's saved state written from the activity's and recovered by
 * startEngine's RecoverSceneJob.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextStyleAndSavedStateTest : EditorDriver() {
    /** The Format sheet's toggle described [label] (its icon's description), the clickable around it. */
    private fun toggle(label: String, all: List<SemanticsNode> = dialogNodes()): SemanticsNode {
        val icon = all.first { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        return generateSequence(icon) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
    }

    /**
     * The design template's text, in the shipped Roboto: the Format sheet's bold toggle gives it
     * Roboto Bold, its italic toggle then Roboto Bold Italic, its size slider a new size; undo takes
     * the size back, then the italic, then the bold, back to the template's Roboto Regular.
     */
    @Test
    fun theFormatSheetsTogglesMakeATemplatesTextBoldThenItalicAndUndoTakesEachBack() {
        open("Design")
        val blocks = engine.block
        val text = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).last()
        val weights = { runBlocking { TextFontWeightsFetcher(blocks, blocks, text, -1, -1).fetch() } }
        val styles = { runBlocking { TextFontStylesFetcher(blocks, blocks, text, -1, -1).fetch() } }
        val font = { blocks.getStringProperty(text, "text/fontFileUri").substringAfterLast('/') }
        val typeface = { runBlocking { blocks.getTypeface(blocks, text) }.name }
        assertEquals("Roboto-Regular.ttf", font())
        // The template's text carries Roboto: the set-up leaves no undo step, the top bar's undo is off.
        assertTrue(SemanticsProperties.Disabled in topBarButton(1).config)
        assertFalse(engine.editor.canUndo())

        val sheet = openSheet(text, BlockType.Text, OptionType.FORMAT)
        assertEquals(ToggleableState.Off, toggle("Bold", sheet).config[SemanticsProperties.ToggleableState])
        assertFalse(SemanticsProperties.Disabled in toggle("Bold", sheet).config)
        click(toggle("Bold", sheet))
        assertEquals(listOf(FontWeight.BOLD.value), weights())
        assertEquals("Roboto-Bold.ttf", font())
        // The sheet shows the engine's value again.
        assertEquals(ToggleableState.On, toggle("Bold").config[SemanticsProperties.ToggleableState])

        click(toggle("Italic"))
        assertEquals(listOf(FontStyle.ITALIC.ordinal), styles())
        assertEquals(listOf(FontWeight.BOLD.value), weights())
        assertEquals("Roboto-BoldItalic.ttf", font())
        assertEquals(ToggleableState.On, toggle("Italic").config[SemanticsProperties.ToggleableState])
        val size = blocks.getFloatProperty(text, "text/fontSize")
        // The sheet's first slider is the size.
        dialogNodes().first { it.config.contains(SemanticsActions.SetProgress) }.config[SemanticsActions.SetProgress].action!!.invoke(30f)
        run()
        assertEquals(30f, blocks.getFloatProperty(text, "text/fontSize"), 0.5f)

        engine.editor.undo()
        assertEquals(size, blocks.getFloatProperty(text, "text/fontSize"))
        engine.editor.undo()
        assertEquals(listOf(FontStyle.NORMAL.ordinal), styles())
        assertEquals("Roboto-Bold.ttf", font())
        engine.editor.undo()
        assertEquals(listOf(FontWeight.NORMAL.value), weights())
        assertEquals("Roboto" to "Roboto-Regular.ttf", typeface() to font())
        assertFalse(engine.editor.canUndo())
    }

    /**
     * With the editor's engine registered in its page's saved-state registry (the back stack
     * entry's, as startEngine registers it), the activity's saved state writes the open scene to the
     * scenes folder; after the engine is gone, the recovery startEngine runs loads it into a fresh
     * engine with the same pages and blocks, the edit made before the save included.
     */
    @Test
    fun theActivitysSavedStateKeepsTheSceneThatAFreshEngineRecovers() {
        // A process's first editor: the engine of the editor's name is made anew (one an earlier test
        // destroyed keeps its cancelled scope, which saveState writes the scene on).
        Engine.engineRegistry.remove("ly.img.editor")
        open("Design")
        val key = "ly.img.engine.provider.${engine.engineName}"
        val registry = activity.controller!!.currentBackStackEntry!!.savedStateRegistry
        registry.registerSavedStateProvider(key, engine)
        engine.provider = registry
        val blocks = engine.block
        val text = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).last()
        blocks.setFloatProperty(text, "text/fontSize", 42f)
        fun outline() = engine.block.let { b -> b.getListValue(requireNotNull(engine.scene.getSceneId())).map { page -> b.getListValue(page).map { b.getString(it) } } }
        val saved = outline()

        val file = File(PlatformService.scenesDirectory, "${engine.engineName}.scene")
        file.delete()
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state)
        // The engine writes the scene on its own dispatcher after saveState returns.
        repeat(250) { if (!file.exists()) { run(); Thread.sleep(20) } }
        assertTrue(file.exists())

        // Process death: the engine is gone; the next process starts a fresh one, without a scene.
        engine.destroyEngine()
        Engine.engineRegistry.remove("ly.img.editor")
        startEngine()
        assertEquals(null, engine.scene.getSceneId())
        runBlocking(block = RecoverSceneJob(engine, file))
        assertNotNull(engine.scene.getSceneId())
        assertEquals(saved, outline())
        val recovered = engine.block.let { b -> b.getListValue(b.getListValue(engine.scene.getSceneId()!!).single()).last() }
        assertEquals(42f, engine.block.getFloatProperty(recovered, "text/fontSize"))
        assertEquals("Roboto", runBlocking { engine.block.getTypeface(engine.block, recovered) }.name)
    }
}
