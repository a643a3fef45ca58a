package app.camera.ui2

import androidx.compose.ui.layout.Placeable

/**
 * PaddedMeasurePolicy's placement (variant 0): the padded child first, shifted by the offsets and
 * back by the padding, so it lies behind the first child; then the first child at the origin.
 */
class PlacementLambda(
    val paddedPlaceable: Placeable,
    val offsetX: Int,
    val padding: Int,
    val offsetY: Int,
    val placeable: Placeable,
    val variant: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            paddedPlaceable.place(offsetX - padding, offsetY - padding)
            placeable.place(0, 0)
        }
    }
}
