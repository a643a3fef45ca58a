/*
 * Contract that resolves a URI string to a UriConstant and exposes a raw Set of values.
 */
package app.asset;

import java.util.Set;

public interface DesignRegistry {
    UriConstant find(String uri);

    Set values();
}
