/*
 * Decodes a MaxiCode symbol from a bitmap whose set pixels are taken to be exactly the symbol. It
 * finds the bounding box of those pixels and samples a 33-row grid of 30 modules inside it. The
 * hits are packed into 6-bit codewords through a fixed bit-position table, Reed-Solomon correction
 * is run, and text is built according to the mode held in the first codeword. The decoder object
 * is created once per reader and reused by every decode call, and no other state survives between
 * calls.
 */
package app.barcode.maxicode;

import app.biometric.ImageLoader;
import app.collections.CollectionCapacity;
import app.ecc.ReedSolomonBlockDecoder;
import app.scan.MetadataType;
import app.scan.Point;
import app.scan.Reader;
import app.scan.ScanResult;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

public final class MaxiCodeReader implements Reader {
    public final ReedSolomonBlockDecoder decoder;
    /**
     * A shared zero-length array, so results carry no location points and no array is allocated
     * per decode.
     */
    public static final Point[] EMPTY_RESULT_POINTS = new Point[0];

    public MaxiCodeReader() {
        this.decoder = new ReedSolomonBlockDecoder();
    }

    @Override
    public final ScanResult decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        // Only calls whose hints include the PURE_BARCODE key are handled; null hints or a missing
        // key fail as not found before the bitmap is binarized.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix matrix = image.getBlackMatrix();

