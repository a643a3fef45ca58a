package app.editor.state

import kotlinx.coroutines.flow.FlowCollector

// Variant 0 replaces each tick with the exported scene; other variants pass values on only while interactive.
internal class FilterCollector(
    private val label: FlowCollector<Any?>,
    private val style: EditorViewModel,
    private val _gradientY: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (_gradientY) {
            // The incoming value is ignored; downstream receives the exported scene instead.
            0 -> { val s = style.engine.editor.exportSceneJson(); label.emit(s) }
            else -> {
                // Values arriving while not interactive are dropped, not buffered.
                if (style.zoomTracking.value == true) {
                    label.emit(value)
                }
            }
        }
    }
}
