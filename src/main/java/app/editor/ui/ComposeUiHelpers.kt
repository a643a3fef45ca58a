/*
 * Supplies small Compose pieces: an animated scrollbar alpha, a cached duplicate icon, a volume
 * icon, and three text-and-click composables. rememberScrollbarAlpha turns a scrolling flag and a
 * settings object into an animated alpha, which it wraps in a scrollbar state object. The icon
 * getters create their ImageVector on the first read and keep it in a top-level field or a lazy
 * value, so later reads return the same instance. TitledButton and TextActionButton both show
 * their secondary text through LabelText, which sets the content color and limits the text to one
 * line.
 */
@file:JvmName("ComposeUiHelpers")

package app.editor.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.common.noRippleClickable
import scrollbar.ScrollbarLayoutState as ScrollbarAlphaState
import scrollbar.ScrollbarLayoutSettings as ScrollbarSettings

// Build piece: the members of ComposeUiHelpers that the build's callers use (DuplicateIcon and its cache for
// canvas/menu/MenuIconLambda; rememberScrollbarAlpha for the scrollbar layouts, util2 ComposeHelpers'
// renderSettingsSlider and EditorUiKt's ProgressTrack; TitledButton, TextActionButton and LabelText for the
// font card, compose/MenuLambda kind 1); the whole file is still in unbuilt/. Java callers
// name the file class ComposeUiHelpers. The scrollbar's settings and state are scrollbar.ScrollbarLayoutSettings
// and scrollbar.ScrollbarLayoutState.

@JvmField
var duplicateIconCache: ImageVector? = null

/**
 * The returned alpha animates to 1 while isScrollInProgress is true and back to 0 once it turns
 * false. Both inputs pass through rememberUpdatedState, so the tween built on each recomposition
 * reads the latest settings without restarting anything. Example: with durationAnimationMillis 300
 * and hideDelayMillis 500, when scrolling stops alpha holds at 1 for 500 ms and then fades to 0
 * over 300 ms. When scrolling starts again, the fade-in uses a delay of 0.
 */
@Composable
fun rememberScrollbarAlpha(isScrollInProgress: Boolean, settings: ScrollbarSettings): ScrollbarAlphaState {
    val currentSettings = rememberUpdatedState(settings)
    val isActive = rememberUpdatedState(isScrollInProgress)
    // The derived state notifies readers only when the duration number changes, not each time a
    // new settings object arrives with the same duration.
    val durationMillis = remember {
        derivedStateOf { currentSettings.value.durationAnimationMillis }
    }
    val alpha = animateFloatAsState(
        targetValue = if (isActive.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = durationMillis.value,
            delayMillis = if (isActive.value) 0 else currentSettings.value.hideDelayMillis,
            easing = currentSettings.value.hideEasingAnimation,
        ),
        label = "scrollbar alpha value",
    )
    // This is remembered once with no keys, so the wrapper keeps the alpha State object from the
    // first composition and later readers go through that object.
    return remember { ScrollbarAlphaState(alpha) }
}

/**
 * The vector is built on the first read and stored in duplicateIconCache; later reads return the
 * cached vector. Because the cache is a public field, setting it to null makes the next read build
 * the vector again.
 */
