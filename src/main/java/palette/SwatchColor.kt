package palette

/**
 * A colour shown by a swatch, as the packed value of a Compose Color. Not in the first commit;
 * written for its caller (CameraComponents.ColorSwatchItem).
 */
data class SwatchColor(val value: ULong)
