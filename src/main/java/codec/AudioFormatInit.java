/*
 * Supplies the two lazily computed audio values of an AudioTrack, selected by kind: kind 0 narrows
 * the track's codec entry to AudioCodecInfo, and any other kind builds the decoder MediaFormat.
 * The format builder reads the track's codec info, sample rate, channel count and duration, then
 * hands the format to the codec's mediaFormatSetup so codec-specific data is added last.
 */
package codec;

import android.media.MediaFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.math.MathKt;

public final class AudioFormatInit extends Lambda implements Function0 {
    public final int kind;
    public final AudioTrack track;

    public AudioFormatInit(AudioTrack audioTrack, int kind) {
        super(0);
        this.kind = kind;
        this.track = audioTrack;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CodecFlag codecFlag = this.track.getCodecInfo();
                AudioCodecInfo audioCodecInfo = null;
                if (codecFlag instanceof AudioCodecInfo) {
                    audioCodecInfo = (AudioCodecInfo) codecFlag;
                }
                // A track whose codec prefix was not registered gets a plain CodecFlag, so
                // building its audio format stops here with IllegalStateException.
                if (audioCodecInfo == null) {
                    throw new IllegalStateException("AudioCodecInfo expected");
                }
                return audioCodecInfo;
            default:
                AudioTrack audioTrack = this.track;
                MediaFormat mediaFormat = new MediaFormat();
                mediaFormat.setString("mime", audioTrack.getCodecInfo().name);
                mediaFormat.setInteger("pcm-encoding", android.media.AudioFormat.ENCODING_PCM_16BIT);
                mediaFormat.setInteger("sample-rate", ((Number) audioTrack.sampleRate.getValue()).intValue());
                mediaFormat.setInteger("channel-count", ((Number) audioTrack.channelCount.getValue()).intValue());
                // Duration is multiplied by one million and rounded, so 2.5 becomes 2500000; the
                // mediaFormatSetup call after this may add entries such as csd-0 to the same
                // format.
                mediaFormat.setLong("durationUs", MathKt.roundToLong(((Number) audioTrack.duration.getValue()).doubleValue() * 1000000.0d));
                ((AudioCodecInfo) audioTrack.audioCodecInfo.getValue()).mediaFormatSetup.invoke(audioTrack, mediaFormat);
                return mediaFormat;
        }
    }
}
