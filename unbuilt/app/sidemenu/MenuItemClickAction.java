package app.sidemenu;

import k6.i_2;
import k6.j_2;

import kotlin.Unit;

import n0.O_2;

/**
 * Opening from an item click sets two states: dropdownExpanded first, then sheetOpen.
 */
public final class MenuItemClickAction extends i_2 implements j6.a_2 {
    public final O_2 dropdownExpanded;
    public final O_2 sheetOpen;

    public MenuItemClickAction(O_2 dropdownExpanded, O_2 sheetOpen) {
        super(0, j_2.class, "onItemClick", "SideMenu$lambda$7$onItemClick(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.dropdownExpanded = dropdownExpanded;
        this.sheetOpen = sheetOpen;
    }

    @Override
    public final Object U() {
        this.dropdownExpanded.setValue(true);
        this.sheetOpen.setValue(true);
        return Unit.INSTANCE;
    }
}
