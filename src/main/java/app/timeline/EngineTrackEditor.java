/*
 * Keeps a Clip and Track model in step with engine blocks for a timeline. The constructor finds
 * the current page and a background block, reusing an existing one or creating one. updateItem
 * reads one block's properties through blocking engine calls and sorts it into a ClipType. It then
 * builds a Clip and places it in trackList, or walks the children of the background block.
 * Duration and timeline height are exposed as derived Compose state through DeferredAction.
 * updateItem and refreshOffsets push pixel widths to trackManager through scaleCalculator.
 */
package app.timeline;

import app.asset.BlockKind;
import app.asset.Engine;
import app.asset.FillBase;
import app.asset.FillKind;
import app.asset.VideoFillKind;
import app.clip.Clip;
import app.clip.ClipType;
import app.common.ValueText;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.GetStringAction;
import app.engine.nativecalls.GetTrimOffsetContinuationKt;
import app.engine.nativecalls.SetAlwaysOnBottomAction;
import app.engine.nativecalls.SupportsBlurCallKt;
import app.engine.nativecalls.SupportsEffectsKt;
import app.engine.nativecalls.SupportsShapeCallKt;
import app.engine.nativecalls.SupportsTrimCallKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import ly.img.engine.EngineException;

public final class EngineTrackEditor {
    public final Engine engine;
    public final CoroutineScope scope;
    /**
     * Holds the selected Clip or null, read back through getSelectedItem.
     */
    public final MutableState selectedItem;
    /**
     * Boxed duration that starts at zero seconds. Both getDuration and parentLazy read it.
     */
    public final MutableState durationState;
    /**
     * Derived state that re-boxes getDuration, through DeferredAction variant 0.
     */
    public final State parentLazy;
    /**
     * Derived timeline height in dp, computed from the track count through DeferredAction variant
     * 1.
     */
    public final State sceneLazy;
    public final PlayerController gestureHandler;
    public final TimelineTracks trackList;
    public final TimeScale scaleCalculator;
    public final ThumbnailManager trackManager;
    /**
     * The page that is current when the editor is built. A newly created background block is
     * attached to it.
     */
    public final int sceneId;
    /**
     * Id of the background block. updateItem treats this id as a container and visits its children
     * instead of building a clip for it.
     */
    public final int selectId;
    /**
     * Starts as an empty list.
     */
    public List trackItems;

    /**
     * Field order matters only for the derived states. Their lambdas read durationState and
     * trackList when evaluated, so those must exist before any read of parentLazy or sceneLazy.
     */
    public EngineTrackEditor(Engine engine, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.engine = engine;
        this.scope = coroutineScope;
        androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.selectedItem = SnapshotStateKt.mutableStateOf(null, policy);
        this.durationState = SnapshotStateKt.mutableStateOf(ValueText.durationBox(DurationKt.toDuration(0, DurationUnit.SECONDS)), policy);
        this.parentLazy = SnapshotStateKt.derivedStateOf(new DeferredAction(this, 0));
        this.sceneLazy = SnapshotStateKt.derivedStateOf(new DeferredAction(this, 1));
        this.gestureHandler = new PlayerController(engine);
        this.trackList = new TimelineTracks();
        this.scaleCalculator = new TimeScale();
        this.trackManager = new ThumbnailManager(engine, coroutineScope);
        int sceneId = TimelineBlocks.currentPage(engine);
        this.sceneId = sceneId;
        BlockPropertyApi blockPropertyApi = engine.getBlock();
        // A block from backgroundTrack is reused. A new one is created only when there is none, so a second
        // editor does not add another block.
        Integer existingBlock = TimelineBlocks.backgroundTrack(blockPropertyApi);
        int blockId;
        if (existingBlock != null) {
            blockId = existingBlock.intValue();
        } else {
            // No block yet: create one under the scene that cannot be selected
            blockId = blockPropertyApi.getIntForKey(BlockKind.track);
            blockPropertyApi.setIntValue(sceneId, blockId);
            blockPropertyApi.getClass();
            // Pins the new block to the bottom with a blocking engine call, then schedules a
            // render.
            TimelineBlocks.blocking((scope, cont) -> new SetAlwaysOnBottomAction(blockPropertyApi, blockPropertyApi, blockId, true).invoke(scope, cont));
            Engine.scheduleRender(blockPropertyApi.engine);
            blockPropertyApi.fillParent(blockId);
            blockPropertyApi.setScopeEnabled(blockId, "editor/select", false);
        }
        this.selectId = blockId;
        this.trackItems = CollectionsKt.emptyList();
    }

