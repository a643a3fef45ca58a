/*
 * Three lifecycle events: created, updated or destroyed.
 */
package app.asset;

public enum ChangeEvent {
    CREATED,
    UPDATED,
    DESTROYED;
}
