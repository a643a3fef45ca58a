@file:JvmName("EditorUiKt")

package app.editor.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import app.asset.BlockKind
import app.asset.Engine
import app.asset.SceneMode
import app.editor.handlers.AssetLoadCoroutine
import app.scene.camera.getSceneMode
import app.engine.nativecalls.BlockPropertyApi
import app.network.ConstantUnitLambda
import app.scene.camera.getCurrentPageCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.scene.SceneNativeApi
import app.editor.handlers.EngineConfiguration as VideoPlayer
import app.editor.handlers.ExportErrorCoroutine
import app.editor.handlers.ExportToggleCoroutine
import app.render.RenderTarget as PlayerKind
import graphics.fill.GradientFills
import scrollbar.ScrollbarLayoutSettings as TrackSettings
import scrollbar.ThumbMeasurePolicy
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.camera.ui.StateSetLambda
import app.ui.components.MenuLambda

// Build piece: the members of EditorUiKt that the build uses (rememberVideoPlayer for the catalog's editor
// pages; ProgressTrack, the other scrollbar layout of scrollbar/ScrollbarContentLambda); the whole file is
// still in unbuilt/. ProgressTrack's settings (TrackSettings) are ScrollbarLayoutSettings, its measure policy
// ThumbMeasurePolicy kind 1 and its animation rememberScrollbarAlpha's state; roundCorners, which exists
// nowhere, is the clip to the thumb's shape. The player the original names VideoPlayer (kind PlayerKind) is
// EngineConfiguration (its RenderTarget); its default scene Uri is EngineConfiguration.DEFAULT_LICENSE_HOLDER's
// value (the asset base Uri), its settings the shared kind-6 FlexibleHelper, and the handlers are the Java
// lambdas' arity constructors. onLoaded has no default here: its default, PlayerLoadHandler, exists nowhere,
// and the Java callers pass both (null where a page has no such task yet).
// The engine helpers of EditorViewModel (getSceneWidth, getPageIndex, convertToPixels, setActiveFlags,
// isVideoBlock) call the engine's API under its names here: the block API (sceneModule), the scene API
// (cameraModule; getZoom is getZoomLevel, getMode is getSceneMode), isFlagEnabled/setFlagEnabled are the
// block's scopes; the design unit is an enum property.

internal fun getSceneWidth(engine: Engine): Int = engine.block.getListForKey(BlockKind.scene).first()

/**
 * first() throws NoSuchElementException when no block of this kind exists.
 */
internal fun getPageIndex(engine: Engine): Int = engine.block.getListForKey(BlockKind.camera).first()

// Enables the missing flags for the duration of the callback, then disables only those again.
internal fun setActiveFlags(engine: Engine, selectedBlock: Int, allBlocks: Array<out String>, block: (Int) -> Unit) {
    val sceneModule = engine.block
    // Holds only the flags this call switched on, so flags that were already enabled stay enabled
    // afterwards. A flag listed twice is enabled once, because the second check sees it on.
    val addFlag = HashSet<String>()
    allBlocks.forEach {
        if (!sceneModule.isScopeEnabled(selectedBlock, it)) {
            sceneModule.setScopeEnabled(selectedBlock, it, true)
            addFlag += it
        }
    }
    block(selectedBlock)
    // Reached only when block returns normally; if it throws, the flags enabled above are not
    // switched off.
    addFlag.forEach { sceneModule.setScopeEnabled(selectedBlock, it, false) }
}

/**
 * The DPI becomes units per design unit: Millimeter divides by 25.4, Inch uses it as stored, and
 * any other unit uses 1. For example, Inch at 300 dpi, pixelRatio 2, zoom 0.5 and value 150 gives
 * 2 * 150 / (300 * 0.5) = 2.
 */
internal fun convertToPixels(engine: Engine, currentValue: Float): Float {
    val scene = getSceneWidth(engine)
    val sceneModule = engine.block
    val designUnit = sceneModule.getStringByName(scene, "scene/designUnit")
    var dpi = sceneModule.getFloatProperty(getSceneWidth(engine), "scene/dpi")
    if (designUnit == "Millimeter") {
        dpi /= 25.4f
    } else if (designUnit != "Inch") {
        dpi = 1f
    }
    val zoom = engine.scene.getZoomLevel()
    // A zoom of 0 divides by zero and yields Infinity or NaN rather than throwing.
    return sceneModule.getFloatProperty(getPageIndex(engine), "camera/pixelRatio") * currentValue / (dpi * zoom)
}

