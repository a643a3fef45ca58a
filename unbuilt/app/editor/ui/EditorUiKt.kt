/*
 * Helpers for the editor screens: engine queries (scene, pages, fills, stroke colours, unit
 * conversion, scene mode), Compose builders (animation specs, scroll state, modifiers, focus-event
 * refresh), small collection and string utilities, composables for buttons, cards, pickers,
 * shadows and a progress track, and vector icons built on first use. The engine helpers read
 * through engine.sceneModule and engine.cameraModule. Colour and text-colour reads that need a
 * native call block the calling thread with runBlocking and then call Engine.afterNativeCall. The
 * only mutable state shared across calls is the set of top-level icon fields, each written by its
 * getter the first time that getter runs.
 */
package app.editor.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.OnKeyEventElement
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.OnSizeChangedModifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.addLayoutNodeChildren
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.asset.BlockBase
import app.asset.BlockKind
import app.asset.Engine
import app.asset.EngineStartTask
import app.asset.FillBase
import app.asset.FillKind
import app.asset.SceneMode
import app.asset.keys.TypeKeys
import app.camera.ui2.PaddedMeasurePolicy
import app.editor.buttons.RoundButtonContent
import app.editor.cards.CardContent
import app.editor.cards.PropertyDropdownMenu
import app.editor.handlers.AssetLoadCoroutine
import app.editor.handlers.ExportErrorCoroutine
import app.editor.handlers.ExportToggleCoroutine
import app.editor.handlers.PlayerLoadHandler
import app.editor.handlers.VideoPlayer
import graphics.fill.ConicalGradientFill
import app.editor.model.EditorDefaults
import graphics.fill.Fill
import graphics.fill.LinearGradientFill
import graphics.fill.RadialGradientFill
import graphics.fill.SolidFill
import app.editor.scene.SceneReadyCallback
import app.editor.track.ProgressMeasurePolicy
import app.editor.track.TrackSettings
import app.editor.upload.UploadButtonSingletons
import app.editor.upload.UploadClickAction
import app.engine.editor.ConvertColorCall
import app.engine.nativecalls.BlockPropertyApi
import app.engine.nativecalls.GetTextColorsCall
import app.library.model.AssetType
import app.library.source.UploadAssetSource
import app.media.contract.UriPickContract
import app.player.PlayerKind
import app.shared.PathTurns
import app.theme.LocalThemeColors
import app.theme.sheetSurface
import app.ui.buttons.ActionButtonColors
import app.ui.buttons.ActionButtonElevation
import app.ui.color.toColor
import app.ui.modifiers.roundCorners
import app.ui.tokens.ActionButtonTokens
import app.vector.PathSteps
import java.util.Collections
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ly.img.engine.Color
import ly.img.engine.ColorSpace
import ly.img.engine.RGBAColor

// Lazily built icon caches
@JvmField var vectorIconCache1: ImageVector? = null
/**
 * Each field starts null and holds its icon once the matching getter has built it, so the drawing
 * is built at most once per process as long as calls do not overlap.
 */
@JvmField var playBoxIcon: ImageVector? = null
@JvmField var arrowRightBigIcon: ImageVector? = null
@JvmField var vectorIconCache4: ImageVector? = null
@JvmField var groupEnterIcon: ImageVector? = null
@JvmField var vectorIconCache6: ImageVector? = null
@JvmField var vectorIconCache7: ImageVector? = null
@JvmField var vectorIconCache8: ImageVector? = null
@JvmField var vectorIconCache9: ImageVector? = null

/**
 * Takes the first block of kind SCENE that findByType returns, so it throws when no such block
 * exists; despite the name, the result is a block id, and convertToPixels uses it to read scene
 * properties.
 */
internal fun getSceneWidth(engine: Engine): Int = engine.sceneModule.findByType(BlockKind.SCENE).first()

/**
 * Prefers the camera module's current page; when that is null it falls back to the first entry of
 * the page list.
 */
internal fun getSelectedIndex(engine: Engine): Int {
    val activeBlockIndex = engine.cameraModule.getCurrentPage()
    // The fallback indexes the page list at 0, so it fails when the scene has no pages.
    return activeBlockIndex ?: getIntInBlock(0, engine)
}

/**
 * Same pattern as getSceneWidth but for the CAMERA kind; convertToPixels reads camera/pixelRatio
 * from this block.
 */
internal fun getPageIndex(engine: Engine): Int = engine.sceneModule.findByType(BlockKind.CAMERA).first()

