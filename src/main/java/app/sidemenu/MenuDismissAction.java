/*
 * Closes a dropdown: a zero-argument function object that, when invoked, writes false into the
 * expanded-state holder it captured, so anything reading that state sees the menu collapse.
 */
package app.sidemenu;

import kotlin.jvm.internal.FunctionReferenceImpl;


import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class MenuDismissAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState dropdownExpanded;

    public MenuDismissAction(androidx.compose.runtime.MutableState dropdownExpanded) {
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "onDropdownMenuDismiss", "SideMenu$lambda$7$onDropdownMenuDismiss(Landroidx/compose/runtime/MutableState;)V", 0);
        this.dropdownExpanded = dropdownExpanded;
    }

    @Override
    public final Object invoke() {
        this.dropdownExpanded.setValue(false);
        // Unit is returned because Function0's invoke must yield an Object.
        return Unit.INSTANCE;
    }
}
