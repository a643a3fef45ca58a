/*
 * Click handler for an audio preview: depending on $shouldPlay, it either drives the shared
 * ExoPlayer or only updates two Compose states. $isPlayingState holds the URI key of the item last
 * started, and $loadingState holds a Boolean that mirrors playWhenReady on the player path.
 * Comparing $mediaUri with that key chooses between toggling the current item and loading a new
 * one, so the key must be written after each load for the next call to toggle.
 */
package app.media.player;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.ShuffleOrder;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.extractor.DefaultExtractorsFactory;

import app.library.model.WrappedAsset;
import app.ui.SizeSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerSetup extends Lambda implements Function0 {
    public final Context $context;
    public final MutableState $isPlayingState;
    public final MutableState $loadingState;
    public final String $mediaUri;
    public final WrappedAsset $mediaItemHolder;
    public final ExoPlayer $player;
    public final boolean $shouldPlay;

    public PlayerSetup(boolean z, ExoPlayer player, String str, MutableState mutableState, Context context, WrappedAsset mediaItemHolder, MutableState mutableState2) {
        super(0);
        this.$shouldPlay = z;
        this.$player = player;
        this.$mediaUri = str;
        this.$isPlayingState = mutableState;
        this.$context = context;
        this.$mediaItemHolder = mediaItemHolder;
        this.$loadingState = mutableState2;
    }

    @Override
    public final Object invoke() {
        if (this.$shouldPlay) {
            ExoPlayer player = this.$player;
            // A null player makes the whole call do nothing; neither state changes.
            if (player == null) {
                return Unit.INSTANCE;
            }
            // Example: with key "a", $mediaUri "a" and playWhenReady true, playback pauses and
            // $loadingState becomes false; a second call resumes and sets it to true.
            if (Intrinsics.areEqual(this.$mediaUri, this.$isPlayingState.getValue())) {
                // Same media again: toggle play/pause
                this.$player.setPlayWhenReady(!this.$player.getPlayWhenReady());
                this.$loadingState.setValue(Boolean.valueOf(this.$player.getPlayWhenReady()));
            } else {
                // New media: replace the playlist with a progressive source, prepare it, loop it and start playing
                Context context = this.$context;
                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
                DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
                // The played URI comes from the asset's "previewUri" meta or, when that is absent,
                // from the asset's own URI; $mediaUri serves only as the key compared above.
                String str = SizeSpec.getMeta(this.$mediaItemHolder.getAsset(), "previewUri");
                if (str == null) {
                    str = SizeSpec.getUri(this.$mediaItemHolder.getAsset());
                }
                Uri uri = Uri.parse(str);
                MediaItem mediaItem = MediaItem.fromUri(uri);
                ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, defaultExtractorsFactory).createMediaSource(mediaItem);
                ExoPlayer exoPlayerImpl = player;
                // setMediaSources with a one-element list replaces whatever the player held
                // before.
                List list2 = Collections.singletonList(progressiveMediaSource);
                exoPlayerImpl.setMediaSources(list2);
                // Prepare
                exoPlayerImpl.prepare();
                // Loop the current item
                // Repeat mode 1 repeats the current item. Nothing is sent or reported when it is
                // already set.
                exoPlayerImpl.setRepeatMode(1);
                exoPlayerImpl.setPlayWhenReady(true);
                this.$loadingState.setValue(Boolean.TRUE);
                // Written last so that the next call with the same $mediaUri takes the toggle
                // branch.
                this.$isPlayingState.setValue(this.$mediaUri);
            }
        } else {
            // Without playback, the key is still recorded and $loadingState is flipped, for
            // example from false to true; this reads the state as a Boolean.
            this.$isPlayingState.setValue(this.$mediaUri);
            MutableState loadingState = this.$loadingState;
            loadingState.setValue(Boolean.valueOf(!((Boolean) loadingState.getValue()).booleanValue()));
        }
        return Unit.INSTANCE;
    }
}
