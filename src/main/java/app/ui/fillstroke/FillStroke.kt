package app.ui.fillstroke

/**
 * The state of the first commit's stroke card (app/ui/components/MenuLambda case 4, a Card's content), which
 * reads these fields. Not in the first commit (nor is the factory that builds it from the selected block);
 * written from the card's reads: [expanded], the stroke is on (its colour marked, its options shown);
 * [selection], its packed colour; [entries], the palette's colours; [sliderValue], the width on the card's
 * -3..3 slider (its natural log); the chosen style, position and join as their labels' string ids
 * ([primaryChoice], [secondaryChoice], [tertiaryChoice], as FillStrokeDefaults' choices hold them), the last
 * two with their pickers' enabled flags. Equal states keep the card's remembered slider value.
 */
data class FillStroke(
    @JvmField val expanded: Boolean,
    @JvmField val selection: Long,
    @JvmField val entries: List<*>,
    @JvmField val sliderValue: Float,
    @JvmField val primaryChoice: Int,
    @JvmField val secondaryChoice: Int,
    @JvmField val secondaryEnabled: Boolean,
    @JvmField val tertiaryChoice: Int,
    @JvmField val tertiaryEnabled: Boolean,
)
