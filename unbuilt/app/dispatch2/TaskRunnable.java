/*
 * Runs one of many small jobs, chosen by an integer code, against two objects fixed at
 * construction. The constructor stores a target, a code and an argument. run() switches on the
 * code, casts target and argument to the types that branch expects, and calls into them, posting
 * work to a handler, completing a future-like builder or updating player, camera or analytics
 * state. Codes 0 through 26 have their own branches; any other code runs a long video decode loop.
 * That loop keeps going until the controller's session field becomes null, taking the controller's
 * lock and waiting on its Condition between frames. The runnable holds no mutable state of its
 * own; everything it changes lives in the objects it was given.
 */
package app.dispatch2;

import tags.LogTags;

import config.ConfigUpdate;

import tasks.Composer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Surface;

import androidx.lifecycle.B_2;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.profileinstaller.ProfileInstallerInitializer;

import analytics.AnalyticsCollector;
import analytics.EventTime;
import analytics.StringEvent;

import camera.CameraController;
import camera.CaptureSession;
import camera.PendingRequests;
import camera.RepeatingSession;
import camera.RequestFilter;

import checks.Intrinsics;

import codec.VideoDecoder;
import codec.VideoDecoderController;
import codec.VideoTrack;

import completer.ScriptBuilder;

import compute.ComputeTask;

import drm.DrmSession;

import editor.EditorUi;

import events.Priority;

import extractor.SeekMap;
import extractor.TimestampAdjuster;

import fonts.FontLoader;

import format.PageFormatter;

import future.FutureUtils;

import impl.BoundingBoxCancelHandler;
import impl.Completion;
import impl.DeferrableSurface;
import impl.Event;
import impl.Listener;
import impl.Observer;
import impl.ResultConsumer;
import impl.UseCaseEntry;
import impl.Value;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

import logging.Logging;

import ly.img.engine.internal.android.TextureSurface;

import media.AssetEngine;
import media.MiddleObject;
import media.TimelineSnapshot;

import messaging.ConfigSnapshot;
import messaging.Dispatcher;
import messaging.Message;

import pair.SyncPair;

import playback.EditorContext;
import playback.FloatValueA;
import playback.FourFloatValue;
import playback.PendingUpdate;
import playback.PeriodHolder;
import playback.PlayerLoop;
import playback.PlaylistTimeline;
import playback.QueuedMessage;

import registry.ColorRegistry;

import render.FrameData;
import render.FrameRunnable;
import render.VideoRenderer;
import render.VideoSink;

import reporting.ReportEvent;

import scheduling.ForcedSender;

import source.ForcedDurationSeekMap;
import source.PeriodId;
import source.PlayerImpl;

import startup.DelayedTask;
import startup.HandlerFactory;

import transport.JobRequest;
import transport.TransportImpl;
import transport.TransportRuntime;

import util.DeviceInfo;
import util.PlayerLog;

