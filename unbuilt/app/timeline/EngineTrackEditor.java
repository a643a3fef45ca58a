package app.timeline;

import C8.B2_2;
import C8.E0_2;
import C8.F0_2;
import C8.H0_2;
import C8.I0_2;
import C8.Z_2;
import C8.n1_2;
import C8.y0_2;

import W5.E_2;
import W5.n_2;
import W5.t;
import W5.v_2;

import Y7.i_2;

import Z5.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import k6.k_2;

import ly.img.engine.EngineException;

import n0.A_2;
import n0.L_2;
import n0.S_2;
import n0.s_2;

import app.pipeline.C_2;
import app.pipeline.D_2;
import app.pipeline.o0_2;

import w0.p_2;

import app.asset.B_2;
import app.asset.G_2;
import app.asset.H_2;
import app.asset.I_2;
import app.asset.q_2;

/**
 * Builds timeline clips from engine blocks, groups them into track lists, and gives trackManager
 * each clip's width at the current time scale.
 */
public final class EngineTrackEditor {
    public final B_2 engine;
    public final C_2 scope;
    public final S_2 selectedItem;
    public final S_2 durationState;
    public final A_2 parentLazy;
    public final A_2 sceneLazy;
    public final R.a_2 gestureHandler;
    public final j2.b_2 trackList;
    public final TimeScale scaleCalculator;
    public final n3.b_2 trackManager;
    public final int sceneId;
    public final int selectId;
    public List trackItems;

    public EngineTrackEditor(B_2 engine, C_2 coroutineScope) {
        k_2.f(engine, "engine");
        this.engine = engine;
        this.scope = coroutineScope;
        L_2 policy = L_2.j0;
        this.selectedItem = s_2.F(null, policy);
        int i = t6.a_2.i0;
        this.durationState = s_2.F(new t6.a_2(Y0.C_2.c0(0, t6.c.SECONDS)), policy);
        // Each value is computed lazily on read. Variant 0 reads getDuration, and variant 1
        // derives the timeline height from the track count.
        this.parentLazy = s_2.A(new DeferredAction(this, 0));
        this.sceneLazy = s_2.A(new DeferredAction(this, 1));
        this.gestureHandler = new R.a_2(engine);
        this.trackList = new j2.b_2(19);
        this.scaleCalculator = new TimeScale();
        this.trackManager = new n3.b_2(engine, coroutineScope);
        int sceneId = E_2.t(engine);
        this.sceneId = sceneId;
        B2_2 blockPropertyApi = engine.h;
        // A block from E_2.q is reused. A new one is created only when there is none, so a second
        // editor does not add another block.
        Integer existingBlock = E_2.q(blockPropertyApi);
        int blockId;
        if (existingBlock != null) {
            blockId = existingBlock.intValue();
        } else {
            // No block yet: create one under the scene that cannot be selected
            blockId = blockPropertyApi.e(q_2.l);
            blockPropertyApi.d(sceneId, blockId);
            blockPropertyApi.getClass();
            D_2.z(new n1_2(blockPropertyApi, null, blockPropertyApi, blockId, true));
            B_2.h((B_2) blockPropertyApi.a);
            blockPropertyApi.j(blockId);
            blockPropertyApi.r0(blockId, "editor/select", false);
        }
        this.selectId = blockId;
        this.trackItems = v_2.X;
    }

    public final k7.a_2 getSelectedItem() {
        return (k7.a_2) selectedItem.getValue();
    }

    public final long getDuration() {
        return ((t6.a_2) durationState.getValue()).X;
    }