/**
 * Only IllegalArgumentException maps to false; any other exception propagates.
 */
internal fun isVideoBlock(engine: Engine) = try {
    getSceneMode(engine) == SceneMode.VIDEO
} catch (_: IllegalArgumentException) {
    false
}

// The asset library's helpers (for app/asset/loader/AssetSourceCoroutine). waitForEngineReady's first-commit
// body also runs a start task and reads the scene through a SceneReadyCallback, neither of which exists;
// here the wait is the engine running, then the scene's active-change subscription. The first visible
// element (isFillVisible over BlockKind.Element in the original) is the background track: the track
// pinned to the bottom.

/**
 * Returns at once when a scene exists; otherwise suspends until the engine reports the first active
 * scene change.
 */
internal suspend fun Engine.waitForEngineReady() {
    mainStatus.first { it }
    if (scene.get() != null) return
    val sceneModule = scene
    callbackFlow<Unit> {
        val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(null, this, null, ConstantUnitLambda.ZeroMode)
        (sceneModule.nativeApi as SceneNativeApi).onActiveChanged(getEngineId(), callback)
        val engineId = getEngineId()
        awaitClose { sceneModule.releaseCallback(engineId, callback.handle) }
    }.first()
}

/**
 * Falls back to position 0 of getPages() when the camera reports no current page.
 */
internal fun getSelectedIndex(engine: Engine): Int {
    val sceneId = engine.scene.get()
    val activeBlockIndex = sceneId?.let { runBlocking { getCurrentPageCoroutine(engine.scene, engine.scene, it) } }
    return activeBlockIndex ?: engine.scene.getPages()[0]
}

/**
 * Null when no track is pinned to the bottom.
 */
internal fun findFirstVisibleBlock(sceneModule: BlockPropertyApi): Int? =
    sceneModule.getListForKey(BlockKind.track).firstOrNull { sceneModule.isAlwaysOnBottom(it) }
