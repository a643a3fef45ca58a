package app.ui.events;

/**
 * Resets the asset library (its search); sent when the library sheet leaves the composition. Not
 * in the first commit: written new from its callers (StoreDisposeCallback, AssetEventHandler).
 */
public final class OnReset implements LibraryEvent {
    public static final OnReset INSTANCE = new OnReset();

    private OnReset() {
    }

    public String toString() {
        return "OnReset";
    }
}
