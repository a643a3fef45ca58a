/*
 * Shows a magnifier for a source centre, given a magnifier centre and a zoom.
 */
package app.motion2;

public interface MagnifierInstance {
    void show(long sourceCenter, long magnifierCenter, float zoom);
}
