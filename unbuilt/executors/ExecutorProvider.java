/*
 * Four shared providers whose h asks the given context for the Executor qualified by one class and
 * wraps it in a new Y_2. Kind 0, BLOCKING, uses e5.a_2; kind 1, LIGHTWEIGHT, uses e5.c; kind 2,
 * BACKGROUND, uses e5.b_2; and kind 3, UNSPECIFIED, along with any other kind, uses e5.d_2.
 */
package executors;

import e5.a_2;
import e5.b_2;
import e5.c;

import f5.d_2;
import f5.o_2;

import java.util.concurrent.Executor;

import k6.k_2;

import o.U_2;

import app.pipeline.Y_2;

public final class ExecutorProvider implements d_2 {
    public static final ExecutorProvider BACKGROUND = new ExecutorProvider(2);
    public static final ExecutorProvider BLOCKING = new ExecutorProvider(0);
    public static final ExecutorProvider LIGHTWEIGHT = new ExecutorProvider(1);
    public static final ExecutorProvider UNSPECIFIED = new ExecutorProvider(3);
    public final int kind;

    public ExecutorProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object h(U_2 editorContext) {
        switch (this.kind) {
            case 0:
                // The lookup runs on each call and nothing is kept, so every call returns a new
                // wrapper.
                Object obj = editorContext.b(new o_2(a_2.class, Executor.class));
                k_2.e(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                // The cast throws ClassCastException if the looked-up object is not an Executor.
                return new Y_2((Executor) obj);
            case 1:
                Object obj2 = editorContext.b(new o_2(c.class, Executor.class));
                k_2.e(obj2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new Y_2((Executor) obj2);
            case 2:
                Object obj3 = editorContext.b(new o_2(b_2.class, Executor.class));
                k_2.e(obj3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new Y_2((Executor) obj3);
            default:
                Object obj4 = editorContext.b(new o_2(e5.d_2.class, Executor.class));
                k_2.e(obj4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new Y_2((Executor) obj4);
        }
    }
}
