/*
 * Captures the arguments of a library content call so it can be replayed as a two-argument
 * composable lambda. invoke hands every stored callback, the category and the stored flags to
 * SizeFactory.LibraryContent with the supplied composer, and returns Unit.
 */
package app.asset.loader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.library.ui.LibraryCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.library.screen.SizeFactory;

public final class ListContent extends Lambda implements Function2 {
    /**
     * Despite its name, this field holds the LibraryCategory passed as the constructor's first
     * argument.
     */
    public final LibraryCategory state;

    public final Function1 onSelect;

    public final Function2 onEdit;

    public final Function0 header;

    public final Function0 content;

    public final Function0 footer;

    public final Function1 onRefresh;

    public final Function2 onDelete;

    public final Function1 placeholder;

    public final int flags;

    public ListContent(LibraryCategory category, Function1 onSelect, Function2 onEdit, Function0 header, Function0 content, Function0 footer, Function1 onRefresh, Function2 onDelete, Function1 placeholder, int flags) {
        super(2);
        this.state = category;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.onRefresh = onRefresh;
        this.onDelete = onDelete;
        this.placeholder = placeholder;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        LibraryCategory category = this.state;
        Function1 onSelect = this.onSelect;
        Function2 onEdit = this.onEdit;
        Function0 header = this.header;
        Function0 content = this.content;
        Function0 footer = this.footer;
        Function1 onRefresh = this.onRefresh;
        Function2 onDelete = this.onDelete;
        Function1 placeholder = this.placeholder;
        // Bit 0 is forced on before updateChangedFlags, so a stored value of 6 becomes 7; in
        // Compose that bit requests recomposition rather than skipping.
        SizeFactory.LibraryContent(category, onSelect, onEdit, header, content, footer, onRefresh, onDelete, placeholder, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
