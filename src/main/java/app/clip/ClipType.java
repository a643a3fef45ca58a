package app.clip;

/**
 * The kind of a timeline clip. Not in the first commit; only the kind its callers name is here
 * (the timeline checks for video clips when it picks what to trim; the track editor gives every
 * kind).
 */
public enum ClipType {
    Video,
    Audio,
    Image,
    Shape,
    Sticker,
    Text
}
