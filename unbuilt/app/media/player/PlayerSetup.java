package app.media.player;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.exoplayer.PlaylistTimeline;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.ShuffleOrder;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.extractor.DefaultExtractorsFactory;

import app.media.model.MediaItemHolder;
import app.ui.SizeSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for one media item. $isPlayingState holds the URI last started, and $loadingState
 * holds a Boolean. With $shouldPlay false, it only records the URI and flips the Boolean; with a
 * null player, it does nothing.
 */
public final class PlayerSetup extends Lambda implements Function0 {
    public final Context $context;
    public final MutableState $isPlayingState;
    public final MutableState $loadingState;
    public final String $mediaUri;
    public final MediaItemHolder $mediaItemHolder;
    public final ExoPlayer $player;
    public final boolean $shouldPlay;

    public PlayerSetup(boolean z, ExoPlayer player, String str, MutableState mutableState, Context context, MediaItemHolder mediaItemHolder, MutableState mutableState2) {
        this.$shouldPlay = z;
        this.$player = player;
        this.$mediaUri = str;
        this.$isPlayingState = mutableState;
        this.$context = context;
        this.$mediaItemHolder = mediaItemHolder;
        this.$loadingState = mutableState2;
        super(0);
    }

    @Override
    public final Object invoke() {
        if (this.$shouldPlay) {
            ExoPlayer player = this.$player;
            if (player == null) {
                return Unit.INSTANCE;
            }
            // areEqual treats two nulls as equal, so a null URI matches a null state value.
            if (Intrinsics.areEqual(this.$mediaUri, this.$isPlayingState.getValue())) {
                // Same media again: toggle play/pause
                ((ExoPlayerImpl) this.$player).setPlayWhenReady(!((ExoPlayerImpl) this.$player).getPlayWhenReady());
                // Mirrors the player's playWhenReady after the toggle, not the value before it.
                this.$loadingState.setValue(Boolean.valueOf(((ExoPlayerImpl) this.$player).getPlayWhenReady()));
            } else {
                // New media: replace the playlist with a progressive source, prepare it, loop it and start playing
                Context context = this.$context;
                S3.f dataSourceFactory = new S3.f(context, 25);
                DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
                l5.C_2 extractorHolder = new l5.C_2(7, defaultExtractorsFactory);
                g1.h_2 defaultLoadControl = new g1.h_2();
                // The preview URI wins, and the item's media URI is only the fallback.
                String str = SizeSpec.getStringField(this.$mediaItemHolder.getExtras(), "previewUri");
                if (str == null) {
                    str = SizeSpec.getMediaUri(this.$mediaItemHolder.getExtras());
                }
                int defaultFlags = d2.x_2.g;
                F5.e_2 clippingBuilder = new F5.e_2(false);
                W4.z_2 emptyImmutableList = W4.B_2.Y;
                W4.O_2 emptyList = W4.O_2.j0;
                List list = Collections.emptyList();
                d2.v_2 requestMetadata = d2.v_2.a;
                Uri uri = Uri.parse(str);
                // -9223372036854775807L is Long.MIN_VALUE + 1, which media3 uses as its unset-time
                // value.
                d2.u_2 localConfiguration = uri != null ? new d2.u_2(uri, list, emptyList, -9223372036854775807L) : null;
                d2.x_2 mediaItem = new d2.x_2("", new d2.s_2(clippingBuilder), localConfiguration, new d2.t(), d2.A_2.G, requestMetadata);
                // 1048576 = 1024 × 1024 bytes.
                ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorHolder, defaultLoadControl, 1048576);
                // Only ExoPlayerImpl is supported; any other ExoPlayer fails this cast.
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) player;
                exoPlayerImpl.verifyApplicationThread();
                exoPlayerImpl.verifyApplicationThread();
                List list2 = Collections.singletonList(progressiveMediaSource);
                exoPlayerImpl.verifyApplicationThread();
                exoPlayerImpl.verifyApplicationThread();
                exoPlayerImpl.getCurrentWindowIndexInternal(exoPlayerImpl.playbackInfo);
                exoPlayerImpl.getCurrentPosition();
                // From here to the message below, the whole playlist is replaced by the single
                // progressive source, and a masked PlaybackInfo is published before the internal
                // player catches up.
                exoPlayerImpl.pendingOperationAcks++;
                if (!exoPlayerImpl.mediaSourceHolderSnapshots.isEmpty()) {
                    int size = exoPlayerImpl.mediaSourceHolderSnapshots.size();
                    // Removes from the end so earlier indices don't shift while the loop runs.
                    // Afterwards the snapshot list is empty.
                    for (int i = size - 1; i >= 0; i--) {
                        exoPlayerImpl.mediaSourceHolderSnapshots.remove(i);
                    }
                    // Drop the removed indices from the shuffle order and shift the remaining ones down
                    ShuffleOrder.DefaultShuffleOrder shuffleOrder = exoPlayerImpl.shuffleOrder;
                    int[] shuffled = shuffleOrder.shuffled;
                    // Example: shuffled [3,1,4,0,2] with size 3 drops 1, 0 and 2, and shifts 3 and
                    // 4 down to give [0,1]. Negative entries are kept without shifting.
                    int[] newShuffled = new int[shuffled.length - size];
                    int removedCount = 0;
                    for (int i = 0; i < shuffled.length; i++) {
                        int index = shuffled[i];
                        if (index >= 0 && index < size) {
                            removedCount++;
                        } else {
                            int target = i - removedCount;
                            if (index >= 0) {
                                index -= size;
                            }
                            newShuffled[target] = index;
                        }
                    }
                    // The new Random is seeded from the old one, so the shuffle sequence stays
                    // reproducible from the original seed.
                    long nextLong = shuffleOrder.random.nextLong();
                    Random random = new Random(nextLong);
                    exoPlayerImpl.shuffleOrder = new ShuffleOrder.DefaultShuffleOrder(newShuffled, random);
                }
                ArrayList arrayList = new ArrayList();
                for (int i2 = 0; i2 < list2.size(); i2++) {
                    MediaSourceList.MediaSourceHolder mediaSourceHolder = new MediaSourceList.MediaSourceHolder((r2.a_2) list2.get(i2), exoPlayerImpl.useLazyPreparation);
                    arrayList.add(mediaSourceHolder);
                    // Each snapshot is inserted at its holder's index, which keeps both lists
                    // aligned.
                    exoPlayerImpl.mediaSourceHolderSnapshots.add(i2, new ExoPlayerImpl.MediaSourceHolderSnapshot(mediaSourceHolder.uid, mediaSourceHolder.mediaSource));
                }
                exoPlayerImpl.shuffleOrder = exoPlayerImpl.shuffleOrder.a(arrayList.size());
                PlaylistTimeline shuffledTimeline = new PlaylistTimeline(exoPlayerImpl.mediaSourceHolderSnapshots, exoPlayerImpl.shuffleOrder);
                if (!shuffledTimeline.isEmpty() && -1 >= shuffledTimeline.windowCount) {
                    throw new IllegalSeekPositionException();
                }
                int firstWindowIndex = shuffledTimeline.getFirstWindowIndex(false);
                PlaybackInfo playbackInfo = exoPlayerImpl.playbackInfo;
                Pair<Object, Long> pair = null;
                // With an empty timeline there is no period position. Only the masking window
                // index and position 0 are recorded, and pair stays null.
                if (shuffledTimeline.isEmpty()) {
                    exoPlayerImpl.maskingWindowIndex = firstWindowIndex;
                    exoPlayerImpl.maskingWindowPositionMs = 0L;
                } else {
                    int windowIndex;
                    long windowPositionMs;
                    // A valid first window starts at the unset position. Otherwise the window's
                    // default position is used, converted from µs to ms.
                    if (firstWindowIndex != -1 && firstWindowIndex < shuffledTimeline.windowCount) {
                        windowIndex = firstWindowIndex;
                        windowPositionMs = -9223372036854775807L;
                    } else {
                        windowIndex = shuffledTimeline.getFirstWindowIndex(false);
                        Timeline.Window window = (Timeline.Window) exoPlayerImpl.window;
                        shuffledTimeline.getWindow(windowIndex, window, 0L);
                        windowPositionMs = Util.usToMs(window.defaultPositionUs);
                    }
                    pair = shuffledTimeline.getPeriodPositionUs((Timeline.Window) exoPlayerImpl.window, exoPlayerImpl.period, windowIndex, Util.msToUs(windowPositionMs));
                }
                Assertions.checkArgument(shuffledTimeline.isEmpty() || pair != null);
                Timeline timeline = playbackInfo.timeline;
                // Read from the old PlaybackInfo before the timeline copy, because the branches
                // below compare against it.
                long currentPositionUs = exoPlayerImpl.getContentPositionInternal(playbackInfo);
                PlaybackInfo copyWithTimeline = playbackInfo.copyWithTimeline(shuffledTimeline);
                if (shuffledTimeline.isEmpty()) {
                    MediaSource.MediaPeriodId placeholderPeriodId = PlaybackInfo.PLACEHOLDER_MEDIA_PERIOD_ID;
                    long positionUs = Util.msToUs(exoPlayerImpl.maskingWindowPositionMs);
                    copyWithTimeline = copyWithTimeline.copyWithNewPosition(placeholderPeriodId, positionUs, positionUs, positionUs, 0L, TrackGroupArray.EMPTY, exoPlayerImpl.emptyTrackSelectorResult, W4.O_2.j0).copyWithLoadingMediaPeriodId(placeholderPeriodId);
                    copyWithTimeline.bufferedPositionUs = copyWithTimeline.positionUs;
                } else {
                    Object obj = copyWithTimeline.periodId.periodUid;
                    // z is true when the first period differs from the one currently playing.
                    boolean z = !obj.equals(pair.first);
                    MediaSource.MediaPeriodId mediaPeriodId = z ? new MediaSource.MediaPeriodId(pair.first) : copyWithTimeline.periodId;
                    long longValue = ((Long) pair.second).longValue();
                    long msToUs = Util.msToUs(currentPositionUs);
                    // Makes the old position period-relative. This is skipped for an empty old
                    // timeline, which has no period to look up.
                    if (!timeline.isEmpty()) {
                        msToUs -= timeline.getPeriodByUid(obj, exoPlayerImpl.period).positionInWindowUs;
                    }
                    // New period or a backward move: position and buffered end reset to longValue
                    // with nothing buffered. Tracks, selection and metadata are emptied only for a
                    // new period.
                    if (z || longValue < msToUs) {
                        Assertions.checkState(!mediaPeriodId.isAd());
                        List staticMetadata;
                        if (z) {
                            W4.z_2 emptyImmutableList2 = W4.B_2.Y;
                            staticMetadata = W4.O_2.j0;
                        } else {
                            staticMetadata = copyWithTimeline.staticMetadata;
                        }
                        copyWithTimeline = copyWithTimeline.copyWithNewPosition(mediaPeriodId, longValue, longValue, longValue, 0L, z ? TrackGroupArray.EMPTY : copyWithTimeline.trackGroups, z ? exoPlayerImpl.emptyTrackSelectorResult : copyWithTimeline.trackSelectorResult, staticMetadata).copyWithLoadingMediaPeriodId(mediaPeriodId);
                        copyWithTimeline.bufferedPositionUs = longValue;
                    } else if (longValue == msToUs) {
                        int indexOfPeriod = shuffledTimeline.getIndexOfPeriod(copyWithTimeline.loadingMediaPeriodId.periodUid);
                        boolean sameWindow = false;
                        if (indexOfPeriod != -1) {
                            shuffledTimeline.getPeriod(indexOfPeriod, exoPlayerImpl.period, false);
                            int loadingWindowIndex = exoPlayerImpl.period.windowIndex;
                            shuffledTimeline.getPeriodByUid(mediaPeriodId.periodUid, exoPlayerImpl.period);
                            sameWindow = loadingWindowIndex == exoPlayerImpl.period.windowIndex;
                        }
                        if (!sameWindow) {
                            shuffledTimeline.getPeriodByUid(mediaPeriodId.periodUid, exoPlayerImpl.period);
                            long adDurationUs = mediaPeriodId.isAd() ? exoPlayerImpl.period.getAdDurationUs(mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup) : exoPlayerImpl.period.durationUs;
                            copyWithTimeline = copyWithTimeline.copyWithNewPosition(mediaPeriodId, copyWithTimeline.positionUs, copyWithTimeline.positionUs, copyWithTimeline.requestedContentPositionUs, adDurationUs - copyWithTimeline.positionUs, copyWithTimeline.trackGroups, copyWithTimeline.trackSelectorResult, copyWithTimeline.staticMetadata).copyWithLoadingMediaPeriodId(mediaPeriodId);
                            copyWithTimeline.bufferedPositionUs = adDurationUs;
                        }
                    } else {
                        Assertions.checkState(!mediaPeriodId.isAd());
                        // Forward move: the buffered duration shrinks by the jump, floored at 0.
                        // For example, 5,000,000 µs buffered with a 2,000,000 µs jump leaves
                        // 3,000,000, while a 7,000,000 µs jump leaves 0.
                        long max = Math.max(0L, copyWithTimeline.totalBufferedDurationUs - (longValue - msToUs));
                        long j = copyWithTimeline.bufferedPositionUs;
                        // The buffered end is recomputed only when the loading and playing periods
                        // are the same.
                        if (copyWithTimeline.loadingMediaPeriodId.equals(copyWithTimeline.periodId)) {
                            j = longValue + max;
                        }
                        copyWithTimeline = copyWithTimeline.copyWithNewPosition(mediaPeriodId, longValue, longValue, longValue, max, copyWithTimeline.trackGroups, copyWithTimeline.trackSelectorResult, copyWithTimeline.staticMetadata);
                        copyWithTimeline.bufferedPositionUs = j;
                    }
                }
                int i3 = copyWithTimeline.playbackState;
                // The current state is kept when it is 1 (idle) or when there is no start index.
                // Otherwise it becomes 4 (ended) if nothing is playable at the start index, else 2
                // (buffering).
                if (firstWindowIndex != -1 && i3 != 1) {
                    i3 = (shuffledTimeline.isEmpty() || firstWindowIndex >= shuffledTimeline.windowCount) ? 4 : 2;
                }
                PlaybackInfo copyWithPlaybackState = copyWithTimeline.copyWithPlaybackState(i3);
                // Message 17 carries the new holders, the shuffle order and the start index, with
                // the start position unset.
                exoPlayerImpl.internalPlayer.handler.a(17, new ExoPlayerImplInternal.MediaSourceListUpdateMessage(arrayList, exoPlayerImpl.shuffleOrder, firstWindowIndex, Util.msToUs(-9223372036854775807L))).b();
                // The boolean is true only when the playing period's UID changes and the old
                // timeline was non-empty.
                exoPlayerImpl.g1(copyWithPlaybackState, 0, 1, !exoPlayerImpl.playbackInfo.periodId.periodUid.equals(copyWithPlaybackState.periodId.periodUid) && !exoPlayerImpl.playbackInfo.timeline.isEmpty(), 4, exoPlayerImpl.getCurrentPositionUsInternal(copyWithPlaybackState));
                // Prepare
                exoPlayerImpl.verifyApplicationThread();
                boolean playWhenReady = exoPlayerImpl.getPlayWhenReady();
                int updateAudioFocus = exoPlayerImpl.audioFocusManager.c(2, playWhenReady);
                exoPlayerImpl.f1(updateAudioFocus, (!playWhenReady || updateAudioFocus == 1) ? 1 : 2, playWhenReady);
                PlaybackInfo playbackInfo2 = exoPlayerImpl.playbackInfo;
                // Prepares only from state 1; a player that is already prepared keeps its state.
                // The error is cleared, and the state becomes 4 for an empty timeline, else 2.
                if (playbackInfo2.playbackState == 1) {
                    PlaybackInfo copyWithPlaybackError = playbackInfo2.copyWithPlaybackError(null);
                    PlaybackInfo copyWithPlaybackState2 = copyWithPlaybackError.copyWithPlaybackState(copyWithPlaybackError.timeline.isEmpty() ? 4 : 2);
                    exoPlayerImpl.pendingOperationAcks++;
                    g2.u_2 handlerWrapper = exoPlayerImpl.internalPlayer.handler;
                    handlerWrapper.getClass();
                    g2.t obtain = g2.u_2.b();
                    obtain.a = handlerWrapper.a.obtainMessage(0);
                    obtain.b();
                    exoPlayerImpl.g1(copyWithPlaybackState2, 1, 1, false, 5, -9223372036854775807L);
                }
                // Loop the current item
                exoPlayerImpl.verifyApplicationThread();
                // Repeat mode 1 repeats the current item. Nothing is sent or reported when it is
                // already set.
                if (exoPlayerImpl.repeatMode != 1) {
                    exoPlayerImpl.repeatMode = 1;
                    g2.u_2 handlerWrapper2 = exoPlayerImpl.internalPlayer.handler;
                    handlerWrapper2.getClass();
                    g2.t obtain2 = g2.u_2.b();
                    obtain2.a = handlerWrapper2.a.obtainMessage(11, 1, 0);
                    obtain2.b();
                    k2.q_2 repeatModeEvent = new k2.q_2();
                    ListenerSet listeners = exoPlayerImpl.listeners;
                    // The queued event is flushed only after the available commands are updated.
                    listeners.queueEvent(8, repeatModeEvent);
                    exoPlayerImpl.updateAvailableCommands();
                    listeners.flushEvents();
                }
                // Playback starts whatever playWhenReady was before.
                exoPlayerImpl.setPlayWhenReady(true);
                this.$loadingState.setValue(Boolean.TRUE);
                // Recording the URI last lets the next call for the same item take the toggle
                // branch.
                this.$isPlayingState.setValue(this.$mediaUri);
            }
        } else {
            this.$isPlayingState.setValue(this.$mediaUri);
            MutableState loadingState = this.$loadingState;
            // The state must hold a non-null Boolean, because unboxing null throws.
            loadingState.setValue(Boolean.valueOf(!((Boolean) loadingState.getValue()).booleanValue()));
        }
        return Unit.INSTANCE;
    }
}
