package adjustment

import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editor.state.OnConfirmCrop
import app.editor.util2.EditorUiKt
import app.library.ui2.ToolbarButtons
import app.ui.fonts.casingLabel
import ly.img.engine.TextCase
import app.editor.screen.EditorCalls
import app.render.RenderTarget
import app.state2.StateSource
import app.asset.BlendMode
import app.asset.Engine
import app.engine.nativecalls.GetOpacityQuery
import app.engine.nativecalls.OpacitySupportQuery
import app.engine.nativecalls.SupportsBlendModeQuery
import app.sheet.SheetHeader
import app.upload.result.Toggle
import app.upload.result.UploadResult
import blockops.BlockHelpers
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import typesource.TypeSource
import ui.AdjustmentState
import ui.ComposeHelpers
import ui.FloatValue

// The editor composable of EditorEventHandler's mode 1 (kind 1: view model EditorPanelViewModel),
// under the name EditorEventHandler calls; the first commit holds no body of it (its restart lambda,
// app/editor/LibraryPanelLambda case 1, names it editorui.EditorUiKt.editorHost). The file of this
// name in unbuilt/ holds top-level functions of other classes (and EditorRoute, mode 3's body).
// Written from EditorEventHandler's call.
// getEngineLayerSettings (the layer sheet's state) and AdjustmentsContent (the adjustments sheet),
// below, are the first commit's, top-level as there (Java: EditorComposablesKt).
object EditorComposables {
    @JvmStatic
    fun editorHost(
        initialExternalState: Parcelable,
        renderTarget: RenderTarget,
        editorScope: StateSource,
        onCreate: Function2<*, *, *>,
        onExport: Function2<*, *, *>?,
        onUpload: Function4<*, *, *, *, *>,
        onClose: Function3<*, *, *, *>,
        onError: Function3<*, *, *, *>,
        onEvent: StateSource.(Parcelable, UploadResult) -> Parcelable,
        close: (Throwable?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        EditorCalls.drawEditorScreen(
            initialExternalState, renderTarget, editorScope, onCreate, onExport, onUpload, onClose, onError, onEvent, close, 1, composer, changed,
        )
    }
}

fun getEngineLayerSettings(
    block: Int,
    engine: Engine
): TypeSource {
    val blockApi = engine.block
    val hasOpacity = blockApi.isAllowedByScope(block, "layer/opacity")
    val context = EmptyCoroutineContext
    var alpha: Float? = null
    // alpha stays null unless the block has layer/opacity and it is enabled.
    if (hasOpacity) {
        val opacityEnabled = runBlocking(context) { OpacitySupportQuery(blockApi, blockApi, block).fetch() }
        Engine.scheduleRender(blockApi.engine)
        if (opacityEnabled as Boolean) {
            val opacity = runBlocking(context) { GetOpacityQuery(blockApi, blockApi, block)() }
            Engine.scheduleRender(blockApi.engine)
            alpha = (opacity as Number).toFloat()
        }
    }

    // blendName stays null when the property is absent or disabled.
    var blendName: BlendMode? = null
    if (blockApi.isAllowedByScope(block, "layer/blendMode")) {
        val blendEnabled = runBlocking(context) { SupportsBlendModeQuery(blockApi, blockApi, block) }
        Engine.scheduleRender(blockApi.engine)
        if (blendEnabled as Boolean) {
            val blendMode = blockApi.getEnumValue(block)
            // The first commit keeps the mode's label resource (d7.a_2.a.get(blendMode) as Int?), a table that exists nowhere; the layer sheet's state holds the mode.
            blendName = blendMode
        }
    }

    val effectValue = BlockHelpers.hasEditAction(block, engine)
    val effectShader = BlockHelpers.canDuplicate(block, engine)
    val effectBlur = BlockHelpers.canDelete(block, engine)
    val size = BlockHelpers.canBringForward(block, engine)
    return TypeSource(
        alpha,
        blendName,
        effectValue,
        effectShader,
        effectBlur,
        size,
        BlockHelpers.canSendBackward(block, engine)
    )
}

// Column with one slider per adjustment of the state.
// (The first commit's hand-inlined column layouts are Column calls here; its sheet header L0.c.g and
// the header's back and the sliders' finish, P6.e_2 kinds 11 and 12, exist nowhere: the header is
// app/sheet/SheetHeader, the back hides the sheet as the system back does (Toggle(true)), and the
// finish records an undo step with OnConfirmCrop, as the first commit's other sliders' finish does.
// Its U8.d_2.a0(), the inner column's modifier, exists nowhere either: a padding and a scroll.)
@Composable
fun AdjustmentsContent(
    uiState: AdjustmentUiState,
    onEvent: (UploadResult) -> Unit
) {
    val baseModifier = Modifier
    Column(baseModifier) {
        val title = ComposeHelpers.getStringById(2131820745, currentComposer)
        // The callback is stored in the composition and reused. It is rebuilt only when onEvent
        // changes. Any value a cached lambda captures must be among its keys, or it keeps calling
        // the old one.
        val onBack = remember(onEvent) { { onEvent(Toggle(true)) } }
        SheetHeader(title, onBack)
        val innerModifier = Modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState())
        Column(innerModifier) {
            // One slider and a 16 spacer are emitted per entry, including after the last one. An
            // empty list leaves only the title.
            @Suppress("UNCHECKED_CAST")
            for (entry in uiState.adjustments as List<AdjustmentState>) {
                val adjustmentOption = entry.type
                val slider = entry.value as FloatValue
                val labelRes = adjustmentOption.labelRes
                // Every adjustment uses the same -1..1 range, so slider.value is read on that scale.
                val valueRange = -1.0f..1.0f
                // Both onEvent and adjustmentOption are keys because the callback captures both. With
                // only onEvent, a slider could report to the option it had before the list changed.
                val valueChangeCallback = remember(onEvent, adjustmentOption) { ValueUpdateLambda(onEvent, adjustmentOption, 0) }
                val finishCallback = remember(onEvent) { { onEvent(OnConfirmCrop.INSTANCE) } }
                ComposeHelpers.renderSlider(labelRes, slider.value, valueChangeCallback, finishCallback, valueRange, 0, currentComposer, 0, 32)
                Spacer(baseModifier.height(16.dp))
            }
        }
    }
}

