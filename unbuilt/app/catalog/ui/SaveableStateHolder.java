/*
 * Wraps a restored state map in a registry that saving and restoring go through, while a
 * separately set provider handles per-key content. Saving, restoring and registering pass straight
 * to a RestoringRegistry built from the map. Provide and unregister forward to the provider held
 * in registryState, which starts null and must be set first. Keys whose content was disposed
 * collect in pendingKeys and are unregistered from the provider at the start of each performSave.
 */
package app.catalog.ui;

import app.animation.CallbackLambda;
import app.functions.Function0;
import app.functions.Function2;
import app.lang.Intrinsics;
import app.runtime.ComposerImpl;
import app.runtime.ComposerKt;
import app.runtime.CompositionLocal;
import app.runtime.EmptyComposerSlot;
import app.runtime.MutableStateCell;
import app.runtime.RecomposeScope;
import app.saveable.RegistryEntry;
import app.saveable.RegistryProvider;
import app.saveable.RestoringRegistry;
import app.saveable.SaveableKt;
import app.saveable.SaveableRegistry;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

public final class SaveableStateHolder implements SaveableRegistry, RegistryProvider {
    public final SaveableRegistry delegate;
    public final LinkedHashSet pendingKeys = new LinkedHashSet();
    /**
     * Holds the provider; it is null until set from outside these methods, and provide and
     * unregister throw IllegalArgumentException while it is null.
     */
    public final MutableStateCell registryState = ComposerKt.mutableStateOf(null, EmptyComposerSlot.NEVER_EQUAL);

    public SaveableStateHolder(SaveableRegistry saveableRegistry, Map map) {
        // Case 0 makes saveability defer to the parent registry, or accept every value when the
        // parent is null.
        RestorableValueLambda restorableValueLambda = new RestorableValueLambda(saveableRegistry, 0);
        // Reads the registry local; the value itself is not used.
        CompositionLocal localRegistry = SaveableKt.localRegistry;
        this.delegate = new RestoringRegistry(map, restorableValueLambda);
    }

    @Override // app.saveable.RegistryProvider
    public final void provide(Object obj, Function2 function2, ComposerImpl composerImpl, int i) {
        Intrinsics.checkNotNullParameter(obj, "key");
        Intrinsics.checkNotNullParameter(function2, "content");
        composerImpl.startRestartGroup(1815614531);
        // The held provider renders the content under the same key with the incoming flags masked
        // and combined, and a provider that is not yet set fails here.
        Object obj2 = this.registryState.getValue();
        if (obj2 == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        ((RegistryProvider) obj2).provide(obj, function2, composerImpl, (i & 112) | 520);
        // Ties a disposable effect to the key, so disposal runs a callback built on this holder
        // and that key.
        ComposerKt.disposableEffect(obj, new CallbackLambda(this, 3, obj), composerImpl);
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores, as the scope's block, a lambda built from the same holder, key, content and
            // flags.
            endRestartGroup.block = new ComposeLambda(this, obj, function2, i, 1);
        }
    }

    @Override // app.saveable.SaveableRegistry
    public final boolean canBeSaved(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        return this.delegate.canBeSaved(obj);
    }

    @Override // app.saveable.SaveableRegistry
    public final Object consumeRestored(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.delegate.consumeRestored(str);
    }

    @Override // app.saveable.SaveableRegistry
    public final Map performSave() {
        Object obj = this.registryState.getValue();
        if (obj != null) {
            // Pending keys are unregistered only when a provider is set; with none, they stay in
            // the set and saving still proceeds.
            Iterator it = this.pendingKeys.iterator();
            while (it.hasNext()) {
                ((RegistryProvider) obj).unregister(it.next());
            }
        }
        return this.delegate.performSave();
    }

    @Override // app.saveable.SaveableRegistry
    public final RegistryEntry register(String str, Function0 function0) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.delegate.register(str, function0);
    }

    @Override // app.saveable.RegistryProvider
    public final void unregister(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "key");
        Object obj2 = this.registryState.getValue();
        if (obj2 == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        ((RegistryProvider) obj2).unregister(obj);
    }
}