/**
 * Each branch casts target and argument blindly, so pairing a code with objects of the wrong types
 * fails with a ClassCastException only when run() executes, not at construction.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); values outside 0 to 26 select the video decode loop.
     */
    public final int taskId;
    /**
     * The receiver of the job; its required type depends on taskId, and several branches
     * dereference it without a null check.
     */
    public final Object target;
    /**
     * The job's input; its type also depends on taskId, and it is unused only in the branches that
     * don't read it.
     */
    public final Object argument;

    /**
     * Parameter order is target, code, argument, which differs from the field order, so callers
     * must pass the code second.
     */
    public TaskRunnable(final Object target, final int taskId, final Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each arrow case ends on its own, so exactly one branch runs per call.
        switch (taskId) {
            case 0 -> {
                // Sets the calling thread's priority and StrictMode policy before running the
                // wrapped runnable, so that runnable executes under both settings; a null policy
                // leaves the thread's current policy in place.
                PriorityThreadFactory factory = (PriorityThreadFactory) this.target;
                android.os.Process.setThreadPriority(factory.priority);

                StrictMode.ThreadPolicy policy = factory.policy;
                if (policy != null) StrictMode.setThreadPolicy(policy);

                ((Runnable) this.argument).run();
            }

            case 1 -> {
                // Calls the callable on the current thread and hands its value, or any Exception
                // it throws, to the SourceHolder reachable through composer.target; Errors are not
                // caught and propagate out of run().
                Callable callable = (Callable) this.target;
                Composer composer = (Composer) this.argument;
                try {
                    Object result = callable.call();
                    ((SourceHolder) composer.target).setResult(result);
                } catch (Exception e) {
                    ((SourceHolder) composer.target).setError(e);
                }
            }

            case 2 -> {
                // Applies one batched playback update; nothing is reported to listeners until
                // every pending operation has been accounted for.
                FourFloatValue exoPlayerImplInternal = (FourFloatValue) this.target;
                PendingUpdate playbackInfoUpdate = (PendingUpdate) this.argument;
                
                int pendingOperations = exoPlayerImplInternal.pendingOperations;
                // For example, 3 pending operations with a decrement of 1 leave 2, so the
                // notification block below is skipped until a later update brings the count to 0.
                pendingOperations = pendingOperations - playbackInfoUpdate.decrement;
                exoPlayerImplInternal.pendingOperations = pendingOperations;
                
                // The discontinuity flag only ever becomes true here; the reason is overwritten by
                // the latest update and the flag stays set until it is cleared just before
                // notifying.
                if (playbackInfoUpdate.hasDiscontinuity) {
                    exoPlayerImplInternal.discontinuityReason = playbackInfoUpdate.discontinuityReason;
                    exoPlayerImplInternal.hasDiscontinuity = true;
                }
                
                if (playbackInfoUpdate.hasSpeedChange) {
                    exoPlayerImplInternal.playbackSpeed = playbackInfoUpdate.playbackSpeed;
                }
                
                // Only the update that brings the pending count to exactly 0 publishes state.
                if (pendingOperations == 0) {
                    MiddleObject timeline = playbackInfoUpdate.playbackInfo.timeline;
                    // Moving from a non-empty to an empty timeline resets the window index to -1
                    // and the position to 0.
                    if (!exoPlayerImplInternal.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        exoPlayerImplInternal.currentWindowIndex = -1;
                        exoPlayerImplInternal.currentPositionUs = 0L;
                    }
                    
                    if (!timeline.isEmpty()) {
                        List media3Timelines = Arrays.asList(((PlaylistTimeline) timeline).periods);
                        boolean z = false;
                        
                        // The new timeline must carry one period per existing holder; checkState
                        // receives false when the counts differ.
                        if (media3Timelines.size() == exoPlayerImplInternal.periodHolders.size()) {
                            z = true;
                        }
                        
                        PlayerLog.checkState(z);
                        
                        // Periods are matched to holders by index, so both lists must be in the
                        // same order.
                        for (int i = 0; i < media3Timelines.size(); i++) {
                            PeriodHolder periodHolder = (PeriodHolder) exoPlayerImplInternal.periodHolders.get(i);
                            periodHolder.mediaPeriod = (MiddleObject) media3Timelines.get(i);
                        }
                    }
                    
                    // j keeps this initial value unless a real position discontinuity below
                    // replaces it, and z2 stays false in that case too.
                    long j = -9223372036854775807L;
                    boolean z2 = false;
                    
                    if (exoPlayerImplInternal.hasDiscontinuity) {
                        // A discontinuity counts as real only if the period changed or the new
                        // position differs from the last recorded position.
                        boolean hasRealPositionDiscontinuity = !playbackInfoUpdate.playbackInfo.periodId.equals(exoPlayerImplInternal.playbackInfo.periodId) || playbackInfoUpdate.playbackInfo.positionUs != exoPlayerImplInternal.playbackInfo.lastPositionUs;
                        
                        if (hasRealPositionDiscontinuity) {
                            // Content periods in a non-empty timeline get the window offset added;
                            // ad periods and empty timelines use the raw position.
                            if (!timeline.isEmpty() && !playbackInfoUpdate.playbackInfo.periodId.isAd()) {
                                EditorContext timelineSnapshot = playbackInfoUpdate.playbackInfo;
                                PeriodId periodId = timelineSnapshot.periodId;
                                long positionUs = timelineSnapshot.positionUs;
                                Object periodUid = periodId.periodUid;
                                AssetEngine window = exoPlayerImplInternal.period;
                                // getPeriod fills the shared period object in place, which is then
                                // read for its positionInWindowUs.
                                timeline.getPeriod(periodUid, window);
                                // For example, a position of 2,000,000 plus a positionInWindowUs of
                                // 500,000 gives 2,500,000.
                                j = positionUs + window.positionInWindowUs;
                            } else {
                                j = playbackInfoUpdate.playbackInfo.positionUs;
                            }
                        }
                        
                        // z2 becomes true only when a discontinuity was flagged and it was a real
                        // one.
                        z2 = hasRealPositionDiscontinuity;
                    }
                    
                    // Cleared before notifying so the next batch of updates starts without a stale
                    // discontinuity.
                    exoPlayerImplInternal.hasDiscontinuity = false;
                    exoPlayerImplInternal.notifyPlaybackInfo(playbackInfoUpdate.playbackInfo, 1, exoPlayerImplInternal.playbackSpeed, z2, exoPlayerImplInternal.discontinuityReason, j);
                }
            }

            case 3 -> {
                // Delivers a queued message to its target on the current thread.
                QueuedMessage message = (QueuedMessage) this.argument;
                ((PlayerLoop) this.target).getClass();
                // The empty synchronized block blocks until any other thread holding the message's
                // monitor releases it, then releases it immediately.
                try {
                    // Takes the message's monitor once before delivering it.
                    synchronized (message) {
                    }
                    // markAsProcessed runs in finally, so the message is marked even when its
                    // handler throws.
                    try {
                        message.target.handleMessage(message.messageType, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                } catch (ExoPlaybackException e) {
                    // A handler failure is logged and rethrown unchecked, ending run() with a
                    // RuntimeException.
                    PlayerLog.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }

            case 4 -> {
                ((ProfileInstallerInitializer) this.target).getClass();
                // Schedules a DelayedTask for the context on the main thread instead of running it
                // now.
                Context context = (Context) this.argument;
                // API 28 and later get a handler from HandlerFactory; older versions construct a
                // plain Handler on the main looper.
                Handler mainThreadHandler = Build.VERSION.SDK_INT >= 28 ? HandlerFactory.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 and the delay falls between
                // 5000 and 5999 milliseconds.
                int random = new Random().nextInt(Math.max(1000, 1));
                mainThreadHandler.postDelayed(new DelayedTask(context, 0), random + 5000);
            }

            case 5 -> {
                // Reports the string argument to the player's analytics collector; the same event
                // time is passed both to sendEvent and into the event object, so both carry one
                // timestamp.
                VideoSink videoSink = (VideoSink) this.target;
                videoSink.getClass();
                int i = DeviceInfo.sdkInt;
                FourFloatValue exoPlayerImplInternal = videoSink.holder.player;
                AnalyticsCollector analyticsCollector = exoPlayerImplInternal.analytics;
                EventTime generateEventTime = analyticsCollector.generateEventTime();
                String str = (String) this.argument;
                analyticsCollector.sendEvent(generateEventTime, 1012, new StringEvent(generateEventTime, str, 27));
            }
            
            case 6 -> {
                // Reaches the renderer's event sink through the registry's owner and posts the
                // frame to that sink's handler; when the handler is null the frame is dropped
                // without error.
                VideoSink videoSinkImpl = ((VideoRenderer) ((ColorRegistry) this.target).owner).eventSink;
                Handler handler = videoSinkImpl.handler;
                if (handler != null) {
                    final FrameData frame = (FrameData) this.argument;
                    handler.post(new FrameRunnable(videoSinkImpl, frame, 1));
                }
            }

            case 7 -> {
                // Reads the session timestamp now, at execution time, and attaches the builder as
                // the callback of the computation started with it.
                CaptureSession camera2Session = (CaptureSession) this.target;
                long timestamp = camera2Session.getTimestamp();
                FutureUtils.addCallback(
                        EditorUi.computeWithState(new ComputeTask(camera2Session, timestamp)),
                        (ScriptBuilder) this.argument
                );
            }

            case 8 -> {
                // Removes every pending request filter that matches this capture result, so each
                // filter is satisfied at most once.
                PendingRequests pendingCaptures = (PendingRequests) this.target;
                pendingCaptures.getClass();
                HashSet reached = new HashSet();
                HashSet requests = (HashSet) pendingCaptures.requests;
                
                // Matches are collected first and removed after the loop, because removing from
                // the HashSet while iterating it would throw ConcurrentModificationException.
                for (RequestFilter value : (HashSet<RequestFilter>) requests) {
                    if (value.matches((TotalCaptureResult) this.argument)) {
                        reached.add(value);
                    }
                }
                
                if (!reached.isEmpty()) {
                    requests.removeAll(reached);
                }
            }

            case 9 -> {
                // Completes the builder with FALSE when no session configuration is active,
                // otherwise with the store's lookup for that configuration's key.
                CameraController cameraController = (CameraController) this.target;
                RepeatingSession sessionConfig = cameraController.currentConfig;
                ScriptBuilder complete = (ScriptBuilder) this.argument;
                
                if (sessionConfig == null) {
                    complete.complete(Boolean.FALSE);
                } else {
                    String key = CameraController.keyOf(sessionConfig);
                    complete.complete(cameraController.useCaseStore.find(key));
                }
            }

            case 10 -> {
                // Releases the Surface before the SurfaceTexture it was created over.
                Surface surface = (Surface) this.target;
                surface.release();
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                surfaceTexture.release();
            }

            case 11 -> {
                // Marks a use case inactive by name and then rebuilds the session.
                CameraController cameraPlugin = (CameraController) this.target;
                cameraPlugin.getClass();
                String str = (String) this.argument;
                String message = "Use case " + str + " INACTIVE";
                cameraPlugin.log(message, null);
                LinkedHashMap lockoutMap = (LinkedHashMap) cameraPlugin.useCaseStore.useCases;
                String key = str;
                
                // An unknown name skips the map update, but updateSession still runs.
                if (lockoutMap.containsKey(key)) {
                    UseCaseEntry cameraUseCase = (UseCaseEntry) lockoutMap.get(key);
                    cameraUseCase.active = false;
                    
                    // An entry is removed only once it is both inactive and detached; an inactive
                    // but attached entry stays in the map.
                    if (!cameraUseCase.attached) {
                        lockoutMap.remove(key);
                    }
                }
                
                cameraPlugin.updateSession();
            }

            case 12 -> {
                // Forwards the event to the listener on the current thread.
                Listener listener = (Listener) this.target;
                Event event = (Event) this.argument;
                listener.handle(event);
            }

            case 13 -> {
                // Installs the seek map reported for the player and publishes the resulting
                // duration and seekability.
                PlayerImpl player = (PlayerImpl) this.target;
                DrmSession drmSession = player.drmSession;
                SeekMap seekMap = (SeekMap) this.argument;
                // Without a DRM session the reported seek map is used directly; with one, a
                // TimestampAdjuster built from the same constant is used instead.
                player.timeline = drmSession == null ? seekMap : new TimestampAdjuster(-9223372036854775807L);
                
                // When the reported map's duration equals that constant but pendingSeekUs does
                // not, the chosen map is wrapped in a ForcedDurationSeekMap.
                if (seekMap.getDurationUs() == -9223372036854775807L && player.pendingSeekUs != -9223372036854775807L) {
                    player.timeline = new ForcedDurationSeekMap(player, player.timeline);
                }
                
                // pendingSeekUs is overwritten with the duration of whichever map was installed.
                player.pendingSeekUs = player.timeline.getDurationUs();
                
                // Flushing is requested only for an unprepared player whose reported map's
                // duration equals the constant; that case selects state 7, every other case
                // selects state 1.
                boolean z = !player.isPrepared && seekMap.getDurationUs() == -9223372036854775807L;
                
                player.shouldFlush = z;
                player.playbackState = z ? 7 : 1;
                player.eventsHandler.notifyTimeline(player.pendingSeekUs, seekMap.isSeekable(), player.shouldFlush);
                
                // The timeline is refreshed only while the player has not been released.
                if (!player.released) {
                    player.updateTimeline();
                }
            }

            case 14 -> {
                // Asks the transport's backend for a job at the highest priority and schedules it
                // through the runtime scheduler.
                ForcedSender forcedSender = (ForcedSender) this.target;
                forcedSender.getClass();
                
                try {
                    TransportImpl transport = forcedSender.transport;
                    Priority priority = Priority.HIGHEST;
                    
                    if (transport instanceof TransportImpl) {
                        JobRequest newBuilder = transport.backend.newJob(priority);
                        TransportRuntime.getInstance().scheduler.schedule(newBuilder, 1);
                    } else {
                        String tagWithPrefix = LogTags.tagFor("ForcedSender");
                        // Level 5 is Log.WARN, so the warning is written only when that tag is
                        // loggable at warning level.
                        if (Log.isLoggable(tagWithPrefix, 5)) {
                            Log.w(tagWithPrefix, "Expected instance of `TransportImpl`, got `" + transport + "`.");
                        }
                    }
                } catch (Exception e) {
                }
                
                // The latch is counted down after the try block, and any Exception inside it is
                // swallowed, so a thread waiting on the latch is released even when scheduling
                // fails.
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                countDownLatch.countDown();
            }

            case 15 -> {
                // getClass() on the update throws a NullPointerException when it is null, before
                // the consumer is called.
                ConfigUpdate delta = (ConfigUpdate) this.target;
                delta.getClass();
                ((ResultConsumer) this.argument).accept(delta);
            }

            case 16 -> {
                // Same as the previous branch, but hands a configuration snapshot to the consumer.
                ConfigSnapshot snapshot = (ConfigSnapshot) this.target;
                snapshot.getClass();
                ((ResultConsumer) this.argument).accept(snapshot);
            }

            case 17 -> ((Dispatcher) this.target).dispatch((Message) this.argument);

            case 18 -> {
                // Wraps the timeline snapshot and queues it to the player's listeners under event
                // code 25.
                VideoSink videoSinkImpl = (VideoSink) this.target;
                videoSinkImpl.getClass();
                int i = DeviceInfo.sdkInt;
                FourFloatValue exoPlayerImplInternal = videoSinkImpl.holder.player;
                exoPlayerImplInternal.getClass();
                TimelineSnapshot timeline = (TimelineSnapshot) this.argument;
                FloatValueA floatValueA = new FloatValueA(timeline);
                exoPlayerImplInternal.listeners.queueEvent(25, floatValueA);
            }

            case 19 -> {
                // Reports the exception to the player's analytics collector, with one event time
                // shared by sendEvent and the event object.
                VideoSink videoSinkImpl = (VideoSink) this.target;
                videoSinkImpl.getClass();
                int i = DeviceInfo.sdkInt;
                AnalyticsCollector analyticsCollector = videoSinkImpl.holder.player.analytics;
                EventTime generateEventTime = analyticsCollector.generateEventTime();
                Exception exception = (Exception) this.argument;
                analyticsCollector.sendEvent(generateEventTime, 1030, new ReportEvent(generateEventTime, exception, 20));
            }
            
            case 20 -> {
                // Reports the string argument to analytics with a different event code from the
                // branch for code 5.
                VideoSink videoSinkImpl = (VideoSink) this.target;
                videoSinkImpl.getClass();
                int i = DeviceInfo.sdkInt;
                AnalyticsCollector analyticsCollector = videoSinkImpl.holder.player.analytics;
                EventTime generateEventTime = analyticsCollector.generateEventTime();
                String str = (String) this.argument;
                analyticsCollector.sendEvent(generateEventTime, 1019, new ReportEvent(generateEventTime, str, 27));
            }

            case 21 -> {
                // completion.get() blocks the current thread until a result is available; the
                // value goes to onResult, while an ExecutionException or InterruptedException goes
                // to onError.
                BoundingBoxCancelHandler boxHandler = (BoundingBoxCancelHandler) this.argument;
                Completion completion = (Completion) this.target;
                completion.getClass();
                try {
                    Object resultValue = completion.get();
                    boxHandler.onResult(resultValue);
                } catch (ExecutionException e) {
                    boxHandler.onError(e);
                } catch (InterruptedException e) {
                    boxHandler.onError(e);
                }
            }

            case 22 -> {
                awaitSurfaceTermination();
            }
            
            case 23 -> {
                // Passes the observer to the B_2 held as the pair's first element by calling its i
                // method.
                SyncPair syncPair = (SyncPair) this.target;
                B_2 data = (B_2) syncPair.first;
                Observer observer = (Observer) this.argument;
                data.i(observer);
            }

            case 24 -> {
                SyncPair syncPair = (SyncPair) this.target;
                B_2 data = (B_2) syncPair.first;
                // The object returned by d() is cast to Value; a null result fails the builder
                // with IllegalStateException, otherwise the builder completes with the wrapped
                // value.
                Value value = (Value) data.d();
                ScriptBuilder scriptBuilder = (ScriptBuilder) this.argument;
                
                if (value == null) {
                    String message = "Observable has not yet been initialized with a value.";
                    scriptBuilder.fail(new IllegalStateException(message));
                } else {
                    Object result = value.value;
                    scriptBuilder.complete(result);
                }
            }

            case 25 -> dispatchIfActive();
            
            case 26 -> {
                // Hands the loaded typeface to the font loader on the current thread.
                Typeface fontTypeFace = (Typeface) this.argument;
                FontLoader fontLoader = (FontLoader) this.target;
                fontLoader.onFontLoaded(fontTypeFace);
            }

            default -> {
                // run() cannot declare checked exceptions, so an InterruptedException from the
                // decode loop is rethrown unchanged through sneakyThrow.
                try {
                    runVideoDecodeLoop();
                } catch (InterruptedException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    /**
     * Decodes video frames on demand. Each pass reads the requested frame index, seeks when
     * needed, feeds and drains the codec until a frame is rendered, posts the frame index to
     * syncHandler, and then waits on the controller's Condition while the output already matches
     * the request. The loop ends only when the controller's session becomes null, after which the
     * controller is released.
     */
    private void runVideoDecodeLoop() throws InterruptedException {
        VideoDecoderController videoDecoderController = (VideoDecoderController) this.target;
        VideoTrack videoTrack = (VideoTrack) this.argument;
        
        Intrinsics.checkNotNullParameter(videoDecoderController, "this$0");
        Intrinsics.checkNotNullParameter(videoTrack, "$videoSource");
        
        // Renames the current thread for as long as the loop runs.
        Thread.currentThread().setName("VideoDecoder");
        Log.i("CodecService", "videoDecoderThread created");
        
        VideoDecoder session = videoDecoderController.session;
        // With no session yet, the track is recorded as the playback source. An existing decoder
        // would be reconfigured in place under its lock; otherwise a new VideoDecoder is built
        // from the track.
        if (session == null) {
            videoDecoderController.playbackSource = videoTrack;
            
            VideoDecoder videoDecoder = videoDecoderController.session;
            if (videoDecoder == null) {
                videoDecoder = null;
            } else {
                VideoTrack track = videoTrack;
                ReentrantLock locker = videoDecoder.lock;
                locker.lock();
                
                try {
                    // A released decoder is left untouched while its lock is held.
                    if (!videoDecoder.released) {
                        try {
                            videoDecoder.currentSource = track;
                            videoDecoder.timestamps.clear();
                            
                            // The frame count divided by the frame rate, for example 300 frames at
                            // 30.0 giving 10.0, is what gets passed to reportDurationSeconds.
                            double fps = videoDecoder.currentSource.getFrameCount() / ((Number) videoDecoder.currentSource.frameRateLazy.getValue()).doubleValue();
                            
                            Map mimeTypeDiff = VideoDecoder.MIME_OVERRIDES; 
                            Logging.reportDurationSeconds(fps);
                            
                            // The decoder state becomes 3 when the track's codec info is enabled
                            // and 2 otherwise.
                            videoDecoder.state = videoTrack.getCodecInfo().enabled ? 3 : 2;
                        } catch (IllegalStateException exception) {
                            exception.printStackTrace();
                            videoDecoder.configure(false);
                        }
                    }
                    
                    Unit unit = Unit.INSTANCE;
                } finally {
                    locker.unlock();
                }
            }
            
            // Keeps the reconfigured decoder when there is one, otherwise creates a new one, and
            // uses it for the loop below.
            videoDecoderController.session = videoDecoder == null ? new VideoDecoder(videoTrack) : videoDecoder;
            session = videoDecoderController.session;
        }
        
        Log.i("CodecService", "videoDecoder created");
        
        if (session != null) {
            // frameRetry counts passes in which no output buffer was produced, and is reset to 10
            // after any successful pass.
            int frameRetry = 10;
            while (true) {
                // Re-reading the session each pass makes a null session the only exit from this
                // loop.
                VideoDecoder videoDecoder = videoDecoderController.session;
                if (videoDecoder == null) {
                    break;
                }
                
                int frameRequest;
                // currentFrame is read under the same lock the waits below use, so the request
                // seen here is consistent with those waits.
                ReentrantLock locker = (ReentrantLock) videoDecoderController.syncLock.first;
                locker.lock();
                
                try {
                    frameRequest = videoDecoderController.currentFrame;
                } finally {
                    locker.unlock();
                }
                
                // validClient reports whether the output surface could be set up; when it is
                // false, decoding is skipped and the pass counts as a failure.
                boolean validClient = VideoDecoderController.configureSurface(videoDecoderController, videoDecoder, 10);
                
                retry: {
                    resetRetries: {
                        if (validClient) {
                            int outputIndex = videoDecoder.outputIndex;
                            // Seeks when nothing has been decoded yet, when the decoder is past
                            // the request, when reading has not reached the request's sync sample,
                            // or when firstFrame is false. For example, request 40 with sync
                            // sample 30 and last sample 20 gives 21 < 30, so it seeks.
                            if (outputIndex == -1 || outputIndex > frameRequest
                                    || videoDecoder.sampleReader.lastSampleIndex() + 1 < videoDecoder.currentSource.syncSampleFor(frameRequest)
                                    || !videoDecoder.firstFrame) {
                                videoDecoder.seekTo(frameRequest);
                            }
                            // Output already at or past the request needs no decoding, so the
                            // retry count is reset and the loop goes straight to waiting.
                            if (videoDecoder.outputIndex >= frameRequest) {
                                break resetRetries;
                            }
                            
                            int framesSent = 0;
                            // Feeds and drains until one frame is reported, the decoder is
                            // released, or both firstFrame and needsReset are false.
                            while (framesSent == 0 && !videoDecoder.released && (videoDecoder.firstFrame || videoDecoder.needsReset)) {
                                ReentrantLock locker2 = videoDecoder.lock;
                                locker2.lock();
                                
                                try {
                                    if (!videoDecoder.released) {
                                        try {
                                            MediaCodec mediaCodec = videoDecoder.codec;
                                            // Without a codec there is nothing to drain, so the
                                            // inner loop ends.
                                            if (mediaCodec == null) {
                                                break;
                                            }
                                            
                                            // Input is fed only while firstFrame is true; after
                                            // that, a result of 0 means drain only.
                                            int result = videoDecoder.firstFrame ? videoDecoder.feedInput(mediaCodec) : 0;
                                            if (result == 3) {
                                                // The counter is compared before it is incremented,
                                                // so the restart path first runs on the 101st
                                                // consecutive result of 3; any other result resets
                                                // the count.
                                                if (videoDecoder.retryCount++ >= 100) {
                                                    Log.w("CodecService", "Video decoding stuck at " + videoDecoder.currentSource.getCurrentSyncSample() + ", this is an device vendor issue. We try to restart the decoder.");
                                                    
                                                    // The first 11 stalls get configure(false) and the
                                                    // 12th gets configure(true) with the count reset. In
                                                    // the branch that only logs, the count is never
                                                    // reset, so every later stall takes that branch
                                                    // again.
                                                    if (videoDecoder.pendingCount++ > 10) {
                                                        MediaCodec codec = videoDecoder.codec;
                                                        
                                                        if (Intrinsics.areEqual(codec == null ? null : codec.getName(), "[MIME_TYPE_DECODER]")) {
                                                            Log.w("CodecService", "Video decoding stuck at " + videoDecoder.currentSource.getCurrentSyncSample() + ", this is an device vendor issue. We give up.");
                                                        } else {
                                                            videoDecoder.pendingCount = 0;
                                                            videoDecoder.configure(true);
                                                        }
                                                    } else {
                                                        videoDecoder.configure(false);
                                                    }
                                                    
                                                    String oldCodecName = "Old Video decoder stucked the new decoder is ";
                                                    StringBuilder oldDecoderCandidate = new StringBuilder().append(oldCodecName);
                                                    MediaCodec codecCandidate = videoDecoder.codec;
                                                    
                                                    // Logs the name of the codec now held, or null when
                                                    // there is none.
                                                    Log.w("CodecService", oldDecoderCandidate.append(codecCandidate == null ? (Object) null : (Object) codecCandidate.getName()).append('.').toString());
                                                    
                                                    // Seeks back to the request and restarts the inner
                                                    // loop; the finally block releases the lock on
                                                    // continue, and it is taken again on the next
                                                    // iteration.
                                                    videoDecoder.seekTo(frameRequest);
                                                    videoDecoder.retryCount = 0;
                                                    continue;
                                                }
                                            } else {
                                                videoDecoder.retryCount = 0;
                                            }
                                            
                                            // firstFrame becomes true only if input feeding
                                            // returned a non-zero result, and a true value also
                                            // forces draining to continue.
                                            videoDecoder.firstFrame = result != 0;
                                            
                                            if (videoDecoder.firstFrame) {
                                                videoDecoder.needsReset = true;
                                            }
                                            
                                            if (!videoDecoder.needsReset) {
                                                break;
                                            }
                                            
                                            // Clamps the window end to the last frame; a request
                                            // of 500 on a 300-frame track gives 299.
                                            int lastFrame = Math.min(frameRequest, videoDecoder.currentSource.getFrameCount() - 1);
                                            // A timeout of 0 makes the dequeue return at once
                                            // instead of blocking while the lock is held.
                                            int bufferIndex = mediaCodec.dequeueOutputBuffer(videoDecoder.bufferInfo, 0L);
                                            
                                            boolean keepDraining;
                                            if (bufferIndex < 0) {
                                                // -2 is MediaCodec.INFO_OUTPUT_FORMAT_CHANGED, so
                                                // the new output format is recorded; every negative
                                                // index keeps draining.
                                                if (bufferIndex == -2) {
                                                    videoDecoder.format = mediaCodec.getOutputFormat();
                                                }
                                                keepDraining = true;
                                            } else {
                                                // Maps the buffer's presentation time to a frame
                                                // index through the track's lazily built table.
                                                LongSparseArray frameTimes = (LongSparseArray) videoDecoder.currentSource.frameTimeMapLazy.getValue();
                                                Integer frame = (Integer) frameTimes.get(videoDecoder.bufferInfo.presentationTimeUs);
                                                
                                                boolean afterStart;
                                                // A negative request accepts every frame as after
                                                // the start, and a lastFrame of 0 or less accepts
                                                // every frame as before the end. With request and
                                                // lastFrame both 40, frame 38 is released unrendered
                                                // and frame 40 is rendered.
                                                if (frameRequest >= 0) {
                                                    Intrinsics.checkNotNullExpressionValue(frame, "frame");
                                                    afterStart = frame.intValue() >= frameRequest;
                                                } else {
                                                    afterStart = true;
                                                }
                                                
                                                boolean beforeEnd;
                                                if (lastFrame > 0) {
                                                    Intrinsics.checkNotNullExpressionValue(frame, "frame");
                                                    beforeEnd = frame.intValue() <= lastFrame;
                                                } else {
                                                    beforeEnd = true;
                                                }
                                                
                                                MediaCodec.BufferInfo info = videoDecoder.bufferInfo;
                                                // Only non-empty buffers inside the window are
                                                // rendered, and partial frames are drawn without
                                                // being reported.
                                                boolean render = info.size != 0 && afterStart && beforeEnd;
                                                // Flag 8 marks a partial frame on API 26+.
                                                boolean partialFrame = Build.VERSION.SDK_INT >= 26 && (info.flags & 8) != 0;
                                                
                                                Intrinsics.checkNotNullExpressionValue(frame, "frame");
                                                // outputIndex records every dequeued frame, rendered
                                                // or not, and the seek and skip checks use it on the
                                                // next pass.
                                                videoDecoder.outputIndex = frame;
                                                
                                                // Passing false discards the buffer instead of
                                                // drawing it; either way the buffer is returned to
                                                // the codec.
                                                mediaCodec.releaseOutputBuffer(bufferIndex, render);
                                                
                                                // State 6 marks that an output buffer was obtained,
                                                // and it is what the retry check after the inner
                                                // loop tests.
                                                videoDecoder.state = 6;
                                                
                                                if (render && !partialFrame) {
                                                    int frameIndex = frame.intValue();
                                                    framesSent = 1;
                                                    // The frame index travels as the message's what
                                                    // value, and framesSent = 1 ends the inner loop.
                                                    videoDecoderController.syncHandler.sendEmptyMessage(frameIndex);
                                                    framesSent = 1;
                                                }
                                                
                                                MediaCodec.BufferInfo endInfo = videoDecoder.bufferInfo;
                                                long presentationTimeUs = endInfo.presentationTimeUs;
                                                
                                                // Flag 4 marks the end of the stream.
                                                keepDraining = (endInfo.flags & 4) == 0 && beforeEnd;
                                            }
                                            
                                            // Draining stops at end of stream or past the window,
                                            // and needsReset records whether more output is
                                            // expected.
                                            videoDecoder.needsReset = keepDraining;
                                            if (framesSent == 0 && keepDraining) {
                                                continue;
                                            }
                                            // A frame sent while still draining skips the retry countdown.
                                            if (keepDraining) {
                                                break resetRetries;
                                            }
                                            // Draining has finished, so the inner loop ends and
                                            // the pass is judged by the decoder state.
                                            break;
                                        } catch (IllegalStateException e) {
                                            // A codec failure reconfigures the decoder and clears
                                            // both flags, so the inner loop ends at its next
                                            // condition check.
                                            e.printStackTrace();
                                            videoDecoder.configure(false);
                                            videoDecoder.firstFrame = false;
                                            videoDecoder.needsReset = false;
                                        }
                                    }
                                    
                                    Unit unit = Unit.INSTANCE;
                                } finally {
                                    locker2.unlock();
                                }
                            }
                        }
                        
                        // The old value of frameRetry is checked, so the give-up block first runs
                        // on the 11th consecutive failed pass and then on every further failure,
                        // because the counter keeps going negative.
                        if (videoDecoder.state != 6) {
                            int remaining = frameRetry - 1;
                            if (frameRetry <= 0) {
                                // Posts the requested index even though no frame was decoded, then
                                // waits for a signal before giving up on this pass.
                                videoDecoderController.syncHandler.sendEmptyMessage(frameRequest);
                                
                                SyncPair syncLock = videoDecoderController.syncLock;
                                ReentrantLock waitLock = (ReentrantLock) syncLock.first;
                                waitLock.lock();
                                
                                try {
                                    // await releases the lock while waiting and reacquires it
                                    // before returning; it is skipped once the session is gone.
                                    if (videoDecoderController.session != null) {
                                        ((Condition) syncLock.second).await();
                                    }
                                    
                                    Unit unit = Unit.INSTANCE;
                                } finally {
                                    waitLock.unlock();
                                }
                                
                                // The logged reason depends on whether surface setup failed or the
                                // decoder kept failing.
                                if (!validClient) {
                                    StringBuilder surfaceMessage = new StringBuilder("Surface ");
                                    TextureSurface textureSurface = videoDecoderController.textureSurface;
                                    String message = surfaceMessage.append(textureSurface == null ? null : Integer.valueOf(textureSurface.getTextureId()))
                                            .append(" is invalid and recreation does not work, we give up.")
                                            .toString();
                                    videoDecoderController.getClass();
                                    if (message != null) {
                                        Log.e("CodecService-VideoDecoder", message);
                                    }
                                } else {
                                    String crashCount = "VideoDecoder crashed multiple times. We give up with status " + PageFormatter.describe(videoDecoder.state) + ".";
                                    videoDecoderController.getClass();
                                    if (crashCount != null) {
                                        Log.e("CodecService-VideoDecoder", crashCount);
                                    }
                                }
                            }
                            
                            frameRetry = remaining;
                            break retry;
                        }
                    }
                    
                    // Reached after a successful pass or an early skip, restoring the full retry
                    // budget.
                    frameRetry = 10;
                }
                
                SyncPair syncLock = videoDecoderController.syncLock;
                ReentrantLock locker3 = (ReentrantLock) syncLock.first;
                locker3.lock();
                
                try {
                    // A single if, not a while, so one wakeup is enough to start another pass even
                    // if the request has not changed.
                    if (videoDecoder.outputIndex == videoDecoderController.currentFrame && videoDecoderController.session != null) {
                        ((Condition) syncLock.second).await();
                    }
                    
                    Unit unit = Unit.INSTANCE;
                } finally {
                    locker3.unlock();
                }
            }
        }
        
        // Reached only once the session field is null, and the controller is released on this
        // thread.
        Log.i("CodecService", "videoDecoder released");
        videoDecoderController.release();
    }

    // Waits for the surface to terminate and fails loudly if termination went wrong.
    private final void awaitSurfaceTermination() {
        // The argument string is the caller-supplied stack text included in the error log.
        DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
        String str = (String) this.argument;
        deferrableSurface.getClass();

        try {
            // Blocks until the termination future completes.
            deferrableSurface.terminationFuture.get();
            // Decrements the live-surface count and logs it together with the total count.
            deferrableSurface.logTermination(DeferrableSurface.activeCount.decrementAndGet(),
                    DeferrableSurface.totalCount.get(), "Surface terminated");
        } catch (Exception e) {
            Logging.error("DeferrableSurface",
                    "Unexpected surface termination for " + deferrableSurface
                            + "\nStack Trace:\n" + str);
            // closed and useCount are read for the exception message while the surface's lock is
            // held.
            synchronized (deferrableSurface.lock) {
                throw new IllegalArgumentException(String.format(
                        "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                        deferrableSurface, deferrableSurface.closed,
                        deferrableSurface.useCount), e);
            }
        }
    }

    private final void dispatchIfActive() {
        Observer observer = (Observer) this.target;
        // The value is delivered to the consumer only while closed reads true; otherwise the call
        // does nothing.
        if (observer.closed.get()) {
            Value value = (Value) this.argument;
            Object obj = value.value;
            observer.consumer.onChanged(obj);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler needs no throws
        // clause, while the erased cast lets the original checked exception propagate unchanged;
        // the return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
