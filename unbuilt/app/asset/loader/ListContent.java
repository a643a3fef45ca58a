package app.asset.loader;

import app.library.ui.LibraryCategory;
import kotlin.Unit;
import layout.SizeFactory;

public final class ListContent extends k6.l_2 implements j6.e_2 {
    /**
     * Despite its name, this field holds a LibraryCategory, not a LibraryUiState.
     */
    public final LibraryCategory state;

    public final j6.c onSelect;

    public final j6.e_2 onEdit;

    public final j6.a_2 header;

    public final j6.a_2 content;

    public final j6.a_2 footer;

    public final j6.c onRefresh;

    public final j6.e_2 onDelete;

    public final j6.c placeholder;

    public final int flags;

    public ListContent(LibraryCategory category, j6.c onSelect, j6.e_2 onEdit, j6.a_2 header, j6.a_2 content, j6.a_2 footer, j6.c onRefresh, j6.e_2 onDelete, j6.c placeholder, int flags) {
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
    public final Object v(Object composer, Object changed) {
        LibraryCategory category = this.state;
        j6.c onSelect = this.onSelect;
        j6.e_2 onEdit = this.onEdit;
        j6.a_2 header = this.header;
        j6.a_2 content = this.content;
        j6.a_2 footer = this.footer;
        j6.c onRefresh = this.onRefresh;
        j6.e_2 onDelete = this.onDelete;
        j6.c placeholder = this.placeholder;
        SizeFactory.renderList(category, onSelect, onEdit, header, content, footer, onRefresh, onDelete, placeholder, (n0.r_2) composer, n0.s_2.P(this.flags | 1));
        return Unit.INSTANCE;
    }
}
