/*
 * Names the two axes, vertical and horizontal, as enum constants.
 */
package app.ui.transition;

public enum Orientation {
    Vertical,
    Horizontal
}
