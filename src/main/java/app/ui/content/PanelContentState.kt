package app.ui.content

import app.ui.option.TypeItem

/**
 * What the editor's sheet shows: the view model's open sheet ([item]), and whether it is to show.
 * Not in the first commit; written from its callers: SheetStateSync moves the sheet to the item's
 * height while it [isVisible], HiddenStateWaiter clears it once the sheet has hidden.
 */
class PanelContentState(val item: TypeItem, val isVisible: Boolean)