/**
 * Chains the key-event element after whatever modifiers are already on the receiver, so earlier
 * modifiers keep their order.
 */
fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier = this.then(OnKeyEventElement(onKeyEvent))

fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = this.then(OnSizeChangedModifier(onSizeChanged))

/**
 * Maps the block's fill to a swatch model: SOLID becomes a SolidFill, LINEAR, RADIAL and CONICAL
 * read their geometry floats and gradient stops from the fill block, and any other fill type
 * returns null.
 */
fun getFillStyle(block: Int, engine: Engine): Fill? {
    val sceneModule = engine.sceneModule
    // A block without a fill returns null before getFillType runs; getFillType repeats this check,
    // so null is returned either way.
    if (!sceneModule.hasFill(block)) return null
    return when (getFillType(sceneModule, block)) {
        FillKind.SOLID -> {
            // Text blocks take their colour from the text runs rather than from fill/solid/color.
            val rgba = if (TypeKeys.resolveType(BlockBase, sceneModule.getType(block)) == BlockKind.TEXT) {
                // Blocks the calling thread until the native call returns; colors.first() then
                // throws if the block reports no text colours.
                val colors = runBlocking(EmptyCoroutineContext, GetTextColorsCall(sceneModule, block, -1, -1))
                // Called once after every runBlocking native call in this file, here and in
                // toRgbaColor.
                Engine.afterNativeCall(sceneModule.engine)
                colors.first().toRgbaColor(engine)
            } else {
                // Any colour kind other than RGBAColor is converted to RGBA first.
                sceneModule.getColor(block, "fill/solid/color").toRgbaColor(engine)
            }
            SolidFill(rgbaToLong(rgba))
        }
        // The gradient branches read from the fill block returned by getFill, not from the design
        // block itself.
        FillKind.LINEAR -> {
            val fill = sceneModule.getFill(block)
            LinearGradientFill(
                startPointX = sceneModule.getFloat(fill, "fill/gradient/linear/startPointX"),
                startPointY = sceneModule.getFloat(fill, "fill/gradient/linear/startPointY"),
                endPointX = sceneModule.getFloat(fill, "fill/gradient/linear/endPointX"),
                endPointY = sceneModule.getFloat(fill, "fill/gradient/linear/endPointY"),
                gradientStops = sceneModule.getGradientColorStops(fill)
            )
        }
        FillKind.RADIAL -> {
            val fill = sceneModule.getFill(block)
            RadialGradientFill(
                centerPointX = sceneModule.getFloat(fill, "fill/gradient/radial/centerPointX"),
                centerPointY = sceneModule.getFloat(fill, "fill/gradient/radial/centerPointY"),
                radius = sceneModule.getFloat(fill, "fill/gradient/radial/radius"),
                gradientStops = sceneModule.getGradientColorStops(fill)
            )
        }
        FillKind.CONICAL -> {
            val fill = sceneModule.getFill(block)
            ConicalGradientFill(
                centerPointX = sceneModule.getFloat(fill, "fill/gradient/conical/centerPointX"),
                centerPointY = sceneModule.getFloat(fill, "fill/gradient/conical/centerPointY"),
                gradientStops = sceneModule.getGradientColorStops(fill)
            )
        }
        else -> null
    }
}

/**
 * Resolves the type of the fill block (not of the design block) to a FillBase value; null when the
 * block has no fill.
 */
internal fun getFillType(sceneModule: BlockPropertyApi, block: Int): FillBase? = when {
    !sceneModule.hasFill(block) -> null
    else -> TypeKeys.resolve(FillBase, sceneModule.getType(sceneModule.getFill(block)))
}

/**
 * True only for blocks whose type resolves to BlockKind.Element and that are visible; a visible
 * block of another kind is false.
 */
internal fun isFillVisible(sceneModule: BlockPropertyApi, block: Int): Boolean =
    TypeKeys.resolve(BlockBase, sceneModule.getType(block)) == BlockKind.Element && sceneModule.isVisible(block)

/**
 * Indexes the camera module's page list; an index outside that list fails.
 */
internal fun getIntInBlock(i: Int, engine: Engine): Int = engine.cameraModule.getPages().get(i)

@Composable
fun rememberPlayerState(): ScrollState = rememberSaveable(saver = ScrollState.Saver) {
    ScrollState(0)
}

