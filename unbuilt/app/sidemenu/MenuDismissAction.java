package app.sidemenu;

import k6.i_2;
import k6.j_2;

import kotlin.Unit;

import n0.O_2;

/**
 * Dismissing sets only dropdownExpanded to false. sheetOpen keeps whatever value it has.
 */
public final class MenuDismissAction extends i_2 implements j6.a_2 {
    public final O_2 dropdownExpanded;

    public MenuDismissAction(O_2 dropdownExpanded) {
        super(0, j_2.class, "onDropdownMenuDismiss", "SideMenu$lambda$7$onDropdownMenuDismiss(Landroidx/compose/runtime/MutableState;)V", 0);
        this.dropdownExpanded = dropdownExpanded;
    }

    @Override
    public final Object U() {
        this.dropdownExpanded.setValue(false);
        return Unit.INSTANCE;
    }
}
