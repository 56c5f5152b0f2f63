/*
 * Full-screen QR scanner. It returns the decoded text as the qr_data extra with RESULT_OK, then
 * closes. The camera runs only between onResume and onPause, and the result handler is attached on
 * each resume, before the camera starts.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer

import android.content.Intent
import android.os.Bundle
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import ui.common.BaseActivity

class ScanQREmark : BaseActivity(), ZXingScannerView.ResultHandler {
    private lateinit var scannerView: ZXingScannerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scannerView = ZXingScannerView(this, null)
        setContentView(scannerView)
    }

    override fun onResume() {
        super.onResume()
        scannerView.setResultHandler(this)
        scannerView.startCamera()
    }

    override fun onPause() {
        super.onPause()
        scannerView.stopCamera()
    }

    fun handleResult(result: Result) {
        setResult(RESULT_OK, Intent().putExtra("qr_data", result.text))
        finish()
    }
}
