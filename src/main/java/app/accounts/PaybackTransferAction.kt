/*
 * Starts a payback transfer from a transaction details screen: it finds, among the accounts
 * already loaded in the accounts repository, the one whose accountNumber equals the transaction's
 * credit account, and opens the transfer screen with both. The activity's transaction and view
 * model must be a TransactionHistoryModel and a TransferViewModel, or the casts throw.
 */
package app.accounts

import android.util.Log
import com.teltevo.nativeapp.data.models.PaybackData
import com.teltevo.nativeapp.data.models.response.TransactionHistoryModel
import com.teltevo.nativeapp.main.products.account_details.AccountTransactionDetailsActivity
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity
import com.teltevo.nativeapp.repositories.AccountsRepository

class PaybackTransferAction(val activity: AccountTransactionDetailsActivity): Function0<Unit> {

    override fun invoke() {

        val paybackModel = activity.transaction as TransactionHistoryModel
        val viewModel = activity.viewModel as TransferViewModel

        val account = paybackModel.creditAccount ?: "";

        val accountsRepository = viewModel.repositories[AccountsRepository::class] as AccountsRepository
        val accounts = accountsRepository.accountsLiveData.value
        // Accounts not yet loaded leave the value null, so no match is found and only the error is
        // logged.
        val creditAccountMode = accounts?.find({ transferAccount -> return@find transferAccount.accountNumber == account });

        if(creditAccountMode != null) {
            val paybackData = PaybackData(paybackModel, creditAccountMode)
            TransferActivity.TransferLauncher.startFromPayback(activity, paybackData)
        } else {
            Log.e(AccountTransactionDetailsActivity.TAG, "Account with given number was not found!!!")
        }

    }
}
