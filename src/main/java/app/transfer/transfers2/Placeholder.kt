/*
 * Flow that opens beneficiary selection for a mobile-phone transfer, starting from the host's
 * chosen source account.
 */
package app.transfer.transfers2

import android.app.Activity
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity
import com.teltevo.nativeapp.utils.activities.SelectBeneficiaryActivity
import flows.Flow

class Placeholder : Flow {
    override fun start(host: Activity) {
        // The host must be a TransferActivity or the cast throws. If there is no view model or no
        // selected source account, nothing starts.
        val fromAccountId = (host as TransferActivity).getViewModel()?.fromAccountState?.selectedAccount?.id ?: return
        host.startActivity(SelectBeneficiaryActivity.createIntent(host, fromAccountId, TransferType.TRANSFER_BY_MOBILE_PHONE))
    }
}
