package com.teltevo.nativeapp.main.transfers.qr_payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/** The QR payment's scanner, fed a camera frame holding a QR code made by zxing's encoder. */
@Config(qualifiers = "w320dp-h470dp")
public class QrPaymentScanTest extends SignedInTest {

    @Test
    public void aScannedCodeOpensTheQrTransferWithItsText() throws Exception {
        String text = "ST00012|Name=Aram Sampleyan|PersonalAcc=2470003000000013|Sum=5000";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrPaymentActivity activity = Robolectric.buildActivity(QrPaymentActivity.class).setup().get();
        ZXingScannerView scanner = (ZXingScannerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        int width = 640;
        int height = 640;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 0xFF);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    frame[(y + (height - code.getHeight()) / 2) * width + x + (width - code.getWidth()) / 2] = 0;
                }
            }
        }
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(width, height);
        camera.setParameters(parameters);
        // frames count once the camera preview and its view finder are laid out
        Intent transfer = Screens.waitFor(() -> {
            scanner.onPreviewFrame(frame, camera);
            return shadowOf(activity).getNextStartedActivity();
        });
        assertEquals(TransferActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals(text, transfer.getStringExtra("qr-data"));
    }
}
