/*
 * Flows a transfer host can start: one opens the OTP activity, the other the status screen.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer

import android.app.Activity
import android.content.Intent
import com.teltevo.nativeapp.data.models.response.TransferResponse
import flows.Flow

/**
 * Opens the OTP step for the transfer its host has just confirmed; the code comes back to the host,
 * which confirms the transfer with it.
 */
object TransferApprovalFlow : Flow {
    override fun start(host: Activity) {
        // The host must be a TransferActivity, or the cast throws. With no view model or no OTP
        // settings, nothing is launched.
        val otpSettings = (host as TransferActivity).getViewModel()?.transferRepository?.transferOtpSettings ?: return
        host.otpLauncher.launch(Intent(host, TransferOtpActivity::class.java).putExtra("otp-settings-extra", otpSettings))
    }
}

/**
 * Shows the outcome of a completed transfer in place of its host.
 */
class SuccessTransferFlow(private val response: TransferResponse) : Flow {
    override fun start(host: Activity) {
        host.startActivity(Intent(host, TransferStatusActivity::class.java).putExtra("transaction-extra", response))
        // Finishing the host keeps back navigation from returning to the transfer form.
        host.finish()
    }
}
