/*
 * Coroutine body that requests a font fetch: when isSearching holds true and the search model's
 * status is Idle, it sends OnFetch(filter) to onSearch, and otherwise does nothing. invoke builds
 * a fresh instance through j with the same four captured values and runs it at once; the body
 * never suspends, so it finishes in one pass.
 */
package app.ui.buttons2;

import app.library.ui.LibraryCategory;

import app.ui.events.OnFetch;

import fontsearch.FontSearchModel;
import fontsearch.SearchState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import n0.u0_2;

public final class FontSearchEffect extends SuspendLambda implements Function2 {

    public final LibraryCategory filter;
    public final FontSearchModel searchState;
    public final Function1 onSearch;
    public final u0_2 isSearching;

    public FontSearchEffect(FontSearchModel fontSearchModel, Function1 function1, LibraryCategory companion, u0_2 state, Continuation continuation) {
        super(2, continuation);
        this.searchState = fontSearchModel;
        this.onSearch = function1;
        this.filter = companion;
        this.isSearching = state;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        // j takes the continuation first, and invoke passes its arguments in that order.
        return new FontSearchEffect(searchState, onSearch, filter, isSearching, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m6.b_2.H(obj);
        // Both conditions must hold: while status is anything other than Idle, no OnFetch is sent
        // even when isSearching is true, and a false isSearching sends nothing whatever the
        // status.
        if (((Boolean) this.isSearching.getValue()).booleanValue() && this.searchState.status.state == SearchState.Idle) {
            OnFetch onFetch = new OnFetch(this.filter);
            this.onSearch.invoke(onFetch);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope coroutineScope = (CoroutineScope) p0;
        // Each invoke runs a new instance, so launches never share continuation state.
        return ((FontSearchEffect) j((Continuation) p1, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
