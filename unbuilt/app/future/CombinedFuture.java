/*
 * Joins a list of futures into one future whose get returns a List. The constructor puts one null
 * slot per input in results, then attaches a CompletionListener holding each input's index, run on
 * the given executor. Listener registration, get, isDone and isCancelled forward to delegate or
 * its Y field, while cancel first cancels every input. With propagateFailure set, the blocking get
 * stops waiting at the first input whose get throws.
 */
package app.future;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedFuture implements Z4.e_2 {
    public final o1.l_2 delegate;
    public ArrayList results;
    public final boolean propagateFailure;
    public o1.i_2 resultFuture;
    public List futures;
    public final AtomicInteger remaining;

    public CombinedFuture(ArrayList futures, boolean propagateFailure, A.d_2 executor) {
        super();
        this.futures = futures;
        this.results = new ArrayList(futures.size());
        this.propagateFailure = propagateFailure;
        this.remaining = new AtomicInteger(futures.size());
        this.delegate = Y4.c.m(new N5.c(4, this));

        this.a(new A.g_2(3, this), A.l_2.q());

        // With no inputs, a copy of the empty results is passed to resultFuture.b and no listener
        // is attached.
        if (this.futures.isEmpty()) {
            List resultCopy = new ArrayList(this.results);
            this.resultFuture.b(resultCopy);
            return;
        }

        int i;
        // All slots exist before any listener is attached; three inputs give [null, null, null].
        for (i = 0; i < this.futures.size(); ++i) {
            this.results.add(null);
        }

        i = 0;
        while (i < this.futures.size()) {
            Z4.e_2 future = (Z4.e_2) this.futures.get(i);
            future.a(new CompletionListener(this, i, future, 0), executor);
            ++i;
        }
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        this.delegate.Y.a(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // A null futures list skips straight to cancelling delegate; each input's cancel return
        // value is ignored.
        if (this.futures != null) {
            Iterator it = this.futures.iterator();
            while (it.hasNext()) {
                ((Z4.e_2) it.next()).cancel(mayInterruptIfRunning);
            }
        }
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return (List) this.delegate.Y.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate.Y.isDone();
    }

    @Override
    public Object get() {
        try {
            // Wait on every input first; when failures propagate, stop at the first failed one.
            if (this.futures != null && !this.isDone()) {
                for (Z4.e_2 future : (List<Z4.e_2>) this.futures) {
                    // Calls get on one input until it is done; with propagateFailure off, its
                    // exception is swallowed and the loop moves on to the next input.
                    while (!future.isDone()) {
                        try {
                            future.get();
                        } catch (Error e) {
                            throw e;
                        } catch (InterruptedException e2) {
                            throw e2;
                        } catch (Throwable throwable) {
                            if (this.propagateFailure) {
                                return (List) this.delegate.Y.get();
                            }
                        }
                    }
                }
            }
            // Any exception, checked or not, reaches the caller unchanged through rethrow.
            return (List) this.delegate.Y.get();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
