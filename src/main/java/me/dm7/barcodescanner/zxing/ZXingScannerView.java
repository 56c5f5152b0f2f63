/*
 * Decodes barcodes from camera preview frames and hands the first hit to a registered handler on
 * the main thread. The constructor and setFormats both build a MultiFormatReader whose
 * POSSIBLE_FORMATS hint comes from getFormats, so a new format list only takes effect through
 * setFormats. Each frame passes through onPreviewFrame: rotation for orientation value 1, cropping
 * in buildLuminanceSource, a normal decode and then an inverted one, and finally either a posted
 * result or a request for one more frame. Clearing resultHandler on success makes every later
 * frame return at once.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.core.DisplayUtils;

import com.google.zxing.common.HybridBinarizer;

import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.ScanQREmark;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.qr_payment.QrPaymentActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.DecodeHintType;
import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;

public class ZXingScannerView extends BarcodeScannerView {
    /**
     * The 17 formats the reader tries while formats is null. The static block fills this list
     * once, and all instances share it.
     */
    public static final ArrayList allFormats;
    /**
     * Null means that allFormats is used; see getFormats.
     */
    public List<BarcodeFormat> formats;
    /**
     * Receives the decoded result. It is null before registration and again after a hit, and
     * onPreviewFrame ignores frames while it is null.
     */
    public ResultHandler resultHandler;
    /**
     * One reader is reused for every frame, and it is reset after each decodeWithState call so
     * that state from one attempt does not carry into the next.
     */
    public MultiFormatReader multiFormatReader;

    /**
     * The interface declares no methods; the posted runnable chooses what to do with instanceof
     * checks.
     */
    public interface ResultHandler {
    }

    static {
        ArrayList allFormats2 = new ArrayList();
        allFormats = allFormats2;
        allFormats2.add(BarcodeFormat.AZTEC);
        allFormats2.add(BarcodeFormat.CODABAR);
        allFormats2.add(BarcodeFormat.CODE_39);
        allFormats2.add(BarcodeFormat.CODE_93);
        allFormats2.add(BarcodeFormat.CODE_128);
        allFormats2.add(BarcodeFormat.DATA_MATRIX);
        allFormats2.add(BarcodeFormat.EAN_8);
        allFormats2.add(BarcodeFormat.EAN_13);
        allFormats2.add(BarcodeFormat.ITF);
        allFormats2.add(BarcodeFormat.MAXICODE);
        allFormats2.add(BarcodeFormat.PDF_417);
        allFormats2.add(BarcodeFormat.QR_CODE);
        allFormats2.add(BarcodeFormat.RSS_14);
        allFormats2.add(BarcodeFormat.RSS_EXPANDED);
        allFormats2.add(BarcodeFormat.UPC_A);
        allFormats2.add(BarcodeFormat.UPC_E);
        allFormats2.add(BarcodeFormat.UPC_EAN_EXTENSION);
    }

    public ZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // At construction formats is still null, so the hint carries allFormats.
        EnumMap enumMap = new EnumMap(DecodeHintType.class);
        enumMap.put(DecodeHintType.POSSIBLE_FORMATS, getFormats());
        MultiFormatReader multiFormatReader2 = new MultiFormatReader();
        this.multiFormatReader = multiFormatReader2;
        multiFormatReader2.setHints(enumMap);
    }

    /**
     * Returns the custom list if one is set and otherwise allFormats. An empty list set through
     * setFormats is returned as it is.
     */
    public Collection<BarcodeFormat> getFormats() {
        List<BarcodeFormat> list = this.formats;
        if (list == null) {
            return allFormats;
        }
        return list;
    }

    /**
     * Hints are applied only when a reader is built, so changing the list needs a new reader.
     * Passing null restores allFormats.
     */
    public void setFormats(List<BarcodeFormat> list) {
        this.formats = list;
        EnumMap enumMap = new EnumMap(DecodeHintType.class);
        enumMap.put(DecodeHintType.POSSIBLE_FORMATS, getFormats());
        MultiFormatReader multiFormatReader2 = new MultiFormatReader();
        this.multiFormatReader = multiFormatReader2;
        multiFormatReader2.setHints(enumMap);
    }

    public void setResultHandler(ResultHandler resultHandler2) {
        this.resultHandler = resultHandler2;
    }

    /**
     * Crops the frame to the framing rectangle computed for an i by i2 preview, without a
     * horizontal flip. Returns null when there is no rectangle, or when the constructor throws,
     * for example because the crop does not fit inside the frame.
     */
    public final PlanarYUVLuminanceSource buildLuminanceSource(byte[] bArr, int i, int i2) {
        Rect rect = getFramingRectInPreview(i, i2);
        if (rect == null) {
            return null;
        }
        try {
            return new PlanarYUVLuminanceSource(bArr, i, i2, rect.left, rect.top, rect.width(), rect.height(), false);
        } catch (Exception unused) {
            return null;
        }
    }

    @Override // android.hardware.Camera.PreviewCallback
    public final void onPreviewFrame(byte[] bArr, Camera camera) {
        if (this.resultHandler == null) {
            return;
        }
        try {
            Camera.Size previewSize = camera.getParameters().getPreviewSize();
            int width = previewSize.width;
            int height = previewSize.height;
            // Only when getScreenOrientation returns 1 are the frame and its dimensions rotated.
            // In every other case the raw frame is decoded.
            if (DisplayUtils.getScreenOrientation(getContext()) == 1) {
                int rotationCount = getRotationCount();
                // For an odd rotation count the crop dimensions swap. For example, a 1280x720
                // preview becomes width 720 and height 1280, which matches the rotated buffer.
                if (rotationCount == 1 || rotationCount == 3) {
                    int tmp = width;
                    width = height;
                    height = tmp;
                }
                // These dimensions follow the buffer through each rotation step and are separate
                // from width and height, which are used for cropping.
                Camera.Size rotatedSize = camera.getParameters().getPreviewSize();
                int rotatedWidth = rotatedSize.width;
                int rotatedHeight = rotatedSize.height;
                int rotationCount2 = getRotationCount();
                if (rotationCount2 == 1 || rotationCount2 == 3) {
                    // rotate the frame by 90 degrees per step
                    for (int step = 0; step < rotationCount2; step++) {
                        // Each step writes only the first rotatedWidth*rotatedHeight bytes of a
                        // fresh array of the same length; the remaining bytes stay zero.
                        byte[] rotated = new byte[bArr.length];
                        for (int y = 0; y < rotatedHeight; y++) {
                            for (int x = 0; x < rotatedWidth; x++) {
                                // Pixel (x, y) of a W-wide image moves to row x, column H-1-y of
                                // an H-wide output, which is a clockwise quarter turn. With W=4
                                // and H=2, pixel (0,0) lands at index 1.
                                rotated[x * rotatedHeight + rotatedHeight - y - 1] = bArr[y * rotatedWidth + x];
                            }
                        }
                        // Swapping after each step lets the next step read the new layout. Three
                        // steps end with the same swapped dimensions as one step.
                        bArr = rotated;
                        int tmp = rotatedWidth;
                        rotatedWidth = rotatedHeight;
                        rotatedHeight = tmp;
                    }
                }
            }
            // A null source skips decoding, so result stays null and the callback is armed again.
            PlanarYUVLuminanceSource buildLuminanceSource = buildLuminanceSource(bArr, width, height);
            Result result = null;
            if (buildLuminanceSource != null) {
                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(buildLuminanceSource));
                try {
                    // Failures caused by malformed data leave result null. The finally block
                    // resets the reader before the inverted attempt.
                    result = this.multiFormatReader.decodeWithState(binaryBitmap);
                } catch (ReaderException | NullPointerException | ArrayIndexOutOfBoundsException ignored) {
                } finally {
                    this.multiFormatReader.reset();
                }
                if (result == null) {
                    // retry with light and dark swapped
                    BinaryBitmap invertedBitmap = new BinaryBitmap(new HybridBinarizer(new InvertedLuminanceSource(buildLuminanceSource)));
                    try {
                        result = this.multiFormatReader.decodeWithState(invertedBitmap);
                    } catch (ReaderException ignored) {
                    } finally {
                        this.multiFormatReader.reset();
                    }
                }
            }
            if (result != null) {
                final Result scanResult = result;
                // Posting to the main looper makes the handler and stopCameraPreview run on the
                // main thread, whichever thread delivered the frame.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        ZXingScannerView view = ZXingScannerView.this;
                        ResultHandler handler = view.resultHandler;
                        // The handler is read and cleared before the preview stops, so any frame
                        // arriving meanwhile returns early at the null check.
                        view.resultHandler = null;
                        view.stopCameraPreview();
                        if (handler instanceof ScanQREmark) {
                            ((ScanQREmark) handler).handleResult(scanResult);
                        } else if (handler != null) {
                            // Any other handler is QrPaymentActivity's, which opens the QR
                            // transfer with the code.
                            QrPaymentActivity activity = (QrPaymentActivity) ((androidx.activity.result.d) handler).c;
                            int requestCode = QrPaymentActivity.REQUEST_CODE;
                            Intrinsics.checkNotNullParameter(activity, "this$0");
                            String text = scanResult.getText();
                            Intrinsics.checkNotNullExpressionValue(text, "scanResult.text");
                            // The decoded text goes to TransferActivity as "qr-data" with transfer
                            // type QR_PAYMENT. The intent is started from the activity, not from
                            // this view's context.
                            Intent intent = new Intent(activity, TransferActivity.class);
                            intent.putExtra("transfer-type", TransferType.QR_PAYMENT);
                            intent.putExtra("qr-data", text);
                            activity.startActivity(intent);
                        }
                    }
                });
            } else {
                // When nothing was decoded, this requests one more frame with this view as the
                // callback, which is what keeps scanning going.
                camera.setOneShotPreviewCallback(this);
            }
        } catch (RuntimeException e) {
            // Errors from camera parameters or from rotation are logged under the ZXingScannerView
            // tag, and the frame is dropped.
            Log.e("ZXingScannerView", e.toString(), e);
        }
    }
}
