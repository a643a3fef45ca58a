/*
 * Zero-argument lambda that builds one of five engine-bound values, chosen by factoryId, reading
 * settings such as keepAlive and engineName from the owning Engine.
 */
package app.asset;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import kotlin.NoWhenBranchMatchedException;

import P5.ProcessLooperTask;
import j6.Function0;
import k6.Lambda;
import app.assets.AssetLoader;

public final class LazyFactory extends Lambda implements Function0 {
    public final Engine this$0;
    public final int factoryId;

    /**
     * Ids 0 to 3 select specific builders; any other id, negative ones included, yields a looper.
     */
    @Override
    public final Object U() {
        switch (this.factoryId) {
            case 0:
                return app.pipeline.D_2.a(Y7.f.H((u6.q0_2) this.this$0.resourceDispatcher.getValue(), app.pipeline.D_2.c()));
            case 1:
                return new AssetLoader(this.this$0);
            case 2:
                v6.d_2 dispatcher;
                // With keepAlive, a new dispatcher is bound to the engine's main handler;
                // otherwise an existing static one is reused.
                if (this.this$0.keepAlive) {
                    Handler handler = (Handler) this.this$0.mainHandler.getValue();
                    int i = v6.f.a;
                    dispatcher = new v6.d_2(handler, null, false);
                } else {
                    B6.d_2 defaultDispatcher = app.pipeline.L_2.a;
                    dispatcher = ((v6.d_2) z6.m_2.a).k0;
                }
                return dispatcher;
            case 3:
                return new ProcessLooperTask(this.this$0, (Looper) this.this$0.mainLooper.getValue(), 2);
            default:
                Engine engine = this.this$0;
                // With keepAlive, a dedicated HandlerThread named after the engine is started and
                // its looper returned. start must come before getLooper, which returns null for a
                // thread that is not alive and otherwise waits until the looper exists. Without
                // keepAlive, the process main looper is used.
                if (engine.keepAlive) {
                    HandlerThread handlerThread = new HandlerThread(engine.engineName);
                    handlerThread.start();
                    return handlerThread.getLooper();
                }
                if (!engine.keepAlive) {
                    return Looper.getMainLooper();
                }
                throw new NoWhenBranchMatchedException();
        }
    }

    public LazyFactory(int i, Engine engine) {
        super(0);
        this.factoryId = i;
        this.this$0 = engine;
    }
}
