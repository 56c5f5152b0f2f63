/*
 * Pays by QR from the Transfers tab without a real camera. A back camera mounted at 90 degrees is
 * registered with the Robolectric camera shadow, and the test draws a QR code of the payment text
 * into a synthetic preview frame, placed so that after the quarter turn it lands inside the view
 * finder. The frame is fed to the scanner until the scanner screen finishes, its result goes back
 * to the form, and the payment is completed with the TransferJobsTest helpers and checked in the
 * server's balances. A second test checks that the form starts the scanner again after it is
 * recreated.
 */
package com.teltevo.nativeapp.main.transfers.qr_payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.ScanQREmark;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferJobsTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.math.BigDecimal;
import java.util.Arrays;

import bankserver.ServerState;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * The QR payment, opened from the Transfers tab: its scanner fed a camera frame holding a QR code
 * made by zxing's encoder, then the payment to the account the code names. On a phone's screen (on the tall test screen the view
 * finder's crop of the frame would be a thin strip), with a back camera mounted as on phones (its
 * landscape frames turned a quarter for the portrait screen).
 */
@Config(qualifiers = "w360dp-h640dp")
public class QrPaymentScanTest extends SignedInTest {
    /**
     * The sensor's landscape preview size; the portrait preview is HEIGHT wide and WIDTH tall.
     */
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;

    @Test
    public void theTransfersTabsQrPaymentScansACodeThenPaysTheAccountItNames() throws Exception {
        // Payment text naming a payee, the account 2470003000000013 and a sum of 5000.
        String text = "ST00012|Name=Aram Sampleyan|PersonalAcc=2470003000000013|Sum=5000";
        MainActivity main = Screens.signIn();
        // Grants the camera permission on the application before the scanner screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        TransferActivity transfer = TransferJobsTest.open(main, TransferType.QR_PAYMENT);
        // Opening the QR payment form starts the scanner screen at once, and that screen is built
        // from its intent here.
        Intent scanning = Screens.waitFor(() -> shadowOf(transfer).getNextStartedActivity());
        ScanQREmark activity = Robolectric.buildActivity(ScanQREmark.class, scanning).setup().get();
        // The scanner view is the content view's first child.
        ZXingScannerView scanner = (ZXingScannerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // The frame buffer and the finder rectangle are sized to this preview size.
        parameters.setPreviewSize(WIDTH, HEIGHT);
        camera.setParameters(parameters);
        // frames count once the camera preview and its view finder are laid out
        Rect finder = Screens.waitFor(() -> scanner.getRotationCount() == 1 ? scanner.getFramingRectInPreview(HEIGHT, WIDTH) : null);
        byte[] frame = frame(text, finder);
        // Feeds the same frame on every poll until a decode finishes the scanner screen.
        Screens.waitFor(() -> {
            scanner.onPreviewFrame(frame, camera);
            return activity.isFinishing() ? true : null;
        });
        // Returns the scanner's result to the form, keyed by the intent that started the scanner.
        shadowOf(transfer).receiveResult(scanning, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        Screens.waitFor(() -> Screens.texts(transfer).contains("Aram Sampleyan") ? true : null);
        // The payee comes from the code, so only the source account is picked.
        TransferJobsTest.pickAccount(transfer, "2470001000000011");
        TransferJobsTest.complete(transfer, "5000");
        // The payer ends at 350000.00 - 5000 = 345000.00, and the payee at 95000.00, which is 5000
        // more than it held.
        assertEquals(new BigDecimal("345000.00"), ServerState.balance(server, "2470001000000011"));
        assertEquals(new BigDecimal("95000.00"), ServerState.balance(server, "2470003000000013"));
    }

    /** Turned while the scanner is asked for (the system rebuilds the form), the QR payment asks for the scanner again. */
    @Test
    public void theQrPaymentFormComesBackAfterTheScreenIsRebuilt() throws Exception {
        TransferActivity transfer = TransferJobsTest.open(Screens.signIn(), TransferType.QR_PAYMENT);
        assertEquals(ScanQREmark.class.getName(), Screens.waitFor(() -> shadowOf(transfer).getNextStartedActivity()).getComponent().getClassName());
        // recreate rebuilds the form, which must then start the scanner again, seen as a second
        // started intent.
        transfer.recreate();
        assertEquals(ScanQREmark.class.getName(), Screens.waitFor(() -> shadowOf(transfer).getNextStartedActivity()).getComponent().getClassName());
    }

    /**
     * A camera frame (luminance plane first) that, turned a quarter clockwise for the portrait
     * screen, shows the QR code of text inside the view finder's rectangle.
     */
    private static byte[] frame(String text, Rect finder) throws Exception {
        // The code is square, so it is sized to the finder's shorter side.
        int size = Math.min(finder.width(), finder.height());
        // The placement below uses the matrix's own size, which the encoder may make larger than
        // asked.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // A YUV 4:2:0 buffer holds WIDTH * HEIGHT luminance bytes followed by half as many chroma
        // bytes, so 640 * 480 * 3 / 2 = 460800 bytes in all.
        byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
        // Setting every byte to 0xFF gives a white background; afterwards only luminance bytes are
        // set to 0, for the dark modules.
        Arrays.fill(frame, (byte) 0xFF);
        // left and top centre the code on the finder in portrait coordinates.
        int left = finder.centerX() - code.getWidth() / 2;
        int top = finder.centerY() - code.getHeight() / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // The portrait column px = left + x becomes sensor row HEIGHT - 1 - px, and the
                // portrait row becomes the sensor column; for example, px = 0 lands in row 479.
                if (code.get(x, y)) {
                    // the portrait pixel (px, py) comes from the sensor's (py, HEIGHT - 1 - px)
                    frame[(HEIGHT - 1 - (left + x)) * WIDTH + top + y] = 0;
                }
            }
        }
        return frame;
    }
}
