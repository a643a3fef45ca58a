/*
 * Bundles four one-argument callbacks over an optional SaveableRegistry, chosen by case id. Cases
 * 0 and 2 answer whether a value may be saved by deferring to the registry. Case 1 rebuilds a
 * SaveableStateHolder from a restored map, the counterpart of MapSaver, and the default case
 * rebuilds a StateHolder the same way.
 */
package app.catalog.ui;

import app.foundation.StateHolder;
import app.functions.ComposableFunction1;
import app.lang.Intrinsics;
import app.lang.Lambda;
import app.saveable.SaveableRegistry;

import java.util.Map;

public final class RestorableValueLambda extends Lambda implements ComposableFunction1 {
    public final int caseId;
    public final SaveableRegistry registry;

    public RestorableValueLambda(SaveableRegistry saveableRegistry, int i) {
        super(1);
        this.caseId = i;
        this.registry = saveableRegistry;
    }

    @Override // app.functions.ComposableFunction1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                SaveableRegistry saveableRegistry = this.registry;
                // With no registry, every value counts as saveable, so a null registry never
                // blocks saving.
                return saveableRegistry != null ? saveableRegistry.canBeSaved(obj) : true;
            case 1:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "restored");
                SaveableRegistry saveableRegistry2 = this.registry;
                return new SaveableStateHolder(saveableRegistry2, map);
            case 2:
                Intrinsics.checkNotNullParameter(obj, "it");
                SaveableRegistry saveableRegistry3 = this.registry;
                return saveableRegistry3 != null ? saveableRegistry3.canBeSaved(obj) : true;
            default:
                Map map2 = (Map) obj;
                Intrinsics.checkNotNullParameter(map2, "restored");
                SaveableRegistry saveableRegistry4 = this.registry;
                return new StateHolder(saveableRegistry4, map2);
        }
    }
}
