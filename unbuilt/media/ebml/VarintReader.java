/*
 * Reads variable-length integers, where the first set bit of the first byte gives the total byte
 * count. readVarint reads that byte, finds the length with findLengthMask, reads the remaining
 * bytes and decodes them with parseValue. The state field lets a call that failed after the first
 * byte carry on without reading that byte again.
 */
package media.ebml;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;
import java.io.InterruptedIOException;

import media.extractor.ExtractorInput;

public final class VarintReader {

    /**
     * The masks run from the high bit down to the low bit; index i marks a varint length of i + 1.
     */
    public static final long[] LENGTH_MASKS = {0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};

    public final byte[] scratch = new byte[8];

    // 0 while waiting for the first byte, 1 once the varint length is known.
    public int state;
    public int varintLength;

    /**
     * Returns 1 to 8 according to the highest set bit: 0x81 gives 1, 0x40 gives 2, 0x01 gives 8,
     * and 0 gives -1.
     */
    public static int findLengthMask(int firstByte) {
        for (int lengthMask = 0; lengthMask < LENGTH_MASKS.length; lengthMask++) {
            if ((firstByte & LENGTH_MASKS[lengthMask]) != 0) {
                return lengthMask + 1;
            }
        }

        return -1;
    }

    /**
     * Takes the first byte, optionally with its length-marker bit cleared, and shifts in each
     * following byte. For bytes 0x40 0x02 with length 2, stripping gives 2 and keeping the marker
     * gives 16386.
     */
    public static long parseValue(int varintLength, boolean stripMetaDataBits, byte[] scratch) {

        long value = scratch[0] & 0xFF;

        if (stripMetaDataBits) {
            value &= ~LENGTH_MASKS[varintLength - 1];
        }

        for (int i = 1; i < varintLength; i++) {
            int byteValue = scratch[i] & 0xFF;
            value = (value << 8) | byteValue;
        }

        return value;
    }

    // Returns -1 at the allowed end of input and -2 when the varint is longer than maxVarintLength.
    public final long readVarint(ExtractorInput input,
                                 boolean allowEndOfInput,
                                 boolean stripMetaDataBits,
                                 int maxVarintLength) throws AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException,
            EOFException, InterruptedIOException {
        if (state == 0) {
            if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
                return -1L;
            }

            varintLength = findLengthMask(scratch[0] & 0xFF);

            if (varintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }

            // state stays at 1 if the following read throws, so the next call skips straight to
            // the remaining bytes with the first byte still in scratch.
            state = 1;
        }

        if (varintLength > maxVarintLength) {
            // The first byte has already been consumed when -2 is returned.
            state = 0;
            return -2L;
        }

        if (varintLength != 1) {
            input.readFully(scratch, 1, varintLength - 1, false);
        }

        state = 0;

        return parseValue(varintLength, stripMetaDataBits, scratch);
    }


}
