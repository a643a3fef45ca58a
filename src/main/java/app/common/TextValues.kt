@file:JvmName("TextValues")

package app.common

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// Text and Dp modifiers for Java callers: Text, padding, widthIn and offset take Kotlin value classes
// (Color, Dp) and have mangled names Java cannot spell. Not in the first commit (its composables called
// the compiled forms directly).

/** Material3 Text; a null color (a boxed Color, see ValueText.boxColor) or style keeps Text's default. */
@Composable
fun materialText(text: String, modifier: Modifier, color: Any?, style: TextStyle?) {
    Text(text, modifier, color = (color as Color?) ?: Color.Unspecified, style = style ?: LocalTextStyle.current)
}

/** Material3 Text on one line: overflow Ellipsis, softWrap false, maxLines 1 (Java cannot spell TextOverflow). */
@Composable
fun materialTextOneLine(text: String) {
    Text(text, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
}

/** Modifier.padding(horizontal = horizontal.dp). */
fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)

/** Modifier.widthIn(min = min.dp). */
fun widthMin(modifier: Modifier, min: Float): Modifier = modifier.widthIn(min = min.dp)

/** Modifier.offset(x = x.dp). */
fun offsetX(modifier: Modifier, x: Float): Modifier = modifier.offset(x = x.dp)

/** Modifier.padding(start = start.dp). */
fun paddingStart(modifier: Modifier, start: Float): Modifier = modifier.padding(start = start.dp)

/** Modifier.size(size.dp). */
fun sizeDp(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.width of a Dp value given as a float. */
fun widthDp(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** TextStyle(fontSize, fontWeight, fontFamily, textAlign, platformStyle); textAlign is TextAlign's int (1 Left ... 6 End). */
@JvmName("textStyle")
fun textStyle(fontSize: TextUnit, fontWeight: FontWeight, fontFamily: FontFamily, textAlign: Int, platformStyle: PlatformTextStyle): TextStyle =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = TextAlign.values()[textAlign - 1], platformStyle = platformStyle)
