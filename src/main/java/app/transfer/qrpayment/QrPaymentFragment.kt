/*
 * Runs the QR payment transfer form on top of the shared QrPaymentViewModel. If the fragment is
 * built with scanned QR text, onViewCreated sends that text to the beneficiaries repository to be
 * validated as a QR payment. The success callback gets the view model and the failure callback
 * gets the raw text. Without text, it posts a QR code selection for this transfer type so the code
 * is scanned first. Picking a payment in the adapter opens a bottom sheet that lists the view
 * model's references and ends with a Cancel row.
 */
package app.transfer.qrpayment

import android.os.Bundle
import android.util.Log
import android.view.View
import app.bottomsheet.BottomSheetData
import app.bottomsheet.BottomSheetFragment
import app.transfer.TransferFormFragment
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.main.transfers.abstract_transfer.SelectionLiveData
import com.teltevo.nativeapp.repositories.BeneficiariesRepository
import com.teltevo.vtbarmenia.R
import app.dashboard.details.getRepository
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QrPaymentFragment(private val qrCodeData: String? = null) : TransferFormFragment() {

    companion object {
        val TAG = QrPaymentFragment::class.simpleName
    }

    /**
     * Holds the options sheet that the payment selection handler opened last. It stays null until
     * a payment is picked while the references are loaded.
     */
    @JvmField
    var transferDialog: BottomSheetFragment? = null

    override val viewModel: QrPaymentViewModel by sharedViewModel()

    override fun setupActions() {
        super.setupActions()
        // Nothing opens while referenceList is still null. Otherwise the sheet lists each
        // reference, then a Cancel entry whose payload is null.
        adapter.onPaymentSelected = {
            viewModel.referenceList?.plus(BottomSheetData(getString(R.string.cancel), null))?.let { references ->
                transferDialog = BottomSheetFragment.create(references, getString(R.string.options), OptionSelectedHandler(this@QrPaymentFragment)).also {
                    it.show(parentFragmentManager, null)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(qrCodeData != null) {
            val repository = viewModel.getRepository<BeneficiariesRepository>()
            // If the QR payment transaction type has no API code, a fixed fallback code is sent
            // instead.
            repository.validateBeneficiary(
                TransactionType.QR_PAYMENT_TO.apiTransactionType ?: "FUNC009",
                qrCodeData,
                BeneficiaryValidSuccess(viewModel),
                BeneficiaryValidFailure(qrCodeData)
            )
        } else {
            // Without QR data the activity's scanner reads the code first.
            Log.e(TAG, "qr code data is null!")
            viewModel.selectionLiveData.value = Pair(getTransferType(), SelectionLiveData.Selector.QRCODE)
        }
    }

    override fun getTransferType() = TransferType.QR_PAYMENT

}
