package app.ui.panel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import app.sheet.PanelState

/**
 * The editor's sheet controller. Not in the first commit; written from its callers (SheetHider,
 * SheetStateApplier, SheetStateSync, HiddenStateWaiter through app.core.SwitchLambda case 18, and
 * PageEventCollector, which hands it the view model's sheet commands): a thin holder over
 * material3's [SheetState], the state of the scaffold's ModalBottomSheet. PanelState's heights are
 * its values (HalfExpanded is PartiallyExpanded).
 */
@OptIn(ExperimentalMaterial3Api::class)
class PanelController(val state: SheetState) {
    val store = Store()

    /** Whether the sheet shows, at any height. */
    fun canShow(): Boolean = state.isVisible

    suspend fun hideSheet() = state.hide()

    suspend fun animateTo(target: PanelState) = when (target) {
        PanelState.Hidden -> state.hide()
        PanelState.HalfExpanded -> state.partialExpand()
        PanelState.Expanded -> state.expand()
    }

    /** The heights the sheet has now (its anchors: material3's SheetValue of each), and a move to one of them. */
    inner class Store {
        val anchors: Map<PanelState, Enum<*>>
            get() = buildMap {
                put(PanelState.Hidden, SheetValue.Hidden)
                if (state.hasPartiallyExpandedState) put(PanelState.HalfExpanded, SheetValue.PartiallyExpanded)
                if (state.hasExpandedState) put(PanelState.Expanded, SheetValue.Expanded)
            }

        /** material3 keeps its snap to itself: the sheet moves there as [animateTo] moves it. */
        suspend fun snapTo(target: PanelState) = animateTo(target)
    }
}
