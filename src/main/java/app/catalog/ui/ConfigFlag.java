package app.catalog.ui;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * Immutable pair of a Q_2 value and an enabled flag; neither field changes after construction.
 */
public final class ConfigFlag {
    public final LazyListState _config;
    public final boolean enabled;

    public ConfigFlag(LazyListState config, boolean enabled) {
        this._config = config;
        this.enabled = enabled;
    }
}