    /**
     * Rebuilds the clip for block id and places it in a track. clip is the previous version of
     * that clip, or null when the block has no clip yet.
     */
    public final void updateItem(int id, k7.a_2 clip) {
        B_2 engine = this.engine;
        if (!engine.h.W(id)) {
            // The block is gone: cancel whatever is still running for it
            p7.b_2 pending = (p7.b_2) ((HashMap) this.trackManager.i0).remove(Integer.valueOf(id));
            // The map entry is removed even when it holds no job.
            if (pending != null) {
                o0_2 job = pending.e;
                if (job != null) {
                    job.f(null);
                    return;
                }
                return;
            }
            return;
        }

        B2_2 blockPropertyApi = engine.h;
        j2.b_2 tracks = this.trackList;
        // The select block only groups children. Each child is refreshed with its current clip
        // from trackList, and the block itself gets no clip.
        if (id == this.selectId) {
            Iterator it = ((List) blockPropertyApi.s(id)).iterator();
            while (it.hasNext()) {
                int childId = ((Number) it.next()).intValue();
                updateItem(childId, tracks.r(childId));
            }
            return;
        }

        String blockType = blockPropertyApi.L(id);
        I_2 fillType = E_2.v(blockPropertyApi, id);
        // Fill type is checked before block type. An H_2.c fill gives Video, and a G_2.e fill
        // gives Sticker or Image. After that, the graphic, text and audio block types give Shape,
        // Text and Audio.
        k7.e_2 clipType = !k_2.b(fillType, H_2.c)
                ? !k_2.b(fillType, G_2.e)
                ? !k_2.b(blockType, "//ly.img.ubq/graphic")
                ? !k_2.b(blockType, "//ly.img.ubq/text")
                ? !k_2.b(blockType, "//ly.img.ubq/audio")
                ? null
                : k7.e_2.Audio
                : k7.e_2.Text
                : k7.e_2.Shape
                : W5.D_2.n(blockPropertyApi, id) == S7.a_2.Image
                ? k7.e_2.Sticker
                : k7.e_2.Image
                : k7.e_2.Video;

        if (clipType == null) {
            // Blocks of any other kind get no clip.
            return;
        }

        String name = "";
        if (clipType == k7.e_2.Audio) {
            Object nameResult;
            // Every Throwable is caught, so a failed name read keeps the default and the update
            // still goes on.
            try {
                blockPropertyApi.getClass();
                Object obj = D_2.y(j_2.X, new Z_2(blockPropertyApi, null, blockPropertyApi, id, "name"));
                B_2.h((B_2) blockPropertyApi.a);
                nameResult = (String) obj;
            } catch (Throwable th) {
                nameResult = m6.b_2.l(th);
            }
            if (!(nameResult instanceof V5.f)) {
                name = (String) nameResult;
            }
        }

        Integer choice = blockPropertyApi.O(id) ? blockPropertyApi.x(id) : null;
        // targetId is x(id) when O(id) holds, and id otherwise. Trim, source length and the two
        // values read at the end come from targetId; everything else comes from id.
        int targetId = choice != null ? choice.intValue() : id;

        blockPropertyApi.getClass();
        // Each capability check is followed by B_2.h. The matching ids are read only when the
        // check passes, and stay null otherwise.
        boolean supportsShape = ((Boolean) D_2.y(j_2.X, new H0_2(blockPropertyApi, null, blockPropertyApi, id))).booleanValue();
        B_2.h((B_2) blockPropertyApi.a);
        Integer shapeId = supportsShape ? Integer.valueOf(blockPropertyApi.I(id)) : null;

        blockPropertyApi.getClass();
        boolean supportsBlur = ((Boolean) D_2.y(j_2.X, new E0_2(blockPropertyApi, null, blockPropertyApi, id))).booleanValue();
        B_2.h((B_2) blockPropertyApi.a);
        Integer blurId = supportsBlur ? Integer.valueOf(blockPropertyApi.r(id)) : null;

        blockPropertyApi.getClass();
        boolean supportsEffects = ((Boolean) D_2.y(j_2.X, new F0_2(blockPropertyApi, null, blockPropertyApi, id))).booleanValue();
        B_2.h((B_2) blockPropertyApi.a);
        List effectIds = supportsEffects ? blockPropertyApi.v(id) : null;
        boolean inBackground = i_2.x(blockPropertyApi, id);
        int i2 = t6.a_2.i0;
        long duration = Y0.C_2.b0(blockPropertyApi.u(id), t6.c.SECONDS);
        long timeOffset = Y0.C_2.b0(blockPropertyApi.K(id), t6.c.SECONDS);
        blockPropertyApi.getClass();
        boolean supportsTrim = ((Boolean) D_2.y(j_2.X, new I0_2(blockPropertyApi, null, blockPropertyApi, targetId))).booleanValue();
        B_2.h((B_2) blockPropertyApi.a);

        long trimOffset;
        if (supportsTrim) {
            // Only an EngineException falls back to a zero trim offset; any other exception
            // propagates.
            try {
                blockPropertyApi.getClass();
                Object result = D_2.y(j_2.X, new y0_2(blockPropertyApi, null, blockPropertyApi, targetId));
                B_2.h((B_2) blockPropertyApi.a);
                trimOffset = Y0.C_2.b0(((Number) result).doubleValue(), t6.c.SECONDS);
            } catch (EngineException e) {
                int i3 = t6.a_2.i0;
                trimOffset = Y0.C_2.c0(0, t6.c.SECONDS);
            }
        } else {
            trimOffset = Y0.C_2.c0(0, t6.c.SECONDS);
        }

        boolean durationLoaded = true;
        boolean flagActive = false;
        float scaledFloat = 1.0f;
        t6.a_2 totalDuration = null;
        // Only audio and video have a source length. For other clips totalDuration stays null,
        // flagActive stays false and scaledFloat stays 1.
        if (clipType == k7.e_2.Audio || clipType == k7.e_2.Video) {
            Object durationResult;
            try {
                durationResult = new t6.a_2(Y0.C_2.b0(blockPropertyApi.p(targetId), t6.c.SECONDS));
            } catch (Throwable th2) {
                durationResult = m6.b_2.l(th2);
            }
            if (!(durationResult instanceof V5.f)) {
                totalDuration = new t6.a_2(((t6.a_2) durationResult).X);
            }
            if (V5.g_2.a(durationResult) != null) {
                // Length not available yet: use the block duration and load it in the background
                totalDuration = new t6.a_2(duration);
                // The task runs in scope. durationLoaded stays false here, marking the length as
                // not yet read from the engine.
                D_2.u(this.scope, null, 0, new LoadDurationTask(this, targetId, id, null), 3);
                durationLoaded = false;
            }
            flagActive = blockPropertyApi.T(targetId);
            scaledFloat = blockPropertyApi.M(targetId);
        }

        boolean selectable = blockPropertyApi.Q(id, "editor/select");
        k7.a_2 newClip = new k7.a_2(id, clipType, targetId, choice, shapeId, blurId, effectIds, name, duration, totalDuration,
                timeOffset, supportsTrim, selectable, trimOffset, flagActive, scaledFloat, inBackground, durationLoaded);

        q7.a_2 list;
        // Background clips always go to tracks.Z. A previous clip stays in the track that holds
        // it, and a new clip gets a fresh track.
        if (inBackground) {
            list = (q7.a_2) tracks.Z;
        } else if (clip != null) {
            tracks.getClass();
            Iterator it2 = tracks.D().iterator();
            Object found = null;
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((q7.a_2) next).b.contains(clip)) {
                    found = next;
                    break;
                }
            }
            if (found == null) {
                // A previous clip that is in no track is treated as a broken state.
                throw new IllegalStateException("Required value was null.".toString());
            }
            list = (q7.a_2) found;
        } else {
            list = new q7.a_2();
        }

        if (clip != null) {
            // Replacing the clip in place keeps its position. The width is sent again only when
            // i_3 changed.
            list.b.set(list.b.indexOf(clip), newClip);
            long oldDuration = clip.i_3;
            long newDuration = newClip.i_3;
            if (!t6.a_2.e(oldDuration, newDuration)) {
                this.trackManager.G(newClip, this.scaleCalculator.durationToPixels(newDuration));
            }
        } else {
            list.b.add(newClip);
        }

        // Only a new clip with q unset adds its track. Audio tracks go last and all others go
        // first.
        if (clip == null && !newClip.q) {
            if (clipType == k7.e_2.Audio) {
                tracks.getClass();
                ((p_2) tracks.Y).add(list);
            } else {
                tracks.getClass();
                ((p_2) tracks.Y).add(0, list);
            }
        }
    }

    /**
     * Sends trackManager a width for every clip, both in the background track and in the other
     * tracks, computed from i_3 at the current scale.
     */
    public final void refreshOffsets() {
        j2.b_2 tracks = this.trackList;
        Collection list = (Collection) ((q7.a_2) tracks.Z).b;
        Iterable iterable = tracks.D();
        ArrayList allClips = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            t.U(allClips, (Iterable) ((q7.a_2) it.next()).b);
        }
        Iterator it2 = n_2.j0(list, allClips).iterator();
        while (it2.hasNext()) {
            k7.a_2 clip = (k7.a_2) it2.next();
            float pixels = this.scaleCalculator.durationToPixels(clip.i_3);
            this.trackManager.G(clip, pixels);
        }
    }
}
