package app.effects2;

import app.asset.Engine;
import app.canvas.toolbar.StateDelegate;
import app.clip.Clip;
import app.common.ValueText;
import app.editor.state.OnUpdateDuration;
import app.editor.state.OnUpdateTimeOffset;
import app.editor.state.OnUpdateTrim;
import app.editor.state.OnVolumeChange;
import app.editor.state.ReorderAction;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.SetTrimOffsetCoroutineKt;
import app.engine.nativecalls.SetVolumeAction;
import app.timeline.EngineTrackEditor;
import app.timeline.TimelineBlocks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;
import kotlin.time.DurationUnit;

/**
 * The timeline's handlers, one per kind, as the editor view model registers them on its
 * EventDispatcher with the track editor and the engine. Not in the first commit under any name
 * (only its registrations are); written from the events the timeline sends (ClipLayoutLambda,
 * ClipResetLambda, the volume slider, the background track's drag), the clip the track editor
 * keeps selected, and the split of that clip (the same engine calls: duration, time offset, trim
 * offset on the clip's trimmable block, no time offset for a clip in the background track, one
 * undo step after the changes). The volume slider writes without an undo step, as the other
 * sliders of the editor do.
 *
 * Kinds: 0 OnReorder (ReorderAction), 1 OnUpdateDuration, 2 OnUpdateTimeOffset, 3 OnUpdateTrim,
 * 4 OnVolumeChange, 5 the option bar's As clip and As overlay (ToggleLayerMenuEvent, which
 * handleOperation sends for both: a clip of the background track becomes an overlay on the page,
 * starting where it played; an overlay joins the end of the background track), 6 the volume card's
 * mute button (ScenePickerLambda kind 10's, whose ActionLambda kind 23 sends OnDismissSheet): the
 * selected clip's sound muted or unmuted. The view model registers kinds up to 6.
 */
public final class EventRegistration3 extends Lambda implements Function1 {
    /** Index 0 is the track editor key and index 1 the engine key. */
    public static final KProperty[] properties = new KProperty[]{
            new PropertyReference0Impl(EventRegistration3.class, "trackEditor", "<v#0>", 0),
            new PropertyReference0Impl(EventRegistration3.class, "engine", "<v#1>", 0)};

    public final int kind;
    public final StateDelegate trackEditor;
    public final StateDelegate engine;

    public EventRegistration3(StateDelegate trackEditor, StateDelegate engine, int kind) {
        super(1);
        this.kind = kind;
        this.trackEditor = trackEditor;
        this.engine = engine;
    }

    private Clip selectedClip() {
        Clip clip = ((EngineTrackEditor) this.trackEditor.getValue(properties[0])).getSelectedItem();
        if (clip == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return clip;
    }

    private static double seconds(long duration) {
        return ValueText.durationToDouble(duration, DurationUnit.SECONDS);
    }

    @Override
    public final Object invoke(Object p1) {
        Engine engine = (Engine) this.engine.getValue(properties[1]);
        BlockPropertyApi api = engine.getBlock();
        switch (this.kind) {
            case 0: {
                ReorderAction action = (ReorderAction) p1;
                Integer background = TimelineBlocks.backgroundTrack(api);
                if (background == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                api.insertChild(background, action.block, action.newIndex);
                break;
            }
            case 1:
                api.setDoubleValue(seconds(((OnUpdateDuration) p1).duration), selectedClip().id);
                break;
            case 2:
                api.setDoubleOption(seconds(((OnUpdateTimeOffset) p1).timeOffset), selectedClip().id);
                break;
            case 3: {
                OnUpdateTrim trim = (OnUpdateTrim) p1;
                Clip clip = selectedClip();
                if (clip.allowsTrimming) {
                    double trimOffset = seconds(trim.trimOffset);
                    TimelineBlocks.blocking((scope, cont) -> SetTrimOffsetCoroutineKt.setTrimOffset(api, api, clip.trimmableId, trimOffset, cont));
                    Engine.scheduleRender((Engine) api.engine);
                }
                if (!clip.isInBackgroundTrack) {
                    api.setDoubleOption(seconds(trim.timeOffset), clip.id);
                }
                api.setDoubleValue(seconds(trim.duration), clip.id);
                break;
            }
            case 4: {
                SetVolumeAction action = new SetVolumeAction(api, api, selectedClip().trimmableId, ((OnVolumeChange) p1).volume);
                TimelineBlocks.blocking((scope, cont) -> action.invoke(scope, cont));
                Engine.scheduleRender((Engine) api.engine);
                return Unit.INSTANCE;
            }
            case 5: {
                Clip clip = selectedClip();
                EngineTrackEditor timeline = (EngineTrackEditor) this.trackEditor.getValue(properties[0]);
                if (clip.isInBackgroundTrack) {
                    api.setIntValue(timeline.sceneId, clip.id);
                    api.setDoubleOption(seconds(clip.timeOffset), clip.id);
                } else {
                    api.setIntValue(timeline.selectId, clip.id);
                }
                break;
            }
            case 6: {
                int target = selectedClip().trimmableId;
                api.setBooleanValue(target, !api.isMuted(target));
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
        engine.getEditor().commit();
        return Unit.INSTANCE;
    }
}
