package app.ui.util2

import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.BuildCompat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import app.editor.ui.rememberScrollbarAlpha as rememberScrollbarState
import app.editor.handlers.EditorConfiguration
import app.editor.handlers.EngineConfiguration
import app.editor.handlers.ExportContext
import app.state2.StateSource
import scrollbar.ScrollbarLayoutSettings
import scrollbar.ThumbMeasurePolicy

// The part of ComposeHelpers that the build uses; the whole merged class, with these members, is still in
// unbuilt/ (@JvmStatic added here: its Java callers call them on the class). renderSettingsSlider is the
// horizontal scrollbar layout (scrollbar/ScrollbarContentLambda): its settings are ScrollbarLayoutSettings'
// fields, its measure policy ThumbMeasurePolicy kind 0, its state rememberScrollbarAlpha's.
abstract class ComposeHelpers {
    companion object {
        // The editor's scope (ScreenContent, which passes its composer): the whole names its type
        // EditorState, the editor scope ExportContext that holds the editor context.
        @JvmStatic
        fun rememberEditorState(
            engineConfiguration: EngineConfiguration,
            editorConfiguration: EditorConfiguration,
            composer: Composer,
        ): StateSource {
            // A new EditorState is created only when either configuration changes; otherwise the
            // same instance is kept across recompositions.
            val invalid = composer.changed(engineConfiguration) or composer.changed(editorConfiguration)
            return composer.cache(invalid) { ExportContext(engineConfiguration, editorConfiguration) }
        }

        // The cache of editor/handlers/StatusContent's cloud-alert icon (case 1), one of the whole class's
        // icon fields.
        @JvmField
        var cachedCloudAlertIcon: ImageVector? = null

        // The navigate-next icon's cache (camera/ui2/ComposableSlot case 3).
        @JvmField
        var navigateNextIcon: ImageVector? = null

        @JvmField
        var sendBackwardIcon: ImageVector? = null

        @JvmStatic
        fun getSendBackwardIcon(): ImageVector {
            return sendBackwardIcon ?: ImageVector.Builder(
                name = "Sendbackward",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                // EvenOdd makes overlapping subpaths cut holes into each other, not fill twice.
                path(fill = SolidColor(Color(0xFF49454F)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(4.5443f, 8.858f)
                    lineTo(3.0f, 8.0f)
                    lineTo(4.5443f, 7.142f)
                    lineTo(12.0f, 3.0f)
                    lineTo(14.2433f, 4.2463f)
                    curveTo(13.8877f, 4.6022f, 13.595f, 5.0209f, 13.383f, 5.4843f)
                    lineTo(12.0f, 4.7159f)
                    lineTo(6.0887f, 8.0f)
                    lineTo(12.0f, 11.2841f)
                    lineTo(13.2208f, 10.6058f)
                    curveTo(13.3832f, 11.0886f, 13.6299f, 11.5326f, 13.9435f, 11.9203f)
                    lineTo(12.0f, 13.0f)
                    lineTo(4.5443f, 8.858f)
                    close()
                    moveTo(8.4f, 13.0f)
                    lineTo(3.0f, 16.0f)
                    lineTo(12.0f, 21.0f)
                    lineTo(21.0f, 16.0f)
                    lineTo(15.6f, 13.0f)
                    lineTo(12.0f, 15.0f)
                    lineTo(8.4f, 13.0f)
                    close()
                    moveTo(19.0f, 12.0f)
                    lineTo(15.0f, 8.0f)
                    lineTo(16.4f, 6.6f)
                    lineTo(18.0f, 8.2f)
                    verticalLineTo(4.0f)
                    horizontalLineTo(20.0f)
                    verticalLineTo(8.2f)
                    lineTo(21.6f, 6.6f)
                    lineTo(23.0f, 8.0f)
                    lineTo(19.0f, 12.0f)
                    close()
                }
            }.build().also {
                sendBackwardIcon = it
            }
        }

        @JvmStatic
        @Composable
        fun renderSettingsSlider(
            value: Float,
            enabled: Float,
            visible: Boolean,
            settings: ScrollbarLayoutSettings,
            backgroundVector: Modifier = Modifier,
        ) {
            val scrollbarState = rememberScrollbarState(visible, settings)
            val measurePolicy = remember(enabled) { ThumbMeasurePolicy(0, enabled) }
            Layout(
                content = {
                    Box(
                        Modifier.fillMaxWidth(value)
                            .padding(top = 0.dp, bottom = settings.scrollbarPadding.dp)
                            .alpha(scrollbarState.hideAlpha.value as Float)
                            .clip(settings.thumbShape)
                            .height(settings.thumbThickness.dp)
                            .background(Color(settings.thumbColor.toULong()))
                    )
                    Box(Modifier.fillMaxWidth().height((settings.scrollbarPadding * 2 + settings.thumbThickness).dp))
                },
                modifier = backgroundVector,
                measurePolicy = measurePolicy,
            )
        }

        @JvmStatic
        fun <T : Parcelable> readParcelableCompat(parcel: Parcel, classLoader: ClassLoader?, clazz: Class<T>): T? {
            if (BuildCompat.isAtLeastT()) {
                // From API 33 the typed overload is used; below it the untyped overload is used,
                // which does not use clazz.
                return parcel.readParcelable(classLoader, clazz)
            }
            return parcel.readParcelable(classLoader)
        }
    }
}
