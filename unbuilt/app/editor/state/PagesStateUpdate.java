package app.editor.state;

import kotlin.Unit;

public final class PagesStateUpdate extends b6.i_2 implements j6.e_2 {
    public final n0.O_2 $stateHolder;
    public final EditorPagesState $value;

    public PagesStateUpdate(EditorPagesState editorPagesState, n0.O_2 stateHolder, Z5.d_2 continuation) {
        super(2, continuation);
        this.$value = editorPagesState;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Z5.d_2 j(Z5.d_2 continuation, Object obj) {
        // Each continuation gets a fresh instance carrying the same value and holder.
        return new PagesStateUpdate(this.$value, this.$stateHolder, continuation);
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        return ((PagesStateUpdate) j((Z5.d_2) obj2, (u6.C_2) obj)).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        a6.a_2 coroutineSingletons = a6.a_2.COROUTINE_SUSPENDED;
        m6.b_2.H(obj);
        EditorPagesState editorPagesState = this.$value;
        // A null value leaves the holder unchanged, so the previous pages state stays visible.
        if (editorPagesState != null) {
            this.$stateHolder.setValue(editorPagesState);
        }
        return Unit.INSTANCE;
    }
}
