/*
 * Decodes one video track to a Surface with a MediaCodec. configure picks a decoder name: by the
 * platform's format lookup while none are blocked, otherwise by a search given the blocked names,
 * then by a Dolby Vision to HEVC fallback, and finally by MIME type. It retries until a codec
 * starts or it gives up, reusing the held codec when names match. seekTo moves the track to a sync
 * sample and flushes, and feedInput queues encoded samples from the current index. Both configure
 * and seekTo do nothing once released is set.
 */
package codec;

import codec.CodecHelper;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import ly.img.engine.internal.android.codec.AVContainerAPI;
import ly.img.engine.internal.android.codec.NativeVideoDecoder$InvalidVideoSource;

public final class VideoDecoder {

  /**
   * Keys are lowercase MIME types; a track whose own type finds no decoder is searched again with
   * the mapped type.
   */
  public static final Map MIME_OVERRIDES =
      MapsKt.mapOf(new Pair("video/dolby-vision", "video/hevc"));

  /**
   * Starts holding the single value 0.
   */
  public final TreeSet timestamps;
  public final MediaCodec.BufferInfo bufferInfo;
  public final ArrayList blockedDecoders;
  public final ReentrantLock lock;

  public final VideoTrack source;
  public VideoTrack currentSource;
  /**
   * volatile so finalize and other threads see the instance most recently set by setCodec.
   */
  public volatile MediaCodec codec;

  public MediaFormat format;

  /**
   * configure returns at once while this is null or not valid, so it must be set before configure
   * can start a codec.
   */
  public Surface surface;

  public int state;

  public int outputIndex;

  public int retryCount;
  public int pendingCount;
  public boolean started;
  public boolean released;
  public boolean firstFrame;
  public boolean needsReset;

  public VideoDecoder(VideoTrack source) {
    this.bufferInfo = new MediaCodec.BufferInfo();
    this.lock = new ReentrantLock(true);
    this.firstFrame = true;
    this.needsReset = true;
    // 3 for a registered codec, 2 otherwise; configure sets 4 once a codec runs and 5 when it gives
    // up.
    this.state = source.getCodecInfo().enabled ? 3 : 2;
    this.source = source;
    this.outputIndex = -1;
    this.blockedDecoders = new ArrayList();
    this.timestamps = new TreeSet();
    this.timestamps.add(0L);
    this.currentSource = this.source;
    this.format = source.createFormat();
  }

