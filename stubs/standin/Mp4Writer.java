/* Stand-in for the native engine's MP4 muxer under Robolectric: writes a small valid ISO MP4 file
 * (ftyp, mdat, moov) of one video track whose samples are JPEG frames (an 'mp4v' sample entry with
 * the object type 0x6C, JPEG, in its 'esds'), one chunk, every sample a sync sample. Robolectric's
 * ShadowMediaCodec has no input surface (the code's VideoEncoderState encodes through one) and its
 * ShadowMediaMuxer writes the raw samples with no container, so the stand-in writes the file itself. */
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Mp4Writer {
    private final int width, height, timescale;
    private final List<byte[]> samples = new ArrayList<>();

    /** Frames of width x height at fps: the track's time scale counts thousandths of a frame. */
    public Mp4Writer(int width, int height, float fps) {
        this.width = width;
        this.height = height;
        this.timescale = Math.max(1, Math.round(fps * 1000));
    }

    public void add(byte[] jpeg) { samples.add(jpeg); }

    public byte[] finish() {
        byte[] ftyp = box("ftyp", ascii("isom"), u32(512), ascii("isom"), ascii("iso2"), ascii("mp41"));
        int dataSize = 0;
        for (byte[] s : samples) dataSize += s.length;
        // The one chunk starts right after the ftyp box and the mdat header.
        int chunkOffset = ftyp.length + 8;
        long duration = (long) samples.size() * 1000;
        long movieDuration = duration * 1000 / timescale;
        byte[] matrix = cat(u32(0x10000), u32(0), u32(0), u32(0), u32(0x10000), u32(0), u32(0), u32(0), u32(0x40000000));
        byte[] mvhd = full("mvhd", 0, 0, u32(0), u32(0), u32(1000), u32(movieDuration), u32(0x10000), u16(0x100), new byte[10], matrix,
                new byte[24], u32(2));
        byte[] tkhd = full("tkhd", 0, 3, u32(0), u32(0), u32(1), u32(0), u32(movieDuration), new byte[8], u16(0), u16(0), u16(0), u16(0),
                matrix, u32((long) width << 16), u32((long) height << 16));
        byte[] mdhd = full("mdhd", 0, 0, u32(0), u32(0), u32(timescale), u32(duration), u16(0x55C4), u16(0));
        byte[] hdlr = full("hdlr", 0, 0, u32(0), ascii("vide"), new byte[12], ascii("VideoHandler\0"));
        byte[] vmhd = full("vmhd", 0, 1, u16(0), u16(0), u16(0), u16(0));
        byte[] dinf = box("dinf", full("dref", 0, 0, u32(1), full("url ", 0, 1)));
        // ES_Descriptor (tag 3) > DecoderConfigDescriptor (tag 4: JPEG, a visual stream) and SLConfigDescriptor (tag 6).
        byte[] decoderConfig = descriptor(4, cat(new byte[] {0x6C, 0x11}, new byte[3], u32(0), u32(0)));
        byte[] esds = full("esds", 0, 0, descriptor(3, cat(u16(1), new byte[] {0}, decoderConfig, descriptor(6, new byte[] {2}))));
        byte[] mp4v = box("mp4v", new byte[6], u16(1), u16(0), u16(0), new byte[12], u16(width), u16(height), u32(0x480000), u32(0x480000),
                u32(0), u16(1), new byte[32], u16(0x18), u16(0xFFFF), esds);
        byte[] stsd = full("stsd", 0, 0, u32(1), mp4v);
        byte[] stts = full("stts", 0, 0, u32(1), u32(samples.size()), u32(1000));
        byte[] stsc = full("stsc", 0, 0, u32(1), u32(1), u32(samples.size()), u32(1));
        ByteArrayOutputStream sizes = new ByteArrayOutputStream();
        for (byte[] s : samples) sizes.writeBytes(u32(s.length));
        byte[] stsz = full("stsz", 0, 0, u32(0), u32(samples.size()), sizes.toByteArray());
        byte[] stco = full("stco", 0, 0, u32(1), u32(chunkOffset));
        byte[] stbl = box("stbl", stsd, stts, stsc, stsz, stco);
        byte[] mdia = box("mdia", mdhd, hdlr, box("minf", vmhd, dinf, stbl));
        byte[] moov = box("moov", mvhd, box("trak", tkhd, mdia));
        ByteArrayOutputStream out = new ByteArrayOutputStream(ftyp.length + 8 + dataSize + moov.length);
        out.writeBytes(ftyp);
        out.writeBytes(u32(8L + dataSize));
        out.writeBytes(ascii("mdat"));
        for (byte[] s : samples) out.writeBytes(s);
        out.writeBytes(moov);
        return out.toByteArray();
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = cat(parts);
        return cat(u32(8L + body.length), ascii(type), body);
    }

    private static byte[] full(String type, int version, int flags, byte[]... parts) {
        return box(type, cat(u32(((long) version << 24) | flags), cat(parts)));
    }

    /** An MPEG-4 descriptor: its tag, its size (one byte: these are all short) and its body. */
    private static byte[] descriptor(int tag, byte[] body) {
        return cat(new byte[] {(byte) tag, (byte) body.length}, body);
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] ascii(String s) { return s.getBytes(StandardCharsets.US_ASCII); }

    private static byte[] u16(int v) { return new byte[] {(byte) (v >> 8), (byte) v}; }

    private static byte[] u32(long v) { return new byte[] {(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v}; }
}
