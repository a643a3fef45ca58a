package video;

import android.content.Context;
import android.os.SystemClock;

import decoder.DecoderCounters;
import app.media2.TimeRange;
import source.TaskFactory;
import util.MediaUtil;
import util.PlaybackClock;

/** Controls when an output frame is released when rendering to a surface. */
public final class VideoFrameReleaseControl {

  /** Marker for an unset time value. */
  private static final long TIME_UNSET = -9223372036854775807L;

  /** A frame whose early time (in microseconds) is below this value counts as late. */
  private static final long EARLY_US_THRESHOLD = -30000L;

  public final SourceHolder renderer;
  public final TimingModel timingModel;
  public final long switchThresholdUs;

  public int state;
  public long frameTimeBaseUs;
  public long lastPositionUs;

  public long joiningDeadlineUs;
  public float playbackSpeed;
  public PlaybackClock clock;
  public boolean started;
  public long startTimeUs;

  public VideoFrameReleaseControl(Context context, SourceHolder renderer) {
    this.renderer = renderer;
    this.switchThresholdUs = 5000L;
    this.timingModel = new TimingModel(context);
    this.state = STATE_FIRST_FRAME_IF_STARTED;
    this.frameTimeBaseUs = TIME_UNSET;
    this.lastPositionUs = TIME_UNSET;
    this.joiningDeadlineUs = TIME_UNSET;
    this.playbackSpeed = 1F;
    this.clock = PlaybackClock.DEFAULT;
  }

  /** Lowers the first-frame state to at most {@code state}. */
  public void limitState(int state) {
    // Math.min means the state can only move down here: limitState(1) on state 3 gives 1, and on
    // state 0 it stays 0. A negative value would later reach the IllegalStateException in
    // releaseFrame.
    this.state = Math.min(this.state, state);
  }

