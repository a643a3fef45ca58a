/*
 * Handles a menu item click as a zero-argument function object. Invoking it collapses the dropdown
 * and then opens a sheet, writing to two state holders that are shared with whatever reads them.
 */
package app.sidemenu;

import kotlin.jvm.internal.FunctionReferenceImpl;


import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class MenuItemClickAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState dropdownExpanded;
    public final androidx.compose.runtime.MutableState sheetOpen;

    public MenuItemClickAction(androidx.compose.runtime.MutableState dropdownExpanded, androidx.compose.runtime.MutableState sheetOpen) {
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "onItemClick", "SideMenu$lambda$7$onItemClick(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.dropdownExpanded = dropdownExpanded;
        this.sheetOpen = sheetOpen;
    }

    @Override
    public final Object invoke() {
        // The dropdown flag is cleared before the sheet flag is set. After every call the pair
        // ends as false and true, however often it runs.
        this.dropdownExpanded.setValue(false);
        this.sheetOpen.setValue(true);
        return Unit.INSTANCE;
    }
}
