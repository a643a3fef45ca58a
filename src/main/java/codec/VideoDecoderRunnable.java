/*
 * Keeps one VideoDecoder on the frame that its VideoDecoderController requests. Two locks split
 * the work. The controller's syncLock guards currentFrame, and its condition parks this thread
 * between requests. The decoder's own lock guards every MediaCodec call and the decoder's flags.
 * Each pass reads the request, checks the surface through configureSurface, and seeks when forward
 * decoding cannot reach the frame. It then feeds input and drains output until that frame is
 * rendered. A pass that outputs nothing spends a retry budget, and once the budget is gone every
 * failing pass reposts the request and blocks until signalled.
 */
package codec;

import android.media.MediaCodec;
import android.os.Build;
import android.util.Log;
import android.util.LongSparseArray;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ly.img.engine.internal.android.TextureSurface;
import ly.img.engine.internal.android.codec.NativeVideoDecoder$InvalidVideoSource;

/**
 * Decode loop for one video track, run on the controller's thread. It decodes towards the
 * controller's currentFrame and posts each rendered frame to the frame handler. It exits once the
 * controller's session is cleared, then releases the controller.
 *
 * R8 merged this runnable into a shared Runnable class of the first commit
 * (app/dispatch2/TaskRunnable, its default case); the loop below is that case, on the names of
 * the codec classes.
 */
public final class VideoDecoderRunnable implements Runnable {
    /**
     * Shared with the threads that set currentFrame, clear session and signal syncLock's
     * condition; the loop reads all three from here.
     */
    public final VideoDecoderController owner;
    /**
     * The track this thread decodes; it becomes the controller's playbackSource and the session's
     * currentSource.
     */
    public final VideoTrack videoSource;

    public VideoDecoderRunnable(VideoDecoderController owner, VideoTrack videoSource) {
        this.owner = owner;
        this.videoSource = videoSource;
    }

    @Override
    public void run() {
        // All decoding and the final release of the controller happen inside this call, so run()
        // returns only after the session is gone or an exception escapes.
        try {
            runVideoDecodeLoop();
        } catch (Throwable throwable) {
            // Checked exceptions such as InterruptedException leave run(), which cannot declare
            // them, unchanged.
            throw sneakyThrow(throwable);
        }
    }

