/*
 * Callbacks for beneficiary validation on the QR payment screen. On success the form is filled
 * from the response; on failure the result is only logged.
 */
package app.transfer.qrpayment

import android.util.Log
import com.teltevo.nativeapp.data.models.requests.BeneficiaryInfoModel
import com.teltevo.nativeapp.data.models.response.BeneficiaryValidationResponse

class BeneficiaryValidSuccess(private val viewModel: QrPaymentViewModel) : (BeneficiaryValidationResponse?) -> Unit {
    override fun invoke(response: BeneficiaryValidationResponse?) {
        val state = viewModel.uiState
        // The owner name is shown, falling back to the bank name. A null response blanks both
        // rows.
        state.qrMerchantItem.text = response?.ownerName ?: response?.bankName
        state.qrDetailsItem.text = response?.accountNumber
        viewModel.beneficiaryInfo = BeneficiaryInfoModel(response?.ownerName, response?.accountNumber, saveBeneficiary = false)
        viewModel.currency = response?.currencyCode
        viewModel.refreshCurrencies()
        // Setting the value again notifies observers, so they redraw with the new texts.
        viewModel.itemsSource.value = state.items
    }
}

class BeneficiaryValidFailure(private val qrCodeData: String) : () -> Unit {
    override fun invoke() {
        Log.d(QrPaymentFragment.TAG, "beneficiary validation finished for $qrCodeData")
    }
}
