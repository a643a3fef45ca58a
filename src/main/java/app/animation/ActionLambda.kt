package app.animation

import app.asset.loader.EffectChannel
import app.editor.state.EditorViewModel
import app.library.model.WrappedAsset
import app.ui.events.OnReplaceAsset
import app.ruler.PropertyState
import app.editor.util2.readTextProperties
import app.ui.option.ItemWithCategorySource
import app.ui.option.ItemWithContentSource
import app.ui.option.ItemWithDataSource
import app.ui.option.ItemWithAudioSource
import app.editor.ui2.effectUiState
import app.ui.option.ItemWithFontSource
import app.editor.screen.shapeOptions
import app.ui.option.ItemWithTypeSource
import app.ui.option.TypeItem
import app.asset.BlockKind
import audio.volume.VolumeStream
import audio.volume.VolumeUiState
import kotlin.jvm.internal.Lambda
import adjustment.getEngineLayerSettings
import adjustment.dataSource
import app.ruler.cropUiState
import ui.fillstroke.getFillStrokeState

/*
 * Build piece of ActionLambda: its constructors, case 1 (the library's replace of a tapped asset,
 * UiHelpers.LibraryCategoryScreen) and the default case, which EditorViewModel.refreshSheet
 * builds (the open sheet rebuilt with a fresh source from the engine), with the branch for the
 * sheets whose contents hold no source (the library sheets, returned unchanged), the layer sheet's
 * (selectionFor: the first commit's getEngineLayerSettings, adjustment/EditorComposables.kt) and the text
 * panel's (categorySource: the first commit's readTextProperties, app/editor/util2/EditorUiKt.kt) and the
 * fill and stroke sheets' (getFillStrokeState, written), and, as AnimationLambda kind 6 builds them,
 * the adjustments sheet's (adjustment/AdjustmentSources.kt dataSource), the effect, filter and blur
 * sheets' (an ItemWithAudioSource, its EffectUiState read again from the engine) and
 * the crop sheet's (app/ruler/CropStates.kt cropUiState, for the first commit's propertySource) and
 * the shape sheet's (an ItemWithFontSource, app/editor/screen/ShapeSheet.kt shapeOptions, for the
 * first commit's fontSource) and the volume sheet's (a VolumeStream: the whole's kind table is the
 * block's type, its audio target the fill, isMuted and getVolume the block API's isFlagActive and
 * getScaledFloat). This piece throws for every other case. The whole
 * class, with its other cases, stands in unbuilt/app/animation/ActionLambda.kt.
 */
class ActionLambda(
    val intArg: Int,
    val state: Any?,
    val captured: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Extra constructors only reorder the same four arguments.
     */
    constructor(state: Any?, intArg: Int, captured: Any?, caseIndex: Int) : this(
        intArg, state, captured, caseIndex
    )

    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            1 -> {

                val asset = input as WrappedAsset
                // The replace event is posted before the captured callback runs, so the event is
                // queued before whatever that callback does.
                val event = OnReplaceAsset(asset, intArg)
                (state as EffectChannel).send(event)
                (captured as Function0<*>).invoke()
                return Unit
            }
            in 0..8 -> throw IllegalStateException("ActionLambda case $caseIndex is not in the build piece.")
            else -> {
                // Rebuilds the given item with a fresh source from the engine for block index,
                // keeping its key. Item types not listed here are returned unchanged.
                var item: Any? = input as TypeItem
                val viewModel = state as EditorViewModel
                if (item is ItemWithTypeSource) {
                    val key = (item as ItemWithTypeSource).type
                    val selection = getEngineLayerSettings(intArg, viewModel.engine)
                    item = ItemWithTypeSource(
                        key,
                        selection
                    )
                } else if (item is ItemWithContentSource) {
                    item = ItemWithContentSource(item.type, getFillStrokeState(intArg, viewModel.engine, viewModel.sceneSource.colorPalette))
                } else if (item is ItemWithFontSource) {
                    item = ItemWithFontSource(item.type, shapeOptions(intArg, viewModel.engine))
                } else if (item is ItemWithDataSource) {
                    item = ItemWithDataSource(item.type, dataSource(intArg, viewModel.engine))
                } else if (item is ItemWithAudioSource) {
                    item = ItemWithAudioSource(item.type, effectUiState(intArg, viewModel.engine, item.source.libraryCategory))
                } else if (item is PropertyState) {
                    item = PropertyState(item.type, cropUiState(intArg, viewModel.engine))
                } else if (item is VolumeStream) {
                    val key = (item as VolumeStream).type
                    val blockApi = viewModel.engine.block
                    var index = intArg
                    // For a block that isn't audio, index is redirected to its audio target (its
                    // fill), so the volume shown belongs to that target. A muted block reports
                    // volume 0.
                    if (blockApi.getString(index) != BlockKind.audio.uri) {
                        index = blockApi.getInt(index)
                    }
                    val volume = if (blockApi.isMuted(index)) 0.0f else blockApi.getScaledFloat(index)
                    val volumeState = VolumeUiState(volume)
                    item = VolumeStream(
                        key,
                        volumeState
                    )
                } else if (item is ItemWithCategorySource) {
                    val key = (item as ItemWithCategorySource).type
                    val categorySource = readTextProperties(intArg, viewModel.engine)
                    item = ItemWithCategorySource(
                        key,
                        categorySource
                    )
                }
                return item
            }
        }
    }
}