@Composable
fun rememberVideoPlayer(
    onCreate: suspend (Engine) -> Unit,
    onLoaded: suspend (Engine) -> Unit = PlayerLoadHandler(),
): VideoPlayer {
    val sceneUri: Uri = VideoPlayer.defaultSceneUri
    val playerKind = PlayerKind.SURFACE_VIEW
    val onAssetLoad = AssetLoadCoroutine()
    val onExportToggle = ExportToggleCoroutine()
    val onExportError = ExportErrorCoroutine()
    val settings = EditorDefaults.settings
    // remember has no keys, so the player is built once with the first composition's arguments;
    // later onCreate or onLoaded values are ignored until this call leaves the composition.
    return remember {
        VideoPlayer(null, sceneUri, playerKind, onCreate, onLoaded, onAssetLoad, onExportToggle, onExportError, settings)
    }
}

/**
 * Returns the first Element, in findByType order, that passes isFillVisible, or null when none
 * does.
 */
internal fun findFirstVisibleBlock(sceneModule: BlockPropertyApi): Int? =
    sceneModule.findByType(BlockKind.Element).firstOrNull { isFillVisible(sceneModule, it) }

internal fun centerOf(size: Size): Offset = Offset(size.width / 2f, size.height / 2f)

/**
 * Makes every block that findAll returns invisible; nothing here restores the earlier visibility.
 */
internal fun hideAllBlocks(engine: Engine) {
    engine.sceneModule.findAll().forEach { engine.sceneModule.setVisible(it, false) }
}

// Enables the missing flags for the duration of the callback, then disables only those again.
internal fun setActiveFlags(engine: Engine, selectedBlock: Int, allBlocks: Array<out String>, block: (Int) -> Unit) {
    // Only flags that were off before the call go into addFlag, so flags the caller already had on
    // stay on afterwards; a repeated name in allBlocks is found already enabled on its second pass
    // and is added once.
    val sceneModule = engine.sceneModule
    val addFlag = HashSet<String>()
    allBlocks.forEach {
        if (!sceneModule.isFlagEnabled(selectedBlock, it)) {
            sceneModule.setFlagEnabled(selectedBlock, it, true)
            addFlag += it
        }
    }
    // The callback runs with every listed flag on. If it throws, the restore loop below does not
    // run and the newly enabled flags stay on.
    block(selectedBlock)
    addFlag.forEach { sceneModule.setFlagEnabled(selectedBlock, it, false) }
}

/**
 * Copies the receiver into a new LinkedHashSet, keeping its iteration order, and appends the
 * element; when the element is already present the result has the same size and order as the
 * receiver.
 */
fun <T> Set<T>.plusElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

/**
 * Despite the name, returns a Compose colour in sRGB built from the engine colour's float
 * channels, not a packed Long.
 */
internal fun rgbaToLong(color: RGBAColor): ComposeColor = ComposeColor(
    color.r,
    color.g,
    color.b,
    color.a,
    ColorSpaces.Srgb
)

/**
 * An RGBAColor is returned as is; any other engine colour is converted to sRGB by the editor
 * module, blocking the calling thread until the call returns.
 */
internal fun Color.toRgbaColor(mainEngine: Engine): RGBAColor {
    val rgba = this as? RGBAColor
    if (rgba != null) return rgba
    val space = ColorSpace.SRGB
    val editorModule = mainEngine.editorModule
    // The cast below throws if the conversion returns anything other than an RGBAColor.
    val converted = runBlocking(EmptyCoroutineContext, ConvertColorCall(editorModule, this, space))
    Engine.afterNativeCall(editorModule.engine)
    return converted as RGBAColor
}

fun Size.toRect(): Rect = Rect(Offset.Zero, this)

/**
 * Null when the block has no stroke; otherwise stroke/color is converted to RGBA and then to an
 * sRGB Compose colour.
 */
internal fun getStrokeColor(selectedBlock: Int, engine: Engine): ComposeColor? = when {
    !engine.sceneModule.hasStroke(selectedBlock) -> null
    else -> rgbaToLong(
        engine.sceneModule.getColor(selectedBlock, "stroke/color").toRgbaColor(engine)
    )
}

/**
 * Converts a design-unit value to pixels as pixelRatio × value / (dpi × zoom). Example: Millimeter
 * with scene/dpi 300 gives 300 / 25.4 ≈ 11.81 per mm; with pixelRatio 2, zoom 1 and value 10 the
 * result is 20 / 11.81 ≈ 1.69.
 */
