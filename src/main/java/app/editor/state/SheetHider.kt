/*
 * Suspends while the given panel controller hides its sheet.
 */
package app.editor.state

import app.ui.panel.PanelController

internal suspend fun SheetHider(sheetController: PanelController) {
    sheetController.hideSheet()
}
