/*
 * Picks a caret rectangle for the scroller-mapped index and hands it to drawer: the character at
 * the index, the last character when the index is at or past the end, or a default-height rect for
 * empty text.
 */
package app.render

class CaretPlacer(
    val drawer: f0.f,
    val state: app.core.B_2,
    val fontState: FontState,
    val textState: LayoutResultHolder,
    val scroller: e1.q_2
) {
    
    suspend operator fun invoke() {
        val font = fontState.value
        val textObj = textState.result
        val index = scroller.b(Y0.B_2.c(state.b))
        
        val info = if (index < textObj.a.a.X.length) {
            textObj.b(index)
        } else if (index != 0) {
            textObj.b(index - 1)
        } else {
            // Empty text: a one-pixel-wide rect as tall as the default text height
            val size = defaultTextSize(font.style, font.density, font.fontResolver)
            C0.d_2(0f, 0f, 1f, (size and 0xFFFFFFFFL).toInt().toFloat())
        }
        
        drawer.a(info)
    }
}
