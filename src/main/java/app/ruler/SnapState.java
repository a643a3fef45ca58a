package app.ruler;

/**
 * Snap-to-zero state of the ruler slider drag: Armed snaps a value near zero to zero, Disarmed
 * lets the drag move off zero until it leaves the zone around zero. Not in the first commit.
 */
public enum SnapState {
    Armed,
    Disarmed
}