        // Bounding box of all set modules
        int left = matrix.getWidth();
        int top = matrix.getHeight();
        // Right and bottom start at -1 and left and top at the far edge, so any set pixel shrinks
        // the box; if no pixel is set the box stays inverted.
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x32 = 0; x32 < matrix.getRowSize(); x32++) {
                int bits = matrix.getRow(y, null).getBitArray()[x32];
                if (bits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    // Each row word holds 32 pixels, with bit n standing for pixel x32*32+n, so
                    // word 2 starts at x 64.
                    int x = x32 << 5;
                    if (x < left) {
                        int bit;
                        // Finds the lowest set bit by shifting it to the top: for bits 0b1000 the
                        // shifts by 31, 30 and 29 give zero and the loop stops at bit 3.
                        for (bit = 0; bits << 31 - bit == 0; bit++) {}
                        if (x + bit < left) {
                            left = x + bit;
                        }
                    }
                    if (x + 31 > right) {
                        int bit;
                        // Finds the highest set bit the same way from the other end; the loop
                        // always ends because bits is nonzero.
                        for (bit = 31; bits >>> bit == 0; bit--) {}
                        if (x + bit > right) {
                            right = x + bit;
                        }
                    }
                }
            }
        }
        int[] enclosingRectangle;
        // The box is valid only if at least one pixel was set; width and height are inclusive, so
        // a single pixel at (5,7) gives {5, 7, 1, 1}.
        if (right >= left && bottom >= top) {
            enclosingRectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
        } else {
            enclosingRectangle = null;
        }
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int rectLeft = enclosingRectangle[0];
        int rectTop = enclosingRectangle[1];
        int rectWidth = enclosingRectangle[2];
        int rectHeight = enclosingRectangle[3];

        // Sample 33 rows of 30 modules; odd rows are shifted by half a module
        int[] sampled = new int[33];
        for (int y = 0; y < 33; y++) {
            // Picks the centre of row y of 33: with a height of 66, y 0 maps to top+1 and y 1 to
            // top+3.
            int iy = (rectHeight / 2 + y * rectHeight) / 33 + rectTop;
            for (int x = 0; x < 30; x++) {
                int ix = rectWidth / 2 + x * rectWidth;
                // Column centres use the same rule over 30 modules, and odd rows add half the
                // width before dividing, which moves them half a module right to follow the
                // staggered layout.
                if (matrix.get(((y & 1) * rectWidth / 2 + ix) / 30 + rectLeft, iy)) {
                    // With x below 30, x/32 is always 0, so each row fits in one int and bit x
                    // marks module x.
                    int offset = x / 32 + y * 1;
                    sampled[offset] = 1 << (x & 0x1f) | sampled[offset];
                }
            }
        }

        ReedSolomonBlockDecoder decoder = this.decoder;
        byte[] codewords = new byte[144];
        for (int y = 0; y < 33; y++) {
            int[] bitNumbers = ImageLoader.BIT_NUMBERS[y];
            for (int x = 0; x < 30; x++) {
                int bit = bitNumbers[x];
                // Negative table entries mark modules that carry no codeword bit, and those
                // modules are skipped.
                if (bit >= 0 && (sampled[x / 32 + y * 1] >>> (x & 0x1f) & 1) != 0) {
                    int index = bit / 6;
                    byte current = codewords[index];
                    // Each codeword takes six bits, highest first: table bit 7 sets mask 0x10 in
                    // codeword 1.
                    codewords[index] = (byte) ((byte) (1 << 5 - bit % 6) | current);
                }
            }
        }
        // The mode is read only after this first correction, so a damaged mode nibble can be
        // repaired before it selects the layout.
        decoder.correctErrors(codewords, 0, 10, 10, 0);
        // The mode is the low four bits of the first codeword; modes 2 to 5 are decoded, and any
        // other value fails as a format error.
        int mode = codewords[0] & 0xf;
        int dataLength;
        if (mode != 2 && mode != 3 && mode != 4) {
            if (mode != 5) {
                throw FormatException.getFormatInstance();
            }
            decoder.correctErrors(codewords, 20, 68, 56, 1);
            decoder.correctErrors(codewords, 20, 68, 56, 2);
            dataLength = 78;
        } else {
            decoder.correctErrors(codewords, 20, 84, 40, 1);
            decoder.correctErrors(codewords, 20, 84, 40, 2);
            // The result keeps codewords 0 to 9, then dataLength-10 codewords from index 20 on,
            // skipping 10 to 19: 10+84 = 94 here and 10+68 = 78 for mode 5.
            dataLength = 94;
        }
        byte[] data = new byte[dataLength];
        System.arraycopy(codewords, 0, data, 0, 10);
        System.arraycopy(codewords, 20, data, 10, dataLength - 10);

        StringBuilder builder = new StringBuilder(144);
        if (mode != 2 && mode != 3) {
            if (mode == 4) {
                // The counts 93 and 77 below are dataLength minus 1, matching the start index of
                // 1.
                builder.append(CollectionCapacity.getMessage(data, 1, 93));
            } else if (mode == 5) {
                builder.append(CollectionCapacity.getMessage(data, 1, 77));
            }
        } else {
            String postcode;
            if (mode == 2) {
                int postcodeValue = CollectionCapacity.getInt(data,
                        new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17,
                        18, 7, 8, 9, 10, 11, 12, 1, 2});
                // The ten-zero pattern is cut to the length read from the second list, padding the
                // number to that many digits: length 5 and value 1234 give 01234.
                postcode = new DecimalFormat("0000000000".substring(0,
                        CollectionCapacity.getInt(data, new byte[]{39, 40, 41, 42, 31, 32})))
                        .format(postcodeValue);
            } else {
                // Mode 3 reads six indices, and each one picks one character from the first
                // character set.
                char[] chars = new char[6];
                String[] sets = CollectionCapacity.CHARACTER_SETS;
                chars[0] = sets[0].charAt(CollectionCapacity.getInt(data, new byte[]{39, 40, 41, 42, 31, 32}));
                chars[1] = sets[0].charAt(CollectionCapacity.getInt(data, new byte[]{33, 34, 35, 36, 25, 26}));
                chars[2] = sets[0].charAt(CollectionCapacity.getInt(data, new byte[]{27, 28, 29, 30, 19, 20}));
                chars[3] = sets[0].charAt(CollectionCapacity.getInt(data, new byte[]{21, 22, 23, 24, 13, 14}));
                chars[4] = sets[0].charAt(CollectionCapacity.getInt(data, new byte[]{15, 16, 17, 18, 7, 8}));
                chars[5] = sets[0].charAt(CollectionCapacity.getInt(data, new byte[]{9, 10, 11, 12, 1, 2}));
                postcode = String.valueOf(chars);
            }
            NumberFormat threeDigits = new DecimalFormat("000");
            // Country and service are zero padded to three digits, so 7 becomes 007.
            String country = threeDigits.format(
                    CollectionCapacity.getInt(data, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
            String service = threeDigits.format(
                    CollectionCapacity.getInt(data, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
            builder.append(CollectionCapacity.getMessage(data, 10, 84));
            // Structured header goes after the message prefix when present
            int insertAt = 0;
            // The seven-character prefix plus the two characters after it make nine, so the header
            // goes after them; otherwise it leads the text.
            if (builder.toString().startsWith("[)>\u001e01\u001d")) {
                insertAt = 9;
            }
            // Postcode, country and service are each followed by a group separator character.
            builder.insert(insertAt,
                    new StringBuilder().append(postcode).append('\u001d').append(country).append('\u001d')
                    .append(service).append('\u001d').toString());
        }
        String text = builder.toString();
        // The mode number, for example "4", is stored as the error correction level;
        // String.valueOf never returns null, so the metadata is always set.
        String ecLevel = String.valueOf(mode);
        ScanResult result = new ScanResult(text, data, MaxiCodeReader.EMPTY_RESULT_POINTS, BarcodeFormat.MAXICODE);
        if (ecLevel != null) {
            result.putMetadata(MetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * Nothing needs clearing, because decode keeps no per-call state in fields.
     */
    @Override
    public final void reset() {}
}
