package adjustment

import app.asset.EffectKind
import app.asset.Engine
import app.editor.ui2.ComposeUtils
import ui.AdjustmentState
import ui.AdjustmentType
import ui.FloatValue

/**
 * The adjustments sheet's state for [designBlock]: one entry per adjustment with its value on the
 * block's adjustments effect (0 where the block has none yet, as the effect is made by the first
 * change: EngineActionHandler case 0). Not in the first commit: its refresh calls it as
 * `ComposeComponents.dataSource(blockState, engine)` (app/animation/ActionLambda.kt), a class that
 * exists nowhere; AdjustmentsContent (adjustment/EditorComposables.kt) reads it.
 */
fun dataSource(designBlock: Int, engine: Engine): AdjustmentUiState {
    val blocks = engine.block
    val effect = ComposeUtils.findEffectOfType(blocks, designBlock, EffectKind.adjustments)
    return AdjustmentUiState(AdjustmentType.entries.filter { it.kind == EffectKind.adjustments }.mapTo(ArrayList()) { type ->
        AdjustmentState(type, FloatValue(if (effect == null) 0f else blocks.getFloatProperty(effect, type.property)))
    })
}
