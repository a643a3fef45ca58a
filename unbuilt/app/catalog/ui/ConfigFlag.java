/*
 * Holds a B7.Q_2 value and a boolean flag, both set once by the constructor.
 */
package app.catalog.ui;

import B7.Q_2;

public final class ConfigFlag {
    public final Q_2 _config;
    public final boolean enabled;

    public ConfigFlag(Q_2 config, boolean enabled) {
        this._config = config;
        this.enabled = enabled;
    }
}
