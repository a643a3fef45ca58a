/*
 * A no-argument callback that reports a captured index to a Function1. Modes 0 and 1 pass the
 * index itself as a boxed Integer, and any other mode wraps it in an OnAddPage before passing it
 * on.
 */
package app.ui.buttons;

import kotlin.Unit;

import app.editor.state.OnAddPage;

public final class IndexCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;

    public IndexCallback(int index, int mode, kotlin.jvm.functions.Function1 callback) {
        super(0);
        this.mode = mode;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch(this.mode) {
            case 0:
                value = this.index;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            case 1:
                value = this.index;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            default:
                // Here the callback receives an OnAddPage object, not an Integer, so it must
                // accept that type.
                value = new OnAddPage(this.index);
                this.callback.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
