/*
 * Camera screen for payment QR codes. It asks for camera permission at creation when it is not yet
 * granted. It attaches a fresh result handler on each resume, before starting the camera, and
 * stops the camera on pause.
 */
package com.teltevo.nativeapp.main.transfers.qr_payment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.d
import me.dm7.barcodescanner.zxing.ZXingScannerView
import ui.common.BaseActivity

/**
 * Scans a payment QR code; the scanner view opens the QR transfer with the decoded text.
 */
class QrPaymentActivity : BaseActivity() {
    private lateinit var scannerView: ZXingScannerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scannerView = ZXingScannerView(this, null)
        setContentView(scannerView)
        // REQUEST_CODE 1 identifies this request in the activity's permission result callback.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE)
        }
    }

    override fun onResume() {
        super.onResume()
        scannerView.setResultHandler(d(0, this))
        scannerView.startCamera()
    }

    override fun onPause() {
        super.onPause()
        scannerView.stopCamera()
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