internal fun convertToPixels(engine: Engine, currentValue: Float): Float {
    val scene = getSceneWidth(engine)
    val sceneModule = engine.sceneModule
    val designUnit = sceneModule.getString(scene, "scene/designUnit")
    var dpi = sceneModule.getFloat(getSceneWidth(engine), "scene/dpi")
    // Millimeter turns dots per inch into dots per millimetre, Inch keeps the dpi as read, and any
    // other unit uses 1, so the value is treated as already in pixels before ratio and zoom.
    if (designUnit == "Millimeter") {
        dpi /= 25.4f
    } else if (designUnit != "Inch") {
        dpi = 1f
    }
    // A zoom of 0 makes the divisor 0, so the float result is infinite or NaN rather than an
    // exception.
    val zoom = engine.cameraModule.getZoom()
    return sceneModule.getFloat(getPageIndex(engine), "camera/pixelRatio") * currentValue / (dpi * zoom)
}

internal fun Modifier.withPlayerStateEnabled(state: ScrollState): Modifier = this.horizontalScroll(state)

internal fun Modifier.withPickerState(state: ScrollState): Modifier = this.verticalScroll(state)

/**
 * An IllegalArgumentException from getMode counts as "not video"; other exceptions propagate.
 */
internal fun isVideoBlock(engine: Engine) = try {
    engine.cameraModule.getMode() == SceneMode.VIDEO
} catch (_: IllegalArgumentException) {
    false
}

/**
 * Runs the caller's configuration block on a fresh config and wraps the result in a KeyframesSpec.
 */
fun <T> keyframes(init: KeyframesSpec.KeyframesSpecConfig<T>.() -> Unit): KeyframesSpec<T> {
    val config = KeyframesSpec.KeyframesSpecConfig<T>()
    config.init()
    return KeyframesSpec(config)
}

/**
 * Each animation cycle repeats forever; the default restarts every cycle from the beginning with
 * no initial offset.
 */
fun <T> infiniteRepeatable(
    animation: DurationBasedAnimationSpec<T>,
    repeatMode: RepeatMode = RepeatMode.Restart,
    initialStartOffset: StartOffset = StartOffset(0),
): InfiniteRepeatableSpec<T> = InfiniteRepeatableSpec(animation, repeatMode, initialStartOffset)

/**
 * The defaults (damping ratio 1, stiffness 1500, no visibility threshold) give a spring that
 * settles without bouncing.
 */
fun <T> spring(
    dampingRatio: Float = 1.0f,
    stiffness: Float = 1500.0f,
    visibilityThreshold: T? = null,
): SpringSpec<T> = SpringSpec(dampingRatio, stiffness, visibilityThreshold)

/**
 * Default: a 300 ms animation that starts at once with FastOutSlowInEasing.
 */
fun <T> tween(
    durationMillis: Int = 300,
    delayMillis: Int = 0,
    easing: Easing = FastOutSlowInEasing,
): TweenSpec<T> = TweenSpec(durationMillis, delayMillis, easing)

