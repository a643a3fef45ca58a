package app.layout.measure;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The content type of a lazy list's items built from a list (kinds 2, 5 and 9 for the asset rows and
 * the font list; under no name in the first commit, written from its callers, which pass it as the
 * contentType of LazyListScope.items): every item of [items] has the default content type, null.
 */
public final class ItemProvider extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public ItemProvider(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
