/*
 * Turns a SaveableStateHolder into the map it saves, through the shared SAVER instance of arity
 * two; the holder's performSave unregisters pending keys before collecting the map.
 */
package app.catalog.ui;

import app.functions.Function2;
import app.lang.Intrinsics;
import app.lang.Lambda;
import app.saveable.SaverScope;

import java.util.Map;

public final class MapSaver extends Lambda implements Function2 {
    public static final MapSaver SAVER = new MapSaver(2);

    public MapSaver(int i) {
        super(i);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        SaveableStateHolder saveableStateHolder = (SaveableStateHolder) obj2;
        Intrinsics.checkNotNullParameter(saverScope, "$this$Saver");
        Intrinsics.checkNotNullParameter(saveableStateHolder, "it");
        Map performSave = saveableStateHolder.performSave();
        // An empty save becomes null, so nothing is stored for a holder with no entries.
        if (performSave.isEmpty()) {
            return null;
        }
        return performSave;
    }
}