// Notifies the focus event nodes above this focus target, stopping at the next focus target.
fun FocusTargetNode.refreshFocusEventNodes() {
    // Walking parents of a detached node is not valid, so check throws an IllegalStateException
    // first.
    check(node.isAttached)
    // Starts at the parent in this node's own chain; after each layout node the walk moves up to
    // the parent layout node and starts again at its tail.
    var current: Modifier.Node? = node.parent
    var layoutNode: LayoutNode? = requireLayoutNode()
    while (layoutNode != null) {
        // Layout nodes whose head aggregate kind set has none of the 0x1400 bits contain no
        // relevant nodes and are skipped without walking their chain.
        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
            while (current != null) {
                val kindSet = current.kindSet
                if ((kindSet and 0x1400) != 0) {
                    // The first node carrying the 0x400 bit ends the whole walk; every node before
                    // it with a 0x1400 bit must be a FocusEventModifierNode, or check throws.
                    if ((kindSet and 0x400) != 0) return
                    check(current is FocusEventModifierNode)
                    current.onFocusEvent(current.getFocusState())
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        current = layoutNode?.nodes?.tail
    }
}

// Searches the subtree for the first focus target that is focused or has a focused child.
fun FocusEventModifierNode.getFocusState(): FocusStateImpl {
    val root = (this as Modifier.Node).node
    check(root.isAttached)
    // A stack used depth first: removeAt(size - 1) pops the branch pushed last. It is seeded with
    // this node's child, or with the layout children when the node has no child.
    val branches = MutableVector<Modifier.Node>(16)
    val child = root.child
    if (child == null) {
        branches.addLayoutNodeChildren(root)
    } else {
        branches.add(child)
    }
    while (branches.isNotEmpty()) {
        val branch = branches.removeAt(branches.size - 1)
        // A branch whose aggregate kind set lacks the 0x400 bit cannot contain a target in its
        // chain, so only its layout children are pushed.
        if ((branch.aggregateChildKindSet and 0x400) == 0) {
            branches.addLayoutNodeChildren(branch)
            continue
        }
        var node: Modifier.Node? = branch
        while (node != null) {
            // Only the first node with the 0x400 bit in each branch is examined; the break means
            // deeper nodes of that branch, and its layout children, are not searched.
            if ((node.kindSet and 0x400) != 0) {
                if (node is FocusTargetNode) {
                    val state = node.focusStateImpl
                    // Active, ActiveParent and Captured all count as focused, so the first such
                    // state found is returned; if no branch yields one, the result is Inactive.
                    if (state == FocusStateImpl.Active ||
                        state == FocusStateImpl.ActiveParent ||
                        state == FocusStateImpl.Captured
                    ) {
                        return state
                    }
                }
                break
            }
            node = node.child
        }
    }
    return FocusStateImpl.Inactive
}

/**
 * Suspends until the engine is prepared and its start task has run on nativeRuntime; returns at
 * once if a scene then exists, and otherwise waits for the first value of the SceneReadyCallback
 * flow.
 */
internal suspend fun Engine.waitForEngineReady() {
    prepare()
    withContext(nativeRuntime, EngineStartTask())
    if (cameraModule.findScene() != null) return
    val cameraModule = cameraModule
    // first() takes one value and cancels the flow, so only the first notification is waited for.
    callbackFlow(SceneReadyCallback(cameraModule)).first()
}

/**
 * Empty input gives emptySet and one element gives an immutable singleton; larger input goes into
 * a LinkedHashSet that drops duplicates and keeps first-seen order, e.g. (b, a, b) gives [b, a].
 */
fun <T> setOfElements(vararg elements: T): Set<T> {
    if (elements.isEmpty()) return emptySet()
    if (elements.size == 1) return Collections.singleton(elements[0])
    val set = LinkedHashSet<T>(mapCapacity(elements.size))
    for (element in elements) {
        set.add(element)
    }
    return set
}

/**
 * Only the size-2-or-more case copies the list before wrapping it, so later changes to the
 * argument do not show in that result; the 0 and 1 cases are separate immutable objects as well.
 */
fun <T> toImmutableList(list: ArrayList<T>): List<T> = when (list.size) {
    0 -> emptyList()
    1 -> Collections.singletonList(list.first())
    else -> Collections.unmodifiableList(ArrayList(list))
}

/**
 * For two or more entries the map is copied into a LinkedHashMap, keeping the source's iteration
 * order, then wrapped read-only.
 */
fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> = when (map.size) {
    0 -> emptyMap()
    1 -> {
        val entry = map.entries.first()
        Collections.singletonMap(entry.key, entry.value)
    }
    else -> Collections.unmodifiableMap(LinkedHashMap(map))
}

// Packs width and height into one value, width in the high bits.
fun sizeOf(width: Float, height: Float): Long {
    // Float.toBits gives the 32 IEEE 754 bits; shifting left by 32 puts the width in bits 63 to
    // 32.
    val widthBits = width.toBits().toLong()
    // toLong sign-extends, so a negative height would set all high bits; the mask keeps only its
    // low 32 bits before combining with the width.
    return (height.toBits().toLong() and 0xffffffffL) or (widthBits shl 32)
}

/**
 * Wraps the key in double quotes and percent-encodes line feed, carriage return and quote; e.g.
 * a"b becomes "a%22b". Every other character, backslash included, is appended unchanged.
 */
fun appendQuotedKey(key: String, builder: StringBuilder) {
    builder.append('"')
    for (char in key) {
        when (char) {
            '\n' -> builder.append("%0A")
            '\r' -> builder.append("%0D")
            '"' -> builder.append("%22")
            else -> builder.append(char)
        }
    }
    builder.append('"')
}

fun libraryVersionComponent(name: String, version: String) = run {
    val libraryVersion = N5.a_2(name, version)
    val builder = f5.b_2.b(N5.a_2::class.java)
    builder.b = 1
    builder.f = f5.a_2(libraryVersion)
    builder.d()
}

fun contextLibraryVersionComponent(name: String, extractor: N5.d_2) = run {
    val builder = f5.b_2.b(N5.a_2::class.java)
    builder.b = 1
    builder.b(f5.i_2.b(Context::class.java))
    builder.f = G.g_2(name, 2, extractor)
    builder.d()
}

@Composable
fun actionButtonColors(
    containerColor: ComposeColor = ActionButtonTokens.containerColor.toColor(),
): ActionButtonColors {
    val contentColor = contentColorFor(containerColor)
    // The disabled container is the token colour at 38% alpha composited over the surface colour
    // at the disabled elevation, giving an opaque colour.
    val disabledContainerColor = ActionButtonTokens.disabledContainerColor.toColor().copy(alpha = 0.38f)
        .compositeOver(MaterialTheme.colorScheme.surfaceColorAtElevation(ActionButtonTokens.disabledElevation))
    // Disabled content uses the container's normal content colour at 38% alpha.
    val disabledContentColor = contentColorFor(containerColor).copy(alpha = 0.38f)
    return ActionButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

/**
 * Only the default and pressed elevations can be overridden; the focused, hovered, dragged and
 * disabled elevations always come from ActionButtonTokens.
 */
@Composable
fun actionButtonElevation(
    defaultElevation: Dp = ActionButtonTokens.containerElevation,
    pressedElevation: Dp = ActionButtonTokens.pressedElevation,
): ActionButtonElevation = ActionButtonElevation(
    defaultElevation,
    pressedElevation,
    ActionButtonTokens.focusedElevation,
    ActionButtonTokens.hoveredElevation,
    ActionButtonTokens.draggedElevation,
    ActionButtonTokens.disabledElevation
)

@Composable
fun UploadAssetButton(
    uploadAssetSource: UploadAssetSource,
    assetType: AssetType,
    onUriPick: (UploadAssetSource, Uri) -> Unit,
) {
    // The launcher is registered before the branch, so both layouts share it; each pick is passed
    // to onUriPick together with the same upload source.
    val launcher = rememberLauncherForActivityResult(UriPickContract(2)) { uri ->
        onUriPick(uploadAssetSource, uri)
    }
    // Audio gets a full-width list row; every other asset type gets a square card through
    // aspectRatio(1.0f).
    if (assetType == AssetType.Audio) {
        ListItem(
            headlineContent = UploadButtonSingletons.headline,
            modifier = Modifier.clickable(onClick = UploadClickAction(launcher, uploadAssetSource, 0)),
            leadingContent = UploadButtonSingletons.leadingIcon,
        )
    } else {
        ClickableCard(
            modifier = Modifier.aspectRatio(1.0f),
            onClick = UploadClickAction(launcher, uploadAssetSource, 1),
            content = UploadButtonSingletons.cardContent,
        )
    }
}

@Composable
fun ClickableCard(
    modifier: Modifier,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    cornerRadius: Dp = 12.dp,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // The Surface gets a rounded shape with the given radius, 12 dp by default; clicks and content
    // are handled by CardContent.
    Surface(modifier = modifier, shape = RoundedCornerShape(cornerRadius)) {
        CardContent(onClick, onLongClick, content)
    }
}

@Composable
fun RoundButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    val shape = CircleShape
    // Providing the theme's content colour lets icons and text inside the button pick it up
    // without setting it themselves.
    CompositionLocalProvider(LocalContentColor provides colors.contentColor) {
        RoundButtonContent(modifier, shape, onClick, colors)
    }
}

@Composable
fun <T> PropertyPicker(
    title: String,
    selectedIndex: Int,
    enabled: Boolean = true,
    properties: List<T>,
    onPropertyPicked: (T) -> Unit,
) {
    val expanded = remember { mutableStateOf(false) }
    // The row fills the width on the sheet surface colour; padding comes after clickable, so the
    // whole padded row takes the tap.
    var modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.sheetSurface(), RectangleShape)
    // Without clickable a disabled picker cannot set expanded, so its menu stays closed.
    if (enabled) {
        modifier = modifier.clickable { expanded.value = true }
    }
    Row(
        modifier = modifier.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodyLarge)
        // Disabled pickers show their dropdown content in onSurface at 38% alpha; enabled ones use
        // onSurfaceVariant.
        val contentColor = if (enabled) {
            MaterialTheme.colorScheme.onSurfaceVariant
        } else {
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
        }
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            // expanded is shared with the dropdown, which reads it to show the menu; it is plain
            // remember, so it resets when the picker leaves the composition.
            PropertyDropdownMenu(selectedIndex, onPropertyPicked, properties, expanded)
        }
    }
}

