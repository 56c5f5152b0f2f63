/*
 * Corrects one Reed-Solomon block over the MaxiCode 64-element field in place inside a byte array.
 * It copies the chosen code words into an int array, decodes and corrects them there, then writes
 * only the data words back. A block that cannot be corrected is reported as a ChecksumException.
 */
package app.ecc;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class ReedSolomonBlockDecoder {
    public final ReedSolomonDecoder decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    // interleaving 0 uses every code word, 1 only the even ones and 2 only the odd ones
    public final void correctErrors(final byte[] bytes, int dataOffset, int dataCodeWords, int ecCodeWords, int interleaving) throws ChecksumException {
        // The count is halved for either interleaved half; for example 10 data and 20 error words
        // with interleaving 1 give 15 slots filled from indices 0, 2, …, 28, and 10 error words
        // passed to decode.
        int max = (dataCodeWords + ecCodeWords) / ((interleaving == 0) ? 1 : 2);
        int[] int32Bytes = new int[max];
        for (int i = 0, maxI = dataCodeWords + ecCodeWords; i < maxI; i++) {
            if (interleaving == 0 || i % 2 == interleaving - 1) {
                int32Bytes[i / ((interleaving == 0) ? 1 : 2)] = bytes[i + dataOffset] & 255;
            }
        }
        try {
            // The decoder corrects int32Bytes in place, and its ReedSolomonException is turned
            // into ZXing's shared checksum exception.
            decoder.decode(int32Bytes, ecCodeWords / ((interleaving == 0) ? 1 : 2));
        } catch (ReedSolomonException ignored) {
            throw ChecksumException.getChecksumInstance();
        }
        // Only data positions are copied back, so the error-correction bytes in the input stay as
        // they were.
        for (int i = 0; i < dataCodeWords; i++) {
            if (interleaving == 0 || i % 2 == interleaving - 1) {
                bytes[i + dataOffset] = (byte) int32Bytes[i / ((interleaving == 0) ? 1 : 2)];
            }
        }
    }
}
