@file:JvmName("CameraBridges")

package app.camera.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

// The camera screen's (UiState) calls that Java cannot spell (colours and paddings are inline
// classes, Result a value class), and the camera's theme. Not in the first commit.

/** The camera's theme (UiState's variant 1 wraps the screen in it). */
@Composable
fun CameraTheme(darkTheme: Boolean = true, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
}

/** Paints the window's system bars in [color] (a packed Color). */
@Composable
fun SystemBarsColor(color: Long) {
    val activity = LocalContext.current as? Activity
    SideEffect {
        @Suppress("DEPRECATION")
        activity?.window?.let { it.statusBarColor = Color(color.toULong()).toArgb(); it.navigationBarColor = it.statusBarColor }
    }
}

fun background(scheme: Any): Long = (scheme as ColorScheme).background.value.toLong()

fun surface(scheme: Any): Long = (scheme as ColorScheme).surface.value.toLong()

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** The permission gate's place: the top of the screen, below a margin. */
fun gatePadding(modifier: Modifier): Modifier = modifier.padding(top = 120.dp)

/** A Result's value, or its exception when it failed. */
@Suppress("UNCHECKED_CAST")
fun resultValue(result: Any?): Any? = (result as Result<Any?>).getOrElse { it }

@Suppress("UNCHECKED_CAST")
fun resultError(result: Any?): Throwable? = (result as Result<Any?>).exceptionOrNull()
