/*
 * A Function2 taking a Composer and an int. Each time it is invoked, it calls
 * UiHelpers.LibraryCategoryScreen again with the category, index, callbacks, slots and changed
 * flags captured at construction, so the same screen call can be replayed.
 */
package app.asset.loader;

import app.library.ui.LibraryCategory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose3.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposableWrapper extends Lambda implements Function2 {
    public final Function3 slot;
    public final Function2 body;
    public final int changed;
    public final LibraryCategory state;
    public final int index;
    public final Function0 leading;
    public final Function0 trailing;
    public final Function0 action;
    public final Function1 content;

    public ComposableWrapper(LibraryCategory libraryCategory, int i, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function3 function3, Function2 function2, int i2) {
        super(2);
        this.state = libraryCategory;
        this.index = i;
        this.leading = function0;
        this.trailing = function02;
        this.action = function03;
        this.content = function1;
        this.slot = function3;
        this.body = function2;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is read and discarded. Only the captured flags are used: their lowest
        // bit is set, and updateChangedFlags then normalises them before they are passed on.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function3 display = this.slot;
        Function2 body = this.body;
        UiHelpers.LibraryCategoryScreen(this.state, this.index, this.leading, this.trailing, this.action, this.content, display, body, composer, changed);
        return Unit.INSTANCE;
    }
}
