/*
 * Holds the state for reading elements from an ExtractorInput: a VarintReader, a stack of parents,
 * the current element's state, id and size, and an output. readBigEndianValue decodes a
 * fixed-length unsigned integer into the shared 8-byte scratch array.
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
import java.util.ArrayDeque;

import app.canvas.Canvas2;
import media.extractor.ExtractorInput;

public final class ElementReader {

    public final byte[] scratch = new byte[8];

    public final VarintReader varintReader = new VarintReader();
    public final ArrayDeque parentStack = new ArrayDeque<>();

    public int elementState;
    public int elementId;
    public long elementContentSize;

    public Canvas2 output;

    // Reads length bytes from the input and combines them into a big-endian value.
    public final long readBigEndianValue(ExtractorInput input, int length) throws AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException,
            EOFException, InterruptedIOException {
        // length must not exceed 8, the size of scratch, and false is passed for allowEndOfInput.
        input.readFully(scratch, 0, length, false);
        long value = 0;

        for (int i = 0; i < length; i++) {
            // Bytes 0x01 0x02 give 258. A length of 0 gives 0, and 8 bytes with the top bit set
            // give a negative long.
            value = (value << 8) | (scratch[i] & 0xFF);
        }

        return value;
    }
}
