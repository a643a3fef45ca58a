/*
 * Supplies no-argument factories as shared singletons, selected by kind. Kind 0 gets or creates
 * the editor Engine through AppFlagProvider, runs its main-thread check and marks it resumed.
 * Every other kind builds a new ViewModelStore on each call.
 */
package editor.viewmodel;

import androidx.lifecycle.ViewModelStore;

import app.analytics.AppFlagProvider;

import app.asset.Engine;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditorProvider extends Lambda implements Function0 {
    /**
     * Both singletons pass arity 0 because Function0.invoke takes no arguments; only kind tells
     * them apart.
     */
    public static final EditorProvider EDITOR_PROVIDER = new EditorProvider(0, 0);
    public static final EditorProvider STORE_PROVIDER = new EditorProvider(0, 1);
    public final int kind;

    public EditorProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 reaches default, so STORE_PROVIDER never returns a shared store:
        // every invoke creates a new one.
        switch (this.kind) {
            case 0:
                {
                    ConcurrentHashMap instances = Engine.Companion.getEngineRegistry();
                    Engine engine = AppFlagProvider.getOrCreate("ly.img.editor");
                    engine.mainThreadCheck();
                    engine.setResumed(true);
                    return engine;
                }
            default:
                return new ViewModelStore();
        }
    }
}
