package app.editor.state

import android.net.Uri
import android.os.Looper
import app.asset.BlockKind
import app.asset.Engine
import app.asset.FillKind
import app.asset.loader.EffectChannel
import app.block.BlockType
import app.editor.util.appContext
import app.engine.nativecalls.setFill
import app.library.ui.AssetLibrary
import app.library.ui.CategoryProvider
import app.library.ui.DefaultElementsFunction
import app.library.ui.LibraryCategory
import app.sheet.CameraCard
import app.sheet.CropTool
import app.sheet.opensReplaceCall
import app.state2.StateSource
import app.timeline.EngineTrackEditor
import app.ui.fonts.Alignment
import app.ui.option.ItemWithCategorySource
import app.ui.option.ItemWithLibraryCategory
import app.ui.option.ItemWithLibraryIndex
import app.ui.option.ItemWithTypeSource
import app.ui.option.OptionType
import app.ui.swappable.AssetTypeInfo
import app.upload.result.Completed
import app.upload.result.Toggle
import app.upload.result.TypeSource
import editor.viewmodel.EditorState
import kotlinx.coroutines.runBlocking
import intents.OpenEditPanelIntent
import intents.OpenTextPanelIntent
import intents.SelectMediaIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.After
import ly.img.engine.Font
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight
import ly.img.engine.Typeface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sheets the editor's view model opens (openSheet, AnimationLambda kind 6: from the option
 * menu, or from the dock through TypeSource) and closes (Completed), over the renderer's stand-in. Each test begins behind the licence check: it sets up
 * the engine as startEngine leaves it, as EngineTest does.
 */
@RunWith(RobolectricTestRunner::class)
class EditorSheetTest {
    private val engine = Engine(1, "test", false)

    @After
    fun release() {
        if (engine.isRunning) engine.destroyEngine()
    }

    private fun viewModel(library: AssetLibrary? = null): EditorViewModel {
        appContext = RuntimeEnvironment.getApplication()
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        val scope = object : StateSource() {
            override fun getState() = EditorState(engine, EditorState.Actions { }, Uri.parse("file:///android_asset/"))
                .also { it.assetLibrary = library }
        }
        return EditorViewModel(scope, { _, _ -> Unit }, { _, _ -> Unit }, { _, _, _ -> Unit }, { _, _, _ -> Unit },
            EffectChannel(scope, null))
    }

    /** A page in the scene holding one graphic block, which is selected; its id. */
    private fun selectedGraphic(viewModel: EditorViewModel): Int {
        val blocks = engine.block
        val scene = blocks.getIntForKey(BlockKind.scene)
        val page = blocks.getIntForKey(BlockKind.page)
        blocks.setIntValue(scene, page)
        val image = blocks.getIntForKey(BlockKind.graphic)
        blocks.setIntValue(page, image)
        viewModel.setSelectedBlock(BlockState(image, BlockType.Image, emptyList<Any>()))
        return image
    }