// Draws the content a second time, blurred and tinted, as its shadow.
@Composable
fun ShadowContainer(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shadowColor: ComposeColor = LocalThemeColors.current.contentColor.copy(alpha = 0.45f),
    offsetX: Dp = 0.dp,
    offsetY: Dp = 2.dp,
    blurRadius: Dp = 6.dp,
    content: @Composable () -> Unit,
) {
    // When disabled, the content is composed once with no extra layout; when enabled it is
    // composed twice, once plain and once inside the shadow box.
    if (enabled) {
        val density = LocalDensity.current
        val offsetXPx = with(density) { offsetX.toPx() }.toInt()
        val offsetYPx = with(density) { offsetY.toPx() }.toInt()
        // The blur is rounded up to whole pixels, while the offsets are truncated toward zero; at
        // density 2.75, 6 dp of blur gives ceil(16.5) = 17 px and a 2 dp offset gives 5 px.
        val blurPx = ceil(with(density) { blurRadius.toPx() }).toInt()
        val shadowModifier = Modifier
            .drawBehind { drawRect(shadowColor) }
            .blur(blurRadius, BlurredEdgeTreatment.Unbounded)
            .padding(blurRadius)
        // The measure policy is rebuilt only when one of the pixel values changes, not on every
        // recomposition.
        val measurePolicy = remember(blurPx, offsetXPx, offsetYPx) {
            PaddedMeasurePolicy(blurPx, offsetXPx, offsetYPx)
        }
        Layout(
            content = {
                content()
                Box(shadowModifier) {
                    content()
                }
            },
            modifier = modifier,
            measurePolicy = measurePolicy,
        )
    } else {
        content()
    }
}

