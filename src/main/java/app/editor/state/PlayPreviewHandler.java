package app.editor.state;

import app.timeline.DeferredAction;
import app.timeline.EngineTrackEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The handler of OnPlayPreview (the player controls' play button): the track editor's player plays
 * when paused and pauses when playing (DeferredAction variant 2). Without a timeline (not a video
 * scene) nothing plays. Not in the first commit (only the event is).
 */
public final class PlayPreviewHandler extends Lambda implements Function1 {
    public final EditorViewModel model;

    public PlayPreviewHandler(EditorViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final Object invoke(Object event) {
        EngineTrackEditor trackEditor = model.trackEditor;
        if (trackEditor != null) {
            new DeferredAction(trackEditor, 2).invoke();
        }
        return Unit.INSTANCE;
    }
}
