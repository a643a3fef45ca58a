/*
 * Creates and registers a handler for a connector key. For the two recognised keys, it builds a
 * Callback or a Relay, registers it with the host as an event listener through a ListenerAdapter,
 * stores it in cache under the key, and returns a new FlexibleHelper(27). Blocked keys, keys
 * already cached and unrecognised keys all get null.
 */
package app.resources;

import callbacks.Callback;

import checks.Checks;

import connector.ConnectorKeys;
import connector.ListenerAdapter;

import app.common.FlexibleHelper;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import relay.Relay;

import video.DelegatingHolder;

public final class ResourceCache implements ListenerRegistry {
    public static volatile ResourceCache instance;
    public final DelegatingHolder host;
    public final ConcurrentHashMap cache;

    public ResourceCache(DelegatingHolder delegatingHolder) {
        // The host is required at construction because both creation paths register listeners on
        // it.
        Checks.requireNonNull(delegatingHolder);
        this.host = delegatingHolder;
        this.cache = new ConcurrentHashMap();
    }

    public final FlexibleHelper getOrCreate(String key, Callback owner) {
        if (ConnectorKeys.blockedKeys.contains(key)) {
            return null;
        }

        // A key that already has a registered entry is not registered twice
        if (!key.isEmpty() && this.cache.containsKey(key) && this.cache.get(key) != null) {
            return null;
        }

        Object instance;
        if ("fiam".equals(key)) {
            Callback callback = new Callback(14, false);
            // Each created object keeps the caller's owner as its delegate and is wrapped in a
            // ListenerAdapter with its own first argument: 0 here and 1 for the Relay.
            callback.delegate = owner;
            this.host.registerEventListener(new ListenerAdapter(0, callback));
            callback.keys = new HashSet();
            instance = callback;
        } else if ("clx".equals(key)) {
            Relay relay = new Relay(16, false);
            relay.delegate = owner;
            this.host.registerEventListener(new ListenerAdapter(1, relay));
            instance = relay;
        } else {
            instance = null;
        }

        if (instance != null) {
            // Only a created object is cached, so an unrecognised key can be tried again later.
            this.cache.put(key, instance);
            return new FlexibleHelper(27);
        }
        return null;
    }
}
