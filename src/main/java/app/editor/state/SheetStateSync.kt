/*
 * Brings a panel sheet in line with the currently visible item. It hides the sheet when nothing is
 * shown and swaps two flags that remember whether the sheet was hidden automatically. For visible
 * content it moves the sheet to half or full expansion.
 */
package app.editor.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.content.PanelContentState
import app.ui.option.ItemWithLibraryCategory
import app.ui.option.ItemWithLibraryIndex
import app.ui.option.PlainTypeItem
import app.ui.option.TypeItem
import app.ui.panel.PanelController
import app.sheet.PanelState

internal suspend fun SheetStateSync(
    sheetController: PanelController,
    visibleFlow: State<TypeItem?>,
    autoHiddenFlag: MutableState<Boolean>,
    lastSheetStateFlag: MutableState<Boolean>,
    sheetContentFlag: MutableState<PanelContentState?>
) {
    // With no visible item the sheet snaps to Hidden without animation, and only when canShow
    // reports true.
    if (visibleFlow.value == null && sheetController.canShow()) {
        sheetController.store.snapTo(PanelState.Hidden)
    }
    // The auto-hidden flag is turned into a remembered sheet state here only for items outside the
    // three listed subtypes. When the item later disappears, the next branch turns it back.
    if (visibleFlow.value != null && visibleFlow.value !is ItemWithLibraryIndex &&
        visibleFlow.value !is PlainTypeItem && visibleFlow.value !is ItemWithLibraryCategory &&
        autoHiddenFlag.value
    ) {
        lastSheetStateFlag.value = true
        autoHiddenFlag.value = false
    } else if (visibleFlow.value == null && lastSheetStateFlag.value) {
        lastSheetStateFlag.value = false
        autoHiddenFlag.value = true
    }
    visibleFlow.value?.let { item ->
        if (sheetContentFlag.value?.isVisible == true) {
            // Enabled and selected items open half-expanded and other items fully expanded. Each
            // target is used only if the store has it as an anchor, so a missing anchor leaves the
            // sheet where it is.
            if (item.isEnabled() && item.isSelected()) {
                if (sheetController.store.anchors.containsKey(PanelState.HalfExpanded)) {
                    sheetController.animateTo(PanelState.HalfExpanded)
                }
            } else {
                if (sheetController.store.anchors.containsKey(PanelState.Expanded)) {
                    sheetController.animateTo(PanelState.Expanded)
                }
            }
        }
    }
}
