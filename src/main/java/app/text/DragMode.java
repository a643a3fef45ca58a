package app.text;

/**
 * Which drag of a timeline clip is on: the whole clip moved in time, or its trailing edge (its
 * length). Not in the first commit (DragGestureLambda hands it to the drag's start).
 */
public enum DragMode {
    Move,
    Trailing
}