@Composable
fun ProgressTrack(
    widthFraction: Float,
    progress: Float,
    enabled: Boolean,
    settings: TrackSettings,
    modifier: Modifier = Modifier,
) {
    val animation = animateTrack(enabled, settings)
    // Rebuilt only when progress changes; widthFraction and settings changes reach the layout
    // through the children's modifiers.
    val measurePolicy = remember(progress) { ProgressMeasurePolicy(progress) }
    Layout(
        content = {
            Box(
                Modifier
                    .fillMaxWidth(widthFraction)
                    .padding(start = 0.dp, end = settings.inset)
                    .alpha(animation.alpha.value)
                    .roundCorners(settings.cornerRadius)
                    .height(settings.thickness)
                    .background(settings.color, RectangleShape)
            )
            Box(Modifier.fillMaxSize().height(settings.inset * 2 + settings.thickness))
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

internal fun getArrowRightBigIcon(): ImageVector {
    val cached = arrowRightBigIcon
    if (cached != null) return cached
    // The 24 dp icon draws in a 24 × 24 viewport: a shaft from x 4 to 16 between y 11 and 13, with
    // a head whose tip is at (19.84, 12).
    val builder = ImageVector.Builder("Arrowrightbig", 24.dp, 24.dp, 24.0f, 24.0f)
    val fill = SolidColor(ComposeColor(4282795599L))
    val path = PathBuilder()
    path.moveTo(4.0f, 11.0001f)
    path.verticalLineTo(13.0001f)
    path.horizontalLineTo(16.0f)
    path.lineTo(10.5f, 18.5001f)
    path.lineTo(11.92f, 19.9201f)
    path.lineTo(19.84f, 12.0001f)
    path.lineTo(11.92f, 4.0801f)
    path.lineTo(10.5f, 5.5001f)
    path.lineTo(16.0f, 11.0001f)
    path.horizontalLineTo(4.0f)
    path.close()
    builder.addPath(path.nodes, fill = fill)
    val icon = builder.build()
    arrowRightBigIcon = icon
    return icon
}

internal fun getGroupEnterIcon(): ImageVector {
    val cached = groupEnterIcon
    if (cached != null) return cached
    // Built from eight filled paths with the same colour, each closed before it is added, all in a
    // 24 × 24 viewport.
    val builder = ImageVector.Builder("Groupenter", 24.dp, 24.dp, 24.0f, 24.0f)

    val fill = SolidColor(ComposeColor(4282991951L))
    val path = PathSteps.startPath(1.0f, 1.0f, 5.0f, 2.0f, 8.0f)
    PathSteps.addSegments(path, 4.0f, 5.0f, 5.0f, 4.0f)
    PathSteps.addSegments(path, 8.0f, 2.0f, 5.0f, 1.0f)
    path.horizontalLineTo(1.0f)
    path.close()
    builder.addPath(path.nodes, fill = fill)

    val fill1 = SolidColor(ComposeColor(4282991951L))
    val path1 = PathSteps.startPath(10.0f, 2.0f, 4.0f, 14.0f, 2.0f)
    path1.horizontalLineTo(10.0f)
    path1.close()
    builder.addPath(path1.nodes, fill = fill1)

    val fill3 = SolidColor(ComposeColor(4282991951L))
    val path3 = PathSteps.startPathFrom(8.0f, 20.0f, 5.0f, 19.0f, 4.0f)
    PathTurns.addSegmentsTo(path3, 16.0f, 2.0f, 19.0f, 1.0f)
    PathTurns.addSegmentsTo(path3, 23.0f, 5.0f, 22.0f, 8.0f)
    path3.verticalLineTo(20.0f)
    path3.close()
    builder.addPath(path3.nodes, fill = fill3)

    val fill4 = SolidColor(ComposeColor(4282991951L))
    val path4 = PathSteps.startPathFrom(10.0f, 22.0f, 14.0f, 20.0f, 10.0f)
    path4.verticalLineTo(22.0f)
    path4.close()
    builder.addPath(path4.nodes, fill = fill4)

    val fill5 = SolidColor(ComposeColor(4282991951L))
    val path5 = PathSteps.startPathFrom(19.0f, 22.0f, 16.0f, 20.0f, 19.0f)
    PathTurns.addSegmentsTo(path5, 19.0f, 20.0f, 16.0f, 22.0f)
    PathTurns.addSegmentsTo(path5, 19.0f, 23.0f, 23.0f, 19.0f)
    path5.verticalLineTo(22.0f)
    path5.close()
    builder.addPath(path5.nodes, fill = fill5)

    val fill6 = SolidColor(ComposeColor(4282991951L))
    val path6 = PathSteps.startPath(16.0f, 2.0f, 4.0f, 19.0f, 5.0f)
    PathSteps.addSegments(path6, 20.0f, 8.0f, 22.0f, 5.0f)
    PathSteps.addSegments(path6, 23.0f, 1.0f, 19.0f, 2.0f)
    path6.horizontalLineTo(16.0f)
    path6.close()
    builder.addPath(path6.nodes, fill = fill6)

    val fill7 = SolidColor(ComposeColor(4282991951L))
    val path7 = PathSteps.startPathFrom(22.0f, 10.0f, 20.0f, 14.0f, 22.0f)
    path7.verticalLineTo(10.0f)
    path7.close()
    builder.addPath(path7.nodes, fill = fill7)

    val fill8 = SolidColor(ComposeColor(4282991951L))
    val path8 = PathSteps.startPathFrom(4.0f, 10.0f, 2.0f, 14.0f, 4.0f)
    path8.verticalLineTo(10.0f)
    path8.close()
    builder.addPath(path8.nodes, fill = fill8)

    // Caching here means later calls return this same ImageVector instance.
    val icon = builder.build()
    groupEnterIcon = icon
    return icon
}

internal fun getPlayBoxIcon(): ImageVector {
    val cached = playBoxIcon
    if (cached != null) return cached
    // A rounded square from 3 to 21 on each axis, with corner curves, and a second subpath from
    // (10, 16) up to (10, 8) and across to (15, 12).
    val builder = ImageVector.Builder("Play-box", 24.dp, 24.dp, 24.0f, 24.0f)
    val fill = SolidColor(ComposeColor(4282795599L))
    val path = PathBuilder()
    path.moveTo(19.0f, 3.0f)
    path.horizontalLineTo(5.0f)
    path.curveTo(3.89f, 3.0f, 3.0f, 3.89f, 3.0f, 5.0f)
    path.verticalLineTo(19.0f)
    path.curveTo(3.0f, 20.1f, 3.9f, 21.0f, 5.0f, 21.0f)
    path.horizontalLineTo(19.0f)
    path.curveTo(20.1f, 21.0f, 21.0f, 20.1f, 21.0f, 19.0f)
    path.verticalLineTo(5.0f)
    path.curveTo(21.0f, 4.4696f, 20.7893f, 3.9609f, 20.4142f, 3.5858f)
    path.curveTo(20.0391f, 3.2107f, 19.5304f, 3.0f, 19.0f, 3.0f)
    path.close()
    path.moveTo(10.0f, 16.0f)
    path.verticalLineTo(8.0f)
    path.lineTo(15.0f, 12.0f)
    builder.addPath(path.nodes, fill = fill)
    val icon = builder.build()
    playBoxIcon = icon
    return icon
}
