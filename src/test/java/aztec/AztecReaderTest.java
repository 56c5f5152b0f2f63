/*
 * Round-trip test of the Aztec reader. ZXing's writer encodes a text, and the test paints it as an
 * 8-bit luminance image with a white margin, placed inside a larger buffer. A
 * CroppedLuminanceSource exposes only the painted window, and the reader must recover the same
 * text and format.
 */
package aztec;

import static org.junit.Assert.assertEquals;

import app.scan.CroppedLuminanceSource;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;

import java.util.Arrays;

public class AztecReaderTest {

    @Test
    public void decodesAnAztecCodeMadeByTheZxingEncoder() throws Exception {
        String text = "ST00012|Name=Demo Bank CJSC|PersonalAcc=16000012345678|Sum=150000";
        // A width and height of 0 let the writer return the code at its own module count.
        BitMatrix code = new AztecWriter().encode(text, BarcodeFormat.AZTEC, 0, 0);

        int scale = 4;
        int margin = 20;
        // For example, a 19-module code gives 19 × 4 + 2 × 20 = 116 pixels per side.
        int width = code.getWidth() * scale + 2 * margin;
        int height = code.getHeight() * scale + 2 * margin;
        int offset = 7;
        // The buffer adds 7 pixels on every side, which the crop must skip.
        int dataWidth = width + 2 * offset;
        int dataHeight = height + 2 * offset;
        byte[] pixels = new byte[dataWidth * dataHeight];
        // 0xFF is white, and only dark modules are set to 0.
        Arrays.fill(pixels, (byte) 0xFF);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Integer division truncates toward zero, so margin pixels −1 to −3 would map to
                // module 0; the x >= margin and y >= margin checks keep them out.
                int mx = (x - margin) / scale;
                int my = (y - margin) / scale;
                if (x >= margin && y >= margin && mx < code.getWidth() && my < code.getHeight() && code.get(mx, my)) {
                    // The pixel is shifted by offset in both directions and indexed with the
                    // larger buffer's stride, dataWidth.
                    pixels[(y + offset) * dataWidth + x + offset] = 0;
                }
            }
        }

        // Crops at (offset, offset) with size width by height, so the reader never sees the outer
        // border.
        CroppedLuminanceSource source = new CroppedLuminanceSource(pixels, dataWidth, dataHeight, offset, offset, width, height);
        Result result = new AztecReader().decode(new BinaryBitmap(new HybridBinarizer(source)));

        assertEquals(text, result.getText());
        assertEquals(BarcodeFormat.AZTEC, result.getBarcodeFormat());
        assertEquals(4, result.getResultPoints().length);
    }
}
