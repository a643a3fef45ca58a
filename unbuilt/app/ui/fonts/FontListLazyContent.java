/*
 * A shared one-argument lambda. It receives the LazyColumn receiver, labelled $this$LazyColumn,
 * passes 12, null, u_2.i0 and the shared ComposableSingletons.itemsContent to that receiver's b
 * method, and then returns Unit.
 */
package app.ui.fonts;

import c0.u_2;
import c0.y;

import kotlin.Unit;

public final class FontListLazyContent extends k6.l_2 implements j6.c {
    public static final FontListLazyContent INSTANCE = new FontListLazyContent(1);

    public FontListLazyContent(int arity) {
        super(arity);
    }

    @Override
    public final Object d(Object obj) {
        y scope = (y) obj;
        k6.k_2.f(scope, "$this$LazyColumn");
        u0.a_2 itemContent = ComposableSingletons.itemsContent;
        scope.b(12, null, u_2.i0, itemContent);
        return Unit.INSTANCE;
    }
}