val DuplicateIcon: ImageVector
    get() {
        duplicateIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Duplicate",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // All three paths use the same fill and the NonZero rule in the 24 by 24 viewport
            // declared above. Each close() ends one subpath, so this first path holds several
            // separate closed shapes.
            path(fill = SolidColor(Color(0xFF46464F)), pathFillType = PathFillType.NonZero) {
                moveTo(4f, 22f)
                curveTo(3.45f, 22f, 2.979f, 21.8043f, 2.587f, 21.413f)
                curveTo(2.1957f, 21.021f, 2f, 20.55f, 2f, 20f)
                horizontalLineTo(4f)
                verticalLineTo(22f)
                close()
                moveTo(2f, 18.5f)
                verticalLineTo(16.5f)
                horizontalLineTo(4f)
                verticalLineTo(18.5f)
                horizontalLineTo(2f)
                close()
                moveTo(2f, 15f)
                verticalLineTo(13f)
                horizontalLineTo(4f)
                verticalLineTo(15f)
                horizontalLineTo(2f)
                close()
                moveTo(2f, 11.5f)
                verticalLineTo(9.5f)
                horizontalLineTo(4f)
                verticalLineTo(11.5f)
                horizontalLineTo(2f)
                close()
                moveTo(2f, 8f)
                curveTo(2f, 7.45f, 2.1957f, 6.9793f, 2.587f, 6.588f)
                curveTo(2.979f, 6.196f, 3.45f, 6f, 4f, 6f)
                verticalLineTo(8f)
                horizontalLineTo(2f)
                close()
                moveTo(5.5f, 22f)
                verticalLineTo(20f)
                horizontalLineTo(7.5f)
                verticalLineTo(22f)
                horizontalLineTo(5.5f)
                close()
                moveTo(8f, 18f)
                curveTo(7.45f, 18f, 6.9793f, 17.8043f, 6.588f, 17.413f)
                curveTo(6.196f, 17.021f, 6f, 16.55f, 6f, 16f)
                verticalLineTo(4f)
                curveTo(6f, 3.45f, 6.196f, 2.979f, 6.588f, 2.587f)
                curveTo(6.9793f, 2.1957f, 7.45f, 2f, 8f, 2f)
                horizontalLineTo(20f)
                curveTo(20.55f, 2f, 21.021f, 2.1957f, 21.413f, 2.587f)
                curveTo(21.8043f, 2.979f, 22f, 3.45f, 22f, 4f)
                verticalLineTo(16f)
                curveTo(22f, 16.55f, 21.8043f, 17.021f, 21.413f, 17.413f)
                curveTo(21.021f, 17.8043f, 20.55f, 18f, 20f, 18f)
                horizontalLineTo(8f)
                close()
                moveTo(8f, 16f)
                horizontalLineTo(20f)
                verticalLineTo(4f)
                horizontalLineTo(8f)
                verticalLineTo(16f)
                close()
                moveTo(9f, 22f)
                verticalLineTo(20f)
                horizontalLineTo(11f)
                verticalLineTo(22f)
                horizontalLineTo(9f)
                close()
                moveTo(16f, 22f)
                verticalLineTo(20f)
                horizontalLineTo(18f)
                curveTo(18f, 20.55f, 17.8043f, 21.021f, 17.413f, 21.413f)
                curveTo(17.021f, 21.8043f, 16.55f, 22f, 16f, 22f)
                close()
            }
            // The second path is a single closed 2 by 2 rectangle, drawn after the first path with
            // the same fill.
            path(fill = SolidColor(Color(0xFF46464F)), pathFillType = PathFillType.NonZero) {
                moveTo(12.5f, 20f)
                verticalLineTo(22f)
                horizontalLineTo(14.5f)
                verticalLineTo(20f)
                horizontalLineTo(12.5f)
                close()
            }
            // The last path is one closed outline made only of straight horizontal and vertical
            // segments. It is drawn last, so it paints over anything beneath it.
            path(fill = SolidColor(Color(0xFF46464F)), pathFillType = PathFillType.NonZero) {
                moveTo(15f, 14f)
                horizontalLineTo(13f)
                verticalLineTo(11f)
                horizontalLineTo(10f)
                verticalLineTo(9f)
                horizontalLineTo(13f)
                verticalLineTo(6f)
                horizontalLineTo(15f)
                verticalLineTo(9f)
                horizontalLineTo(18f)
                verticalLineTo(11f)
                horizontalLineTo(15f)
                verticalLineTo(14f)
                close()
            }
        }.build().also { duplicateIconCache = it }
    }

// MenuItemFactory's volume icon: a placeholder built once (the whole's drawing stays in unbuilt/ with
// its file).
private val volumeHighPlaceholder by lazy { app.icons.placeholderIcon("Volumehigh") }

/**
 * Every read returns the same placeholder vector, which the lazy delegate creates on first access.
 */
val VolumeHighIcon: ImageVector
    get() = volumeHighPlaceholder

/**
 * The whole row is the click target. noRippleClickable comes before padding in the chain, so the 4
 * dp of vertical padding lies inside the clickable area. The title is inset 16 dp from the start,
 * and contentDescription follows it as label text; a null value leaves an empty LabelText box.
 */
@Composable
fun TitledButton(
    title: String,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable { onClick() }
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
        LabelText(text = contentDescription)
    }
}

/**
 * fillMaxHeight is appended after the caller's modifier, so the label fills the available height
 * even when a caller passes a modifier without it. The click area is the whole label box.
 */
@Composable
fun TextActionButton(
    modifier: Modifier = Modifier.fillMaxHeight(),
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    LabelText(
        modifier = modifier.noRippleClickable { onClick() }.fillMaxHeight(),
        text = contentDescription,
    )
}

/**
 * Providing onSurfaceVariant as LocalContentColor gives the Text, which sets no color of its own,
 * that color. With null text the Box is still laid out with the given modifier, so it keeps its
 * size and click area. Longer text is cut to one line that ends in an ellipsis.
 */
@Composable
fun LabelText(
    modifier: Modifier = Modifier,
    text: String? = null,
) {
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            if (text != null) {
                Text(text = text, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
