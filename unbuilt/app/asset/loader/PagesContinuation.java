/*
 * Suspend body that, given a scope, collects every ContentLoadingState in the current items of
 * pagesState and hands each one, wrapped in a CollectSectionsContinuation, to app.pipeline.D_2.d.
 * It returns the list of those calls' results in item order. j makes a fresh copy bound to the
 * scope, and v runs that copy's n at once.
 */
package app.asset.loader;

import app.editor.ui.CollectionUtils;
import app.editor.ui2.ContentLoadingState;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import state.LibraryUiState;
import x6.U_2;
import x6.n0_2;

public final class PagesContinuation extends b6.i_2 implements j6.e_2 {
    public final U_2 pagesState;
    public final int pageIndex;
    public final EffectChannel viewModel;
    /**
     * Set only by j. n casts it to app.pipeline.C_2, so n must run on an instance that j produced.
     */
    public Object receiver;

    public PagesContinuation(U_2 pagesState, int pageIndex, EffectChannel owner, Z5.d_2 completion) {
        super(2, completion);
        this.pagesState = pagesState;
        this.pageIndex = pageIndex;
        this.viewModel = owner;
    }

    @Override
    public final Z5.d_2 j(Z5.d_2 continuation, Object p1) {
        PagesContinuation pagesContinuation = new PagesContinuation(this.pagesState, this.pageIndex, this.viewModel, continuation);
        pagesContinuation.receiver = p1;
        return pagesContinuation;
    }

    @Override
    public final Object v(Object scope, Object continuation) {
        return ((PagesContinuation) j((Z5.d_2) continuation, (app.pipeline.C_2) scope)).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        app.pipeline.C_2 coroutineScope = (app.pipeline.C_2) this.receiver;
        // The state value is read once, so this pass covers only the items present at that moment.
        Iterable items = (Iterable) ((LibraryUiState) ((n0_2) this.pagesState).getValue()).items;
        ArrayList loadingStates = new ArrayList();
        for (Object item : items) {
            if (item instanceof ContentLoadingState) {
                loadingStates.add(item);
            }
        }
        // The list is presized to the count of loading entries. With no ContentLoadingState items
        // the loop does nothing and an empty list is returned.
        int size = CollectionUtils.sizeOf(loadingStates);
        ArrayList jobs = new ArrayList(size);
        Iterator it = loadingStates.iterator();
        // Starts one child coroutine per loading section.
        while (it.hasNext()) {
            ContentLoadingState contentLoadingState = (ContentLoadingState) it.next();
            // Each call receives the scope, null, the new continuation and 3. The continuation
            // carries the entry's section, the page index, the entry itself, pagesState and the
            // view model.
            jobs.add(app.pipeline.D_2.d(coroutineScope, null, new CollectSectionsContinuation(contentLoadingState.section, this.pageIndex, contentLoadingState, this.pagesState, this.viewModel, null), 3));
        }
        return jobs;
    }
}
