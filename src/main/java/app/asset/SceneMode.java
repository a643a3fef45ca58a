/*
 * Two scene modes: design or video.
 */
package app.asset;

public enum SceneMode {
    DESIGN,
    VIDEO;
}
