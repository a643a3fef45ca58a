/*
 * A one-argument function with two modes. Mode 0 receives a c0.y list scope and calls its b with
 * list.size(), a V_2 over the list and an ItemsContent for the list, selected index, callback and
 * height. Mode 1 receives a layout scope and places each non-null Placeable at a position that the
 * stored w7.c computes from the placeable's size and the stored width and height.
 */
package app.ui.buttons;

import Q0.P_2;
import Q0.Placeable;
import Q0.V_2;

import java.util.List;

import kotlin.Unit;

public final class ItemLayout extends k6.Lambda implements j6.Function1 {
    public final int selectedIndex;
    public final int mode;
    public final Object items;
    public final Object extra;
    public final int height;

    public ItemLayout(List items, int selectedIndex, j6.Function1 extra, int height) {
        super(1);
        this.mode = 0;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.extra = extra;
        this.height = height;
    }

    @Override
    public final Object invoke(Object receiver) {
        int height = this.height;
        int selected = this.selectedIndex;
        Object extra = this.extra;
        Object items = this.items;
        switch (this.mode) {
            case 0:
                c0.y listScope = (c0.y) receiver;
                k6.Intrinsics.f(listScope, "$this$ScrollableNavigationBar");
                List list = (List) items;
                listScope.b(list.size(), null, new V_2(3, list), Y5.a_2.s(-1091073711, true, new ItemsContent(list, selected, (j6.Function1) extra, height)));
                return Unit.INSTANCE;
            default:
                k6.Intrinsics.f((P_2) receiver, "$this$layout");
                for (Placeable placeable : (Placeable[]) items) {
                    if (placeable != null) {
                        long position = ((w7.c) extra).a.b.a(k4.c.b(placeable.X, placeable.Y), k4.c.b(selected, height), k1.LayoutDirection.Ltr);
                        int offsetConstant = k1.g_2.c;
                        // The packed long carries x in its high 32 bits and y in its low 32 bits,
                        // so 0x0000000A00000014 places the placeable at x 10, y 20.
                        P_2.b(placeable, (int) (position >> 32), (int) (position & 4294967295L), 0.0F);
                    }
                }

                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 1 reuses selectedIndex to hold the width.
     */
    public ItemLayout(Placeable[] placeables, w7.c extra, int width, int height) {
        super(1);
        this.mode = 1;
        this.items = placeables;
        this.extra = extra;
        this.selectedIndex = width;
        this.height = height;
    }
}