@Composable
fun rememberVideoPlayer(
    onCreate: Function2<*, *, *>?,
    onLoaded: Function2<*, *, *>?,
): VideoPlayer {
    val sceneUri: Uri = VideoPlayer.DEFAULT_LICENSE_HOLDER.value as Uri
    val playerKind = PlayerKind.SURFACE_VIEW
    val onAssetLoad = AssetLoadCoroutine(4, null)
    val onExportToggle = ExportToggleCoroutine(3, null)
    val onExportError = ExportErrorCoroutine(3, null)
    val settings = GradientFills.sharedCache
    // No keys, so the player is created once per call site; later onCreate or onLoaded values and
    // the handlers built above on recomposition are ignored.
    return remember {
        VideoPlayer(null, sceneUri, playerKind, onCreate, onLoaded, onAssetLoad, onExportToggle, onExportError, settings)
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
    val animation = rememberScrollbarAlpha(enabled, settings)
    // Rebuilt only when progress changes.
    val measurePolicy = remember(progress) { ThumbMeasurePolicy(1, progress) }
    Layout(
        content = {
            Box(
                Modifier
                    .fillMaxWidth(widthFraction)
                    .padding(start = 0.dp, end = settings.scrollbarPadding.dp)
                    .alpha(animation.hideAlpha.value as Float)
                    .clip(settings.thumbShape)
                    .height(settings.thumbThickness.dp)
                    .background(Color(settings.thumbColor.toULong()), RectangleShape)
            )
            Box(Modifier.fillMaxSize().height((settings.scrollbarPadding * 2 + settings.thumbThickness).dp))
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

// MenuItemFactory's members of the whole (its shape icon's build-once cache, the group-enter icon,
// the fill-and-stroke entry's reads; the whole's getFillType, which MenuItemFactory calls getFillKind,
// is app.timeline.fillType).

@JvmField
var shapeIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var groupEnterIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/** The volume card's low-level icon (VolumeControlLambda case 2), built once. */
@JvmField
var volumeLowIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/** A placeholder (the whole's drawing is built with path runs that exist nowhere), built once. */
fun getGroupEnterIcon(): androidx.compose.ui.graphics.vector.ImageVector =
    groupEnterIcon ?: app.icons.placeholderIcon("Groupenter").also { groupEnterIcon = it }

/** A colour fill's colour; a text's is its first text colour, which the fill sheet writes (EngineActionHandler 13). */
fun fillColor(blocks: BlockPropertyApi, block: Int): ly.img.engine.RGBAColor =
    if (blocks.getString(block) != BlockKind.text.uri) blocks.getRgbaColor(block)
    else runBlocking { app.engine.nativecalls.getTextColorsCall(blocks, blocks, block, -1, -1) }.first() as ly.img.engine.RGBAColor

private fun packed(color: ly.img.engine.Color): Long {
    val rgba = color as ly.img.engine.RGBAColor
    return Color(rgba.r, rgba.g, rgba.b, rgba.a).value.toLong()
}

/**
 * The block's fill as the option's swatch shows it: a solid colour or one of the three gradients, read
 * from the fill block; null without a fill or for any other fill kind.
 */
fun getFillStyle(block: Int, engine: Engine): graphics.fill.Fill? {
    val blocks = engine.block
    val kind = app.timeline.fillType(blocks, block) ?: return null
    val fill = blocks.getInt(block)
    val stops = { blocks.getGradientColors(fill) }
    return when (kind) {
        app.asset.FillKind.color -> graphics.fill.SolidFill(packed(fillColor(blocks, block)))
        app.asset.FillKind.linearGradient -> graphics.fill.LinearGradientFill(
            blocks.getFloatProperty(fill, "fill/gradient/linear/startPointX"),
            blocks.getFloatProperty(fill, "fill/gradient/linear/startPointY"),
            blocks.getFloatProperty(fill, "fill/gradient/linear/endPointX"),
            blocks.getFloatProperty(fill, "fill/gradient/linear/endPointY"),
            stops()
        )
        app.asset.FillKind.radialGradient -> graphics.fill.RadialGradientFill(
            blocks.getFloatProperty(fill, "fill/gradient/radial/centerPointX"),
            blocks.getFloatProperty(fill, "fill/gradient/radial/centerPointY"),
            blocks.getFloatProperty(fill, "fill/gradient/radial/radius"),
            stops()
        )
        app.asset.FillKind.conicalGradient -> graphics.fill.ConicalGradientFill(
            blocks.getFloatProperty(fill, "fill/gradient/conical/centerPointX"),
            blocks.getFloatProperty(fill, "fill/gradient/conical/centerPointY"),
            stops()
        )
        else -> null
    }
}

/** The block's stroke colour, or null when it has no stroke. */
fun getStrokeColor(selectedBlock: Int, engine: Engine): Color? =
    if (!engine.block.isVisible(selectedBlock)) null else Color(packed(engine.block.getColor(selectedBlock, "stroke/color")).toULong())

/**
 * A picker of one option (the stroke card's style, position and join, MenuLambda case 4; the text sheet's
 * animation, FontPickerCardContent), as the first commit's restart lambda (ItemLambda) and its body's content
 * (ComposeContentLambda case 5, the selected label, the drop-down arrow and the menu) take it; the function
 * itself is in no file of the first commit. Its [title] beside the label of the chosen option ([selected] is
 * that label's string id); a tap (when [enabled]) opens the menu of [options], the first commit's
 * MenuLambda case 0 (a chosen option's value goes to [onSelect]), dismissed as case 5 does (StateSetLambda 8).
 */
@Composable
fun PropertyPickerSheet(title: String, selected: Int, enabled: Boolean = true, options: List<*>, onSelect: (String) -> Unit) {
    val menuState = remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
        Box {
            TextButton({ menuState.value = true }, enabled = enabled) {
                Text(if (selected != 0) stringResource(selected) else "")
                Icon(Icons.Filled.ArrowDropDown, null)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = remember(menuState) { StateSetLambda(menuState, 8) } as () -> Unit
            val items = MenuLambda(selected, 0, onSelect, options, menuState)
            DropdownMenu(menuState.value, onDismiss) {
                items.invoke(this, currentComposer, 0)
            }
        }
    }
}