// The text sheet's case toggle (FontPickerCardContent kind 0), the first commit's; its toggle is
// ToolbarButtons.ToggleButton, its content casingLabel (app/ui/fonts/CasingLabel.kt).
fun CasingToggle(
    casing: TextCase,
    currentCasing: TextCase,
    modifier: Modifier?,
    changeCasing: (TextCase) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-283491464)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(casing)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(currentCasing)) 32 else 16)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(changeCasing)) 2048 else 1024)
    }
    // 1042 is 2 in the slots of casing, currentCasing and changeCasing (2 + 16 + 1024). modifier
    // is never compared and is taken only through defaults bit 4.
    val currentModifier: Modifier?
    if ((dirty and 0x145b) == 1042 && composer.skipping) {
        composer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        currentModifier = if ((defaults and 4) != 0) null else modifier
        val isSelected = currentCasing == casing
        composer.startReplaceableGroup(511388516)
        val keysChanged = composer.changed(changeCasing) or composer.changed(casing)
        var onClick = composer.rememberedValue()
        if (keysChanged || onClick === Composer.Empty) {
            onClick = { _: Boolean -> changeCasing(casing) }
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        ToolbarButtons.ToggleButton(
            isSelected, onClick as Function1<*, *>, false,
            EditorUiKt.rememberComposableLambda(composer, -2135825719, casingLabel(casing)), composer, 3072, 4
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CasingToggleRestart(casing, currentCasing, currentModifier, changeCasing, changed, defaults))
    }
}
