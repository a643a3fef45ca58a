@file:JvmName("RulerBridges")

package app.ruler

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

// Dp values and modifiers for RulerBoxContent: their compiled names are mangled for Java. Not in the
// first commit (its ruler called the compiled forms directly).

/** The scope's maxHeight in dp. */
fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

/** Modifier.height(height.dp). */
fun heightDp(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.paddingFromBaseline(top.dp, bottom.dp); NaN is Dp.Unspecified. */
fun paddingFromBaseline(modifier: Modifier, top: Float, bottom: Float): Modifier = modifier.paddingFromBaseline(top.dp, bottom.dp)

/** A dp value in pixels at the composition's density. */
@OptIn(InternalComposeApi::class)
fun dpToPx(dp: Float, composer: Composer): Float = with(composer.consume(LocalDensity)) { dp.dp.toPx() }

/** A pixel value in dp at the composition's density. */
@OptIn(InternalComposeApi::class)
fun pxToDp(px: Float, composer: Composer): Float = with(composer.consume(LocalDensity)) { px.toDp().value }
