@file:JvmName("ThemeValues")

package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

// Theme values for the Java theme code (ThemeColors, TypographyDefaults): the ColorScheme and
// TextStyle constructors take Color/TextUnit value classes, which Java cannot pass, and the
// token reader the first commit called (ColorSchemeKt.fromToken) is internal to material3.
// Not in the first commit.

private fun color(packed: Long): Color = Color(packed.toULong())

/**
 * ColorScheme from its 29 original colours, in the constructor's order (primary ... scrim). The
 * seven surface-container colours material3 added later stay Color.Unspecified, as the library's
 * own 29-colour constructor leaves them.
 */
fun colorScheme(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
    tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
    background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
    onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long,
    error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long,
    outline: Long, outlineVariant: Long, scrim: Long,
): ColorScheme = ColorScheme(
    primary = color(primary), onPrimary = color(onPrimary), primaryContainer = color(primaryContainer),
    onPrimaryContainer = color(onPrimaryContainer), inversePrimary = color(inversePrimary),
    secondary = color(secondary), onSecondary = color(onSecondary), secondaryContainer = color(secondaryContainer),
    onSecondaryContainer = color(onSecondaryContainer), tertiary = color(tertiary), onTertiary = color(onTertiary),
    tertiaryContainer = color(tertiaryContainer), onTertiaryContainer = color(onTertiaryContainer),
    background = color(background), onBackground = color(onBackground), surface = color(surface),
    onSurface = color(onSurface), surfaceVariant = color(surfaceVariant), onSurfaceVariant = color(onSurfaceVariant),
    surfaceTint = color(surfaceTint), inverseSurface = color(inverseSurface), inverseOnSurface = color(inverseOnSurface),
    error = color(error), onError = color(onError), errorContainer = color(errorContainer),
    onErrorContainer = color(onErrorContainer), outline = color(outline), outlineVariant = color(outlineVariant),
    scrim = color(scrim),
    surfaceBright = Color.Unspecified, surfaceContainer = Color.Unspecified, surfaceContainerHigh = Color.Unspecified,
    surfaceContainerHighest = Color.Unspecified, surfaceContainerLow = Color.Unspecified,
    surfaceContainerLowest = Color.Unspecified, surfaceDim = Color.Unspecified,
)

/**
 * The colour of a material3 colour-scheme token, read through the public ColorScheme getter. The
 * token comes as the shrinker wrote it: the token enum's ordinal plus one (0 stood for null), so 1
 * is Background, 3 ErrorContainer and 6 InverseSurface (the first six tokens, in the library's
 * order: Background, Error, ErrorContainer, InverseOnSurface, InversePrimary, InverseSurface).
 */
fun fromToken(scheme: ColorScheme, token: Int): Color =
    when (token) {
        1 -> scheme.background
        2 -> scheme.error
        3 -> scheme.errorContainer
        4 -> scheme.inverseOnSurface
        5 -> scheme.inversePrimary
        6 -> scheme.inverseSurface
        else -> throw IllegalArgumentException("colour token $token")
    }

/** The scheme's onSurface colour (the getter's compiled name is mangled for Java). */
fun onSurface(scheme: ColorScheme): Color = scheme.onSurface

/** TextStyle with the five values the typography sets; everything else keeps its default. */
@JvmName("textStyle")
fun textStyle(fontSize: TextUnit, fontWeight: FontWeight, fontFamily: FontFamily, letterSpacing: TextUnit, lineHeight: TextUnit): TextStyle =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing, lineHeight = lineHeight)

/** The scheme's onSurfaceVariant colour (the getter's compiled name is mangled for Java). */
fun onSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant

/**
 * The scheme's onPrimary colour (the getter's compiled name is mangled for Java). StatusContent's shrunk
 * getter i(), read by the letter order that gives m() onSurface and n() onSurfaceVariant.
 */
fun onPrimary(scheme: ColorScheme): Color = scheme.onPrimary

/** The scheme's error colour (the getter's compiled name is mangled for Java); StatusContent's shrunk b(), read likewise. */
fun errorColor(scheme: ColorScheme): Color = scheme.error

/**
 * The scheme's primary colour (the getter's compiled name is mangled for Java); TopAppBarLambda's shrunk
 * s(), read by the same letter order (after n() onSurfaceVariant: onTertiary, onTertiaryContainer,
 * outline, outlineVariant, then primary).
 */
fun primary(scheme: ColorScheme): Color = scheme.primary
