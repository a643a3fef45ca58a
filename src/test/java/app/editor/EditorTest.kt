package app.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.analytics.AppFlagProvider
import app.asset.BlendMode
import app.asset.StrokeStyle
import app.engine.nativecalls.StrokeStyleQuery
import app.engine.nativecalls.StrokeWidthQuery
import app.asset.BlurKind
import app.asset.EffectKind
import app.asset.Engine
import app.asset.FillKind
import app.catalog.PresetPalettes
import app.block.BlockType
import app.editor.state.BlockState
import app.editor.state.EditorViewModel
import app.editor.state.EditorUiViewState
import app.editor.state.OnClearSelection
import app.editor.state.OptionClickEvent
import app.editor.ui2.rotationDegrees
import app.engine.nativecalls.getBoolean
import app.engine.nativecalls.setFill
import app.library.ui.LibraryCategory
import app.sheet.opensReplaceCall
import app.ui.option.ItemWithLibraryIndex
import app.ui.option.OptionType
import app.ui.option.ItemWithContentSource
import app.asset.BlockKind
import androidx.compose.ui.graphics.Color
import ly.img.engine.RGBAColor
import app.editor.state.OnChangeFont
import app.engine.nativecalls.TextFontWeightsFetcher
import app.engine.nativecalls.getTextCasesCall
import androidx.compose.ui.state.ToggleableState
import ly.img.engine.Font
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight
import ly.img.engine.Typeface
import intents.SelectMediaIntent
import java.io.File
import kotlin.math.roundToInt
import app.asset.ShapeKind
import app.engine.nativecalls.createShape
import app.engine.nativecalls.getTypeface
import kotlinx.coroutines.runBlocking
import ly.img.engine.TextCase
import ly.img.engine.FindAssetsQuery
import ly.img.editor.catalog.CatalogActivity
import ui.AdjustmentType
import ly.img.engine.internal.android.PlatformService
import ly.img.engine.internal.android.ResourceLoaderService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The editors from the program's start: CatalogActivity, a catalog card, the editor route, its page
 * over the editor's view model. Behind the licence check: before a card is tapped, the editor's
 * engine ("ly.img.editor") is set up as startEngine leaves it, so the page's startEngine finds it
 * running.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest : EditorDriver() {
    @Test
    fun eachEditorOpensAndLoadsItsScene() {
        assertEquals(1080f to 1920f, open("Design"))
        back()
        assertEquals(1230f to 1520f, open("Apparel"))
        back()
        assertEquals(1748f to 1240f, open("Postcard"))
        back()
        // The photo page with a picked image, at the ratio's size.
        run()
        startEngine()
        clickText("1:1")
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/picked/1")))
        load()
        assertFalse(loading())
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        assertEquals(1080f to 1080f, blocks.getFloatRatio(page) to blocks.getFloatOption(page))
        assertEquals("content://media/picked/1", blocks.getStringProperty(blocks.getInt(page), "fill/image/imageFileURI"))
        assertNotNull(tag("Dock"))
    }

    @Test
    fun aPostcardEditorHoldsItsTemplatesPalette() {
        open("Postcard")
        assertEquals((PresetPalettes.PRESETS.invoke() as Map<*, *>)["bonjour_paris"], viewModel()!!.sceneSource.colorPalette)
    }

    @Test
    fun undoRedoStepTheHistoryAndCloseAsksToConfirm() {
        open("Design")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val text = blocks.getListValue(page).last()
        val opacity = blocks.getFloatProperty(text, "opacity")
        blocks.setFloatProperty(text, "opacity", 0.5f)
        engine.editor.addUndoStep()
        run()
        click(topBarButton(1))
        assertEquals(opacity, blocks.getFloatProperty(text, "opacity"))
        assertTrue(engine.editor.canRedo())
        click(topBarButton(2))
        assertEquals(0.5f, blocks.getFloatProperty(text, "opacity"))

        // Closing with changes asks first; leaving goes back to the catalog.
        click(topBarButton(0))
        clickText("Exit", dialogNodes())
        assertEquals("catalog", activity.controller!!.currentBackStackEntry!!.destination.route)
    }

    @Test
    fun aDockButtonOpensItsSheet() {
        open("Design")
        clickText("Images")
        // The images button (DockButtonAction) opens the editor's default asset library's images.
        val type = (viewModel()!!.sheetTypeState.value as app.ui.option.TypeItem).type as opensReplaceCall
        assertSame(LibraryCategory.IMAGE.value, type.category)
        // The sheet (its own window) is the library's: the images category with the demo image.
        awaitSheet("Sample image")
    }

    /** The design editor's dock is the first commit's list (DockButtonAction case 7): its shapes button opens the shapes library. */
    @Test
    fun theDesignDockIsTheFirstCommitsList() {
        open("Design")
        val dock = tag("Dock")!!.boundsInRoot
        val labels = nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.top >= dock.top }.flatMap { texts(it) }
        assertEquals(listOf("Elements", "Gallery", "Camera", "Images", "Text", "Shapes", "Stickers"), labels)
        clickText("Shapes")
        val type = (viewModel()!!.sheetTypeState.value as app.ui.option.TypeItem).type as opensReplaceCall
        assertSame(LibraryCategory.SHAPES.value, type.category)
    }


    /**
     * The dock's elements library: its categories, one opened (the stickers), a search in it (the
     * header's search button enters the search mode), leaving the search mode (its close button)
     * clears the search and shows the whole list again, back.
     */
    @Test
    fun theLibraryOpensACategoryAndSearchesIt() {
        open("Design")
        clickText("Elements")
        awaitSheet("Sample image")
        assertTrue(listOf("Images", "Shapes", "Stickers").all { sheetShows(it) })
        clickText("Stickers", dialogNodes())
        awaitSheet("Doodle")
        awaitSheet("Star")
        fun described(label: String) = dialogNodes().firstOrNull { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        fun field() = dialogNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "LibrarySearch" }
        assertEquals(null, field())
        click(described("Search")!!)
        repeat(100) { if (field() == null) { run(); Thread.sleep(20) } }
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("zebra"))
        awaitSheet("Nothing found")
        click(described("Close")!!)
        awaitSheet("Doodle")
        // Back (ActionLambda, OnPopStack) returns to the elements.
        click(dialogNodes().first { "Back" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        awaitSheet("Elements")
    }

    /** The system back in a drilled-down library screen returns to the category's (CommonUtils.LibraryScreen's back handler). */
    @Test
    fun theSystemBackLeavesADrilledDownLibraryScreen() {
        open("Design")
        clickText("Elements")
        awaitSheet("Stickers")
        clickText("Stickers", dialogNodes())
        awaitSheet("Doodle")
        (ShadowDialog.getLatestDialog() as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed()
        awaitSheet("Images")
    }

    /** A section whose sources hold more assets than its row shows ends the row with the "more" card, which drills down as the title does. */
    @Test
    fun aSectionsMoreCardOpensItsContents() {
        open("Design")
        runBlocking { repeat(10) { engine.asset.addAsset("ly.img.sticker", ly.img.engine.AssetDefinition("more$it")) } }
        clickText("Elements")
        awaitSheet("Star")
        assertFalse(sheetShows("Doodle"))
        dialogNodes().last { it.config.contains(SemanticsActions.ScrollToIndex) }.config[SemanticsActions.ScrollToIndex].action!!.invoke(10)
        awaitSheet("More")
        clickText("More", dialogNodes())
        awaitSheet("Doodle")
    }

    /** A sticker tapped in the library is added to the page. */
    @Test
    fun theLibraryAddsASticker() {
        open("Design")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val before = blocks.getListValue(page).size
        clickText("Elements")
        awaitSheet("Star")
        clickText("Star", dialogNodes())
        repeat(250) { if (blocks.getListValue(page).size == before) { run(); Thread.sleep(20) } }
        val added = blocks.getListValue(page).last()
        assertEquals(before + 1, blocks.getListValue(page).size)
        assertTrue(blocks.getStringProperty(blocks.getInt(added), "fill/image/imageFileURI").endsWith("/ly.img.sticker/images/doodle-star.png"))
    }

    /** A long-clicked asset with a licence (the shipped star sticker's content.json) shows its credits. */
    @Test
    fun aLongClickedAssetShowsItsCredits() {
        open("Design")
        clickText("Elements")
        awaitSheet("Star")
        dialogNodes().first { "Star" in texts(it) && it.config.contains(SemanticsActions.OnLongClick) }.config[SemanticsActions.OnLongClick].action!!.invoke()
        awaitSheet("Credits: Editor demo art")
        assertTrue(sheetShows("License: CC0 1.0"))
    }

    /** A library tile draws its asset's thumbnail (the demo image's thumbUri on the content host, loaded by Coil) over its label. */
    @Test
    fun aLibraryTileDrawsItsThumbnail() {
        open("Design")
        clickText("Elements")
        awaitSheet("Sample image")
        val thumb = activity.assets.open("content-host/assets/demo/v2/ly.img.image/sample.png").use { BitmapFactory.decodeStream(it) }
        val colour = thumb.getPixel(thumb.width / 2, thumb.height / 2)
        fun drawn(): Int {
            val tile = dialogNodes().first { "Sample image" in texts(it) && it.config.contains(SemanticsActions.OnClick) }.boundsInWindow.center
            val view = ShadowDialog.getLatestDialog().window!!.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap.getPixel(tile.x.roundToInt(), tile.y.roundToInt())
        }
        repeat(250) { if (drawn() != colour) { run(); Thread.sleep(20) } }
        assertEquals(Integer.toHexString(colour), Integer.toHexString(drawn()))
    }

    /** The video editor's audio library (its dock's audio button) lists the demo audio; tapped, an audio block is added to the scene. */
    @Test
    fun theVideoLibraryAddsTheDemoAudio() {
        open("Video")
        val blocks = engine.block
        val before = blocks.getListForKey(app.asset.BlockKind.audio).size
        clickText("Audio")
        awaitSheet("Silence")
        clickText("Silence", dialogNodes())
        repeat(250) { if (blocks.getListForKey(app.asset.BlockKind.audio).size == before) { run(); Thread.sleep(20) } }
        val audio = blocks.getListForKey(app.asset.BlockKind.audio)
        assertEquals(before + 1, audio.size)
        assertTrue(blocks.getStringProperty(audio.last(), "audio/fileURI").endsWith("/ly.img.audio/audios/silence.wav"))
        blocks.setBooleanOption(audio.last(), false)
        run()
    }


    /** The dock's text library (the shipped ly.img.text source): a tapped text is added to the page. */
    @Test
    fun theTextLibraryAddsAText() {
        open("Design")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val before = blocks.getListValue(page).size
        clickText("Text")
        awaitSheet("Title")
        clickText("Title", dialogNodes())
        val added = awaitAdded(page, before)
        assertEquals(BlockKind.text.uri to "Title", blocks.getString(added) to blocks.getStringProperty(added, "text/text"))
        assertEquals(48f, blocks.getFloatProperty(added, "text/fontSize"))
    }

    /** The elements' shapes (the shipped ly.img.vectorpath source): a tapped shape is added, of its shape type and colour-filled. */
    @Test
    fun theShapesAddAShape() {
        open("Design")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val before = blocks.getListValue(page).size
        clickText("Elements")
        awaitSheet("Circle")
        clickText("Circle", dialogNodes())
        val added = awaitAdded(page, before)
        assertEquals("//ly.img.ubq/shape/ellipse", blocks.getString(blocks.getIntSetting(added)))
        assertEquals(FillKind.color.uri, blocks.getString(blocks.getInt(added)))
    }

    /** The filter sheet lists the shipped LUT filters; the one picked becomes the selected image's filter, "None" removes it. */
    @Test
    fun theFilterSheetGivesTheImageAShippedLut() {
        open("Design")
        val blocks = engine.block
        val image = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).first()
        openSheet(image, BlockType.Image, OptionType.FILTER)
        awaitSheet("Warm")
        clickItem("Warm")
        val lut = blocks.getListOption(image).single()
        assertEquals(EffectKind.lutFilter.uri, blocks.getString(lut))
        assertTrue(blocks.getStringProperty(lut, "//ly.img.ubq/effect/lut_filter/lutFileURI").endsWith("/ly.img.filter.lut/LUTs/warm.png"))
        assertEquals(5, blocks.getIntProperty(lut, "//ly.img.ubq/effect/lut_filter/horizontalTileCount"))
        clickItem("None")
        assertEquals(emptyList<Int>(), blocks.getListOption(image))
    }

    /** The effect sheet (EffectOptions): a picked effect's options screen sets its parameter; the move is an undo step. */
    @Test
    fun theEffectSheetsOptionsSetThePickedEffectsParameter() {
        open("Design")
        val blocks = engine.block
        val image = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).first()
        openSheet(image, BlockType.Image, OptionType.EFFECT)
        awaitSheet("Pixelize")
        clickItem("Pixelize")
        clickItem("Pixelize")
        slide("Horizontal Pixel Size", 30f)
        val effect = blocks.getListOption(image).single()
        assertEquals(EffectKind.pixelize.uri, blocks.getString(effect))
        assertEquals(30, blocks.getIntProperty(effect, AdjustmentType.PixelizeHorizontal.property))
        slide("Horizontal Pixel Size", 40f)
        click(topBarButton(1))
        assertEquals(30, blocks.getIntProperty(effect, AdjustmentType.PixelizeHorizontal.property))
    }

    /** A duotone filter's colour card (the first commit's EffectCardContent) opens the colour picker: its hue turns the filter's light colour. */
    @Test
    fun theFilterSheetsDuotoneColourCardPicksItsLightColour() {
        open("Design")
        val blocks = engine.block
        val image = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).first()
        openSheet(image, BlockType.Image, OptionType.FILTER)
        awaitSheet("Desert")
        clickItem("Desert")
        clickItem("Desert")
        clickText("Light Color", dialogNodes())
        slide("Hue", 120f)
        val light = blocks.getColor(blocks.getListOption(image).single(), AdjustmentType.DuotoneLightColor.property) as RGBAColor
        val hsv = FloatArray(3)
        android.graphics.Color.RGBToHSV((light.r * 255).roundToInt(), (light.g * 255).roundToInt(), (light.b * 255).roundToInt(), hsv)
        assertEquals(120f, hsv[0], 1f)
    }

    @Test
    fun aSceneThatFailsToLoadShowsTheError() {
        run()
        startEngine()
        val controller = activity.controller!!
        controller.navigate("design-ui?scene=design_ui_unknown")
        val shown = { ShadowDialog.getLatestDialog() != null && dialogNodes().flatMap { texts(it) }.any { "design_ui_unknown.scene" in it } }
        repeat(250) { if (!shown()) { run(); Thread.sleep(20) } }
        assertTrue(shown())
    }

    /** An error event (the view model's ErrorEvent) shows the page's error dialog. */
    @Test
    fun anErrorEventShowsTheErrorDialog() {
        open("Design")
        viewModel()!!.send(app.editor.state.ErrorEvent(IllegalStateException("The engine failed")))
        run()
        assertTrue(dialogNodes().flatMap { texts(it) }.contains("The engine failed"))
    }

    @Test
    fun screenshot() {
        open("Design")
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/editor-design.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The canvas's floating menu over a selected block: its duplicate and delete buttons. */
    @Test
    fun theFloatingMenuDuplicatesAndDeletes() {
        open("Design")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val before = blocks.getListValue(page)
        val selected = before.last()
        // A tap's selection: the engine's, then the view model's (the selected block and its menu).
        blocks.setBooleanOption(selected, true)
        val viewModel = viewModel()!!
        viewModel.setSelectedBlock(BlockState(selected, BlockType.Text, emptyList<Any>()))
        viewModel.updateCanvasActionMenu(true)
        run()
        fun button(description: String) = nodes().first {
            description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }.let { node -> generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) } }
        click(button("Duplicate"))
        assertEquals(before.size + 1, blocks.getListValue(page).size)
        click(button("Delete"))
        val after = blocks.getListValue(page)
        assertEquals(before.size, after.size)
        assertFalse(selected in after)
    }

    /**
     * The photo editor's dock's crop button (DockButtonAction.Crop) puts the selected photo into crop
     * mode and opens the crop sheet: dragging its straighten ruler, rotate and flip turn the image.
     */
    @Test
    fun theDocksCropButtonCropsTheSelectedImage() {
        openPhoto()
        val blocks = engine.block
        // The photo: the page, its image fill.
        val image = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        viewModel()!!.setSelectedBlock(BlockState(image, BlockType.Page, emptyList<Any>()))
        run()
        clickText("Crop")
        // The crop sheet comes when the engine's edit mode turns to Crop (FlowStep case 11).
        assertTrue((viewModel()!!.sheetTypeState.value as app.ruler.PropertyState).type is app.sheet.CropTool)
        assertEquals("Crop", engine.editor.getEditMode())
        drag("Straighten", -100f)
        val angle = rotationDegrees(engine, image, 0)
        assertTrue(angle in 5f..45f)
        assertTrue(dialogNodes().any { "${angle.roundToInt()}\u00b0" in texts(it) })
        clickText("Rotate", dialogNodes())
        assertEquals(270f + angle, rotationDegrees(engine, image, 0), 0.01f)
        clickText("Flip", dialogNodes())
        assertTrue(runBlocking { getBoolean(blocks, blocks, image, "crop/flipHorizontal") })
    }

    /** An image selected in the engine shows its options over the canvas; its adjustments opens the adjustments sheet. */
    @Test
    fun theSelectedImagesOptionBarOpensItsAdjustments() {
        open("Design")
        val blocks = engine.block
        val image = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).first()
        runBlocking { blocks.setFill(blocks, image, blocks.getIntForType(FillKind.image)) }
        helpers.EngineExtensions.deselectAll(engine)
        blocks.setBooleanOption(image, true)
        run()
        val bar = nodes(requireNotNull(tag("Options")))
        clickText("Adjustments", bar)
        assertTrue((viewModel()!!.sheetTypeState.value as app.ui.option.TypeItem).type is intents.OpenAdjustPanelIntent)
        assertNotNull(slider("Brightness"))
    }

    /** The option menu's replace on a selected image opens the default asset library's images. */
    @Test
    fun replaceOpensTheSelectedImagesLibrary() {
        open("Design")
        val blocks = engine.block
        val image = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).first()
        val viewModel = viewModel()!!
        viewModel.setSelectedBlock(BlockState(image, BlockType.Image, emptyList<Any>()))
        viewModel.send(OptionClickEvent(OptionType.REPLACE))
        run()
        val sheet = viewModel.sheetTypeState.value as ItemWithLibraryIndex
        assertTrue(sheet.type is SelectMediaIntent)
        assertSame(LibraryCategory.IMAGE.value, sheet.libraryCategory)
        // The sheet's demo image replaces the selected image's.
        awaitSheet("Sample image")
        clickText("Sample image", dialogNodes())
        repeat(250) { if (!blocks.getStringProperty(blocks.getInt(image), "fill/image/imageFileURI").endsWith("/sample.png")) { run(); Thread.sleep(20) } }
        assertTrue(blocks.getStringProperty(blocks.getInt(image), "fill/image/imageFileURI").endsWith("/ly.img.image/sample.png"))
    }

    /**
     * The top bar's export runs the page's export (PngExportTask): the page written as a PNG of its
     * size, then shared: a chooser over ACTION_SEND with the file's content:// Uri from the app's FileProvider.
     */
    @Test
    fun theTopBarsExportWritesThePageAsAPngAndSharesIt() {
        val size = open("Design")
        val temp = File(System.getProperty("java.io.tmpdir"))
        val before = temp.listFiles()!!.toSet()
        click(topBarButton(4))
        repeat(250) { if (shadowOf(activity).peekNextStartedActivity() == null) { run(); Thread.sleep(20) } }
        val png = temp.listFiles()!!.single { it !in before && it.name.endsWith(".png") }
        val image = javax.imageio.ImageIO.read(png)
        assertEquals(size, image.width.toFloat() to image.height.toFloat())
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "image/png", send.action to send.type)
        @Suppress("DEPRECATION")
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content" to "ly.img.editor.ly.img.editor.fileprovider", shared.scheme to shared.authority)
        assertTrue(shared.path!!.endsWith(png.name))
    }

    @Test
    fun theTopBarsPagesButtonShowsTheOverviewWhichAddsAPage() {
        open("Apparel")
        clickText("Pages")
        // The page grid composes its cards as it is measured (Robolectric draws no frame that would).
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
        fun grid() = root()!!.measureAndLayoutForTest().let { nodes(tag("Pages")!!) }
        // The page's card labelled 1, then the add card, the last one tappable. The card binds its
        // page, which starts the page's thumbnail job.
        assertTrue(grid().any { "1" in texts(it) })
        assertTrue(engine.scene.getPages()[0] in viewModel()!!.pageThumbnailJobs)
        click(grid().last { it.config.contains(SemanticsActions.OnClick) })
        repeat(50) { if (grid().none { "2" in texts(it) }) run() }
        assertEquals(2, engine.scene.getPages().size)
        assertTrue(grid().any { "2" in texts(it) })
        // A tap on the second page's card (the one right above its label) selects it.
        val label = grid().first { "2" in texts(it) }.boundsInRoot
        click(grid().filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.left < label.left && it.boundsInRoot.right > label.right && it.boundsInRoot.bottom <= label.top }.maxBy { it.boundsInRoot.bottom })
        val pagesState = (viewModel()!!.uiState.value as EditorUiViewState).pagesState!!
        assertEquals(engine.scene.getPages()[1], pagesState.selectedPage.block)
        assertEquals(1, viewModel()!!.currentPageIndex.value)
    }

    @Test
    fun thePreviewToggleHidesTheDockUntilToggledBack() {
        open("Apparel")
        clickText("Preview")
        assertTrue(viewModel()!!.selectedIdsState.value as Boolean)
        assertEquals(null, tag("Dock"))
        clickText("Preview")
        assertNotNull(tag("Dock"))
    }

    /** The custom card: a picked scene file (here the postcard's, served at a content:// URI) opens in the design editor. */
    @Test
    fun thePickedSceneFileLoadsInTheDesignEditor() {
        val uri = Uri.parse("content://app.test.documents/document/custom.scene")
        shadowOf(activity.contentResolver).registerInputStream(uri, File("src/main/assets/scenes/bonjour_paris.scene").inputStream())
        run()
        startEngine()
        val all = nodes()
        val design = all.first { "Design" in texts(it) }.boundsInRoot
        all.filter { it.config.contains(SemanticsActions.ScrollToIndex) && it.boundsInRoot.top > design.bottom }
            .minBy { it.boundsInRoot.top }.config[SemanticsActions.ScrollToIndex].action!!.invoke(14)
        run()
        clickText("Add")
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        load()
        assertEquals("design-ui?scene={scene}", activity.controller!!.currentBackStackEntry!!.destination.route)
        assertFalse(loading())
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        assertEquals(1748f to 1240f, blocks.getFloatRatio(page) to blocks.getFloatOption(page))
        assertNotNull(tag("Dock"))
    }


    /**
     * The option menu's adjustments on a selected image: its brightness slider sets the image's
     * adjustments effect; each finished move is an undo step.
     */
    @Test
    fun theAdjustmentsSheetsBrightnessSliderAdjustsTheImageUpToTheSlidersEndAndUndoTakesAMoveBack() {
        open("Design")
        val blocks = engine.block
        val image = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).first()
        viewModel()!!.setSelectedBlock(BlockState(image, BlockType.Image, emptyList<Any>()))
        viewModel()!!.send(OptionClickEvent(OptionType.ADJUSTMENTS))
        run()
        slide("Brightness", 0.5f)
        val effect = blocks.getListOption(image).single()
        assertEquals(EffectKind.adjustments.uri, blocks.getString(effect))
        assertEquals(0.5f, blocks.getFloatProperty(effect, AdjustmentType.Brightness.property))
        // Past the slider's range (-1..1) the slider sends its end.
        slide("Brightness", 5f)
        assertEquals(1f, blocks.getFloatProperty(effect, AdjustmentType.Brightness.property))
        // The top bar's undo (behind the sheet): the view model's OnClearSelection.
        viewModel()!!.send(OnClearSelection.INSTANCE)
        run()
        assertEquals(0.5f, blocks.getFloatProperty(effect, AdjustmentType.Brightness.property))
    }

    /** The open adjustments sheet follows the top bar's undo: its slider shows the engine's restored value. */
    @Test
    fun anOpenSheetShowsTheValueTheTopBarsUndoRestores() {
        open("Design")
        val blocks = engine.block
        val image = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).first()
        val brightness = { slider("Brightness").config[SemanticsProperties.ProgressBarRangeInfo].current }
        openSheet(image, BlockType.Image, OptionType.ADJUSTMENTS)
        slide("Brightness", 0.5f)
        slide("Brightness", 1f)
        click(topBarButton(1))
        assertEquals(0.5f, blocks.getFloatProperty(blocks.getListOption(image).single(), AdjustmentType.Brightness.property))
        assertEquals(0.5f, brightness())
    }

    /** The adjustments sheet's header (AdjustmentsContent's): its title, and its back button closes the sheet. */
    @Test
    fun theAdjustmentsSheetsBackButtonClosesIt() {
        open("Design")
        val blocks = engine.block
        val image = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).first()
        val sheet = openSheet(image, BlockType.Image, OptionType.ADJUSTMENTS)
        assertTrue(sheet.any { "Adjustments" in texts(it) })
        click(sheet.first { "Back" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        awaitSheetClosed()
    }

    /** The photo editor's dock's blur button (DockButtonAction.Blur) opens the blur sheet: a pick blurs the photo. */
    @Test
    fun theDocksBlurButtonBlursTheSelectedImage() {
        openPhoto()
        val blocks = engine.block
        val image = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        clickText("Blur")
        awaitSheet("Uniform")
        clickItem("Uniform")
        assertEquals(BlurKind.uniform.uri, blocks.getString(blocks.getIntOption(image)))
        assertTrue(runBlocking { getBoolean(blocks, blocks, image, "blur/enabled") })
    }


    /** The text sheet's case toggle (the first commit's CasingToggle) sets the text upper case; undo takes it back. */
    @Test
    fun theTextSheetsCaseToggleSetsUpperCase() {
        open("Design")
        val blocks = engine.block
        val text = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).last()
        val cases = { runBlocking { getTextCasesCall(blocks, blocks, text, -1, -1) }.map { TextCase.entries[it] } }
        clickText("AA", openSheet(text, BlockType.Text, OptionType.FORMAT))
        assertEquals(listOf(TextCase.UPPERCASE), cases())
        engine.editor.undo()
        assertEquals(listOf(TextCase.NORMAL), cases())
    }

    /** The layer sheet brings the selected block, the page's lowest, to the front. */
    @Test
    fun theLayerSheetBringsABlockToTheFront() {
        open("Design")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val image = blocks.getListValue(page).first()
        clickText("Bring to front", openSheet(image, BlockType.Image, OptionType.LAYER))
        assertEquals(image, blocks.getListValue(page).last())
    }

    /** The layer sheet's blend mode card opens the modes; the chosen one becomes the block's. */
    @Test
    fun theLayerSheetGivesABlockABlendMode() {
        open("Design")
        val blocks = engine.block
        val image = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).first()
        clickText("Blend mode", openSheet(image, BlockType.Image, OptionType.LAYER))
        clickText("Multiply", dialogNodes())
        assertEquals(BlendMode.MULTIPLY, blocks.getEnumValue(image))
    }

    /** The fill sheet of a shape: a palette swatch becomes its fill colour. */
    @Test
    fun theFillSheetGivesAShapeAPaletteColour() {
        open("Design")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val shape = blocks.getIntForKey(BlockKind.graphic)
        blocks.setIntValue(page, shape)
        runBlocking { blocks.setFill(blocks, shape, blocks.getIntForType(FillKind.color)) }
        val swatch = openSheet(shape, BlockType.Shape, OptionType.FILL_STROKE).first { it.config.getOrNull(SemanticsProperties.TestTag) == "Palette" }.children[1]
        click(swatch)
        val sheet = (viewModel()!!.sheetTypeState.value as ItemWithContentSource).source
        val color = sheet.colorPalette[1] as Color
        assertEquals(RGBAColor(color.red, color.green, color.blue, color.alpha), blocks.getRgbaColor(shape))
        assertEquals(blocks.getRgbaColor(shape), sheet.fillColor)
    }

    /** The stroke sheet of a shape with a stroke: its style choice dashes the stroke. */
    @Test
    fun theStrokeSheetDashesAShapesStroke() {
        open("Design")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val shape = blocks.getIntForKey(BlockKind.graphic)
        blocks.setIntValue(page, shape)
        runBlocking { blocks.setFill(blocks, shape, blocks.getIntForType(FillKind.color)) }
        blocks.setFlagOption(shape, true)
        blocks.setColorOption(shape, RGBAColor(0f, 0f, 0f, 1f))
        val sheet = openSheet(shape, BlockType.Shape, OptionType.FILL_STROKE)
        click(sheet.drop(sheet.indexOfFirst { "Style" in texts(it) }).first { it.config.contains(SemanticsActions.OnClick) })
        clickText("Dashed", popupNodes())
        assertEquals(StrokeStyle.DASHED.ordinal, runBlocking { StrokeStyleQuery(blocks, blocks, shape) })
    }

    /** The dock's system gallery (DockButtonAction case 17): the picked image goes into the user's upload source and onto the page. */
    @Test
    fun thePickedOwnImageLandsInTheUploadSourceAndOnThePage() {
        open("Design")
        val uri = Uri.parse("content://media/picked/own.png")
        shadowOf(activity.contentResolver).registerInputStream(uri, File("src/main/assets/images/template-image.png").inputStream())
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val before = blocks.getListValue(page).size
        clickText("Gallery")
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Placed, the block is the only selected one (the library's releaseBlock).
        repeat(250) { if (blocks.getListValue(page).size == before || blocks.getAllKeys() != listOf(blocks.getListValue(page).last())) { run(); Thread.sleep(20) } }
        val uploaded = runBlocking { engine.asset.findAssets("ly.img.image.upload", FindAssetsQuery(10, 0)) }.assets.single()
        assertEquals("$uri", uploaded.meta!!["uri"])
        val added = blocks.getListValue(page).last()
        assertEquals(before + 1, blocks.getListValue(page).size)
        assertEquals(listOf(added), blocks.getAllKeys())
        assertEquals("$uri", blocks.getStringProperty(blocks.getInt(added), "fill/image/imageFileURI"))
        // A selection left at the end outlives this test's activity and stalls the next test's editor.
        blocks.setBooleanOption(added, false)
        run()
    }

    /** The images library's upload section: its add button's picker (LaunchGetContentEvent) puts the picked image into the upload source and onto the page. */
    @Test
    fun theLibrarysUploadAddsAnImage() {
        open("Design")
        val uri = Uri.parse("content://media/picked/library.png")
        shadowOf(activity.contentResolver).registerInputStream(uri, File("src/main/assets/images/template-image.png").inputStream())
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val before = blocks.getListValue(page).size
        val dock = tag("Dock")!!.boundsInRoot
        click(nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.top >= dock.top }.minBy { it.boundsInRoot.left })
        awaitSheet("Sample image")
        clickText("Add", dialogNodes())
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", request.intent.action to request.intent.type)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        val added = awaitAdded(page, before)
        assertEquals("$uri", runBlocking { engine.asset.findAssets("ly.img.image.upload", FindAssetsQuery(10, 0)) }.assets.single().meta!!["uri"])
        assertEquals("$uri", blocks.getStringProperty(blocks.getInt(added), "fill/image/imageFileURI"))
        blocks.setBooleanOption(added, false)
        run()
    }

    /** The dock's system camera (DockButtonAction case 16): the picture it saves into the app's capture file (a FileProvider Uri) lands on the page. */
    @Test
    fun theCamerasPictureLandsOnThePage() {
        open("Design")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val before = blocks.getListValue(page).size
        // The manifest declares CAMERA (the in-app camera's), so the system camera needs it granted.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        clickText("Camera")
        val request = shadowOf(activity).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        val output = request.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE to "ly.img.editor.ly.img.editor.fileprovider", request.intent.action to output.authority)
        // The camera saves its picture into the file.
        File("src/main/assets/images/template-image.png").copyTo(File(activity.filesDir, output.lastPathSegment!!), overwrite = true)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        repeat(250) { if (blocks.getListValue(page).size == before) { run(); Thread.sleep(20) } }
        val added = blocks.getListValue(page).last()
        assertEquals("$output", blocks.getStringProperty(blocks.getInt(added), "fill/image/imageFileURI"))
        blocks.setBooleanOption(added, false)
        run()
    }

    /** The shape sheet of a star: its points slider sets the star's points. */
    @Test
    fun theShapeSheetGivesAStarMorePoints() {
        open("Design")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val star = blocks.getIntForKey(BlockKind.graphic)
        blocks.setIntValue(page, star)
        blocks.setIntSetting(star, runBlocking { createShape(blocks, blocks, ShapeKind.star) })
        blocks.setIntProperty(blocks.getIntSetting(star), 5, "shape/star/points")
        openSheet(star, BlockType.Shape, OptionType.SHAPE)
        slide("Points", 8f)
        assertEquals(8, blocks.getIntProperty(blocks.getIntSetting(star), "shape/star/points"))
    }

    /** The shape sheet of a rectangle: its corner radius slider rounds all four corners alike, as a fraction of half its smaller side. */
    @Test
    fun theShapeSheetRoundsARectanglesCorners() {
        open("Design")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val rect = blocks.getIntForKey(BlockKind.graphic)
        blocks.setIntValue(page, rect)
        blocks.setIntSetting(rect, runBlocking { createShape(blocks, blocks, ShapeKind.rect) })
        openSheet(rect, BlockType.Shape, OptionType.SHAPE)
        slide("Corner radius", 0.5f)
        val shape = blocks.getIntSetting(rect)
        assertEquals(List(4) { 25 }, listOf("TL", "TR", "BL", "BR").map { blocks.getIntProperty(shape, "shape/rect/cornerRadius$it") })
    }

    /** The text sheet's font page: the default typeface source's Roboto replaces the text's typeface. */
    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun theTextSheetSetsATypefaceOfTheDefaultSource() {
        open("Design")
        val blocks = engine.block
        val text = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).last()
        val regular = Font(Uri.parse("file:///Sans-Regular.ttf"), "Regular", FontWeight.NORMAL, FontStyle.NORMAL)
        blocks.setBooleanOption(text, true)
        viewModel()!!.setSelectedBlock(BlockState(text, BlockType.Text, emptyList<Any>()))
        viewModel()!!.send(OnChangeFont(regular.uri, Typeface("Sans", listOf(regular))))
        // The font card's name shows the font page.
        clickText("Font", openSheet(text, BlockType.Text, OptionType.FORMAT))
        // The typefaces come from the asset source after the page opens.
        run()
        // The font rows are a lazy list: they come with the layout after the typefaces.
        root(ShadowDialog.getLatestDialog().window!!.decorView)!!.measureAndLayoutForTest()
        clickText("Roboto", dialogNodes())
        assertEquals("Roboto", runBlocking { blocks.getTypeface(blocks, text) }.name)
    }

    /** System back on the text sheet's font page returns to its main page (FontPanel's back handler); the sheet stays open. */
    @Test
    fun theSystemBackLeavesTheTextSheetsFontPage() {
        open("Design")
        val blocks = engine.block
        val text = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).last()
        val regular = Font(Uri.parse("file:///Sans-Regular.ttf"), "Regular", FontWeight.NORMAL, FontStyle.NORMAL)
        blocks.setBooleanOption(text, true)
        viewModel()!!.setSelectedBlock(BlockState(text, BlockType.Text, emptyList<Any>()))
        viewModel()!!.send(OnChangeFont(regular.uri, Typeface("Sans", listOf(regular))))
        clickText("Font", openSheet(text, BlockType.Text, OptionType.FORMAT))
        assertFalse(sheetShows("Format"))
        (ShadowDialog.getLatestDialog() as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed()
        awaitSheet("Format")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** The text sheet's style page: the bold row of the template text's typeface (the default source's shipped Roboto) sets its bold font. */
    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun aStyleRowOfTheTextSheetSetsItsWeight() {
        open("Design")
        val blocks = engine.block
        val text = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).last()
        // The font card's weight button (the text's weight and style) shows the style page.
        clickText("Regular", openSheet(text, BlockType.Text, OptionType.FORMAT))
        run()
        root(ShadowDialog.getLatestDialog().window!!.decorView)!!.measureAndLayoutForTest()
        clickText("Bold", dialogNodes())
        assertEquals(listOf(FontWeight.BOLD.value), runBlocking { TextFontWeightsFetcher(blocks, blocks, text, -1, -1).fetch() })
        assertEquals("Roboto-Bold.ttf", blocks.getStringProperty(text, "text/fontFileUri").substringAfterLast('/'))
    }

    /** The option bars of a selected image and a selected text list MenuItemFactory's entries; the image's crop opens the crop tool. */
    @Test
    fun theOptionBarsListMenuItemFactorysEntries() {
        open("Design")
        val blocks = engine.block
        val children = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single())
        val (image, text) = children.first() to children.last()
        runBlocking { blocks.setFill(blocks, image, blocks.getIntForType(FillKind.image)) }
        val titles = { block: Int ->
            helpers.EngineExtensions.deselectAll(engine)
            blocks.setBooleanOption(block, true)
            run()
            nodes(requireNotNull(tag("Options"))).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        }
        assertEquals(listOf("Edit", "Format", "Fill & Stroke", "Duplicate", "Layer", "Delete"), titles(text))
        // The image's fill is no colour: its fill-and-stroke entry is the stroke alone.
        assertEquals(listOf("Adjustments", "Filter", "Effect", "Blur", "Crop", "Duplicate", "Layer", "Stroke", "Replace", "Delete"), titles(image))
        clickText("Crop", nodes(requireNotNull(tag("Options"))))
        assertTrue((viewModel()!!.sheetTypeState.value as app.ui.option.TypeItem).type is app.sheet.CropTool)
    }

    /**
     * The photo editor's dock is its own list (DockButtonAction case 8); right after the photo loads,
     * with nothing selected, its adjustments button opens the adjustments sheet for the photo (the page).
     */
    @Test
    fun thePhotoDockIsItsOwnList() {
        openPhoto()
        assertEquals(listOf("Adjustments", "Filter", "Effect", "Blur", "Crop", "Text", "Shapes", "Stickers"), dockLabels())
        assertEquals(null, viewModel()!!.getSelectedBlock())
        clickText("Adjustments")
        assertTrue((viewModel()!!.sheetTypeState.value as app.ui.option.TypeItem).type is intents.OpenAdjustPanelIntent)
        awaitSheet("Brightness")
        slide("Brightness", 0.5f)
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        assertEquals(0.5f, blocks.getFloatProperty(blocks.getListOption(page).single(), AdjustmentType.Brightness.property))
    }

    /** The video editor's dock is its own list (DockButtonAction case 9). */
    @Test
    fun theVideoDockIsItsOwnList() {
        open("Video")
        assertEquals(listOf("Gallery", "Camera", "Overlays", "Text", "Stickers", "Audio"), dockLabels())
    }

    /** The photo editor's bar (TopAppBarSlot variant 1): undo takes the step back, the preview toggle hides the dock. */
    @Test
    fun thePhotoEditorsTopBarUndoesAndTogglesThePreview() {
        openPhoto()
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        // The loaded page as one step (the page's set-up makes none), then a change.
        engine.editor.addUndoStep()
        blocks.setFloatProperty(page, "opacity", 0.5f)
        engine.editor.addUndoStep()
        run()
        click(topBarButton(1))
        assertEquals(1f, blocks.getFloatProperty(page, "opacity"))
        clickText("Preview")
        assertEquals(null, tag("Dock"))
    }

    /** The video editor's bar (TopAppBarSlot's default layout): no preview toggle; undo and redo step the history. */
    @Test
    fun theVideoEditorsTopBarUndoesAndRedoes() {
        open("Video")
        assertTrue(nodes().none { "Preview" in texts(it) })
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val opacity = blocks.getFloatProperty(page, "opacity")
        blocks.setFloatProperty(page, "opacity", 0.5f)
        engine.editor.addUndoStep()
        run()
        click(topBarButton(1))
        assertEquals(opacity, blocks.getFloatProperty(page, "opacity"))
        click(topBarButton(2))
        assertEquals(0.5f, blocks.getFloatProperty(page, "opacity"))
    }

    /** The design editor's bar (TopAppBarLambda): its page toggle, the book icon with the page count, shows the pages overview and hides it again. */
    @Test
    fun theDesignBarsPageToggleShowsTheOverviewAndBack() {
        open("Design")
        assertTrue(nodes().none { "Pages" in texts(it) || "Preview" in texts(it) })
        val toggle = topBarButton(3)
        assertEquals(listOf("1"), texts(toggle))
        click(toggle)
        assertNotNull(tag("Pages"))
        click(topBarButton(3))
        assertEquals(null, tag("Pages"))
    }

    /**
     * The layer sheet's opacity card (the first commit's titled slider card): a drag sets the block's
     * opacity and the card shows it; each finished drag is an undo step, which the top bar's undo takes back.
     */
    @Test
    fun theLayerSheetsOpacityCardSetsABlocksOpacityAndUndoTakesItBack() {
        open("Design")
        val blocks = engine.block
        val image = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).first()
        val opacity = blocks.getFloatProperty(image, "opacity")
        val shown = { slider("Opacity").config[SemanticsProperties.ProgressBarRangeInfo].current }
        openSheet(image, BlockType.Image, OptionType.LAYER)
        drag("Opacity", -100f)
        val dragged = blocks.getFloatProperty(image, "opacity")
        assertTrue(dragged < opacity)
        assertEquals(dragged, shown())
        drag("Opacity", 100f)
        click(topBarButton(1))
        assertEquals(dragged, blocks.getFloatProperty(image, "opacity"))
        assertEquals(dragged, shown())
        click(topBarButton(1))
        assertEquals(opacity, blocks.getFloatProperty(image, "opacity"))
    }

    /** The stroke sheet's width slider (the first commit's stroke card callback) sets the stroke's width, its exponent, and shows it; the finished move is an undo step. */
    @Test
    fun theStrokeSheetsWidthSliderWidensAShapesStroke() {
        open("Design")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val shape = blocks.getIntForKey(BlockKind.graphic)
        blocks.setIntValue(page, shape)
        runBlocking { blocks.setFill(blocks, shape, blocks.getIntForType(FillKind.color)) }
        blocks.setFlagOption(shape, true)
        blocks.setColorOption(shape, RGBAColor(0f, 0f, 0f, 1f))
        engine.editor.addUndoStep()
        val width = runBlocking { StrokeWidthQuery(blocks, blocks, shape) }
        // The card's slider has no label: it is the sheet's only one.
        openSheet(shape, BlockType.Shape, OptionType.FILL_STROKE).first { it.config.contains(SemanticsActions.SetProgress) }.config[SemanticsActions.SetProgress].action!!.invoke(1f)
        run()
        assertEquals(Math.E.toFloat(), runBlocking { StrokeWidthQuery(blocks, blocks, shape) }, 0.0001f)
        assertEquals(1f, dialogNodes().first { it.config.contains(SemanticsActions.SetProgress) }.config[SemanticsProperties.ProgressBarRangeInfo].current, 0.0001f)
        click(topBarButton(1))
        assertEquals(width, runBlocking { StrokeWidthQuery(blocks, blocks, shape) }, 0.0001f)
    }

    /** The stroke card's palette: its "none" turns a shape's stroke off, a swatch turns it on in that colour. */
    @Test
    fun theStrokeCardsNoneTurnsAShapesStrokeOffAndASwatchOn() {
        open("Design")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val shape = blocks.getIntForKey(BlockKind.graphic)
        blocks.setIntValue(page, shape)
        runBlocking { blocks.setFill(blocks, shape, blocks.getIntForType(FillKind.color)) }
        blocks.setFlagOption(shape, true)
        blocks.setColorOption(shape, RGBAColor(0f, 0f, 0f, 1f))
        click(openSheet(shape, BlockType.Shape, OptionType.FILL_STROKE).first { "No color" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        assertFalse(blocks.isVisible(shape))
        // The stroke card follows the fill's palette; its swatches follow its "none".
        click(dialogNodes().last { it.config.getOrNull(SemanticsProperties.TestTag) == "Palette" }.children[2])
        val color = (viewModel()!!.sheetTypeState.value as ItemWithContentSource).source.colorPalette[1] as Color
        assertTrue(blocks.isVisible(shape))
        assertEquals(RGBAColor(color.red, color.green, color.blue, color.alpha), blocks.getColor(shape, "stroke/color"))
    }

    /** The close confirmation's cancel (EditorEventLambda case 1) keeps the editor open and hides the dialog. */
    @Test
    fun theCloseConfirmationsCancelKeepsEditing() {
        open("Design")
        engine.editor.addUndoStep()
        run()
        click(topBarButton(0))
        clickText("Cancel", dialogNodes())
        run()
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        assertNotNull(tag("Canvas"))
    }

    /** The error dialog's close (EditorEventLambda case 2) ends the editor: back to the catalog. */
    @Test
    fun theErrorDialogsCloseEndsTheEditor() {
        open("Design")
        viewModel()!!.send(app.editor.state.ErrorEvent(IllegalStateException("The engine failed")))
        run()
        clickText("Close", dialogNodes())
        assertEquals("catalog", activity.controller!!.currentBackStackEntry!!.destination.route)
    }

    /** The engine's own crop mode (a double click on an image) opens the crop sheet; leaving it closes the sheet. */
    @Test
    fun theEnginesCropModeOpensAndClosesTheCropSheet() {
        open("Design")
        val blocks = engine.block
        val image = blocks.getListValue(blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()).first()
        runBlocking { blocks.setFill(blocks, image, blocks.getIntForType(FillKind.image)) }
        helpers.EngineExtensions.deselectAll(engine)
        blocks.setBooleanOption(image, true)
        engine.editor.setEditMode("Crop")
        run()
        assertTrue((viewModel()!!.sheetTypeState.value as app.ruler.PropertyState).type is app.editor.action.NoopAction)
        assertNotNull(slider("Straighten"))
        engine.editor.setEditMode("Transform")
        run()
        assertEquals(null, viewModel()!!.sheetTypeState.value)
    }


    /** The view model's hide command (Toggle(true): SheetStateChange(Hidden)) hides the open sheet through its controller, which closes it. */
    @Test
    fun theViewModelsHideCommandHidesTheOpenSheet() {
        open("Design")
        clickText("Images")
        awaitSheet("Sample image")
        viewModel()!!.send(app.upload.result.Toggle(true))
        awaitSheetClosed()
    }

    /** Back with a sheet open closes the sheet first (the view model's handleBack), not the editor. */
    @Test
    fun backWithASheetOpenClosesTheSheetFirst() {
        open("Design")
        clickText("Images")
        awaitSheet("Sample image")
        activity.onBackPressedDispatcher.onBackPressed()
        awaitSheetClosed()
        assertTrue(activity.controller!!.currentBackStackEntry!!.destination.route!!.startsWith("design"))
    }

    /**
     * The postcard's own bar (PostcardTopBar, PanelLambda kind 0): undo and redo step the history, the
     * preview toggle hides the dock, the step to Write gives export (the page shared) and the step back,
     * and in Design mode close asks to confirm.
     */
    @Test
    fun thePostcardsTopBarStepsBetweenDesignAndWrite() {
        open("Postcard")
        assertNotNull(tag("PostcardTopBar"))
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        blocks.setFloatProperty(page, "opacity", 0.5f)
        engine.editor.addUndoStep()
        run()
        click(topBarButton(1))
        assertEquals(1f, blocks.getFloatProperty(page, "opacity"))
        click(topBarButton(2))
        assertEquals(0.5f, blocks.getFloatProperty(page, "opacity"))
        clickText("Preview")
        assertEquals(null, tag("Dock"))
        clickText("Preview")
        assertNotNull(tag("Dock"))

        clickText("Write")
        assertTrue(nodes().none { "Write" in texts(it) })
        val share = nodes().first { "Share" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        click(nodes().first { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.contains(share.boundsInRoot.center) })
        repeat(250) { if (shadowOf(activity).peekNextStartedActivity() == null) { run(); Thread.sleep(20) } }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        clickText("Design")
        assertTrue(nodes().any { "Write" in texts(it) })

        click(topBarButton(0))
        clickText("Exit", dialogNodes())
        assertEquals("catalog", activity.controller!!.currentBackStackEntry!!.destination.route)
    }

    /**
     * The fill sheet's colour wheel opens the first commit's colour picker: its hue slider turns a red
     * shape green and shows the hue; each finished move is an undo step, which the top bar's undo takes back.
     */
    @Test
    fun theFillSheetsColourPickerTurnsAShapesHueAndUndoTakesAMoveBack() {
        open("Design")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val shape = blocks.getIntForKey(BlockKind.graphic)
        blocks.setIntValue(page, shape)
        runBlocking { blocks.setFill(blocks, shape, blocks.getIntForType(FillKind.color)) }
        val red = RGBAColor(1f, 0f, 0f, 1f)
        blocks.setColor(shape, red)
        engine.editor.addUndoStep()
        click(openSheet(shape, BlockType.Shape, OptionType.FILL_STROKE).first { "Color picker" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        slide("Hue", 120f)
        val green = RGBAColor(0f, 1f, 0f, 1f)
        assertEquals(green, blocks.getRgbaColor(shape))
        assertTrue(dialogNodes().any { "120" in texts(it) })
        slide("Hue", 240f)
        assertEquals(RGBAColor(0f, 0f, 1f, 1f), blocks.getRgbaColor(shape))
        click(topBarButton(1))
        assertEquals(green, blocks.getRgbaColor(shape))
    }

    /** The stroke card's colour wheel opens the picker: a preset of its grid becomes the shape's stroke colour. */
    @Test
    fun theStrokeCardsPickerPresetColoursAShapesStroke() {
        open("Design")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val shape = blocks.getIntForKey(BlockKind.graphic)
        blocks.setIntValue(page, shape)
        runBlocking { blocks.setFill(blocks, shape, blocks.getIntForType(FillKind.color)) }
        blocks.setFlagOption(shape, true)
        blocks.setColorOption(shape, RGBAColor(0f, 0f, 0f, 1f))
        click(openSheet(shape, BlockType.Shape, OptionType.FILL_STROKE).last { "Color picker" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        // The grid's first preset (ColorPalettes' first colour).
        click(dialogNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "Presets" }.children.first())
        val preset = app.ui.compose2.ColorPalettes.defaultColors[0] as Color
        assertEquals(RGBAColor(preset.red, preset.green, preset.blue, preset.alpha), blocks.getColor(shape, "stroke/color"))
    }
}