  /**
   * Stop and release sit in separate try blocks, so a failing stop still lets release run; started
   * is cleared before stop.
   */
  public void finalize() {
    if (!this.released) {
      Log.w("CodecService-VideoDecoder", "Leak of resource. You need to call release()");
      MediaCodec decoder = this.codec;
      if (decoder != null) {
        if (this.started) {
          try {
            this.started = false;
            decoder.stop();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        try {
          decoder.release();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      try {
        this.currentSource.getClass();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * A different instance releases the one held before. Passing the instance already held keeps it,
   * and null releases and clears it.
   */
  public final void setCodec(MediaCodec codec) {
    if (!Objects.equals(this.codec, codec)) {
      MediaCodec existing = this.codec;
      if (existing != null) {
        existing.release();
      }

      this.codec = codec;
    }
  }

  /**
   * releaseCurrent true blocks the name of the codec held now before searching, so the search can
   * move on to another decoder.
   */
  public final void configure(boolean releaseCurrent)
      throws NativeVideoDecoder$InvalidVideoSource {
    if (!this.released) {
      this.retryCount = 0;
      final MediaFormat format = this.format;
      // With no format held, throws InvalidVideoSource naming the track handle and a freshly built
      // format.
      if (format == null) {
        VideoTrack video = this.currentSource;
        throw new NativeVideoDecoder$InvalidVideoSource(
            "Not a valid video source: " + video.handle + ", format: " + video.createFormat());
      } else {
        if (releaseCurrent) {
          MediaCodec d = this.codec;
          String currentName = d == null ? null : d.getName();

          if (currentName != null && !this.blockedDecoders.contains(currentName)) {
            this.blockedDecoders.add(currentName);
          }
        }

        boolean setupLowLatency = false;
        String currentMimeType = null;

        // Each pass ends in break on success or give-up, in return when the surface is missing, or
        // in another pass after a caught failure.
        while (true) {
          Surface surface = this.surface;
          // Returning here skips the summary log and the output resets at the end.
          if (surface == null || !surface.isValid()) {
            return;
          }

          try {
            // A failed decoder gets blocked, except for its one retry after a low-latency attempt
            if (!setupLowLatency && currentMimeType != null) {
              blockedDecoders.add(currentMimeType);
              currentMimeType = null;
            }

            // On Android R and later, passes alternate. The first try of a name sets the
            // low-latency key and feature; after a failure, the same name is retried without
            // setting them again, and a second failure blocks it. Below R, a failed name is
            // blocked at the start of the next pass. Once set, the key stays in format.
            if (!setupLowLatency && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
              format.setInteger(MediaFormat.KEY_LOW_LATENCY, 1);
              format.setFeatureEnabled(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency, true);
              setupLowLatency = true;
            } else {
              setupLowLatency = false;
            }

            // Find decoder per format
            if (blockedDecoders == null || blockedDecoders.isEmpty()) {
              try {
                kotlin.Lazy ref =  CodecLists.mediaCodecList;

                MediaCodecList l = (MediaCodecList) ref.getValue();
                String name = l.findDecoderForFormat(format);

                currentMimeType = name;
              } catch (Exception e) {
                String msg = "No decoder offically match " + format + ", let's try to find by specs.";
                Log.w("CodecService-VideoDecoder", msg, e);
                currentMimeType = null;
              }
            }

            if (currentMimeType == null) {
              currentMimeType =
                  CodecHelper.findSupportedCodec(
                      this.currentSource.getCodecInfo().name,
                      this.currentSource.getWidth(),
                      this.currentSource.getHeight(),
                      this.currentSource.getFrameRate(),
                      this.blockedDecoders);
            }

            // MIME_OVERRIDES fallback
            if (currentMimeType == null) {
              Map overrides = MIME_OVERRIDES;
              String localizedMime = this.currentSource.getCodecInfo().name;
              Locale ENGLISH = Locale.ENGLISH;
              // Lowercased with Locale.ENGLISH so the map lookup does not depend on the device's
              // default locale.
              String lower = localizedMime.toLowerCase(ENGLISH);

              String override = (String) overrides.get(lower);
              if (override != null) {
                currentMimeType =
                    CodecHelper.findSupportedCodec(
                        override,
                        this.currentSource.getWidth(),
                        this.currentSource.getHeight(),
                        this.currentSource.getFrameRate(),
                        this.blockedDecoders);
              }
            }

            // Create decoder
            MediaCodec created = null;
            if (currentMimeType != null) {

              // The reuse check holds lock so it cannot run alongside seekTo's flush.
              ReentrantLock lock = this.lock;
              lock.lock();

              try {
                if (!this.released) {
                  try {

                    // Try reusing an existing codec instance
                    MediaCodec existing = this.codec;
                    if (existing != null) {
                      // A held codec is reused only when its name equals the chosen name. It is
                      // stopped if running and reset so it can be configured again; if that
                      // throws, a new codec is created by name instead.
                      MediaCodec matchedExisting = Objects.equals(existing.getName(), currentMimeType)
                              ? existing
                              : null;
                      if (matchedExisting != null) {
                        if (this.started) {
                          this.started = false;
                          matchedExisting.stop();
                        }
                        matchedExisting.reset();
                        created = matchedExisting;
                      }
                    }
                  } catch (Exception e) {
                    String msg = "Error while try to reusing decoder: ";
                    Log.i("CodecService-VideoDecoder", msg + currentMimeType, e);
                    created = null;
                  }

                }
              } finally {
                lock.unlock();
              }

              if (created == null) {
                created = MediaCodec.createByCodecName(currentMimeType);
              }
            } else {
              // When every lookup fails, the marker name records that the codec comes from
              // createDecoderByType. A failure under this marker ends the loop with state 5
              // instead of another pass.
              currentMimeType = "[MIME_TYPE_DECODER]";
              created =
                  MediaCodec.createDecoderByType(this.currentSource.getCodecInfo().name);
            }

            // For a reused codec, setCodec sees the same instance and releases nothing; otherwise
            // the previous codec is released here.
            setCodec(created);

            MediaCodec codec2 = this.codec;
            if (codec2 != null) {
              // started is raised before configure and start, so a pass that fails there still
              // stops this codec when it is later reused or finalized.
              this.started = true;
              codec2.configure(format, this.surface, null, 0);
              codec2.start();
              this.state = 4;
            }
            break;
          } catch (IllegalArgumentException e) {

            // An IllegalArgumentException for a named decoder is not logged, and the loop simply
            // tries again.
            if (Objects.equals(currentMimeType, "[MIME_TYPE_DECODER]")) {
              this.state = 5;
              Log.i(
                  "CodecService-VideoDecoder",
                  "No Decoder resource found, the device does't fit the minimum requirements for "
                      + "this video format. We give up! MimeType: "
                      + this.currentSource.getCodecInfo().name
                      + ", Format: " + format,
                  e);
              setCodec(null);
              break;
            }
          } catch (Exception e) {

            if (Objects.equals(currentMimeType, "[MIME_TYPE_DECODER]")) {
              Log.w(
                  "CodecService-VideoDecoder",
                  "Fatal Error while creating decoder. We give up! :-(",
                  e);
              this.state = 5;
              setCodec(null);
              break;
            }

            // Other failures of a named decoder are logged and the loop tries again, blocking that
            // name on the pass chosen by the low-latency alternation.
            Log.w(
                "CodecService-VideoDecoder",
                "Decoder refuses video format: " + currentMimeType + " format: "+ format,
                e);
          }
        }

        if (this.blockedDecoders.size() > 0) {
          String blocked = CollectionsKt.joinToString(this.blockedDecoders, ",\n", "", "", -1, "...", CodecRegistration.PASS_THROUGH_STRING);
          Log.i("CodecService-VideoDecoder",
                  "Some decoder resources are blocked by the device or another Application."
                      + "The decoding is maybe slow, this can be a limitation of cheap "
                      + "devices, an issue with input video format, or an issue with another "
                      + "Application."
                      + "Sorry, but there is nothing ExampleCorp can do against it.\n"
                      + "Blocked decoders are: [\n" + blocked + "\n]\nThe video format is: " + format);
        } else {
          Log.i("CodecService-VideoDecoder", "Decoder resource found: " + currentMimeType + ", format: " + format);
        }

        // Whenever the loop ends by break, output tracking returns to the constructor's values,
        // the same reset a seek performs.
        this.outputIndex = -1;
        this.firstFrame = true;
        this.needsReset = true;
      }
    }
  }

  /**
   * Moves currentIndex to the sync sample that findSyncSampleBefore returns for pts. It records
   * that sync sample in seekIndex, which feedInput uses to skip ahead.
   */
  public final void seekTo(int pts) throws NativeVideoDecoder$InvalidVideoSource {
    ReentrantLock lock = this.lock;
    lock.lock();

    try {

      if (!this.released) {
        try {
          VideoTrack source = this.currentSource;
          source.currentIndex = source.findSyncSampleBefore(pts);
          source.seekIndex = source.getCurrentSyncSample();
          this.currentSource.getCurrentSyncSample();

          try {
            if (this.started) {
              MediaCodec codec = this.codec;
              if (codec != null) {
                // Flush runs only for a started codec, dropping its queued input and pending
                // output; any exception it throws is printed and ignored.
                codec.flush();
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }

          this.outputIndex = -1;
          this.firstFrame = true;
          this.needsReset = true;
          return;
        } catch (IllegalStateException error) {
          error.printStackTrace();
          this.configure(false);
        }
      }

      Unit unit = Unit.INSTANCE;
    } finally {
      lock.unlock();
    }
  }

  /**
   * Uses the same return codes as AudioDecoder.feedInput: 1 queued, 0 end of stream, 3 for a -1
   * dequeue or a null buffer, and 2 for any other negative id.
   */
  public final int feedInput(MediaCodec decoder) {

    int inputBufferId = decoder.dequeueInputBuffer(1000L);
    if (inputBufferId >= 0) {

      VideoTrack track = this.currentSource;
      ByteBuffer inputBuffer = decoder.getInputBuffer(inputBufferId);
      if (inputBuffer == null) {
        return 3;
      } else {

        // Skip forward to the sample the last seek asked for
        while (track.getCurrentSyncSample() < track.seekIndex && track.currentIndex < track.getFrameCount()) {
          track.currentIndex++;
        }

        long handle = track.handle;
        int index =  track.currentIndex;
        int chunkSize = AVContainerAPI.INSTANCE.getEncodedVideoChunk(handle, index, inputBuffer);
        boolean eos = chunkSize == 0;

        Track current = this.currentSource;
        long[] frameTimes = (long[]) current.frameTimes.getValue();
        int frameIndex = current.currentIndex;
        long presentationTime;
        // The time comes from frameTimes by index; an index outside the array, such as the frame
        // count after the walk above, gets 0.
        if (frameIndex >= 0 && frameIndex <= frameTimes.length - 1) {
          presentationTime = frameTimes[frameIndex];
        } else {
          presentationTime = 0L;
        }

        decoder.queueInputBuffer(
            inputBufferId,
            0,
            chunkSize,
            presentationTime,
            eos ? 4 : 0);

        if (eos) {
          return 0;
        } else {
          // Advancing only after a sample is queued keeps the end-of-stream call on the same
          // index.
          this.currentSource.currentIndex++;
          return 1;
        }
      }
    } else {
      return inputBufferId == -1 ? 3 : 2;
    }
  }
}