  /**
   * Returns true once started with the first frame rendered, or while the joining deadline
   * (elapsed realtime in milliseconds) has not yet passed.
   * */
  public boolean isWaitingForFirstFrame(boolean started) {
    // A started control past its first frame clears any joining deadline, so later calls skip the
    // deadline check.
    if (started && state == STATE_FIRST_FRAME_RENDERED) {
      this.joiningDeadlineUs = TIME_UNSET;
      return true;
    } else if (joiningDeadlineUs != TIME_UNSET) {
      // The deadline is compared with elapsedRealtime() in milliseconds. Once passed, it is
      // cleared, so later calls return false without reading the clock.
      if (SystemClock.elapsedRealtime() < joiningDeadlineUs) {
        return true;
      } else {
        this.joiningDeadlineUs = TIME_UNSET;
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Decides what to do with the next output frame and fills {@code timeRange} with its early time
   * in microseconds and its release time in nanoseconds.
   * */
  public final int releaseFrame(
          long positionUs,
          long elapsedRealtimeUs,
          long bufferTimeUs,
          long durationUs,
          boolean samePosition,
          TimeRange timeRange) {
    // Both outputs start unset, so an early return leaves no value from a previous call. Only the
    // scheduling path below fills endTimeUs.
    timeRange.startTimeUs = TIME_UNSET;
    timeRange.endTimeUs = TIME_UNSET;
    // The first elapsedRealtimeUs seen becomes the base. While a call still has this value, the
    // frame is held back with TRY_AGAIN_LATER.
    if (frameTimeBaseUs == TIME_UNSET) {
      frameTimeBaseUs = elapsedRealtimeUs;
    }

    // Only a changed position counts as a new frame, so repeated calls for the same frame do not
    // advance sampleCount or the estimator.
    if (lastPositionUs != positionUs) {
      // A new frame: advance the frame counter and feed the frame rate estimator
      TimingModel timingModel = this.timingModel;
      long pendingCount = timingModel.lastRecordedCount;
      // -1 marks no recorded release. Otherwise the previous release becomes the anchor that later
      // release times are projected from.
      if (pendingCount != -1L) {
        timingModel.anchorCount = pendingCount;
        timingModel.anchorTimeUs = timingModel.lastTimeUs;
      }
      timingModel.sampleCount += 1L;
      // The matchers work in nanoseconds, e.g. 33_333us becomes 33_333_000ns.
      long frameTimeNs = positionUs * 1000L;
      VSyncSampler sampler = timingModel.vSyncSampler;
      sampler.currentMatcher.onNextFrame(frameTimeNs);
      if (sampler.currentMatcher.isSynced()) {
        sampler.candidateActive = false;
      } else if (sampler.lastFrameTimeNs != TIME_UNSET) {
        if (sampler.candidateActive) {
          FrameMatcher candidate = sampler.candidateMatcher;
          long frameCount = candidate.frameCount;
          if (frameCount != 0L) {
            // Restart the candidate from the previous frame when its last frame was an outlier
            int outlierIndex = (int) ((frameCount - 1L) % 15L);
            if (candidate.outlierFlags[outlierIndex]) {
              sampler.candidateMatcher.reset();
              sampler.candidateMatcher.onNextFrame(sampler.lastFrameTimeNs);
            }
          }
        } else {
          sampler.candidateMatcher.reset();
          sampler.candidateMatcher.onNextFrame(sampler.lastFrameTimeNs);
        }
        sampler.candidateActive = true;
        sampler.candidateMatcher.onNextFrame(frameTimeNs);
      }
      // Swapping keeps both matcher objects in use; the old current matcher becomes the next
      // candidate.
      if (sampler.candidateActive && sampler.candidateMatcher.isSynced()) {
        // The synced candidate becomes the current matcher
        FrameMatcher current = sampler.currentMatcher;
        sampler.currentMatcher = sampler.candidateMatcher;
        sampler.candidateMatcher = current;
        sampler.candidateActive = false;
      }
      sampler.lastFrameTimeNs = frameTimeNs;
      sampler.framesWithoutSync = sampler.currentMatcher.isSynced() ? 0 : sampler.framesWithoutSync + 1;
      timingModel.updateFrameRate();
      lastPositionUs = positionUs;
    }

    // The early time is scaled by speed, e.g. a difference of 40_000us at speed 2 gives 20_000us.
    long earlyUs = ((long) ((double) (positionUs - elapsedRealtimeUs) / playbackSpeed));

    // For example, 10ms of clock time since bufferTimeUs takes 10_000us off earlyUs.
    if (started) {
      // 扣除自采样位置以来经过的系统时间
      earlyUs -= MediaUtil.msToUs(SystemClock.elapsedRealtime()) - bufferTimeUs;
    }
    timeRange.startTimeUs = earlyUs;

    // The first-frame states apply only when no joining deadline is set. While joining, frames
    // always go through normal scheduling.
    if (joiningDeadlineUs == TIME_UNSET) {
      switch (state) {
        case STATE_FIRST_FRAME_IF_STARTED:
          if (started) {
            return RELEASE_IMMEDIATELY;
          }
          break;
        case STATE_FIRST_FRAME_PENDING:
          return RELEASE_IMMEDIATELY;
        case STATE_FIRST_FRAME_AFTER_STREAM_CHANGE:
          if (elapsedRealtimeUs >= durationUs) {
            return RELEASE_IMMEDIATELY;
          }
          break;
        case STATE_FIRST_FRAME_RENDERED:
          // startTimeUs is read here as elapsed realtime in microseconds.
          long joinDuration = MediaUtil.msToUs(SystemClock.elapsedRealtime()) - startTimeUs;
          if (started && earlyUs < EARLY_US_THRESHOLD && joinDuration > 100_000L) {
            // A late frame is forced out when none was released for more than 100ms
            return RELEASE_IMMEDIATELY;
          }
          break;
        default:
          throw new IllegalStateException();
      }
    }

    // Wait while not started or while still at the initial position.
    if (!started || elapsedRealtimeUs == frameTimeBaseUs) {
      return TRY_AGAIN_LATER;
    }

    long systemNowNs = System.nanoTime();
    TimingModel timingModel = this.timingModel;
    // The early time becomes an absolute nanosecond time, e.g. 16_000us early at now N gives N +
    // 16_000_000.
    long unadjustedReleaseNs = timeRange.startTimeUs * 1000L + systemNowNs;
    long adjustedReleaseNs;
    if (timingModel.anchorCount != -1L && timingModel.vSyncSampler.currentMatcher.isSynced()) {
      // Derive the release time from the anchor frame and the frame duration, so rounding errors
      // do not accumulate
      VSyncSampler sampler = timingModel.vSyncSampler;
      long frameDurationNs;
      if (sampler.currentMatcher.isSynced()) {
        FrameMatcher matcher = sampler.currentMatcher;
        long matchingCount = matcher.matchingFrameCount;
        // This is the mean duration of the matched frames. It is zero when none matched, which
        // projects every frame onto the anchor time.
        frameDurationNs = matchingCount == 0L ? 0L : matcher.matchingDurationSumNs / matchingCount;
      } else {
        frameDurationNs = TIME_UNSET;
      }
      adjustedReleaseNs = timingModel.anchorTimeUs
              + (long) ((timingModel.sampleCount - timingModel.anchorCount) * frameDurationNs / timingModel.sampleRate);
      // A projection more than 20ms from the clock-based time resets the model. This release then
      // uses the clock-based value, and the anchor is rebuilt from it.
      if (Math.abs(unadjustedReleaseNs - adjustedReleaseNs) > 20_000_000L) {
        timingModel.sampleCount = 0L;
        timingModel.anchorCount = -1L;
        timingModel.lastRecordedCount = -1L;
        adjustedReleaseNs = unadjustedReleaseNs;
      }
    } else {
      adjustedReleaseNs = unadjustedReleaseNs;
    }
    // Recorded so that the next new frame adopts this release as its anchor.
    timingModel.lastRecordedCount = timingModel.sampleCount;
    timingModel.lastTimeUs = adjustedReleaseNs;
    Composer choreographer = timingModel.choreographer;
    if (choreographer != null && timingModel.vSyncDurationUs != TIME_UNSET) {
      long sampledVsyncNs = choreographer.frameTimeUs;
      if (sampledVsyncNs != TIME_UNSET) {
        // Snap the release time to the closest vsync, then move it back by the vsync offset
        long vSyncDuration = timingModel.vSyncDurationUs;
        // Division truncates toward zero, so the branch below sorts the two neighbouring vsyncs.
        // With vsync 16_666_666, sample 0 and release 40_000_000, this gives 33_333_332 and
        // 49_999_998; the nearer one, 33_333_332, wins, and ties go to the earlier vsync.
        long nextVsyncNs = (adjustedReleaseNs - sampledVsyncNs) / vSyncDuration * vSyncDuration + sampledVsyncNs;
        long previousVsyncNs;
        if (adjustedReleaseNs <= nextVsyncNs) {
          previousVsyncNs = nextVsyncNs - vSyncDuration;
        } else {
          previousVsyncNs = nextVsyncNs;
          nextVsyncNs = vSyncDuration + nextVsyncNs;
        }
        adjustedReleaseNs = (nextVsyncNs - adjustedReleaseNs >= adjustedReleaseNs - previousVsyncNs
                ? previousVsyncNs : nextVsyncNs) - timingModel.vSyncOffsetUs;
      }
    }
    timeRange.endTimeUs = adjustedReleaseNs;

    // startTimeUs is overwritten with the early time of the snapped release, so the checks below
    // use it.
    long releaseEarlyUs = timeRange.startTimeUs = (adjustedReleaseNs - systemNowNs) / 1000L;
    // A set joining deadline changes how drops are counted and turns DROP into SKIP.
    boolean messageHandlerHandleMessage = joiningDeadlineUs != TIME_UNSET;

    // 严重落后时尝试丢弃直到下一个关键帧的数据
    if (releaseEarlyUs < -500_000L && !samePosition) {
      TaskFactory sampleStream = renderer.sampleStream;
      // The position passed is relative to the stream offset. Zero skipped means nothing was
      // dropped, and the normal checks below apply.
      int droppedFrames = sampleStream.skipData(elapsedRealtimeUs - this.renderer.streamOffsetUs);
      if (droppedFrames != 0) {
        if(messageHandlerHandleMessage) {
          DecoderCounters decoderCounters = renderer.decoderCounters;
          decoderCounters.skippedInputCount += droppedFrames;
          decoderCounters.skippedOutputCount += renderer.lastBufferTimeUs;
        } else {
          renderer.decoderCounters.droppedToKeyframeCount++;
          renderer.skipOutputBuffers(
                  droppedFrames , renderer.lastBufferTimeUs);
        }
        if(renderer.shouldFlush()) {
          renderer.flush();
        }
        return DROPPED_TO_KEYFRAME;
      }
    }

    // A frame more than 30ms late is dropped or skipped unless samePosition. One more than 50ms
    // early waits, and anything between is scheduled at endTimeUs.
    if (timeRange.startTimeUs < EARLY_US_THRESHOLD && !samePosition) {
      return messageHandlerHandleMessage ? SKIP : DROP;
    }
    if (timeRange.startTimeUs > 50_000L) {
      return TRY_AGAIN_LATER;
    }
    return RELEASE_SCHEDULED;
  }


  /** The first frame may be released immediately only once started. */
  private static final int STATE_FIRST_FRAME_IF_STARTED = 0;
  /** The first frame may be released immediately. */
  private static final int STATE_FIRST_FRAME_PENDING = 1;
  /** The first frame may be released immediately once the stream start position is reached. */
  private static final int STATE_FIRST_FRAME_AFTER_STREAM_CHANGE = 2;
  /** The first frame has been rendered. */
  private static final int STATE_FIRST_FRAME_RENDERED = 3;

  /**
   * Result codes of releaseFrame.
   */
  private static final int RELEASE_IMMEDIATELY = 0;
  private static final int RELEASE_SCHEDULED = 1;
  private static final int DROP = 2;
  private static final int SKIP = 3;
  private static final int DROPPED_TO_KEYFRAME = 4;
  private static final int TRY_AGAIN_LATER = 5;
}