    @Test
    fun replaceOpensTheImageLibraryForTheSelectedBlockAndCompletedClosesIt() {
        val images = LibraryCategory.IMAGE.value as LibraryCategory
        val other = LibraryCategory.VIDEO.value as LibraryCategory
        val viewModel = viewModel(
            AssetLibrary({ emptyList<Any>() }, DefaultElementsFunction(images, other, other, other, other, other),
                CategoryProvider(images, 0), CategoryProvider(other, 1), CategoryProvider(other, 2),
                CategoryProvider(other, 3), CategoryProvider(other, 4), CategoryProvider(other, 5), other, other)
        )
        val image = selectedGraphic(viewModel)

        // The option menu's replace reaches handleOperation, which opens the selected image's library.
        viewModel.send(OptionClickEvent(OptionType.REPLACE))
        val sheet = viewModel.sheetTypeState.value as ItemWithLibraryIndex
        assertTrue(sheet.type is SelectMediaIntent)
        assertSame(images, sheet.libraryCategory)
        assertEquals(image, sheet.index)

        // Switching the sheet off sends Completed, which closes it.
        viewModel.send(Toggle(false))
        assertNull(viewModel.sheetTypeState.value)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDockOpensItsLibraryCropAndTimelineSheets() {
        val viewModel = viewModel()
        val stickers = LibraryCategory.STICKERS.value as LibraryCategory
        // The dock's buttons send their sheet's type.
        viewModel.send(TypeSource(opensReplaceCall(stickers)))
        val sheet = viewModel.sheetTypeState.value as ItemWithLibraryCategory
        assertTrue(sheet.type is opensReplaceCall)
        assertSame(stickers, sheet.libraryCategory)

        // Crop puts the selected block into crop mode in the engine (its sheet comes with the edit mode, EditorTest).
        val image = selectedGraphic(viewModel)
        runBlocking { engine.block.setFill(engine.block, image, engine.block.getIntForType(FillKind.image)) }
        viewModel.send(TypeSource(CropTool()))
        assertTrue(viewModel.pendingIntent is CropTool)
        assertEquals("Crop", engine.editor.getEditMode())
        assertEquals(listOf(image), engine.block.getAllKeys())

        viewModel.send(Completed())
        assertEquals("Transform", engine.editor.getEditMode())

        // The timeline's sheet shows the view model's track editor.
        val timeline = EngineTrackEditor(engine, CoroutineScope(Job().apply { cancel() }))
        viewModel.trackEditor = timeline
        viewModel.send(TypeSource(CameraCard()))
        assertSame(timeline, (viewModel.sheetTypeState.value as AssetTypeInfo).fileSource)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theTextOptionOpensTheTextPanelWithTheBlocksPropertiesAndTheRefreshShowsAChange() {
        val viewModel = viewModel()
        val blocks = engine.block
        val scene = blocks.getIntForKey(BlockKind.scene)
        val page = blocks.getIntForKey(BlockKind.page)
        blocks.setIntValue(scene, page)
        val text = blocks.getIntForKey(BlockKind.text)
        blocks.setIntValue(page, text)
        viewModel.setSelectedBlock(BlockState(text, BlockType.Text, emptyList<Any>()))
        // The text sheet's own handlers set the font, size and alignment of the selected text.
        val regular = Font(Uri.parse("file:///Sans-Regular.ttf"), "Regular", FontWeight.NORMAL, FontStyle.NORMAL)
        val bold = Font(Uri.parse("file:///Sans-Bold.ttf"), "Bold", FontWeight.BOLD, FontStyle.NORMAL)
        viewModel.send(OnChangeFont(regular.uri, Typeface("Sans", listOf(regular, bold))))
        viewModel.send(OnChangeFontSize(24f))
        viewModel.send(OnChangeHorizontalAlignment(Alignment.Right))

        // The option menu's text option opens the text panel, which shows what the engine holds.
        viewModel.send(OptionClickEvent(OptionType.FORMAT))
        val sheet = viewModel.sheetTypeState.value as ItemWithCategorySource
        assertTrue(sheet.type is OpenTextPanelIntent)
        assertEquals("Sans", sheet.source.label)
        assertEquals(24f, sheet.source.fontSize)
        assertEquals(Alignment.Right, sheet.source.editMode)
        assertTrue(sheet.source.firstEnabled)
        assertFalse(sheet.source.firstChecked)

        // Bold from the panel changes the engine; the refreshed panel shows it.
        viewModel.send(OnToggleBold)
        viewModel.refreshSheet()
        val refreshed = viewModel.sheetTypeState.value as ItemWithCategorySource
        assertSame(sheet.type, refreshed.type)
        assertTrue(refreshed.source.firstChecked)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLayerOptionOpensTheLayerSheetWithTheBlocksSettingsAndTheRefreshShowsAChange() {
        val viewModel = viewModel()
        val blocks = engine.block
        val scene = blocks.getIntForKey(BlockKind.scene)
        val page = blocks.getIntForKey(BlockKind.page)
        blocks.setIntValue(scene, page)
        val image = blocks.getIntForKey(BlockKind.graphic)
        blocks.setIntValue(page, image)
        blocks.setIntValue(page, blocks.getIntForKey(BlockKind.graphic))
        viewModel.setSelectedBlock(BlockState(image, BlockType.Image, emptyList<Any>()))
        viewModel.send(OnChangeOpacity(0.5f))

        // The option menu's layer entry opens the layer sheet: the selected image lies below the
        // other graphic, so it can only come forward.
        viewModel.send(OptionClickEvent(OptionType.LAYER))
        val sheet = viewModel.sheetTypeState.value as ItemWithTypeSource
        assertTrue(sheet.type is OpenEditPanelIntent)
        assertEquals(0.5f, sheet.source.opacity)
        assertTrue(sheet.source.canBringForward)
        assertFalse(sheet.source.canSendBackward)

        // Bringing it to the front from the sheet, the refreshed sheet turns the order round.
        viewModel.send(OnBringToFront)
        viewModel.refreshSheet()
        val refreshed = (viewModel.sheetTypeState.value as ItemWithTypeSource).source
        assertFalse(refreshed.canBringForward)
        assertTrue(refreshed.canSendBackward)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
