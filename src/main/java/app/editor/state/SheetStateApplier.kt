/*
 * Animates the panel controller to the target carried by a SheetStateChange; any other ExitState
 * fails the cast.
 */
package app.editor.state

import app.ui.panel.PanelController

internal suspend fun SheetStateApplier(state: ExitState, sheetController: PanelController) {
    val stateChange = state as SheetStateChange
    sheetController.animateTo(stateChange.state)
}