    private void runVideoDecodeLoop() throws InterruptedException, NativeVideoDecoder$InvalidVideoSource {
        VideoDecoderController videoDecoderController = this.owner;
        VideoTrack videoTrack = this.videoSource;
        
        Intrinsics.checkNotNullParameter(videoDecoderController, "this$0");
        Intrinsics.checkNotNullParameter(videoTrack, "$videoSource");
        
        // Names the thread so that its log lines and stack traces can be told apart from the audio
        // decode thread.
        Thread.currentThread().setName("VideoDecoder");
        Log.i("CodecService", "videoDecoderThread created");
        
        // A session set before the thread starts is used as it is, and the setup below is skipped.
        VideoDecoder session = videoDecoderController.session;
        if (session == null) {
            // Recorded before any decoder is created, so the controller knows its source even
            // while the session is still being built.
            videoDecoderController.playbackSource = videoTrack;
            
            // Reads the field a second time; only an existing session is re-pointed at the track,
            // otherwise a fresh VideoDecoder is made below.
            VideoDecoder videoDecoder = videoDecoderController.session;
            if (videoDecoder == null) {
                videoDecoder = null;
            } else {
                VideoTrack track = videoTrack;
                // Taken so that retargeting cannot interleave with a seek or drain that holds the
                // same lock.
                ReentrantLock locker = videoDecoder.lock;
                locker.lock();
                
                try {
                    // A released decoder is left untouched, because its codec may already be gone.
                    if (!videoDecoder.released) {
                        try {
                            videoDecoder.currentSource = track;
                            // Frame times collected from the previous source would map to the
                            // wrong sample indices, so they are cleared with the switch.
                            videoDecoder.timestamps.clear();
                            
                            // The first commit also works out frame count / frame rate here (300 /
                            // 30.0 = 10.0 seconds) for a duration helper whose result nobody reads.
                            
                            videoDecoder.state = videoTrack.getCodecInfo().enabled ? 3 : 2;
                        } catch (IllegalStateException exception) {
                            // The state change failed, so configure(false) sets the codec up again
                            // on the current source.
                            exception.printStackTrace();
                            videoDecoder.configure(false);
                        }
                    }
                    
                    Unit unit = Unit.INSTANCE;
                } finally {
                    locker.unlock();
                }
            }
            
            // From here on, a null session is the only signal that ends the main loop.
            videoDecoderController.session = videoDecoder == null ? new VideoDecoder(videoTrack) : videoDecoder;
            session = videoDecoderController.session;
        }
        
        Log.i("CodecService", "videoDecoder created");
        
        if (session != null) {
            // Retry budget for passes whose state does not reach 6. With 10 it takes eleven
            // failing passes in a row (10 down to 0) before the give-up branch runs.
            int frameRetry = 10;
            while (true) {
                // Re-read on every pass, because another thread clears it to stop decoding.
                VideoDecoder videoDecoder = videoDecoderController.session;
                if (videoDecoder == null) {
                    break;
                }
                
                int frameRequest;
                // currentFrame is written under this lock by the controller, so reading it here
                // gives a consistent request for the whole pass.
                ReentrantLock locker = (ReentrantLock) videoDecoderController.syncLock.first;
                locker.lock();
                
                try {
                    frameRequest = videoDecoderController.currentFrame;
                } finally {
                    locker.unlock();
                }
                
                // False means the output surface is unusable. The pass then skips decoding and
                // goes straight to the retry countdown.
                boolean validClient = VideoDecoderController.configureSurface(videoDecoderController, videoDecoder, 10);
                
                retry: {
                    resetRetries: {
                        if (validClient) {
                            int outputIndex = videoDecoder.outputIndex;
                            // Seeks only when the decoder cannot reach the requested frame by
                            // decoding forward: nothing has been output yet (-1), the last output
                            // is past the request, the reader is behind the sync sample the
                            // request needs, or input feeding has stopped. For example, a sync
                            // sample of 30 with 20 the last sample read gives 21 < 30, so it seeks.
                            if (outputIndex == -1 || outputIndex > frameRequest
                                    || videoDecoder.currentSource.currentIndex < videoDecoder.currentSource.findSyncSampleBefore(frameRequest)
                                    || !videoDecoder.firstFrame) {
                                videoDecoder.seekTo(frameRequest);
                            }
                            // Decoding is not repeated for a frame that has already been reached
                            // or passed. The retry budget is reset, and the thread goes on to
                            // wait.
                            if (videoDecoder.outputIndex >= frameRequest) {
                                break resetRetries;
                            }
                            
                            // Becomes 1 once a frame is posted to frameHandler, which ends the
                            // drain loop.
                            int framesSent = 0;
                            // Runs while input is still being fed (firstFrame) or output still
                            // needs draining (needsReset). When both are false, nothing more can
                            // come out.
                            while (framesSent == 0 && !videoDecoder.released && (videoDecoder.firstFrame || videoDecoder.needsReset)) {
                                ReentrantLock locker2 = videoDecoder.lock;
                                locker2.lock();
                                
                                try {
                                    if (!videoDecoder.released) {
                                        try {
                                            // A missing codec cannot be driven, so the drain loop
                                            // stops and the pass falls to the retry countdown.
                                            MediaCodec mediaCodec = videoDecoder.codec;
                                            if (mediaCodec == null) {
                                                break;
                                            }
                                            
                                            // Input is fed only while feeding has not ended;
                                            // otherwise 0 is used, and this attempt only drains
                                            // output.
                                            int result = videoDecoder.firstFrame ? videoDecoder.feedInput(mediaCodec) : 0;
                                            if (result == 3) {
                                                // A result of 3 bumps retryCount. The restart path
                                                // runs only when the counter was already 100, the
                                                // 101st stalled feed in a row; earlier stalls fall
                                                // through and drain as usual.
                                                if (videoDecoder.retryCount++ >= 100) {
                                                    Log.w("CodecService", "Video decoding stuck at " + videoDecoder.currentSource.getCurrentSyncSample() + ", this is an device vendor issue. We try to restart the decoder.");
                                                    
                                                    // After more than ten restarts, the codec is fully
                                                    // reconfigured with configure(true) and the counter
                                                    // starts over, unless the codec carries the name
                                                    // checked next, in which case restarting stops.
                                                    if (videoDecoder.pendingCount++ > 10) {
                                                        MediaCodec codec = videoDecoder.codec;
                                                        
                                                        if (Intrinsics.areEqual(codec == null ? null : codec.getName(), "[MIME_TYPE_DECODER]")) {
                                                            Log.w("CodecService", "Video decoding stuck at " + videoDecoder.currentSource.getCurrentSyncSample() + ", this is an device vendor issue. We give up.");
                                                        } else {
                                                            videoDecoder.pendingCount = 0;
                                                            videoDecoder.configure(true);
                                                        }
                                                    } else {
                                                        // Restarts one to ten use the lighter
                                                        // configure(false).
                                                        videoDecoder.configure(false);
                                                    }
                                                    
                                                    String oldCodecName = "Old Video decoder stucked the new decoder is ";
                                                    StringBuilder oldDecoderCandidate = new StringBuilder().append(oldCodecName);
                                                    MediaCodec codecCandidate = videoDecoder.codec;
                                                    
                                                    Log.w("CodecService", oldDecoderCandidate.append(codecCandidate == null ? (Object) null : (Object) codecCandidate.getName()).append('.').toString());
                                                    
                                                    // The restarted codec has no position, so it is sent
                                                    // back to the requested frame before feeding
                                                    // resumes.
                                                    videoDecoder.seekTo(frameRequest);
                                                    videoDecoder.retryCount = 0;
                                                    // Leaves the locked block through finally, which
                                                    // unlocks, and re-tests the drain loop condition
                                                    // with the new codec.
                                                    continue;
                                                }
                                            } else {
                                                // Any result other than 3 ends a stall, so the stall
                                                // count starts over.
                                                videoDecoder.retryCount = 0;
                                            }
                                            
                                            // A result of 0 means input feeding has ended; the
                                            // flag then stays false until a seek or configure
                                            // turns it back on.
                                            videoDecoder.firstFrame = result != 0;
                                            
                                            if (videoDecoder.firstFrame) {
                                                // Input was queued, so output must be drained even
                                                // if none is ready yet.
                                                videoDecoder.needsReset = true;
                                            }
                                            
                                            // Nothing was fed and nothing is pending, so the codec
                                            // cannot produce more output for this request.
                                            if (!videoDecoder.needsReset) {
                                                break;
                                            }
                                            
                                            // Clamps the request to the last sample. For a request
                                            // of 50 on a 40-frame track, output is accepted up to
                                            // frame 39.
                                            int lastFrame = Math.min(frameRequest, videoDecoder.currentSource.getFrameCount() - 1);
                                            // A timeout of 0 makes this non-blocking, so the lock
                                            // is never held while waiting for the codec.
                                            int bufferIndex = mediaCodec.dequeueOutputBuffer(videoDecoder.bufferInfo, 0L);
                                            
                                            boolean keepDraining;
                                            if (bufferIndex < 0) {
                                                // -2 is MediaCodec.INFO_OUTPUT_FORMAT_CHANGED, and
                                                // the new format is kept. Every negative index keeps
                                                // the loop draining.
                                                if (bufferIndex == -2) {
                                                    videoDecoder.format = mediaCodec.getOutputFormat();
                                                }
                                                keepDraining = true;
                                            } else {
                                                // Turns the buffer's presentation time back into a
                                                // sample index through the track's time-to-sample
                                                // map.
                                                LongSparseArray frameTimes = (LongSparseArray) videoDecoder.currentSource.sampleIndexByTime.getValue();
                                                Integer frame = (Integer) frameTimes.get(videoDecoder.bufferInfo.presentationTimeUs);
                                                
                                                boolean afterStart;
                                                // A negative request puts no lower bound on the
                                                // frames that may render.
                                                if (frameRequest >= 0) {
                                                    Intrinsics.checkNotNullExpressionValue(frame, "frame");
                                                    afterStart = frame.intValue() >= frameRequest;
                                                } else {
                                                    afterStart = true;
                                                }
                                                
                                                boolean beforeEnd;
                                                // A lastFrame of 0 or less puts no upper bound on
                                                // the frames that may render.
                                                if (lastFrame > 0) {
                                                    Intrinsics.checkNotNullExpressionValue(frame, "frame");
                                                    beforeEnd = frame.intValue() <= lastFrame;
                                                } else {
                                                    beforeEnd = true;
                                                }
                                                
                                                MediaCodec.BufferInfo info = videoDecoder.bufferInfo;
                                                // Only frames between the request and lastFrame are
                                                // drawn; the others are released without rendering.
                                                // For a request of 12, frames 10 and 11 are dropped
                                                // and frame 12 is drawn.
                                                boolean render = info.size != 0 && afterStart && beforeEnd;
                                                // Flag 8 marks a partial frame on API 26+.
                                                boolean partialFrame = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (info.flags & MediaCodec.BUFFER_FLAG_PARTIAL_FRAME) != 0;
                                                
                                                Intrinsics.checkNotNullExpressionValue(frame, "frame");
                                                // Recorded even for dropped frames, so the seek test
                                                // and the wait test see how far the codec has really
                                                // got.
                                                videoDecoder.outputIndex = frame;
                                                
                                                // Passing true sends the buffer to the output
                                                // surface; false just returns it to the codec.
                                                mediaCodec.releaseOutputBuffer(bufferIndex, render);
                                                
                                                // State 6 marks that this pass produced output,
                                                // which lets the pass skip the retry countdown
                                                // below.
                                                videoDecoder.state = 6;
                                                
                                                // The frame index goes out as the message's what
                                                // value; a partial frame is drawn but not announced.
                                                if (render && !partialFrame) {
                                                    int frameIndex = frame.intValue();
                                                    framesSent = 1;
                                                    videoDecoderController.frameHandler.sendEmptyMessage(frameIndex);
                                                    framesSent = 1;
                                                }
                                                
                                                MediaCodec.BufferInfo endInfo = videoDecoder.bufferInfo;
                                                long presentationTimeUs = endInfo.presentationTimeUs;
                                                
                                                // Flag 4 marks the end of the stream.
                                                keepDraining = (endInfo.flags & 4) == 0 && beforeEnd;
                                            }
                                            
                                            // Carries the drain state into the next pass, so a
                                            // sent frame with more output still pending resumes
                                            // draining without feeding.
                                            videoDecoder.needsReset = keepDraining;
                                            // Keeps draining inside the same lock until a frame is
                                            // actually sent to frameHandler.
                                            if (framesSent == 0 && keepDraining) {
                                                continue;
                                            }
                                            // A frame sent while still draining skips the retry countdown.
                                            if (keepDraining) {
                                                break resetRetries;
                                            }
                                            // Output ended or went past lastFrame, so the drain
                                            // loop ends and needsReset stays false.
                                            break;
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            // A codec in an illegal state is set up again.
                                            // Clearing both flags ends the drain loop for this
                                            // pass.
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
                        
                        // Only a pass that left state short of 6 counts against the budget;
                        // successful passes fall through to the reset below.
                        if (videoDecoder.state != 6) {
                            int remaining = frameRetry - 1;
                            // With the budget spent, the requested frame is posted anyway so that
                            // the handler is not left waiting, and the thread parks until the
                            // controller signals.
                            if (frameRetry <= 0) {
                                videoDecoderController.frameHandler.sendEmptyMessage(frameRequest);
                                
                                LockCondition syncLock = videoDecoderController.syncLock;
                                ReentrantLock waitLock = (ReentrantLock) syncLock.first;
                                waitLock.lock();
                                
                                try {
                                    // A cleared session will not be signalled again, so the thread
                                    // does not wait and the main loop can exit instead.
                                    if (videoDecoderController.session != null) {
                                        ((Condition) syncLock.second).await();
                                    }
                                    
                                    Unit unit = Unit.INSTANCE;
                                } finally {
                                    waitLock.unlock();
                                }
                                
                                // Which message is logged depends on whether the surface or the
                                // decoder failed this pass.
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
                                    String crashCount = "VideoDecoder crashed multiple times. We give up with status " + videoDecoder.state + ".";
                                    videoDecoderController.getClass();
                                    if (crashCount != null) {
                                        Log.e("CodecService-VideoDecoder", crashCount);
                                    }
                                }
                            }
                            
                            // The budget keeps falling below 0, so every later failing pass posts
                            // and waits again until a pass succeeds.
                            frameRetry = remaining;
                            break retry;
                        }
                    }
                    
                    // Reached after a successful or already satisfied pass, which restores the
                    // full budget.
                    frameRetry = 10;
                }
                
                LockCondition syncLock = videoDecoderController.syncLock;
                ReentrantLock locker3 = (ReentrantLock) syncLock.first;
                locker3.lock();
                
                try {
                    // Sleeps only while the decoder sits on the requested frame. A new request, or
                    // a frame not reached yet, loops again at once.
                    if (videoDecoder.outputIndex == videoDecoderController.currentFrame && videoDecoderController.session != null) {
                        ((Condition) syncLock.second).await();
                    }
                    
                    Unit unit = Unit.INSTANCE;
                } finally {
                    locker3.unlock();
                }
            }
        }
        
        // The loop ends only when session is null, so releasing the controller is the last step of
        // this thread.
        Log.i("CodecService", "videoDecoder released");
        videoDecoderController.release();
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the compiler lets any Throwable pass through the generic
        // throws clause.
        throw (T) thrown;
    }
}