    public final Clip getSelectedItem() {
        return (Clip) selectedItem.getValue();
    }

    public final long getDuration() {
        return ValueText.durationRaw(durationState.getValue());
    }

    /**
     * id is the block to read, and clip is the Clip previously built for it, or null for a block
     * not yet in the model. A non-null clip is replaced in place, and a null clip leads to a new
     * entry.
     */
    public final void updateItem(int id, Clip clip) {
        Engine engine = this.engine;
        // For a block that is no longer valid, only its pending thumbnail job is removed and
        // cancelled, and nothing else changes.
        if (!TimelineBlocks.isValid(engine.getBlock(), id)) {
            // The block is gone: cancel whatever is still running for it
            ThumbnailJob pending = (ThumbnailJob) ((HashMap) this.trackManager.jobs).remove(Integer.valueOf(id));
            if (pending != null) {
                Job job = pending.job;
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            }
            return;
        }

        BlockPropertyApi blockPropertyApi = engine.getBlock();
        TimelineTracks tracks = this.trackList;
        // Each child is passed with its existing clip from findClip. Children already in the model
        // are updated, and unknown ones are added.
        if (id == this.selectId) {
            Iterator it = ((List) blockPropertyApi.getListValue(id)).iterator();
            while (it.hasNext()) {
                int childId = ((Number) it.next()).intValue();
                updateItem(childId, tracks.findClip(childId));
            }
            return;
        }

        String blockType = blockPropertyApi.getString(id);
        FillBase fillType = TimelineBlocks.fillType(blockPropertyApi, id);
        // Fill type is checked before block type. A video fill gives Video, and an image fill
        // gives Sticker or Image. After that, the graphic, text and audio block types give Shape,
        // Text and Audio.
        ClipType clipType = !Intrinsics.areEqual(fillType, VideoFillKind.video)
                ? !Intrinsics.areEqual(fillType, FillKind.image)
                ? !Intrinsics.areEqual(blockType, "//ly.img.ubq/graphic")
                ? !Intrinsics.areEqual(blockType, "//ly.img.ubq/text")
                ? !Intrinsics.areEqual(blockType, "//ly.img.ubq/audio")
                ? null
                : ClipType.Audio
                : ClipType.Text
                : ClipType.Shape
                : "sticker".equals(TimelineBlocks.kindOf(blockPropertyApi, id))
                ? ClipType.Sticker
                : ClipType.Image
                : ClipType.Video;

        // Blocks that match none of the types are ignored.
        if (clipType == null) {
            return;
        }

        // Only audio clips get a name. If the blocking read throws, the failure is caught and the
        // name stays empty.
        String name = "";
        if (clipType == ClipType.Audio) {
            Object nameResult;
            try {
                blockPropertyApi.getClass();
                Object obj = TimelineBlocks.blocking((scope, cont) -> new GetStringAction(blockPropertyApi, blockPropertyApi, id, "name").invoke(scope, cont));
                Engine.scheduleRender(blockPropertyApi.engine);
                nameResult = (String) obj;
            } catch (Throwable th) {
                nameResult = ResultKt.createFailure(th);
            }
            if (!(nameResult instanceof Result.Failure)) {
                name = (String) nameResult;
            }
        }

        // choice is null unless getBooleanProperty(id) is true.
        Integer choice = blockPropertyApi.getBooleanProperty(id) ? Integer.valueOf(blockPropertyApi.getInt(id)) : null;
        // targetId is the fill when the block supports a fill, and id otherwise. Trim, source length and the two
        // values read at the end come from targetId; everything else comes from id.
        int targetId = choice != null ? choice.intValue() : id;

        blockPropertyApi.getClass();
        // Each capability check is followed by Engine.scheduleRender. The matching ids are read only when the
        // check passes, and stay null otherwise.
        boolean supportsShape = ((Boolean) TimelineBlocks.blocking((scope, cont) -> SupportsShapeCallKt.supportsShapeCall(blockPropertyApi, blockPropertyApi, id, cont))).booleanValue();
        Engine.scheduleRender(blockPropertyApi.engine);
        Integer shapeId = supportsShape ? Integer.valueOf(blockPropertyApi.getIntSetting(id)) : null;

        blockPropertyApi.getClass();
        boolean supportsBlur = ((Boolean) TimelineBlocks.blocking((scope, cont) -> SupportsBlurCallKt.supportsBlurCall(blockPropertyApi, blockPropertyApi, id, cont))).booleanValue();
        Engine.scheduleRender(blockPropertyApi.engine);
        Integer blurId = supportsBlur ? Integer.valueOf(blockPropertyApi.getIntOption(id)) : null;

        blockPropertyApi.getClass();
        boolean supportsEffects = ((Boolean) TimelineBlocks.blocking((scope, cont) -> SupportsEffectsKt.supportsEffects(blockPropertyApi, blockPropertyApi, id, cont))).booleanValue();
        Engine.scheduleRender(blockPropertyApi.engine);
        List effectIds = supportsEffects ? blockPropertyApi.getListOption(id) : null;
        boolean inBackground = TimelineBlocks.isInBackgroundTrack(blockPropertyApi, id);
        // Both values are read as seconds in double form. For example, 2.5 becomes a 2.5 second
        // Duration.
        long duration = DurationKt.toDuration(blockPropertyApi.getDoubleOption(id), DurationUnit.SECONDS);
        long timeOffset = DurationKt.toDuration(blockPropertyApi.getDoubleValue(id), DurationUnit.SECONDS);
        blockPropertyApi.getClass();
        boolean supportsTrim = ((Boolean) TimelineBlocks.blocking((scope, cont) -> SupportsTrimCallKt.supportsTrimCall(blockPropertyApi, blockPropertyApi, targetId, cont))).booleanValue();
        Engine.scheduleRender(blockPropertyApi.engine);

        long trimOffset;
        // The trim offset is zero when trim is unsupported or when the engine read throws
        // EngineException.
        if (supportsTrim) {
            try {
                blockPropertyApi.getClass();
                Object result = TimelineBlocks.blockingOrEngineError((scope, cont) -> GetTrimOffsetContinuationKt.getTrimOffsetContinuation(blockPropertyApi, blockPropertyApi, targetId, cont));
                Engine.scheduleRender(blockPropertyApi.engine);
                trimOffset = DurationKt.toDuration(((Number) result).doubleValue(), DurationUnit.SECONDS);
            } catch (EngineException e) {
                trimOffset = DurationKt.toDuration(0, DurationUnit.SECONDS);
            }
        } else {
            trimOffset = DurationKt.toDuration(0, DurationUnit.SECONDS);
        }

        // Defaults for clips that are neither audio nor video: loaded, flag off, factor 1.0, and
        // no total length.
        boolean durationLoaded = true;
        boolean flagActive = false;
        float scaledFloat = 1.0f;
        Duration totalDuration = null;
        if (clipType == ClipType.Audio || clipType == ClipType.Video) {
            Object durationResult;
            try {
                // The source length is read from targetId. If this read throws, the fallback below
                // is used.
                durationResult = ValueText.durationBox(DurationKt.toDuration(blockPropertyApi.getDouble(targetId), DurationUnit.SECONDS));
            } catch (Throwable th2) {
                durationResult = ResultKt.createFailure(th2);
            }
            if (!(durationResult instanceof Result.Failure)) {
                totalDuration = ValueText.durationBox(ValueText.durationRaw(durationResult));
            }
            if (durationResult instanceof Result.Failure) {
                // Length not available yet: use the block duration and load it in the background
                totalDuration = ValueText.durationBox(duration);
                // LoadDurationTask receives both the fill and the block id, so it can resolve the
                // real length later.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new LoadDurationTask(this, targetId, id).invoke(scope, cont));
                durationLoaded = false;
            }
            // Both the mute flag and the float value come from targetId, not from id.
            flagActive = blockPropertyApi.isMuted(targetId);
            scaledFloat = blockPropertyApi.getScaledFloat(targetId);
        }

        // The background block's own select scope is disabled in the constructor, but each clip
        // reads its own scope here.
        boolean selectable = blockPropertyApi.isScopeEnabled(id, "editor/select");
        Clip newClip = new Clip(id, clipType, targetId, choice, shapeId, blurId, effectIds, name, duration, totalDuration,
                timeOffset, supportsTrim, selectable, trimOffset, flagActive, scaledFloat, inBackground, durationLoaded);

        Track list;
        // Background clips always go to the background track. A previous clip stays in the track that holds
        // it, and a new clip gets a fresh track.
        if (inBackground) {
            list = (Track) tracks.backgroundTrack;
        } else if (clip != null) {
            tracks.getClass();
            Iterator it2 = tracks.getTracks().iterator();
            Object found = null;
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((Track) next).clips.contains(clip)) {
                    found = next;
                    break;
                }
            }
            if (found == null) {
                // A previous clip that is not found in any track from getTracks causes an
                // IllegalStateException.
                throw new IllegalStateException("Required value was null.".toString());
            }
            list = (Track) found;
        } else {
            list = new Track();
        }

        if (clip != null) {
            // Replacing the clip in place keeps its position. The width is sent again only when
            // the duration changed.
            list.clips.set(list.clips.indexOf(clip), newClip);
            long oldDuration = clip.duration;
            long newDuration = newClip.duration;
            if (!ValueText.durationEquals(oldDuration, newDuration)) {
                // Worked example at the default scale 2: a 3 second clip becomes 3 × 2 × 12 = 72
                // pixels.
                this.trackManager.updateWidth(newClip, this.scaleCalculator.durationToPixels(newDuration));
            }
        } else {
            list.clips.add(newClip);
        }

        // Only a new clip outside the background track adds its track. Audio tracks go last and all others go
        // first.
        if (clip == null && !newClip.isInBackgroundTrack) {
            // Audio is appended at the end, and every other type is inserted at index 0, above the
            // existing tracks.
            if (clipType == ClipType.Audio) {
                tracks.getClass();
                tracks.trackList.add(list);
            } else {
                tracks.getClass();
                tracks.trackList.add(0, list);
            }
        }
    }

    /**
     * Sends trackManager a width for every clip, both in the background track and in the other
     * tracks, computed from its duration at the current scale.
     */
    public final void refreshOffsets() {
        TimelineTracks tracks = this.trackList;
        Collection list = (Collection) ((Track) tracks.backgroundTrack).clips;
        Iterable iterable = tracks.getTracks();
        ArrayList allClips = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(allClips, (Iterable) ((Track) it.next()).clips);
        }
        // Background clips come first, followed by the other tracks' clips in order. A width is
        // sent for every clip, whether or not it changed.
        Iterator it2 = CollectionsKt.plus(list, allClips).iterator();
        while (it2.hasNext()) {
            Clip clip = (Clip) it2.next();
            float pixels = this.scaleCalculator.durationToPixels(clip.duration);
            this.trackManager.updateWidth(clip, pixels);
        }
    }
}
